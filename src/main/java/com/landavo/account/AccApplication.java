/*
 * Sets up app-wide services at startup and gives static access to the application context, the
 * current activity and the application object. onCreate stores the instance first. It then sets up
 * the image-preview loader and ARouter. Last, it restores a saved login by parsing the JSON kept
 * under "userinfo_key" into the UserInfo singleton.
 */
package com.landavo.account;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.multidex.MultiDex;

import com.alibaba.android.arouter.launcher.ARouter;
import com.landavo.account.data.Consant;
import com.landavo.account.data.ResponseResult_userLogin;
import com.landavo.account.data.UserInfo;
import com.landavo.account.utils.AppUtils;
import com.landavo.account.utils.GsonUtil;
import com.landavo.account.widget.ImagePreviewLoader;
import com.previewlibrary.ZoomMediaLoader;

import java.lang.ref.WeakReference;

public class AccApplication extends Application {

    String TAG ="AccApplication";
    private static Context mApplication;
    private static WeakReference<Activity> activityWeakReference;
    private static AccApplication instance;
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex.install runs in attachBaseContext so that secondary dex files are loaded before
        // onCreate or any class inside them is used.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.i(TAG, "onCreate: ");
        // Stored before anything else in onCreate so that getAppContext already works for the
        // initialisation calls below it.
        mApplication =this;
        instance = this;

        ZoomMediaLoader.getInstance().init(new ImagePreviewLoader());
        ARouter.init(this);


        // Restore the logged-in user saved in local storage
        String userinfo_key = AppUtils.getLocalStorage("userinfo_key");
        // An empty or missing stored value skips restoring, and UserInfo is left untouched.
        if (!TextUtils.isEmpty(userinfo_key)){
                ResponseResult_userLogin.NleeUser userInfo= GsonUtil.toObject(userinfo_key, ResponseResult_userLogin.NleeUser.class);
                // The login state is marked successful only when the stored JSON parses into a
                // user object. The state is set before the user fields are copied in.
                if (userInfo != null) {
                    UserInfo.ins().setLoginstate(Consant.LOGINSTATE.LOGIN_SUC);
                    UserInfo.ins().parseUserBean(userInfo);
                }
            }
    }

    public static Context getAppContext(){
        return mApplication.getApplicationContext();
    }

     public static void setActivity(Activity activity){
        // Held weakly so this static field does not keep a finished activity alive. After the
        // activity is collected, getActivity returns null.
        activityWeakReference = new WeakReference<>(activity);
    }

    public static Activity getActivity(){
       return activityWeakReference.get();
    }

    public static AccApplication getInstance(){
        if(instance == null){
            instance = new AccApplication();
        }
        return instance;
    }
}
