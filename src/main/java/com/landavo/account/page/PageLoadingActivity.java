/*
 * Runs the launch screen: it shows the personal-information notice once, initialises the SDKs,
 * fetches ad ids and shows a splash ad, then checks for an app update and signs the user in. All
 * paths meet at adSplashEndToMain, which chains initSdk, then checkUpdateVersion, then
 * checkCanAutoLogin, so sign-in only starts after the update check lets it through. Sign-in tries
 * the existing session first, then the stored phone and password, then a tourist login, and falls
 * back to the login page. State is shared through the UserInfo singleton, the local-storage keys
 * and static Consant fields. A TUILogin listener ends the session when the IM side reports a
 * kick-off or an expired signature.
 */
package com.landavo.account.page;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.landavo.account.MainActivity;
import com.landavo.account.R;
import com.landavo.account.base.ActivityManager;
import com.landavo.account.base.BaseActivity;
import com.landavo.account.data.Consant;
import com.landavo.account.data.HomeApkId;
import com.landavo.account.data.RequestParams_vcode;
import com.landavo.account.data.ResponseResult_userLogin;
import com.landavo.account.data.Response_updateversion;
import com.landavo.account.data.UserInfo;
import com.landavo.account.databinding.PageLoadingBinding;
import com.landavo.account.inter.BackDataListener;
import com.landavo.account.inter.DialogListener;
import com.landavo.account.inter.FunCallBack;
import com.landavo.account.inter.HttpRequestListener;
import com.landavo.account.utils.AdUtils;
import com.landavo.account.utils.AppUtils;
import com.landavo.account.utils.DownLoadApkUtils;
import com.landavo.account.utils.GsonUtil;
import com.landavo.account.utils.HttpUtils;
import com.landavo.account.utils.IMUtils;
import com.landavo.account.utils.LogUtil;
import com.landavo.account.utils.PreferencesUtil;
import com.landavo.account.utils.SdkUtils;
import com.landavo.account.utils.ToastUtil;
import com.google.gson.Gson;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUILoginListener;

/**
 * 开屏页
 */
public class PageLoadingActivity extends BaseActivity<PageLoadingBinding> {
    /**
     * Bag id from a successful getApkId response; it is also copied into the static
     * Consant.AdApkId for code outside this screen.
     */
    private String apkId;
    /**
     * Stays null unless getApkId receives code 200, and is then handed to AdUtils.showSplash as
     * the slot to fill.
     */
    private String kaipingBagId;//开屏广告位id

    /**
     * Registered in onCreate; both events clear the session and send the user back through login
     * routing.
     */
    private final TUILoginListener mLoginListener = new TUILoginListener() {
        @Override
        public void onKickedOffline() {
            super.onKickedOffline();
            Log.i("zzz", "You have been kicked off the line. Please login again!");
            logout();
        }

        @Override
        public void onUserSigExpired() {
            super.onUserSigExpired();
            Log.i("zzz", "Your user signature information has expired");
            logoutExpired();
        }
    };

    /**
     * Blanking the stored phone and password makes checkCanPhoneLogin fail on the next launch, so
     * those credentials are not reused. finishAll closes the open activities before login routing
     * starts. logoutExpired does the same and differs only in its toast.
     */
    private void logout() {
        ToastUtil.s("你被踢出线了,请重新登录");
        UserInfo.ins().logOut();
        AppUtils.setLocalStorage("user_phone_key","");
        AppUtils.setLocalStorage("user_pswd_key","");
        ActivityManager.ins().finishAll();
        OneKeyLoginUtil.ins().checkToLoginOrOnekeyLogin();
    }

    private void logoutExpired() {
        ToastUtil.s("为了您的账户安全,请重新登录");
        UserInfo.ins().logOut();
        AppUtils.setLocalStorage("user_phone_key","");
        AppUtils.setLocalStorage("user_pswd_key","");
        ActivityManager.ins().finishAll();
        OneKeyLoginUtil.ins().checkToLoginOrOnekeyLogin();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.i(TAG,"onCreate >>");
        TUILogin.addLoginListener(mLoginListener);
        DownLoadApkUtils.getInstance().init(this);
        refreshUI();
        if (!UserInfo.ins().isReLogin) {
            checkShowPersonTips();
        }
    }

