/*
 * Shows income, expenditure and surplus for one account book, either per month of a chosen year
 * (mType 0) or per year (mType 1), with a summary row above the list. The book comes from Global's
 * selected book, or from getZbList when none is selected. billStatistics then fetches the figures
 * for the current book, mode and year and refills mList, which the adapter reads. The tvIn and
 * tvOut tabs switch mode and the year picker sets mYear; each change runs refreshUI before
 * billStatistics so the labels match the request. Only monthly rows open MeZdYmDetailActivity.
 */
package com.landavo.account.page;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.landavo.account.R;
import com.landavo.account.adapter.RecycleOneItemAdapter;
import com.landavo.account.base.BaseActivity;
import com.landavo.account.data.Global;
import com.landavo.account.data.ResponseResult_ym;
import com.landavo.account.data.ResponseResult_zb;
import com.landavo.account.data.YMData;
import com.landavo.account.databinding.MeZdYmBinding;
import com.landavo.account.databinding.MeZdYmItemBinding;
import com.landavo.account.inter.BackDataListener;
import com.landavo.account.inter.HttpRequestListener;
import com.landavo.account.utils.GsonUtil;
import com.landavo.account.utils.HttpUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

//账单月
public class MeZdYmActivity extends BaseActivity<MeZdYmBinding> {
    RecycleOneItemAdapter mAdapter;
    List<ResponseResult_ym.BillStatisticsVoListBean> mList = new ArrayList<>();
    //0月度 1年度
    int mType = 0;
    /**
     * Year sent with every statistics request; it starts at the current calendar year and changes
     * only through the year picker, which is hidden in yearly mode.
     */
    int mYear;
    /**
     * Book whose statistics are shown; while it is null, billStatistics sends nothing.
     */
    ResponseResult_zb.AccountListBean mZbData;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fitStatusBar();
        // mYear must be set before refreshUI, which writes it into tvYear.
        mYear = Calendar.getInstance().get(Calendar.YEAR);
        init();
        refreshUI();
        // With no selected book, the list stays empty until getZbList hands one back; the labels
        // are then redrawn and the statistics loaded.
        if(mZbData==null){
            Global.ins().getZbList(new BackDataListener<ResponseResult_zb.AccountListBean>() {
                @Override
                public void back(ResponseResult_zb.AccountListBean data) {
                    mZbData = data;
                    refreshUI();
                    billStatistics();
                }
            });
        }else{
            billStatistics();
        }
    }

    @Override
    protected MeZdYmBinding getViewBinding() {
        return MeZdYmBinding.inflate(getLayoutInflater());
    }
    void init(){
        mZbData = Global.ins().getSelectZbData();
        binding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               finish();
            }
        });
        binding.tvIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the tab that is already active returns early, so no duplicate request is
                // sent.
                if(mType==0){
                    return;
                }
                mType = 0;
                refreshUI();
                billStatistics();
            }
        });
        binding.tvOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mType==1){
                    return;
                }
                mType = 1;
                refreshUI();
                billStatistics();
            }
        });
        binding.llTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSelectTime_year();
            }
        });
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new RecycleOneItemAdapter(mActivity, new RecycleOneItemAdapter.OnelInteface<ResponseResult_ym.BillStatisticsVoListBean, MeZdYmItemBinding>() {
            @Override
            public List<ResponseResult_ym.BillStatisticsVoListBean> getListData() {
                return mList;
            }

            @Override
            public MeZdYmItemBinding getViewBinding(ViewGroup parent) {
                return  MeZdYmItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent,false);
            }

            @Override
            public void initView(RecycleOneItemAdapter.OneVH holder, int position) {
                MeZdYmItemBinding mBinding = (MeZdYmItemBinding) holder.mBinding;
                ResponseResult_ym.BillStatisticsVoListBean itemData = mList.get(position);
                if(!TextUtils.isEmpty(itemData.time)){
                    // The time string is split on dashes. In monthly mode the second part becomes
                    // the label, and Integer.parseInt drops a leading zero so "05" shows as 5月; in
                    // yearly mode the first part is used. A non-numeric month part throws here.
                    String[] tg = itemData.time.split("-");
                    if(mType==0){
                        if(tg.length>1){
                            mBinding.tvM.setText(Integer.parseInt(tg[1])+"月");
                        }
                    }else{
                        if(tg.length>0){
                            mBinding.tvM.setText(tg[0]+"年");
                        }
                    }

                }
                mBinding.tvIn.setText(itemData.income+"");
                mBinding.tvOut.setText(itemData.expenditure+"");
                mBinding.tvRemain.setText(itemData.surplus+"");
                // The triangle appears only in monthly mode, matching the click handler below,
                // which opens details only for monthly rows.
                mBinding.imgSanjiao.setVisibility(mType==0?View.VISIBLE:View.GONE);
                mBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(mType==0){
                            Intent intent  = new Intent(mActivity,MeZdYmDetailActivity.class);
                            // The row's bean travels under the key "data", so its type has to be
                            // Serializable or Parcelable for this putExtra overload.
                            intent.putExtra("data",itemData);
                            startActivity(intent);
                        }
                    }
                });
            }
        });
        binding.recyclerview.setAdapter(mAdapter);
    }

    /**
     * Applies mType to the whole header: tab highlight and text colours, year picker visibility,
     * the year text and the four column titles.
     */
    void refreshUI(){
        if(mType==0){
            binding.tvOut.setBackgroundResource(R.color.transpant);
            binding.tvIn.setBackgroundResource(R.drawable.titlecolor10_radius_bg);
            binding.tvIn.setTextColor(Color.WHITE);
            binding.tvOut.setTextColor(getColor(R.color.titl_page));
            binding.llTime.setVisibility(View.VISIBLE);
        }else{
            binding.tvOut.setBackgroundResource(R.drawable.titlecolor10_radius_bg);
            binding.tvIn.setBackgroundResource(R.color.transpant);
            binding.tvIn.setTextColor(getColor(R.color.titl_page));
            binding.tvOut.setTextColor(Color.WHITE);
            binding.llTime.setVisibility(View.GONE);
        }
        binding.tvYear.setText(mYear+"");
        String[] t1 = new String[]{"月份","月收入","月支出","月结余"};
        String[] t2 = new String[]{"年份","年收入","年支出","年结余"};
        // Titles are looked up by child index, so llTitle must hold at most four children and each
        // must be a TextView, or this throws.
        for(int i=0; i<binding.llTitle.getChildCount(); i++){
            TextView v = (TextView) binding.llTitle.getChildAt(i);
            if(mType==0){
                v.setText(t1[i]);
            }else{
                v.setText(t2[i]);
            }
        }
    }

    void showSelectTime_ym(){
        DialogYmDateSelect dialogEdit = new DialogYmDateSelect(this,R.style.BottomDialogStyle);
        dialogEdit.setOwnerActivity(this);
        dialogEdit.setBackDataListener(new BackDataListener<YMData>() {
            @Override
            public void back(YMData data) {
                refreshUI();
            }
        });
        dialogEdit.show();
    }
    void showSelectTime_year(){
        DialogYDateSelect dialogEdit = new DialogYDateSelect(this,R.style.BottomDialogStyle);
        dialogEdit.setOwnerActivity(this);
        dialogEdit.setBackDataListener(new BackDataListener<Integer>() {
            @Override
            public void back(Integer d) {
                // A picked year replaces mYear and reloads straight away; the mode stays
                // unchanged.
                mYear = d;
                refreshUI();
                billStatistics();
            }
        });
        dialogEdit.show();
    }
    /*
     * 账单统计*/
    void billStatistics(){
        if(mZbData==null){
            return;
        }
        // The server receives the book id and the year as strings and the mode as "month" or
        // "year"; in yearly mode mYear is still sent even though the picker is hidden.
        HttpUtils.ins().billStatistics(mZbData.id+"", mType==0?"month":"year", mYear+"", new HttpRequestListener() {
            @Override
            public boolean isBackUIThread() {
                return true;
            }

            @Override
            public void onSucess(String responseStr) {
                ResponseResult_ym responseResult = GsonUtil.toObject(responseStr,ResponseResult_ym.class);
                if(responseResult==null){
                    return;
                }
                // The rows are cleared for any parsed response, and the adapter is told either way.
                mList.clear();
                if(responseResult.code==200){
                    if(responseResult.billStatisticsVo1!=null){
                         // The summary is updated only when billStatisticsVo1 is present;
                         // otherwise the figures from the previous response stay on screen.
                         binding.tvYget.setText(responseResult.billStatisticsVo1.surplus);
                         binding.tvYin.setText(responseResult.billStatisticsVo1.income);
                         binding.tvYout.setText(responseResult.billStatisticsVo1.expenditure);
                    }
                    if(responseResult.billStatisticsVoList!=null){
                        mList.addAll(responseResult.billStatisticsVoList);
                    }
                }
                mAdapter.notifyDataSetChanged();
                // The empty view follows the list, so a non-200 reply, which leaves mList empty,
                // shows it.
                binding.nodata.getRoot().setVisibility(mList.size()==0?View.VISIBLE:View.GONE);
            }

            // A failure leaves the list, the summary and the empty view exactly as the last
            // successful response left them.
            @Override
            public void onFail(int code, String msg) {

            }
        });
    }
}
