/*
 * Starts the third-party SDKs the app needs and tells the caller through FunCallBack when they are
 * ready. The singleton keeps two flags. isInit makes initSdk run its setup once and answer later
 * calls at once, while isInitSm limits intSm to one success report per call.
 */
package com.landavo.account.utils;

import android.app.Activity;
import android.util.Log;

import com.amap.api.location.AMapLocationClient;
import com.landavo.account.AccApplication;
import com.landavo.account.data.Consant;
import com.landavo.account.data.Global;
import com.landavo.account.inter.BackDataListener;
import com.landavo.account.inter.FunCallBack;
import com.landavo.account.inter.ShuMeiInitListener;
import com.landavo.account.page.OneKeyLoginUtil;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.Tencent;
import com.xuexiang.xui.XUI;

public class SdkUtils {

    boolean isInit = false;
    boolean isInitSm = false;
    static SdkUtils _ins;
    static String TAG = "SdkUtils";

    public static SdkUtils getInstance() {
        if (_ins == null) {
            _ins = new SdkUtils();
        }
        return _ins;
    }


    public void intSm(FunCallBack funCallBack) {
        // Cleared first so the success callback below fires at most once for this call, even if
        // onSucess arrives more than once. A failure only shows a toast and never calls back.
        isInitSm = false;
        ShuMeiUtils.init(AccApplication.getAppContext(), new ShuMeiInitListener() {
            @Override
            public void onSucess() {
                if (!isInitSm) {
                    Log.i(TAG, "onSucess: ");
                    isInitSm = true;
                    funCallBack.back();
                }
            }

            @Override
            public void onFail() {
                Log.i(TAG, "onFail: ");
                ToastUtil.s("请退出重试");
            }
        });
    }


    public void initSdk(Activity activity, FunCallBack funCallBack) {

        if (isInit) {
            funCallBack.back();
            return;
        }

        LogUtil.i(TAG, "initSdk: " + Consant.AdApkId);

        OneKeyLoginUtil.ins().init(AccApplication.getAppContext());
        CrashReport.initCrashReport(AccApplication.getAppContext(), "YOUR_BUGLY_APP_ID", false);
        // Map privacy display and consent are both reported as accepted before the API key is set.
        AMapLocationClient.updatePrivacyShow(activity, true, true);
        // 是否同意隐私政策
        AMapLocationClient.updatePrivacyAgree(activity, true);
        AMapLocationClient.setApiKey("YOUR_AMAP_API_KEY");


        XUI.init(activity.getApplication()); //初始化UI框架
        XUI.debug(false);  //关闭UI框架调试日志
        Global.ins().mApi = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID", true);
        Global.ins().mApi.registerApp("YOUR_WECHAT_APP_ID");
        Tencent.setIsPermissionGranted(true);
        // Set before the ad SDK finishes, so a second call made meanwhile calls back at once while
        // the first still waits for AdUtils.
        isInit = true;
        AdUtils.getInstance().init(AccApplication.getAppContext(), new BackDataListener<Integer>() {
            @Override
            public void back(Integer value) {
                // The first initSdk call completes only through this callback, so if AdUtils never
                // calls back, the caller is never told.
                funCallBack.back();
            }
        });
    }
}