    @Override
    public void onBackPressed() {
        //拦截返回键
    }

    void initListener() {

    }

    void refreshUI() {

    }

    /**
     * Reached when the ad ends, when no ad is configured, or when the ad-id request fails; the
     * update check and sign-in never run before this point.
     */
    void adSplashEndToMain() {
        SdkUtils.getInstance().initSdk(mActivity, new FunCallBack() {
            @Override
            public void back() {
                checkUpdateVersion(new FunCallBack() {
                    @Override
                    public void back() {
                        checkCanAutoLogin();
                    }
                });
            }
        });

    }

    /**
     * 加载显示开屏广告
     */
    private void loadAndShowSplashAd() {
        // Callback value 1 continues at once; value 2 goes through jumpWhenCanClick so that it
        // waits while the activity is paused.
        AdUtils.getInstance().showSplash(this, binding.flAd, kaipingBagId, new BackDataListener<Integer>() {
            @Override
            public void back(Integer integer) {
                if(integer==1){adSplashEndToMain();}
                else if(integer==2){jumpWhenCanClick();}
            }
        });
    }

    // 是否允许跳转到主界面
    boolean canJumpImmediately = false;

    /**
     * Two-step gate: the first call only arms the flag and the second proceeds. Because onResume
     * arms the flag, a value-2 callback while visible proceeds at once; one arriving while paused
     * arms the flag, and the next onResume proceeds.
     */
    private void jumpWhenCanClick() {
        if (canJumpImmediately) {
            adSplashEndToMain();
        } else {
            canJumpImmediately = true;
        }
    }

    @Override
    protected void onPause() {
        // Disarming here means an ad callback that arrives while the screen is hidden cannot leave
        // the splash yet.
        super.onPause();
        canJumpImmediately = false;
    }

    @Override
    protected void onResume() {
        // If the flag was armed while paused, that deferred ad callback is completed here before
        // the flag is re-armed for later callbacks.
        super.onResume();
        if (canJumpImmediately) {
            jumpWhenCanClick();
        }
        canJumpImmediately = true;

        if(UserInfo.ins().isReLogin){
            toLoginActivity();
        }
    }

    void toLoginActivity() {
        OneKeyLoginUtil.ins().checkToLoginOrOnekeyLogin();
    }

    /**
     * 检查显示读取个人信息
     */
    void checkShowPersonTips() {
        //先判断是否存在key ，没有key标识  没弹出过个人信息弹窗
        String perSonTips = AppUtils.getLocalStorage("person_tips_key");
        // Only onSure ever writes "1"; a missing or any other value shows the notice again. Both
        // branches initialise via intSm before fetching ad ids.
        if (!TextUtils.isEmpty(perSonTips) && perSonTips.equals("1")) {
            //已经弹窗过，不再弹出
            //先初始化sdk
            SdkUtils.getInstance().intSm(new FunCallBack() {
                @Override
                public void back() {
                    getApkId();
                }
            });
        } else {
            // Cancelling stores nothing and starts nothing, so the app stays on this screen and
            // the notice appears again on the next launch.
            DialogPersonInfoTips dialogPersonInfoTips = new DialogPersonInfoTips(this, R.style.mydialog);
            dialogPersonInfoTips.setOnDialogListener(new DialogListener() {
                @Override
                public void onSure() {
                    AppUtils.setLocalStorage("person_tips_key", "1");
                    //先初始化sdk
                    SdkUtils.getInstance().intSm(new FunCallBack() {
                        @Override
                        public void back() {
                            getApkId();
                        }
                    });
                }

                @Override
                public void onCncel() {

                }
            });
            dialogPersonInfoTips.show();
        }
    }

