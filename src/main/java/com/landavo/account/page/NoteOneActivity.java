/*
 * Records one expense or income entry against a ledger. onCreate runs init, which sets today's
 * date and wires the listeners and the category grid. It then draws the form and loads the
 * categories for the current mType. If no ledger is selected yet, it fetches one through Global
 * before asking the server for the account property of that ledger and date. mType picks which
 * category list, category choice and account the screen uses, and each type keeps its own. The
 * keyboard callback either opens the date picker or saves the entry. A successful save resets the
 * form and fetches the property again.
 */
package com.landavo.account.page;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.landavo.account.R;
import com.landavo.account.adapter.RecycleOneItemAdapter;
import com.landavo.account.base.BaseActivity;
import com.landavo.account.data.Global;
import com.landavo.account.data.RequestParams_noteone;
import com.landavo.account.data.ResponseResult;
import com.landavo.account.data.ResponseResult_me_typem;
import com.landavo.account.data.ResponseResult_mx_month;
import com.landavo.account.data.ResponseResult_zb;
import com.landavo.account.data.ResponseResult_zc_account;
import com.landavo.account.data.YMDData;
import com.landavo.account.databinding.ActivityNoteoneBinding;
import com.landavo.account.databinding.ItemNoteoneTypeWhiteBinding;
import com.landavo.account.inter.BackDataListener;
import com.landavo.account.inter.HttpRequestListener;
import com.landavo.account.utils.EventUtil;
import com.landavo.account.utils.GlideUtil;
import com.landavo.account.utils.GsonUtil;
import com.landavo.account.utils.HttpUtils;
import com.landavo.account.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Both types keep their selections side by side, so switching tabs does not lose what was picked
 * for the other type. clearData is the only place that empties them.
 */
public class NoteOneActivity extends BaseActivity<ActivityNoteoneBinding> {

    /**
     * Every branch tests only for 0, so any other value is treated as income.
     */
    int mType = 0 ; // 0是支出

    List<ResponseResult_me_typem.AccountClassificationListBean> mInList = new ArrayList<>();//收入分类
    List<ResponseResult_me_typem.AccountClassificationListBean> mOutList = new ArrayList<>(); //支出分类
    /**
     * Each selection stays set across tab switches until clearData runs. refreshUI shows it
     * through binding.imgType.
     */
    ResponseResult_me_typem.AccountClassificationListBean mSelect_In ; //当前选中的
    ResponseResult_me_typem.AccountClassificationListBean mSelect_out ; //当前选中的
    RecycleOneItemAdapter recycleOneItemAdapter ;


    YMDData selectTime ; //当前选择的时间
    /**
     * This is the ledger the entry is saved to. It starts as whatever Global holds as the selected
     * ledger and may be null until getZbList calls back.
     */
    ResponseResult_zb.AccountListBean zbData = null ;
    /**
     * Only a 200 response in showNowAccountProperty sets this field. addAccountTime does nothing
     * while it is null.
     */
    ResponseResult_mx_month.AccountPropertyBean mAccountProperty ;//当前的账户属性
    ResponseResult_zc_account.UserAccountBean mInAcType ;//当前选择的收入账户
    ResponseResult_zc_account.UserAccountBean mOutAcType ;//当前选择的支出账户

    @Override
    protected ActivityNoteoneBinding getViewBinding() {
        return ActivityNoteoneBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fitStatusBar();
        init();
        refreshUI();
        showClassification();
        // showNowAccountProperty needs a ledger id. When none was preselected, the property is
        // requested only after the asynchronous ledger fetch delivers one.
        if (zbData ==null){
            Global.ins().getZbList(new BackDataListener<ResponseResult_zb.AccountListBean>() {
                @Override
                public void back(ResponseResult_zb.AccountListBean data) {
                    zbData = data ;
                    refreshUI();
                    showNowAccountProperty();
                }
            });
        }else{
            showNowAccountProperty();
        }
    }

    void init (){
        zbData = Global.ins().getSelectZbData() ;


        // The date defaults to today. Calendar.MONTH counts from zero, so +1 gives a human month:
        // March is 2 + 1 = 3.
        selectTime = new YMDData();
        selectTime.year = Calendar.getInstance().get(Calendar.YEAR);
        selectTime.month = Calendar.getInstance().get(Calendar.MONTH)+1;
        selectTime.day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);



