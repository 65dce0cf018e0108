/*
 * Plays a rewarded video ad through AdUtils and reports the outcome. initData reads the ad ID, ad
 * type, author ID and item ID from the intent and builds a user tag from them. It then shows a
 * loading dialog and waits for AdUtils to report back with integer codes. Code 2 marks the reward
 * as reached. Code 1 then returns that flag as the activity result when the page was started with
 * a positive "from" extra, or posts it on EventBus otherwise, and closes the page.
 */
package com.landavo.account.page;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.landavo.account.base.BaseActivity;
import com.landavo.account.data.UserInfo;
import com.landavo.account.databinding.ActivityAdvertisingBinding;
import com.landavo.account.inter.BackDataListener;
import com.landavo.account.utils.AdUtils;
import com.landavo.account.utils.EventUtil;
import com.landavo.account.utils.LogUtil;
import com.landavo.account.utils.MainHandler;
import com.landavo.account.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

public class AdvertisingActivity extends BaseActivity<ActivityAdvertisingBinding> {

    //广告Id
    private String adUpId;
    //视频类型
    private int adType;
    private String authorId;

    private String userId;

    private String onlyId;
    private String storeType = "1";
    //是否看了广告
    private boolean isRewardValidArrivde;

    /**
     * Stays -1 unless the intent passes "from"; only values above 0 take the setResult path.
     */
    private int mFrom = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
    }
    /**
     * 初始化数据
     */
    protected void initData() {
        mMiniLoadingDialog.show();
        // Logged-in users send their onlyId; temporary users, or users without an onlyId, send
        // "temporary" instead.
        if(!UserInfo.ins().isTemporarily && !TextUtils.isEmpty(UserInfo.ins().onlyId)){
            onlyId = UserInfo.ins().onlyId;
        }else{
            onlyId = "temporary";
        }
        adUpId = getIntent().getExtras().getString("adUpId");
        adType = getIntent().getExtras().getInt("adType");
        authorId = getIntent().getExtras().getString("authorId");
        mFrom = getIntent().getIntExtra("from",-1);
        storeType = "1";
        // Without an ad ID the page closes before any ad is requested, so no callback arrives.
        if(TextUtils.isEmpty(adUpId)){
            ToastUtil.s("暂无广告");
            finish();
            return;
        }
        String id;
        // Both branches build the same tag: onlyId-adType-authorId-storeType-id. For example,
        // "temporary", 6, "a1", "1" and "9" give "temporary-6-a1-1-9".
        if(adType == 6 || adType == 7){
                id = getIntent().getExtras().getString("id");
                userId = onlyId + "-" + adType + "-" + authorId + "-" + storeType + "-" + id;
        }else{
            id = getIntent().getExtras().getString("id");
            userId = onlyId + "-" + adType + "-" + authorId + "-" + storeType + "-" + id;
        }
        LogUtil.i(TAG,"userId >>"+userId);
        AdUtils.getInstance().showVideoAd(this,adUpId,userId,new BackDataListener<Integer>(){
            @Override
            public void back(Integer integer) {
                // The code switch is handed to MainHandler.postIfNotMain because it touches the
                // dialog and finishes the activity.
                MainHandler.postIfNotMain(()->{
                    switch (integer){
                        case 1:
                            if(mFrom > 0 ){
                                Intent intent = new Intent();
                                // The caller reads isRewardValidArrivde from the result intent to
                                // learn whether code 2 arrived before the close.
                                intent.putExtra("isRewardValidArrivde",isRewardValidArrivde);
                                setResult(RESULT_OK, intent);

                            }else{
                                // Ad type 10 posts "ad_sign_success" and every other type posts
                                // "ad_play_success". Both events carry the reward flag.
                                if(adType == 10){
                                    EventUtil eventUtil = new EventUtil("ad_sign_success");
                                    eventUtil.setOther(isRewardValidArrivde);
                                    EventBus.getDefault().post(eventUtil);
                                }else{
                                    EventUtil eventUtil = new EventUtil("ad_play_success");
                                    eventUtil.setOther(isRewardValidArrivde);
                                    EventBus.getDefault().post(eventUtil);
                                }
                            }
                            AdvertisingActivity.this.finish();
                            break;
                        case 2:
                            // This must come before code 1, or the result or event reports false.
                            isRewardValidArrivde = true;
                            break;
                        case 3:
                            // Codes 3 and 4 only hide the loading dialog and leave the page open.
                            mMiniLoadingDialog.dismiss();
                            break;
                        case 4:
                            mMiniLoadingDialog.dismiss();
                            break;
                        default:
                            break;
                    }
                });
            }

        });
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Asks AdUtils to destroy the video ad, including when code 1 finishes the page.
        AdUtils.getInstance().destroyVideo();
    }
    @Override
    protected ActivityAdvertisingBinding getViewBinding() {
        return ActivityAdvertisingBinding.inflate(getLayoutInflater());
    }
}