    /**
     * 查询广告id
     */
    private void getApkId() {
        // The code request runs alongside the ad-id request and is not waited for; it only fills
        // Consant.App_v_code whenever it returns.
        if (Consant.isOpenVerify) {
            getVCode();
        }
        HttpUtils.ins().getAPKID(new HttpRequestListener() {
            @Override
            public void onSucess(String res) {
                // An unparsable response skips the ad and goes straight on to the update check and
                // sign-in.
                HomeApkId apkHome = GsonUtil.toObject(res, HomeApkId.class);
                if (apkHome == null) {
                    adSplashEndToMain();
                    return;
                }
                // With code 200 both ids are stored and the SDK is initialised before the ad is
                // requested, because loadAndShowSplashAd depends on it.
                if (apkHome.getCode() == 200) {
                    apkId = apkHome.getBagId();
                    kaipingBagId = apkHome.getKaipingBagId();
                    Consant.AdApkId = apkId;
                    SdkUtils.getInstance().initSdk(mActivity, new FunCallBack() {
                        @Override
                        public void back() {
                            loadAndShowSplashAd();
                        }
                    });
                } else { //不配置
                    // Any non-200 code is treated as no ad configured: isFirstEnter is set to
                    // "true" and the splash ad is skipped.
                    PreferencesUtil.putString(mActivity, "isFirstEnter", "true");

                    adSplashEndToMain();
                }
            }

            @Override
            public void onFail(int i, String s) {
                // A network failure also skips the ad rather than blocking start-up.
                adSplashEndToMain();
            }

            @Override
            public boolean isBackUIThread() {
                return true;
            }
        });
    }

    void checkCanAutoLogin() {
        // An already signed-in session goes straight to the IM login and then to the main screen,
        // without a network sign-in.
        if (UserInfo.ins().getLoginstate() == Consant.LOGINSTATE.LOGIN_SUC) {
            // The IM login result value is ignored; the main screen opens whether or not it
            // succeeded.
            IMUtils.doImLogin(mActivity, new BackDataListener<Integer>() {
                @Override
                public void back(Integer integer) {
                    toMainActivity();
                }
            });
            return;
        }

        // Stored credentials are tried only when they pass the format check; otherwise the tourist
        // login is used.
        if (checkCanPhoneLogin()) {
            String phone = AppUtils.getLocalStorage("user_phone_key");
            String pswd = AppUtils.getLocalStorage("user_pswd_key");

            HttpUtils.ins().userLogin(phone, pswd, new HttpRequestListener() {
                @Override
                public void onSucess(String s) {
                    ResponseResult_userLogin res = new Gson().fromJson(s, ResponseResult_userLogin.class);
                    // Code 200 marks the user signed in with loginType 3 and continues through the
                    // IM login; any other code falls back to the tourist login.
                    if (res.code == 200) {
                        UserInfo.ins().parseUserBean(res.nleeUser);
                        UserInfo.ins().loginType = 3;
                        UserInfo.ins().setLoginstate(Consant.LOGINSTATE.LOGIN_SUC);
                        LogUtil.i(TAG, "userLogin info =" + UserInfo.ins().toString());
                        IMUtils.doImLogin(mActivity, new BackDataListener<Integer>() {
                            @Override
                            public void back(Integer integer) {
                                toMainActivity();
                            }
                        });
                    } else {
                        doTouristLogin();
                    }
                }

                @Override
                public void onFail(int i, String s) {
                    // A request failure also degrades to the tourist login rather than showing the
                    // login page.
                    doTouristLogin();
                }

                @Override
                public boolean isBackUIThread() {
                    return true;
                }
            });
        } else {
            doTouristLogin();
        }

    }

    /**
     * The phone must be exactly 11 characters and the password non-empty; for example, a
     * 10-character phone returns false and the tourist login is used.
     */
    boolean checkCanPhoneLogin() {
        String phone = AppUtils.getLocalStorage("user_phone_key");
        String pswd = AppUtils.getLocalStorage("user_pswd_key");
        if (TextUtils.isEmpty(phone) || phone.length() != 11) {
            return false;
        }
        if (TextUtils.isEmpty(pswd)) {
            return false;
        }
        return true;
    }

