/*
 * Lists nearby people from the server in a pull-to-refresh list. Each row can add that person as a
 * friend and open a one-to-one chat, or open their home page. init connects the adapter to the
 * shared mList, sets up refresh and load-more, and starts a location lookup whose callback fills
 * latitude and longitude and loads the first page. peoplenearby builds the search request from
 * begainIdx and the selected distance, and on success replaces or extends mList. The distance
 * dialog can change mDistanceBean; choosing no distance calls clearlocation, which reloads only
 * after a code 200 reply.
 */
package com.landavo.account.page;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.landavo.account.R;
import com.landavo.account.adapter.RecycleOneItemAdapter;
import com.landavo.account.base.BaseActivity;
import com.landavo.account.data.DistanceBean;
import com.landavo.account.data.ResponseResult;
import com.landavo.account.data.ResponseResult_recentpeo;
import com.landavo.account.data.UserInfo;
import com.landavo.account.databinding.ActivityChatRecentPeoBinding;
import com.landavo.account.databinding.ItemRecentpeoListBinding;
import com.landavo.account.inter.BackDataListener;
import com.landavo.account.inter.HttpRequestListener;
import com.landavo.account.utils.GlideUtil;
import com.landavo.account.utils.GsonUtil;
import com.landavo.account.utils.HttpUtils;
import com.landavo.account.utils.IntentUtil;
import com.landavo.account.utils.MapUtil;
import com.landavo.account.utils.RefreshInitUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.imsdk.v2.V2TIMFriendAddApplication;
import com.tencent.imsdk.v2.V2TIMFriendOperationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.TUICore;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ChatRecentPeoActivity extends BaseActivity<ActivityChatRecentPeoBinding> {

    /**
     * The adapter reads mList directly through getListData, so changes to mList appear once
     * notifyDataSetChanged is called.
     */
    RecycleOneItemAdapter mAdapter;
    /**
     * Adapter rows. A first-page load clears this list before filling it, and load-more appends to
     * it.
     */
    List<ResponseResult_recentpeo.PeopleNearByListBean> mList = new ArrayList<>();
    /**
     * Selected search distance. When it is null, the request carries no latitude, longitude or
     * radius.
     */
    DistanceBean mDistanceBean;
    /**
     * Page index sent as beginIndex. Refresh resets it to 0 and each load-more adds one.
     */
    int begainIdx = 0;
    int pageNum = 10;
    /**
     * Handed over by MapUtil when it needs location permission. It is called with 1 once request
     * code 3 is granted.
     */
    BackDataListener mLocationListener;
    private String city;
    /**
     * Copied from MapUtil in the location callback. These are sent only while a distance is
     * selected.
     */
    private double latitude;
    private double longitude;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
         fitStatusBar();
        init();
        refreshUI();
    }

    @Override
    protected ActivityChatRecentPeoBinding getViewBinding() {
        return ActivityChatRecentPeoBinding.inflate(getLayoutInflater());
    }

    void init(){

        mDistanceBean = new DistanceBean();
        // Default distance; peoplenearby parses it to a radius of 100.
        mDistanceBean.setDis("100公里以上");

        binding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChatRecentPeoActivity.this.finish();
            }
        });
        binding.imgDis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDis();
            }
        });

        //设置刷新头部和底部
        RefreshInitUtils.initFresh(binding.rechargeDetailsSmart, binding.header, binding.footer);
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new RecycleOneItemAdapter(mActivity, new RecycleOneItemAdapter.OnelInteface<ResponseResult_recentpeo.PeopleNearByListBean, ItemRecentpeoListBinding>() {
            @Override
            public List<ResponseResult_recentpeo.PeopleNearByListBean> getListData() {
                return mList;
            }

            @Override
            public ItemRecentpeoListBinding getViewBinding(ViewGroup parent) {
                return ItemRecentpeoListBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
            }

            @Override
            public void initView(RecycleOneItemAdapter.OneVH vh, int position) {
                ItemRecentpeoListBinding mBinding = (ItemRecentpeoListBinding) vh.mBinding;
                // itemData is captured for the click listeners below, so each listener acts on its
                // own row's person.
                ResponseResult_recentpeo.PeopleNearByListBean itemData = mList.get(position);
                mBinding.tvName.setText(itemData.userName);
                // Rows without an invitation code are set to an empty string rather than keeping
                // text from a recycled row.
                if(!TextUtils.isEmpty(itemData.invitationCode)){
                    mBinding.tvTime.setText("ID:"+itemData.invitationCode);
                }else{
                    mBinding.tvTime.setText("");
                }
                GlideUtil.GlideCircularImg(itemData.headImg, mBinding.headImage);
                mBinding.tvAtten.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Chat ID is invitationCode + "_" + apkId; for example, "1234" and "5"
                        // give "1234_5". The same ID is used to add the friend and to open the
                        // chat.
                        String chatID = itemData.invitationCode+"_"+itemData.apkId;
                        V2TIMFriendAddApplication v2TIMFriendAddApplication = new V2TIMFriendAddApplication(chatID);
                        v2TIMFriendAddApplication.setAddSource("android");

                        // Only a successful add opens the one-to-one chat, with chatType 1. A
                        // failed add is only logged.
                        V2TIMManager.getFriendshipManager().addFriend(v2TIMFriendAddApplication,
                                new V2TIMValueCallback<V2TIMFriendOperationResult>() {
                                    @Override public void onSuccess(V2TIMFriendOperationResult v2TIMFriendOperationResult)
                                    {
                                        //添加好友成功
                                        Bundle bundle = new Bundle();
                                        bundle.putInt("chatType", 1);
                                        bundle.putString("chatId", chatID);
                                        TUICore.startActivity("TUIC2CChatActivity", bundle);
                                    }
                                    @Override public void onError(int i, String s)
                                    {
                                        Log.i(TAG, "onError: "+i+"/"+s);
                                        //添加好友失败
                                    }});
                    }
                });
                mBinding.headImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passes the row's onlyId to PersonHomeActivity under the key userId.
                        Bundle data = new Bundle();
                        data.putString("userId", itemData.onlyId);
                        IntentUtil.overlay(mActivity, PersonHomeActivity.class, data);
                    }
                });
            }
        });
        binding.recyclerview.setAdapter(mAdapter);

        //下拉刷新监听
        binding.rechargeDetailsSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh reloads from page 0.
                peoplenearby(false);
            }
        });
        //上拉加载监听
        binding.rechargeDetailsSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more asks for the next page and appends it.
                peoplenearby(true);
            }
        });
        // initLoc runs before getLoc. The automatic first load waits for onLocation, so until a
        // location arrives the list fills only through a manual refresh.
        MapUtil.ins().initLoc();
        MapUtil.ins().getLoc(mActivity,new MapUtil.OnLocationGetListener(){
            @Override
            public void onLocation(String location) {
                city = location;
                // Latitude and longitude are read from MapUtil's fields at callback time, not
                // passed in the callback.
                latitude = MapUtil.ins().latitude;
                longitude = MapUtil.ins().longitude;//经度
                peoplenearby(false);
            }

            @Override
            public void onRequestPermission(BackDataListener listener) {
                // Kept until the permission result arrives in onRequestPermissionsResult.
                mLocationListener = listener;
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // Only request code 3 is handled. A granted first permission resumes the location
            // lookup; a denial or empty result does nothing.
            case 3:
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if(mLocationListener != null){
                        mLocationListener.back(1);
                    }
                }
                return;

        }
    }

    /**
     * Shows the distance dialog. A chosen DistanceBean replaces mDistanceBean and reloads page 0,
     * while null calls clearlocation first.
     */
    void showDis(){
        DialogRecentPeo peo = new DialogRecentPeo(mActivity,R.style.mydialog);
        peo.setOwnerActivity(mActivity);
        peo.setBackDataListener(new BackDataListener<DistanceBean>() {
            @Override
            public void back(DistanceBean value) {
                mDistanceBean = value;
                if(mDistanceBean == null){
                    // With mDistanceBean now null, the reload that follows a successful
                    // clearlocation sends no position or radius.
                    clearlocation();
                }else{
                    peoplenearby(false);
                }
            }
        });
        peo.show();
    }

    void clearlocation(){
        // A response that fails to parse or has a code other than 200 ends here with no reload.
        // isBackUIThread returns false, so this callback may run off the UI thread; it only calls
        // peoplenearby, which starts another request.
        HttpUtils.ins().clearlocation(new HttpRequestListener() {
            @Override
            public void onSucess(String response) {
                ResponseResult result = GsonUtil.toObject(response, ResponseResult.class);
                if (result == null) return;
                if (result.code == 200) {
                    peoplenearby(false);
                }
            }

            @Override
            public void onFail(int code, String message) {
            }

            @Override
            public boolean isBackUIThread() {
                return false;
            }
        });
    }
    /**
     * Page requests share one pair of callbacks: isAdd chooses between resetting to page 0 and
     * moving to the next page, and between replacing and appending rows.
     */
    void peoplenearby(boolean isAdd) {
        if (isAdd) {
            begainIdx++;
        } else {
            begainIdx = 0;
        }
        // Request shape: {"body":{"searchCriteria":{"beginIndex","pageNum"},"peopleNearBy":{user
        // fields and optional position}}}. Each request asks for 20 rows.
        JSONObject json=new JSONObject();
        try {
            JSONObject body=new JSONObject();
            JSONObject where=new JSONObject();
            {//搜索条件
                where.put("beginIndex", begainIdx);
                where.put("pageNum", 20);
            }
            JSONObject wherejson=new JSONObject();
            {//人信息
                // The current user's name, head image and invitation code are sent with every
                // search.
                wherejson.put("userName", UserInfo.ins().userName);
                //头像
                wherejson.put("headImg", UserInfo.ins().headImg);
                wherejson.put("invitationCode", UserInfo.ins().invitationCode);

                if(mDistanceBean != null){
                    wherejson.put("latitude", latitude);
                    wherejson.put("longitude", longitude);
                    double radius = 0;
                    String disString = "";
                    String dis = mDistanceBean.getDis();
                    // "米" is checked before "公里", and the number before the unit becomes the
                    // radius. "100公里以上" splits on "公里" to "100", giving 100.0, and "500米" gives
                    // 500.0. Text with neither unit leaves disString empty, so the radius is 0.
                    if(dis.contains("米")){
                        disString = dis.split("米")[0];
                    }else if(dis.contains("公里")){
                        disString = dis.split("公里")[0];
                    }
                    radius = !TextUtils.isEmpty(disString) ? Double.parseDouble(disString) :0d;
                    wherejson.put("radius", radius);
                }
            }
            body.put("searchCriteria", where);
            body.put("peopleNearBy", wherejson);
            json.put("body",body);
        } catch (JSONException e) {
        }
        HttpUtils.ins().peoplenearby(json,new HttpRequestListener() {
            @Override
            public void onSucess(String response) {
                // isBackUIThread returns true, so this runs on the UI thread as the view updates
                // below need.
                ResponseResult_recentpeo result = GsonUtil.toObject(response, ResponseResult_recentpeo.class);
                if(result == null) return;
                    if (result.code == 200) {
                        // Refresh replaces the rows and load-more appends them. A non-200 code
                        // leaves mList unchanged.
                        if(!isAdd){
                            mList.clear();
                        }
                        if(result.peopleNearByList != null)mList.addAll(result.peopleNearByList);
                    }

                    // The empty view follows mList after every parsed reply, including a non-200
                    // one.
                    binding.llNo.setVisibility(mList.size() == 0 ? View.VISIBLE:View.GONE);
                    mAdapter.notifyDataSetChanged();


                //关闭
                    binding.rechargeDetailsSmart.finishRefresh();
                    // Both indicators are stopped because this one callback serves both refresh
                    // and load-more.
                    binding.rechargeDetailsSmart.finishLoadMore();


            }

            @Override
            public void onFail(int code, String message) {
                // A failed request stops both indicators and leaves the list as it was.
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
     * Called at the end of onCreate; it currently does nothing.
     */
    void refreshUI(){

    }


}
