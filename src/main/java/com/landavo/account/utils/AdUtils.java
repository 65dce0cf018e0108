/*
 * Wraps the WindMill ad SDK: one lazily created shared instance starts the SDK once, shows splash
 * and rewarded-video ads, and installs waterfall filters built from row data. Results reach
 * callers only through BackDataListener.back with small integer codes, so the meaning of each code
 * is set in the callbacks below. init is the only place startWithAppId is called, and it passes
 * the privacy controller from createAdConfigBuilder. The instance keeps the init and permission
 * flags, the current rewarded ad and the splash zoom-out view across calls.
 */
package com.landavo.account.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.landavo.account.data.ApkAdBean;
import com.landavo.account.data.Consant;
import com.landavo.account.data.UserInfo;
import com.landavo.account.inter.BackDataListener;
import com.windmill.sdk.WMAdConfig;
import com.windmill.sdk.WMCustomController;
import com.windmill.sdk.WMNetworkInitListener;
import com.windmill.sdk.WMWaterfallFilter;
import com.windmill.sdk.WindMillAd;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.models.AdInfo;
import com.windmill.sdk.reward.WMRewardAd;
import com.windmill.sdk.reward.WMRewardAdListener;
import com.windmill.sdk.reward.WMRewardAdRequest;
import com.windmill.sdk.reward.WMRewardInfo;
import com.windmill.sdk.splash.IWMSplashEyeAd;
import com.windmill.sdk.splash.WMSplashAd;
import com.windmill.sdk.splash.WMSplashAdListener;
import com.windmill.sdk.splash.WMSplashAdRequest;
import com.windmill.sdk.splash.WMSplashEyeAdListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdUtils {
    private String TAG = "AdUtils";
    /**
     * Created on the first getInstance call and then reused; all the per-app state below lives on
     * this one object.
     */
    static AdUtils _ins = null;
    /**
     * View returned by SplashZoomOutManager.startZoomOut, kept so onAdDismiss can detach it from
     * its parent later.
     */
    ViewGroup zoomOutView;
    boolean isInit = false;

    /**
     * Lazy singleton: the first call creates the instance and later calls return the same one.
     */
    public static AdUtils getInstance(){
        if(_ins == null){
            _ins = new AdUtils();
        }

        return _ins;
    }

    /**
     * Configures and starts the SDK once. On the first call the listener gets 1 right after
     * startWithAppId is requested, and on every later call it gets 1 at once. A 1 therefore means
     * the start was requested, not that the ad networks finished initialising.
     */
    public void init(Context activity, BackDataListener listener){
        LogUtil.i(TAG, "init >> " + Consant.AdApkId);
        // A repeated call skips all configuration and only reports 1.
        if(isInit){
            listener.back(1);
            return;
        }
        isInit = true;
        WindMillAd.sharedAds().setAdult(true);
        WindMillAd.sharedAds().setPersonalizedAdvertisingOn(true);
        WindMillAd.sharedAds().setDebugEnable(false);
        WindMillAd.sharedAds().setSupportMultiProcess(true);
        // The network init callbacks only log, so their success or failure never reaches the
        // caller's listener.
        WindMillAd.sharedAds().setNetworkInitListener(new WMNetworkInitListener() {
            @Override
            public void onNetworkInitBefore(int i, Object o) {
                Log.d(TAG,"----------onNetworkInitBefore----------"+i+" ---initInstance--- "+o);
            }

            @Override
            public void onNetworkInitSuccess(int i) {
                Log.d(TAG,"----------onNetworkInitSuccess----------"+i);
            }

            @Override
            public void onNetworkInitFailed(int i,int i1,String s) {
                Log.d(TAG,"----------onNetworkInitFailed----------"+i+":"+i1+":"+s);
            }
        });
        // The app id comes from Consant.AdApkId, and the built config carries the custom
        // controller that answers false to every device-data question.
        WindMillAd.sharedAds().startWithAppId(activity,
                Consant.AdApkId,
                createAdConfigBuilder().build());
        listener.back(1);
    }

    /**
     * One-shot flag: requestPermission forwards to the SDK only the first time it is called on
     * this instance.
     */
    private boolean isRequestpermission = false;
    public void requestPermission(Activity activity){
        if(isRequestpermission) return;
        isRequestpermission = true;
        WindMillAd.requestPermission(activity);
    }

    /**
     * Loads a splash ad for placement key and shows it inside splashLY. The listener gets 1 if
     * loading fails and 2 when the splash closes. In both cases splashLY, if not null, is emptied
     * and set to GONE first, so the caller continues with the container already hidden.
     */
    public void showSplash(final Activity activity, final ViewGroup splashLY, String key, BackDataListener<Integer> listener) {
        LogUtil.i(TAG, "showSplash: ");
        WMSplashAdListener wmSplashAdListener = new WMSplashAdListener() {

            @Override
            public void onSplashAdSuccessPresent(AdInfo info) {

            }

            @Override
            public void onSplashAdSuccessLoad(String placementId) {
            }

            @Override
            public void onSplashAdFailToLoad(WindMillError error, String placementId) {
                Log.i(TAG, "onSplashAdFailToLoad: " + error.toString());
                if (splashLY != null) {
                    splashLY.removeAllViews();
                    splashLY.setVisibility(View.GONE);
                }
                listener.back(1);
            }

            @Override
            public void onSplashAdClicked(AdInfo info) {
            }

            @Override
            public void onSplashClosed(AdInfo info, IWMSplashEyeAd isEyeAd) {
                LogUtil.i(TAG, "showSplash: onSplashClosed");
                if (splashLY != null) {
                    splashLY.removeAllViews();
                    splashLY.setVisibility(View.GONE);
                }
                listener.back(2);
            }
        };
        // The current user's invitation code is sent as the user id, with no extra options map.
        WMSplashAdRequest wmSplashAdRequest = new WMSplashAdRequest(key, UserInfo.ins().invitationCode, null);
        wmSplashAdRequest.setDisableAutoHideAd(false);
        WMSplashAd wmSplashAd = new WMSplashAd(activity, wmSplashAdRequest, wmSplashAdListener);
        wmSplashAd.loadAdAndShow(splashLY);
    }

    /**
     * Hands an IWMSplashEyeAd to the SDK with the on-screen bounds of content. When the SDK starts
     * its animation, SplashZoomOutManager zooms animationView into content, and the eye ad is told
     * it has finished when that zoom ends. On dismiss the manager's static data is cleared, the
     * zoom-out view is detached and the eye ad destroyed. Returns at once when splashEyeAd is
     * null.
     */
    private void showSplashEyeAd(final Activity activity, final ViewGroup content, final IWMSplashEyeAd splashEyeAd) {
        if (splashEyeAd == null) {
            return;
        }
        Log.i(TAG, "showSplashEyeAd: ");
        // content is made visible before it is measured, because getGlobalVisibleRect reports no
        // visible area for a view that is not shown.
        content.setVisibility(View.VISIBLE);
        Rect rect = new Rect();
        content.getGlobalVisibleRect(rect);
        splashEyeAd.show(activity, rect, new WMSplashEyeAdListener() {
            @Override
            public void onAnimationStart(View animationView) {
                Log.i(TAG, "----------onAnimationStart---------: eye ad");
                SplashZoomOutManager zoomOutManager = SplashZoomOutManager.getInstance(activity.getApplicationContext());
                // When the suggested size is null, the manager keeps whatever view size it already
                // had.
                int[] size = splashEyeAd.getSuggestedSize(activity.getApplicationContext());
                if (size != null) {
                    zoomOutManager.setSplashEyeAdViewSize(size[0], size[1]);
                }
                zoomOutView = zoomOutManager.startZoomOut(animationView, content, content, new SplashZoomOutManager.AnimationCallBack() {
                    @Override
                    public void animationStart(int animationTime) {
                        Log.i(TAG, "----------animationStart---------: eye ad");
                    }

                    @Override
                    public void animationEnd() {
                        Log.i(TAG, "----------animationEnd---------: eye ad");
                        splashEyeAd.onFinished();
                    }
                });
            }

            @Override
            public void onAdDismiss(boolean isCallBack) {
                Log.i(TAG, "----------onAdDismiss---------:" + isCallBack);
                SplashZoomOutManager.getInstance(activity.getApplicationContext()).clearStaticData();
                if (zoomOutView != null) {
                    ViewUtils.removeFromParent(zoomOutView);
                }
                splashEyeAd.destroy();
            }
        });
    }

    /**
     * Most recent rewarded ad: showVideoAd overwrites it on each call and destroyVideo releases
     * it.
     */
    private WMRewardAd windRewardedVideoAd;

    /**
     * Loads a rewarded video and shows it as soon as it loads. The listener gets 3 on load success
     * (before show is tried), 4 on load error, 2 when the reward callback fires and 1 when the ad
     * closes, so one ad can produce several calls. Play errors are only logged and send no code.
     */
    public void showVideoAd(final Activity activity, String placementId, String userId, BackDataListener<Integer> listener) {
        final Map<String, Object> options = new HashMap();
        // The options map carries the invitation code as user_id, while the request's own user id
        // is the userId argument, so the two can differ.
        options.put("user_id", UserInfo.ins().invitationCode);

        WMRewardAdRequest rewardAdRequest = new WMRewardAdRequest(placementId, userId, options);
        windRewardedVideoAd = new WMRewardAd(activity, rewardAdRequest);
        windRewardedVideoAd.setRewardedAdListener(new WMRewardAdListener() {

            @Override
            public void onVideoAdLoadSuccess(String placementId) {
                Log.d(TAG, "------onVideoAdLoadSuccess------" + placementId);
                listener.back(3);
                // If the ad is not ready here, nothing is shown and no code follows the 3 already
                // reported.
                if (windRewardedVideoAd != null && windRewardedVideoAd.isReady()) {
                    HashMap<String, String> info = new HashMap<>();
                    info.put("scene_id", "123");
                    info.put("scene_desc", "转盘抽奖");
                    windRewardedVideoAd.show(activity, info);
                } else {
                    Log.d(TAG, "------Ad is not Ready------");
                }
            }

            @Override
            public void onVideoAdLoadError(WindMillError error, String placementId) {
                Log.d(TAG, "------onVideoAdLoadError------" + error.toString() + ":" + placementId);
                listener.back(4);
            }

            @Override
            public void onVideoAdPlayStart(AdInfo info) {
                Log.d(TAG, "------onVideoAdPlayStart------" + info.getPlacementId());
            }

            @Override
            public void onVideoAdPlayEnd(AdInfo info) {
                Log.d(TAG, "------onVideoAdPlayEnd------" + info.getPlacementId());
            }

            @Override
            public void onVideoAdPlayError(WindMillError error, String placementId) {
                Log.d(TAG, "------onVideoAdPlayError------" + error.toString() + ":" + placementId);
            }

            @Override
            public void onVideoAdClicked(AdInfo info) {
                Log.d(TAG, "------onVideoAdClicked------" + info.getPlacementId());
            }

            @Override
            public void onVideoAdClosed(AdInfo info) {
                Log.d(TAG, "------onVideoAdClosed------" + info.getPlacementId());
                listener.back(1);
            }

            @Override
            public void onVideoRewarded(AdInfo info, final WMRewardInfo rewardInfo) {
                Log.d(TAG, "------onVideoRewarded------" + rewardInfo.toString() + ":" + info.getPlacementId());
                listener.back(2);
            }
        });

        windRewardedVideoAd.loadAd();
    }

    /**
     * Does nothing when no ad is held; nulling the field makes a second call a no-op.
     */
    public void destroyVideo(){
        if(windRewardedVideoAd != null){
            windRewardedVideoAd.destroy();
            windRewardedVideoAd = null;
        }
    }

    /**
     * Replaces the SDK's waterfall filter with one named adsName built from rows. Each non-empty
     * row adds its conditions in order, and or() is written before every row whose index is above
     * 0, so rows [[a], [b, c]] give the chain a, or, b, c. The index decides this, not whether an
     * earlier row was written: rows [[], [b]] give or, b.
     */
    public void addAdFilter(String adsName, List<List<ApkAdBean.ResultBean>> rows){
        // Existing filters are removed first, so null or empty rows leave no filter installed at
        // all.
        WindMillAd.sharedAds().removeFilters();
        if(rows == null || rows.size() == 0){
            Log.e(TAG, "addAdFilter: no data");
            return;
        }
        LogUtil.i(TAG, "addAdFilter: start");
        WMWaterfallFilter wmWaterfallFilter = new WMWaterfallFilter(adsName);
        for(int i = 0; i < rows.size(); i ++){
            List<ApkAdBean.ResultBean> datas = rows.get(i);
            if(datas == null || datas.size() <= 0){
                continue;
            }
            if(i > 0){
                LogUtil.i(TAG, "addAdFilter or: ");
                wmWaterfallFilter.or();
            }
            for(ApkAdBean.ResultBean bean: datas){
                final String symbol = bean.symbol;
                final String KEY_CHANNEL_ID = bean.key_channel_id;
                final String KEY_E_CPM = bean.key_e_cpm;
                final List KEY_ADN_PLACEMENT_ID = bean.key_adn_placement_id;
                final List<String> KEY_BIDDING_TYPE = bean.key_bidding_type;
                // A null symbol makes this String switch throw NullPointerException; symbols not
                // listed here add nothing.
                switch (symbol){
                    // equalTo can add two conditions, one on channelId and one on eCpm, each only
                    // when its value is non-empty.
                    case "equalTo":
                        if(!TextUtils.isEmpty(KEY_CHANNEL_ID)){
                            LogUtil.i(TAG, "addAdFilter equalTo KEY_CHANNEL_ID: " + KEY_CHANNEL_ID);
                            wmWaterfallFilter.equalTo("channelId", KEY_CHANNEL_ID);
                        }
                        if(!TextUtils.isEmpty(KEY_E_CPM)){
                            LogUtil.i(TAG, "addAdFilter equalTo KEY_E_CPM: " + KEY_E_CPM);
                            wmWaterfallFilter.equalTo("eCpm", KEY_E_CPM);
                        }
                        break;
                    // The comparison symbols use only the eCpm value; the bean's channel and list
                    // fields are ignored here.
                    case "lessThanEqual":
                        if(!TextUtils.isEmpty(KEY_E_CPM)){
                            LogUtil.i(TAG, "addAdFilter lessThanEqual: " + KEY_E_CPM);
                            wmWaterfallFilter.lessThanEqual("eCpm", KEY_E_CPM);
                        }
                        break;
                    case "greaterThanEqual":
                        if(!TextUtils.isEmpty(KEY_E_CPM)){
                            LogUtil.i(TAG, "addAdFilter greaterThanEqual: " + KEY_E_CPM);
                            wmWaterfallFilter.greaterThanEqual("eCpm", KEY_E_CPM);
                        }
                        break;
                    case "in":
                        // Placement ids are passed on unchanged as a raw list.
                        if(KEY_ADN_PLACEMENT_ID != null && KEY_ADN_PLACEMENT_ID.size() > 0){
                            LogUtil.i(TAG, "addAdFilter in KEY_ADN_PLACEMENT_ID: " + KEY_ADN_PLACEMENT_ID.toString());
                            wmWaterfallFilter.in("adnPlacementId", KEY_ADN_PLACEMENT_ID);
                        }
                        if(KEY_BIDDING_TYPE != null && KEY_BIDDING_TYPE.size() > 0){
                            // Bidding types are mapped to lower-case names and unknown entries are
                            // dropped, so [C2S, NORMAL, X] becomes [c2s, normal]. If every entry
                            // is unknown, an empty list is still passed to in().
                            List<String> tempTypes = new ArrayList<>();
                            for(String type: KEY_BIDDING_TYPE){
                                switch (type){
                                    case "C2S":
                                        tempTypes.add("c2s");
                                        break;
                                    case "S2S":
                                        tempTypes.add("s2s");
                                        break;
                                    case "NORMAL":
                                        tempTypes.add("normal");
                                        break;
                                }
                            }
                            LogUtil.i(TAG, "addAdFilter in KEY_BIDDING_TYPE: " + tempTypes.toString());
                            wmWaterfallFilter.in("biddingType", tempTypes);
                        }
                        break;
                }
            }
        }

        // The filter is installed even when every row was empty, in which case it holds only its
        // name.
        WindMillAd.sharedAds().addFilter(wmWaterfallFilter);
        LogUtil.i(TAG, "addAdFilter: end");
    }

    /**
     * Builds the SDK config whose custom controller answers false for phone state, location,
     * Android ID and installed-app list access. It returns a builder so callers can set more
     * options before build(); init builds it unchanged.
     */
    public WMAdConfig.Builder createAdConfigBuilder(){
        return new WMAdConfig.Builder()
                .customController(new WMCustomController() {
                    @Override
                    public boolean isCanUsePhoneState() {
                        return false;
                    }

                    @Override
                    public boolean isCanUseLocation() {
                        return false;
                    }

                    @Override
                    public boolean isCanUseAndroidId() {
                        return false;
                    }

                    @Override
                    public boolean isCanUseAppList() {
                        return false;
                    }
                });
    }
}
