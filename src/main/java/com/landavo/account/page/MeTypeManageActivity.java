/*
 * Shows the account categories of one kind, picked by mType, and lets the user switch kind, delete
 * a category or open the add screen. onCreate wires the listeners, styles the tab pair, then loads
 * the list, and each tab switch repeats refreshUI then showClassification. mList is shared: the
 * network callback replaces its contents and the adapter reads it through getListData. A
 * successful delete, or an "action_add_iotype" event, triggers a fresh showClassification so the
 * list follows the server.
 */
package com.landavo.account.page;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.landavo.account.R;
import com.landavo.account.adapter.RecycleOneItemAdapter;
import com.landavo.account.base.BaseActivity;
import com.landavo.account.data.ResponseResult;
import com.landavo.account.data.ResponseResult_me_typem;
import com.landavo.account.databinding.ActivityMeTypeBinding;
import com.landavo.account.databinding.MeTypemanageItemBinding;
import com.landavo.account.inter.HttpRequestListener;
import com.landavo.account.utils.EventUtil;
import com.landavo.account.utils.GlideUtil;
import com.landavo.account.utils.GsonUtil;
import com.landavo.account.utils.HttpUtils;
import com.landavo.account.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class MeTypeManageActivity extends BaseActivity<ActivityMeTypeBinding> {

    /**
     * Backing list owned by the activity. The adapter reads it by reference via getListData, so it
     * is changed in place with clear and addAll, then followed by notifyDataSetChanged, and never
     * reassigned.
     */
    List<ResponseResult_me_typem.AccountClassificationListBean> mList = new ArrayList<>();
    RecycleOneItemAdapter mAdapter;
    int mType = 0;//0支出，1收入

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        fitStatusBar();
        // init must run before showClassification. The load callback calls
        // mAdapter.notifyDataSetChanged, and mAdapter is only created in init.
        init();
        refreshUI();
        showClassification();

    }

    @Override
    protected ActivityMeTypeBinding getViewBinding() {
        return ActivityMeTypeBinding.inflate(getLayoutInflater());
    }

    void init(){

        binding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.tvIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the tab already selected returns early, so no restyle or reload happens.
                if (mType == 1){
                    return;
                }
                mType = 1;
                refreshUI();
                showClassification();
            }
        });
        binding.tvOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mType == 0){
                    return;
                }
                mType = 0;
                refreshUI();
                showClassification();
            }
        });
        binding.llAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity,NoteOneAddActivity.class);
                intent.putExtra("type", 0);
                startActivity(intent);
            }
        });


        binding.recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new RecycleOneItemAdapter(mActivity, new RecycleOneItemAdapter.OnelInteface<ResponseResult_me_typem.AccountClassificationListBean, MeTypemanageItemBinding>() {
            @Override
            public List<ResponseResult_me_typem.AccountClassificationListBean> getListData() {
                return mList;
            }

            @Override
            public MeTypemanageItemBinding getViewBinding(ViewGroup parent) {
                return MeTypemanageItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            }

            @Override
            public void initView(RecycleOneItemAdapter.OneVH mHolder, int mPosition) {
                MeTypemanageItemBinding mBinding = (MeTypemanageItemBinding) mHolder.mBinding;
                // itemData is captured by the delete listener below. notifyDataSetChanged rebinds
                // every visible row, so each row's listener is reset to the item now at its
                // position.
                ResponseResult_me_typem.AccountClassificationListBean itemData = mList.get(mPosition);
                mBinding.tvType.setText(itemData.cassificationName);
                GlideUtil.GlideCircularImg(itemData.cassificationIcon, mBinding.imgIcon);

                mBinding.imgDel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        delClassification(itemData.id);
                    }
                });
            }

        });
        binding.recyclerview.setAdapter(mAdapter);
    }

    /**
     * The selected tab gets the rounded background and white text, and the other gets a
     * transparent background and the page title color. mType 1 selects tvIn, and any other value
     * selects tvOut.
     */
    void refreshUI(){
        if (mType == 1){
            binding.tvOut.setBackgroundResource(R.color.transpant);
            binding.tvIn.setBackgroundResource(R.drawable.titlecolor10_radius_bg);
            binding.tvIn.setTextColor(Color.WHITE);
            binding.tvOut.setTextColor(getColor(R.color.titl_page));
        }else{
            binding.tvOut.setBackgroundResource(R.drawable.titlecolor10_radius_bg);
            binding.tvIn.setBackgroundResource(R.color.transpant);
            binding.tvIn.setTextColor(getColor(R.color.titl_page));
            binding.tvOut.setTextColor(Color.WHITE);
        }
    }

    /**
     * Requests categories for the current mType. On code 200 the list is replaced wholesale, while
     * a non-200 code or a failure keeps the previous list. A null parse result returns before the
     * empty view is updated. The empty view shows only when mList ends up empty, so a failure with
     * no earlier data shows it.
     */
    void showClassification(){
        HttpUtils.ins().showClassification(mType, new HttpRequestListener() {
            @Override
            public void onSucess(String json) {
                ResponseResult_me_typem mResult = GsonUtil.toObject(json,ResponseResult_me_typem.class);
                if (mResult == null){return;}
                if (mResult.code == 200){
                    mList.clear();
                    mList.addAll(mResult.accountClassificationList);
                    mAdapter.notifyDataSetChanged();
                }
                binding.llno.getRoot().setVisibility(mList.size()==0?View.VISIBLE:View.GONE);
            }

            @Override
            public void onFail(int code, String failMessage) {

                binding.llno.getRoot().setVisibility(mList.size()==0?View.VISIBLE:View.GONE);
            }

            @Override
            public boolean isBackUIThread() {
                // Returns true. These callbacks change views, which Android allows only on the
                // main thread.
                return true;
            }
        });

    }
    @Override
    public void onEvent(EventUtil eventBean) {
        super.onEvent(eventBean);
        // Only this event message reloads the list. All events still reach the base class first.
        if("action_add_iotype".equals(eventBean.getMsg())){
            showClassification();
        }
    }
    /**
     * Deletes by server id. On code 200 the list is reloaded from the server rather than the row
     * being removed locally, and a toast confirms. A non-200 reply shows the server message, or a
     * retry prompt when that message is empty. A transport failure shows failMessage.
     */
    void delClassification(int cassificationId){
        HttpUtils.ins().delClassification(cassificationId, new HttpRequestListener() {
            @Override
            public void onSucess(String json) {
                ResponseResult mResult = GsonUtil.toObject(json,ResponseResult.class);
                if (mResult == null){return;}
                if (mResult.code == 200){
                    showClassification();
                    ToastUtil.s("删除成功");
                }else{
                    ToastUtil.s(TextUtils.isEmpty(mResult.resMsg)?"请重试":mResult.resMsg);
                }
            }

            @Override
            public void onFail(int code, String failMessage) {
                ToastUtil.s(failMessage);
            }

            @Override
            public boolean isBackUIThread() {
                return true;
            }
        });
    }

}
