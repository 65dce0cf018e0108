/*
 * Shows a seven-day sign-in screen and a searchable list of award winners. The status reply from
 * signinshowinfo is kept in mSignData and refreshUI draws it into day markers, a progress line and
 * the reward button. Meanwhile showawardnamelist pages the award list into mList, which the
 * adapter reads. Depending on buttonStatus, a tap on the reward button either signs in through
 * doSign or opens DialogWebview; a sign-in, and the dialog's callback, reload the status and post
 * an "action_sign_change" EventUtil on EventBus. The rule text is fetched through signindescribe
 * and cached in mIntro.
 */
package com.landavo.account.page;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.landavo.account.R;
import com.landavo.account.adapter.RecycleOneItemAdapter;
import com.landavo.account.base.BaseActivity;
import com.landavo.account.data.RequestParams_signlist;
import com.landavo.account.data.ResponseResult;
import com.landavo.account.data.ResponseResult_sign;
import com.landavo.account.data.ResponseResult_signintro;
import com.landavo.account.data.ResponseResult_signlist;
import com.landavo.account.databinding.ActivitySignBinding;
import com.landavo.account.databinding.ActivitySignItemBinding;
import com.landavo.account.databinding.DialogSignIntroBinding;
import com.landavo.account.inter.BackDataListener;
import com.landavo.account.inter.HttpRequestListener;
import com.landavo.account.utils.AppUtils;
import com.landavo.account.utils.DialogUtils;
import com.landavo.account.utils.EventUtil;
import com.landavo.account.utils.GlideUtil;
import com.landavo.account.utils.GsonUtil;
import com.landavo.account.utils.HttpUtils;
import com.landavo.account.utils.LogUtil;
import com.landavo.account.utils.RefreshInitUtils;
import com.landavo.account.utils.ToastUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SignActivity extends BaseActivity<ActivitySignBinding> {

    /**
     * Latest status reply that came back with code 200. It stays null until the first such reply
     * and is never set back to null afterwards.
     */
    ResponseResult_sign mSignData;

    /**
     * Cached rule text. While it is empty, a tap on the rule link fetches it first.
     */
    String mIntro = "";

    /**
     * Zero-based page index of the award list. A fresh load resets it to 0, each load-more raises
     * it by one, and a failed load-more steps it back.
     */
    int beginIndex = 0;
    /**
     * 0 lists every award and 1 filters by mSearchContent. The search box handlers always set both
     * fields together.
     */
    int mSearchType = 0;
    String mSearchContent = "";


    /**
     * Backing rows for mAdapter, which reads this field through getListData on every call. Any
     * change must be followed by notifyDataSetChanged.
     */
    List<ResponseResult_signlist.WheelAwardInfoListBean> mList = new ArrayList<>();
    RecycleOneItemAdapter mAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fitStatusBar();
        // init must run first so the listeners and the adapter exist before any reply lands.
        // refreshUI finds mSignData still null here and does nothing; the views are filled when
        // the signinshowinfo reply calls it again.
        init();
        refreshUI();
        signinshowinfo();
        showawardnamelist(false);
    }

    @Override
    protected ActivitySignBinding getViewBinding() {
        return ActivitySignBinding.inflate(getLayoutInflater());
    }


    void init(){
        binding.imgback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.tvRule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no cached text, the request goes out first and its success handler opens
                // the dialog. Later taps open the dialog straight from the cache.
                if(TextUtils.isEmpty(mIntro)){
                    signindescribe();
                } else{
                    showRuleIntro();
                }
            }
        });

        // 领取奖励
        binding.imgGetreward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only statuses 2 and 4 act on a tap; every other status leaves the tap ignored.
                if(mSignData != null){
                    if(mSignData.buttonStatus == 2){ // 去签到
                        doSign(mSignData.sId,mSignData.day);
                    }else if(mSignData.buttonStatus == 4){ // 去抽奖
                        showDialogWebview();
                    }
                }
            }
        });

        binding.edtInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search and send keys run a query.
                if (actionId == EditorInfo.IME_ACTION_SEARCH // 按下“Search”键
                        ||
                        actionId == EditorInfo.IME_ACTION_SEND) { // 按下“Send”键
                    String s = binding.edtInput.getText().toString();
                    // Non-empty text switches to the filtered search (type 1) and empty text
                    // returns to the full list. Either way the list restarts at page 0.
                    if(!TextUtils.isEmpty(s)){
                        mSearchType =1;
                        mSearchContent = s;
                    }else{
                        mSearchType = 0;
                        mSearchContent = "";
                    }
                    showawardnamelist(false);
                    return true; // 返回true表示动作已经被处理
                }
                return false; // 对于其他动作，返回false
            }
        });
        binding.edtInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                LogUtil.i(TAG,"onTextChanged >>" + s);
                // Clearing the box resets the filter and reloads the full list at once. Other
                // edits wait for the search key.
                if(TextUtils.isEmpty(s)){
                    mSearchType = 0;
                    mSearchContent = "";
                    showawardnamelist(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        RefreshInitUtils.initFresh(binding.rechargeDetailsSmart, binding.header, binding.footer);

        mAdapter = new RecycleOneItemAdapter(SignActivity.this, new RecycleOneItemAdapter.OnelInteface<ResponseResult_signlist.WheelAwardInfoListBean, ActivitySignItemBinding>() {

            @Override
            public List<ResponseResult_signlist.WheelAwardInfoListBean> getListData() {

                return mList;
            }

            @Override
            public ActivitySignItemBinding getViewBinding(ViewGroup parent) {
                return ActivitySignItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            }

            @Override
            public void initView(RecycleOneItemAdapter.OneVH vh, int position) {
                // Each row shows the avatar, the invitation code after an "ID:" prefix, the
                // formatted creation time and the award amount in AppUtils' short form.
                ResponseResult_signlist.WheelAwardInfoListBean mBean = getListData().get(position);
                ActivitySignItemBinding mBinding = (ActivitySignItemBinding) vh.mBinding;
                GlideUtil.GlideCircularImg(mBean.headImage, mBinding.ivHead);
                mBinding.tvId.setText("ID:" + mBean.invitationCode);
                mBinding.tvTime.setText(AppUtils.parseStrDateMDHM(mBean.createTime));
                mBinding.tvNum.setText(AppUtils.transNumK(mBean.awardNum));
            }
        });

        binding.rechargeDetailsSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull reloads both the status and the first award page. Both replies call
                // finishRefresh, so the indicator stops on whichever reply arrives first.
                signinshowinfo();
                showawardnamelist(false);
            }
        });
        binding.rechargeDetailsSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Asks for the page after the current beginIndex.
                showawardnamelist(true);
            }
        });

        binding.homeRecyclerview.setLayoutManager(new LinearLayoutManager(SignActivity.this));
        binding.homeRecyclerview.setAdapter(mAdapter);
    }

    void refreshUI(){
        // Does nothing until a status reply has been stored.
        if(mSignData != null){
            // Exactly one of the seven "can" markers is shown, the one matching day. A day outside
            // 1 to 7 hides them all.
            int newSignDayNum = mSignData.day;
            binding.img1Can.setVisibility(newSignDayNum == 1 ? View.VISIBLE : View.GONE);
            binding.img2Can.setVisibility(newSignDayNum == 2 ? View.VISIBLE : View.GONE);
            binding.img3Can.setVisibility(newSignDayNum == 3 ? View.VISIBLE : View.GONE);
            binding.img4Can.setVisibility(newSignDayNum == 4 ? View.VISIBLE : View.GONE);
            binding.img5Can.setVisibility(newSignDayNum == 5 ? View.VISIBLE : View.GONE);
            binding.img6Can.setVisibility(newSignDayNum == 6 ? View.VISIBLE : View.GONE);
            binding.img7Can.setVisibility(newSignDayNum == 7 ? View.VISIBLE : View.GONE);

            // Only days 1 to 6 have a signed marker. Example: with day 3 and buttonStatus 3, days
            // 1 to 3 show as signed; with buttonStatus 2, only days 1 and 2 do.
            binding.img1Signed.setVisibility(chechIsSignEnd(newSignDayNum,1,mSignData.buttonStatus) ? View.VISIBLE: View.GONE);
            binding.img2Signed.setVisibility(chechIsSignEnd(newSignDayNum,2,mSignData.buttonStatus) ? View.VISIBLE: View.GONE);
            binding.img3Signed.setVisibility(chechIsSignEnd(newSignDayNum,3,mSignData.buttonStatus) ? View.VISIBLE: View.GONE);
            binding.img4Signed.setVisibility(chechIsSignEnd(newSignDayNum,4,mSignData.buttonStatus) ? View.VISIBLE: View.GONE);
            binding.img5Signed.setVisibility(chechIsSignEnd(newSignDayNum,5,mSignData.buttonStatus) ? View.VISIBLE: View.GONE);
            binding.img6Signed.setVisibility(chechIsSignEnd(newSignDayNum,6,mSignData.buttonStatus) ? View.VISIBLE: View.GONE);

            binding.tvProgress.setText("当前进度(" + mSignData.progress + "/" + mSignData.condition + ")");

            // Statuses 0 and 1 share one image. A value outside 0 to 5 keeps whatever image was
            // set before.
            switch (mSignData.buttonStatus){
                case 0:
                    binding.imgGetreward.setImageResource(R.mipmap.icon_sign_weidacheng);
                    break;
                case 1:
                    binding.imgGetreward.setImageResource(R.mipmap.icon_sign_weidacheng);
                    break;

                case 2:
                    binding.imgGetreward.setImageResource(R.mipmap.icon_sign_lijiqiandao);
                    break;
                case 3:
                    binding.imgGetreward.setImageResource(R.mipmap.icon_sign_yiqiandao);
                    break;
                case 4:
                    binding.imgGetreward.setImageResource(R.mipmap.icon_sign_quchoujiang);
                    break;
                case 5:
                    binding.imgGetreward.setImageResource(R.mipmap.icon_sign_yichoujiang);
                    break;
            }
        }
    }

    /**
     * 弹出抽奖签到弹窗
     */
    void showDialogWebview() {
        // The dialog is owned by this activity and gets the current sign-in id. mSignData must
        // already be set, which holds on both paths that lead here from the reward button.
        DialogWebview signRechargeDialog = new DialogWebview(mActivity, R.style.mydialog);
        signRechargeDialog.setOwnerActivity(mActivity);
        signRechargeDialog.setBackDataListener(new BackDataListener<Integer>() {
            @Override
            public void back(Integer o) {
                // Whatever value comes back, other screens are told through EventBus, and then the
                // status and the first list page are reloaded.
                EventBus.getDefault().post(new EventUtil("action_sign_change"));
                // 刷新数据
                signinshowinfo();
                showawardnamelist(false);
            }
        });
        signRechargeDialog.setSignId(mSignData.sId);
        signRechargeDialog.show();
    }

    void showRuleIntro(){
        // Stops here when the describe reply carried no text.
        if(TextUtils.isEmpty(mIntro)) return;
        DialogSignIntroBinding mDialogBinding = DialogSignIntroBinding.inflate(
                getLayoutInflater()
        );
        Dialog mDialog = DialogUtils.showCenterDialog(mActivity, mDialogBinding.getRoot());
        // Views are looked up by id on the inflated root. tv_confirm only dismisses the dialog.
        TextView tvConfirm = (TextView) mDialogBinding.getRoot().findViewById(R.id.tv_confirm);
        TextView tvContent =  (TextView) mDialogBinding.getRoot().findViewById(R.id.tv_content);
        tvContent.setText(mIntro);
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        mDialog.show();
    }

    void signindescribe(){
        HttpUtils.ins().signindescribe(new HttpRequestListener() {
            @Override
            public void onSucess(String data) {
                // A reply that fails to parse, a non-200 code, a missing or empty describle, or a
                // failed request leaves mIntro empty. In each of these cases the next tap asks
                // again.
                ResponseResult_signintro mData = GsonUtil.toObject(data, ResponseResult_signintro.class);
                if(mData == null){
                    // 解析出错
                    return;
                }
                if(mData.code == 200){// 查询成功
                    if(mData.signInDescrible != null){
                        mIntro = mData.signInDescrible.describle;
                    }
                    showRuleIntro();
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
     * day is taken from the status at tap time. On code 200 a toast is shown, and day 7 also opens
     * the draw dialog. For any reply that parses, even one with a non-200 code, the status is
     * reloaded and the change event is posted.
     */
    void doSign(int sId,int day){
        HttpUtils.ins().signinclockin(sId,day,new HttpRequestListener() {
            @Override
            public void onSucess(String data) {
                ResponseResult mData = GsonUtil.toObject(data, ResponseResult.class);
                if(mData == null){
                    // 解析出错
                    return;
                }
                if(mData.code == 200){// 签到成功
                    ToastUtil.s("签到成功");
                    // Signing in on the seventh day leads straight into the draw dialog.
                    if(day == 7){
                        showDialogWebview();
                    }
                }
                signinshowinfo();
                EventBus.getDefault().post(new EventUtil("action_sign_change"));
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

    void signinshowinfo(){
        HttpUtils.ins().signinshowinfo(new HttpRequestListener() {
            @Override
            public void onSucess(String data) {
                ResponseResult_sign mData = GsonUtil.toObject(data, ResponseResult_sign.class);
                if(mData == null){
                    // 解析出错
                    return;
                }
                // A non-200 reply keeps the previous mSignData, but the views are still redrawn
                // and both refresh indicators are stopped.
                if(mData.code == 200){// 查询成功
                    mSignData = mData;
                }
                refreshUI();
                binding.rechargeDetailsSmart.finishLoadMore();
                binding.rechargeDetailsSmart.finishRefresh();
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
     * 获取中奖名单
     * @param isAddPage true 加载下一页，false 从第一页刷新
     */
    void showawardnamelist(boolean isAddPage){
        // Example: the first load sends 0, two load-mores send 1 and then 2, and a search or a
        // pull resets the index to 0. Each page asks for 20 rows.
        if(isAddPage){
            beginIndex++;
        }else{
            beginIndex = 0;
        }
        RequestParams_signlist mParams = new RequestParams_signlist();
        mParams.body.searchCriteria.beginIndex = beginIndex;
        mParams.body.searchCriteria.pageNum = 20;
        mParams.body.searchCriteria.searchType = mSearchType;
        mParams.body.searchCriteria.searchContent = mSearchContent;
        HttpUtils.ins().showawardnamelist(mParams, new HttpRequestListener() {
            @Override
            public void onSucess(String data) {
                ResponseResult_signlist mData = GsonUtil.toObject(data, ResponseResult_signlist.class);
                if(mData == null){
                    // 解析出错
                    return;
                }

                // A fresh load clears mList whenever the reply parses, so a fresh load answered
                // with a non-200 code leaves the list empty. A load-more appends rows only on code
                // 200.
                if(!isAddPage){ // 刷新
                    mList.clear();
                }
                if(mData.code == 200){// 查询成功
                    if(mData.wheelAwardInfoList != null){
                        mList.addAll(mData.wheelAwardInfoList);
                    }
                }
                mAdapter.notifyDataSetChanged();
                binding.rechargeDetailsSmart.finishRefresh();
                binding.rechargeDetailsSmart.finishLoadMore();
            }
            @Override
            public void onFail(int code, String msg) {
                // A failed load-more steps beginIndex back so the next attempt asks for the same
                // page again. The check for a value above 0 keeps the index from going negative.
                if(isAddPage && beginIndex > 0){
                    beginIndex--;
                }
                binding.rechargeDetailsSmart.finishRefresh();
                binding.rechargeDetailsSmart.finishLoadMore();
            }

            @Override
            public boolean isBackUIThread() {
                return true;
            }
        });
    }

    /**
     * 判断签到是否完成
     * @param newSignDayNum 当前签到到第几天
     * @param checkDayNum 判断的是第几天
     * @param buttonStatus 当前按钮的状态   2去签到 3已签到
     * @return 该天是否已签到
     */
    boolean chechIsSignEnd(int newSignDayNum, int checkDayNum, int buttonStatus){
        // Earlier days always count as done. The current day counts only once the status is 3 or
        // 5. Example: day 4 checked against 4 gives false with buttonStatus 2 and true with
        // buttonStatus 5.
        if(newSignDayNum > checkDayNum) return true;
        else if(newSignDayNum == checkDayNum && (buttonStatus == 3 || buttonStatus == 5)) return true;
        return false;
    }
}