        binding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        KeyboardView keyboardview = new KeyboardView();
        // The keyboard reports actions as integer codes. 1 opens the date picker and 2 saves the
        // entry, and any other value is ignored here.
        keyboardview.init(binding.keyBoard, binding.tvNum, new BackDataListener<Integer>() {
            @Override
            public void back(Integer data) {
                if (data==1){
                    showTimePickerView();
                }else if (data==2){
                    addAccountTime();
                }
            }
        });

        binding.tvIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the tab that is already active returns at once, so the list is not
                // reloaded.
                if (mType ==1) return ;
                mType = 1 ;
                refreshUI();
                // The adapter reads mType through getListData. Notifying here shows the cached
                // list of the new type right away, and showClassification then replaces it with
                // fresh server data.
                recycleOneItemAdapter.notifyDataSetChanged();
                showClassification();
            }
        });
        binding.tvOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mType ==0) return ;
                mType = 0 ;
                refreshUI();
                recycleOneItemAdapter.notifyDataSetChanged();
                showClassification();
            }
        });

        binding.tvSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity,MeTypeManageActivity.class);
                startActivity(intent);
            }
        });

        binding.llAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                DialogIncomAccount dialog = new DialogIncomAccount(mActivity, R.style.BottomDialogStyle);
                dialog.setOwnerActivity(mActivity);
                dialog.setBackDataListener(new BackDataListener<ResponseResult_zc_account.UserAccountBean>() {
                    @Override
                    public void back(ResponseResult_zc_account.UserAccountBean data) {
                        // The chosen account goes only to the tab that is active, so expense and
                        // income can hold different accounts.
                        if (mType ==0){
                            mOutAcType = data ;
                        }else{
                            mInAcType = data ;
                        }
                        refreshUI();
                    }
                });
                dialog.show();
            }
        });

        // The adapter has no list of its own. It calls getListData on every bind, so changing
        // mType switches the data source without building a new adapter.
        recycleOneItemAdapter = new RecycleOneItemAdapter(this, new RecycleOneItemAdapter.OnelInteface<ResponseResult_me_typem.AccountClassificationListBean, ItemNoteoneTypeWhiteBinding>() {
            @Override
            public List<ResponseResult_me_typem.AccountClassificationListBean> getListData() {
                if (mType ==0){
                    return mOutList ;
                }else{
                    return mInList ;
                }
            }

            @Override
            public ItemNoteoneTypeWhiteBinding getViewBinding(ViewGroup parent) {
                return ItemNoteoneTypeWhiteBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
            }

            @Override
            public void initView(RecycleOneItemAdapter.OneVH oneVH, int position) {
                ResponseResult_me_typem.AccountClassificationListBean itemData = getListData().get(position);
                ItemNoteoneTypeWhiteBinding mBinding = (ItemNoteoneTypeWhiteBinding) oneVH.mBinding ;

                GlideUtil.GlideCircularImg(itemData.cassificationIcon,mBinding.homeImage);

                mBinding.tvName.setText(itemData.cassificationName);

                // A tap records the category for the active type only. The choice shows in the
                // header icon through refreshUI, not in the grid item.
                mBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mType ==0){
                            mSelect_out = itemData ;
                        }else{
                            mSelect_In = itemData ;
                        }
                        refreshUI();
                    }
                });

            }
        }) ;

        binding.recyclerview.setLayoutManager(new GridLayoutManager(NoteOneActivity.this,5));
        binding.recyclerview.setAdapter(recycleOneItemAdapter);
    }

    /**
     * 刷新UI
     */
    void refreshUI (){
        // The active tab gets the rounded background and white text, and the other gets a
        // transparent background. The header icon falls back to a default image, and the account
        // row is hidden while no account is chosen for the active type.
        if (mType ==0) {
            binding.tvOut.setBackgroundResource(R.drawable.titlecolor10_radius_bg);
            binding.tvIn.setBackgroundResource(R.color.transpant);
            binding.tvIn.setTextColor(getColor(R.color.titl_page));
            binding.tvOut.setTextColor(Color.WHITE) ;
            if (mSelect_out != null) {
                GlideUtil.GlideCircularImg(mSelect_out.cassificationIcon,binding.imgType);
            }else {
                GlideUtil.GlideCircularImg_default(binding.imgType);
            }

            if (mOutAcType !=null){
                binding.llAtype.setVisibility(View.VISIBLE);
                binding.tvAccount.setText(mOutAcType.name);
            }else{
                binding.llAtype.setVisibility(View.GONE);
            }

        }else {
            binding.tvOut.setBackgroundResource(R.color.transpant);
            binding.tvIn.setBackgroundResource(R.drawable.titlecolor10_radius_bg);
            binding.tvIn.setTextColor(Color.WHITE) ;
            binding.tvOut.setTextColor(getColor(R.color.titl_page));
            if (mSelect_In != null) {
                GlideUtil.GlideCircularImg(mSelect_In.cassificationIcon,binding.imgType);
            }else {
                GlideUtil.GlideCircularImg_default(binding.imgType);
            }

            if (mInAcType !=null){
                binding.llAtype.setVisibility(View.VISIBLE);
                binding.tvAccount.setText(mInAcType.name);
            }else {
                binding.llAtype.setVisibility(View.GONE);
            }
        }

        // The date label reads "今天" when the selected date is today. Otherwise it shows
        // selectTime.toMDWithPoint().
        if (selectTime !=null){
            if (selectTime.checkIsToday()){
                binding.keyBoard.tvTime.setText("今天");
            }else{
                binding.keyBoard.tvTime.setText(selectTime.toMDWithPoint());
            }
        }
    }

    @Override
    public void onEvent(EventUtil data) {
        super.onEvent(data);
        // NoteOneAddActivity posts this message after adding a category, so the categories of the
        // current type are reloaded here.
        if ("action_add_iotype".equals(data.getMsg())){
            showClassification();
        }
    }

    private void showTimePickerView(){

        DialogYmdDateSelect dialog = new DialogYmdDateSelect(this,R.style.BottomDialogStyle) ;
        dialog.setOwnerActivity(this);
        dialog.setBackDataListener(new BackDataListener<YMDData>() {
            @Override
            public void back(YMDData data) {
                // The account property depends on the date, so a new date triggers a new property
                // request.
                selectTime = data ;
                refreshUI();
                showNowAccountProperty();
            }
        });
        dialog.show();
    }

    /**
     * 查询已建分类
     */
    void showClassification (){
        // The server is asked for categories of type mType. The result goes into mOutList or
        // mInList according to mType when the response arrives, and the llNo placeholder appears
        // when that list is empty.
        HttpUtils.ins().showClassification(mType, new HttpRequestListener() {
            @Override
            public void onSucess(String result) {
                ResponseResult_me_typem  result_data = GsonUtil.toObject(result,ResponseResult_me_typem.class);
                // An unparseable response or a non-200 code leaves the lists unchanged. onFail
                // does nothing either.
                if (result_data ==null) return ;
                if (result_data.code ==200){
                    if (mType==0){
                        mOutList.clear();
                        mOutList.addAll(result_data.accountClassificationList);
                        binding.llNo.getRoot().setVisibility(mOutList.size() ==0?View.VISIBLE:View.GONE);
                    }else {
                        mInList.clear();
                        mInList.addAll(result_data.accountClassificationList);
                        binding.llNo.getRoot().setVisibility(mInList.size() ==0?View.VISIBLE:View.GONE);
                    }
                    recycleOneItemAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFail(int code, String msg) {

            }

            @Override
            public boolean isBackUIThread() {
                return true;
            }
        });
    }

    /**
     * 保存一条记账
     */

    void addAccountTime(){
        // Nothing can be saved until the account property has loaded, and this return shows no
        // message. mAccountProperty can only be set after showNowAccountProperty passed its zbData
        // null check, so zbData.id below has a ledger.
        if (mAccountProperty ==null) return ;
        RequestParams_noteone params = new RequestParams_noteone() ;
        if (mAccountProperty !=null){
            params.body.accountDetail.propertyId = mAccountProperty.id ;
        }
        params.body.accountDetail.accountId = zbData.id ;
        params.body.accountDetail.purpose = mType ;
        // Checks run in a fixed order: category, then amount, then account. The first missing one
        // shows a toast and stops the save.
        if (mType ==0){
            if (mSelect_out ==null){
                ToastUtil.s("请选择分类");
                return ;
            }
            params.body.accountDetail.classification = mSelect_out.cassificationName ;
            params.body.accountDetail.classificationId = mSelect_out.id ;
            params.body.accountDetail.cassificationIcon = mSelect_out.cassificationIcon ;
        }else{
            if (mSelect_In ==null){
                ToastUtil.s("请选择分类");
                return ;
            }
            params.body.accountDetail.classification = mSelect_In.cassificationName ;
            params.body.accountDetail.classificationId = mSelect_In.id ;
            params.body.accountDetail.cassificationIcon = mSelect_In.cassificationIcon ;
        }
        String money = binding.tvNum.getText().toString();
        if (TextUtils.isEmpty(money)){
            ToastUtil.s("请输入金额");
            return ;
        }
        // The keyboard text is parsed as a double. For example "12.5" becomes 12.5 and passes,
        // while the reset value "0" gives 0.0 and is rejected.
        double money_ = Double.parseDouble(money);
        if (money_ <=0.00){
            ToastUtil.s("请输入正确的金额");
            return ;
        }
        params.body.accountDetail.money = money_ ;
        if (mType ==0){
            if (mOutAcType ==null){
                ToastUtil.s("请选择账户");
                return;
            }
            params.body.accountDetail.userAccountId = mOutAcType.id ;
        }else{
            if (mInAcType ==null){
                ToastUtil.s("请选择账户");
                return ;
            }
            params.body.accountDetail.userAccountId = mInAcType.id ;
        }
        // The remark is sent as typed and may be an empty string.
        params.body.accountDetail.remark = binding.edtRemain.getText().toString();

        // useTime is the selected date formatted by YMDData.toStringWith_(), the same format used
        // for the property request.
        params.body.accountDetail.useTime= selectTime.toStringWith_();

        HttpUtils.ins().addAccountTime(params, new HttpRequestListener() {
            @Override
            public void onSucess(String result) {
                ResponseResult result_data = GsonUtil.toObject(result,ResponseResult.class);
                if (result_data ==null) return ;
                if (result_data.code ==200){
                    ToastUtil.s("保存成功");
                    // Only a 200 response resets the form. Any other code is dropped without a
                    // message, and transport failures show the message from onFail.
                    clearData();
                }

            }

            @Override
            public void onFail(int code, String msg) {
                ToastUtil.s(msg);
            }

            @Override
            public boolean isBackUIThread() {
                return true;
            }
        });
    }

    /**
     * 获取当前账单周期的账户属性
     *
     */
    void showNowAccountProperty(){
        // Without a ledger no request is made, and mAccountProperty keeps its current value.
        if (zbData ==null) return  ;

        // The property is looked up by ledger id together with the selected date.
        HttpUtils.ins().showNowAccountProperty(zbData.id, selectTime.toStringWith_(),new HttpRequestListener() {
            @Override
            public void onSucess(String result) {
                ResponseResult_mx_month result_data = GsonUtil.toObject(result,ResponseResult_mx_month.class);
                if (result_data ==null) return ;
                if (result_data.code ==200){
                    mAccountProperty = result_data.accountProperty ;
                }
            }

            @Override
            public void onFail(int code, String msg) {

            }

            @Override
            public boolean isBackUIThread() {
                return true;
            }
        });
    }

    /**
     * The existing selectTime object is set back to today in place. Both types lose their category
     * and account choices and the amount returns to "0", but mType is kept. The property is then
     * requested again for the reset date.
     */
    void clearData (){
        selectTime.year = Calendar.getInstance().get(Calendar.YEAR);
        selectTime.month = Calendar.getInstance().get(Calendar.MONTH)+1;
        selectTime.day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);

        mSelect_In = null ;
        mSelect_out = null ;
        mInAcType = null ;
        mOutAcType = null;
        binding.tvNum.setText("0");
        refreshUI();
        showNowAccountProperty();
    }
}