    void toMainActivity() {
        startActivity(new Intent(mActivity, MainActivity.class));
    }

    void doTouristLogin() {
        // Last step of the fallback chain. Code 200 sets loginType 1 and opens the main screen
        // without an IM login. A null result, a non-200 code or a failure opens the login page.
        HttpUtils.ins().touristLogin(new HttpRequestListener() {
            @Override
            public void onSucess(String s) {
                LogUtil.i(TAG, "doTouristLogine >>" + s);
                ResponseResult_userLogin res = new Gson().fromJson(s, ResponseResult_userLogin.class);
                if (res == null || res.code != 200) {
                    toLoginActivity();
                    return;
                }
                UserInfo.ins().parseUserBean(res.nleeUser);
                UserInfo.ins().loginType = 1;
                UserInfo.ins().setLoginstate(Consant.LOGINSTATE.LOGIN_SUC);
                LogUtil.i(TAG, "doTouristLogine info =" + UserInfo.ins().toString());
                toMainActivity();
            }

            @Override
            public void onFail(int i, String s) {
                LogUtil.i(TAG, "doTouristLogine >>" + s);
                toLoginActivity();
            }

            @Override
            public boolean isBackUIThread() {
                return true;
            }
        });
    }

    /**
     * 检查更新，无需更新时回调
     *
     * @param funCallBack 无需更新时的回调
     */
    void checkUpdateVersion(FunCallBack funCallBack) {
        // funCallBack runs in every outcome except one: when the server version is higher, only
        // the update dialog is shown and the sign-in chain does not continue. For example,
        // installed 5 and server 6 shows the dialog; installed 6 and server 6 continues.
        HttpUtils.ins().updateversion(new HttpRequestListener() {
            @Override
            public void onSucess(String s) {
                LogUtil.i(TAG, "onSucess: " + s);
                Response_updateversion item = GsonUtil.toObject(s, Response_updateversion.class);
                if (item == null) {
                    if (funCallBack != null) {
                        funCallBack.back();
                    }
                    return;
                }
                if (item.code == 200) {
                    Response_updateversion.Bag bag = item.bag;
                    // No version data in a 200 response counts as no update needed.
                    if(bag==null){
                        if (funCallBack != null) {
                            funCallBack.back();
                            return;
                        }
                        return;
                    }
                    // Compares the installed version code with the integer version from the
                    // server; equal or newer skips the dialog.
                    if (AppUtils.getVersionCode(mContext) < bag.version) {
                        DialogUpdateVersion updateVersion = new DialogUpdateVersion(mContext, R.style.mydialog);
                        updateVersion.setData(bag);
                        updateVersion.show();
                    } else {  //不更新
                        if (funCallBack != null) {
                            funCallBack.back();
                        }
                    }
                } else {
                    if (funCallBack != null) {
                        funCallBack.back();
                    }
                }
            }

            @Override
            public void onFail(int i, String s) {
                LogUtil.i(TAG, "onSucess: " + i + "/" + s);
                if (funCallBack != null) {
                    funCallBack.back();
                }
            }

            @Override
            public boolean isBackUIThread() {
                return true;
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 获取验证码
     */
    void getVCode() {
        // Success with code 200 overwrites the static Consant.App_v_code. Other codes and failures
        // leave any earlier value in place.
        HttpUtils.ins().getVCode(Consant.verifyChannel, new HttpRequestListener() {
            @Override
            public void onSucess(String s) {
                RequestParams_vcode requestParams_vcode = GsonUtil.toObject(s, RequestParams_vcode.class);
                if (requestParams_vcode == null) {
                    return;
                }
                if (requestParams_vcode.code == 200) {
                    Consant.App_v_code = requestParams_vcode.data;
                }
            }

            @Override
            public void onFail(int i, String s) {

            }

            @Override
            public boolean isBackUIThread() {
                return true;
            }
        });
    }

    @Override
    protected PageLoadingBinding getViewBinding() {
        // BaseActivity calls this to inflate the layout that binding.flAd comes from.
        return PageLoadingBinding.inflate(getLayoutInflater());
    }
}
