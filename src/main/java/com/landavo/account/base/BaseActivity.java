/*
 * Base for view-binding screens that applies a shared setup on creation: portrait lock, theme, a
 * transparent light status bar, a loading dialog, registration with ActivityManager and EventBus,
 * and content taken from the subclass's binding. It also pins the font scale to the default by
 * resetting the resource configuration. Helpers offset a top view below the status bar, disable a
 * view for a while, gray out the window and switch night mode. onDestroy undoes the
 * ActivityManager and EventBus registrations made in onCreate.
 */
package com.landavo.account.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.viewbinding.ViewBinding;

import com.landavo.account.AccApplication;
import com.landavo.account.MainActivity;
import com.landavo.account.R;
import com.landavo.account.page.PageLoadingActivity;
import com.landavo.account.utils.EventUtil;
import com.landavo.account.utils.LogUtil;
import com.landavo.account.utils.StatusBarUtil;
import com.xuexiang.xui.XUI;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.dialog.MiniLoadingDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class  BaseActivity<T extends ViewBinding> extends AppCompatActivity {
    /**
     * Static, so every onCreate overwrites it with the newest subclass name, and all instances
     * share that value.
     */
    protected static String TAG = BaseActivity.class.getSimpleName();

    protected T binding;
    protected MiniLoadingDialog mMiniLoadingDialog;
    protected Context mContext;
    protected Activity mActivity;
    /**
     * Main-looper handler whose only role is to post the delayed re-enable tasks of the click
     * helpers; handleMessage adds no behavior.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TAG = getClass().getSimpleName();
        if (!ignoreActivities()) {
            // An activity reached with FLAG_ACTIVITY_BROUGHT_TO_FRONT finishes at once, before any
            // registration, unless ignoreActivities exempts it; the return skips all remaining
            // setup.
            if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
                finish();
                return;
            }
        }

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        XUI.initTheme(this);
        StatusBarUtil.transparencyBar(this);
        StatusBarUtil.StatusBarLightMode(this);
        LogUtil.w(TAG,"onCreate >>"+getClass().getSimpleName());
        mMiniLoadingDialog = WidgetUtils.getMiniLoadingDialog(this);
        // This runs before the binding check, so an activity that finishes because of a null
        // binding stays listed until onDestroy removes it.
        ActivityManager.ins().add(this);
        mActivity = this;
        mContext = this;

        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }


        // A null binding from the subclass ends the activity instead of setting its content.
        binding = getViewBinding();
        if(binding == null){
            finish();
            return;
        }
        setContentView(binding.getRoot());

        AccApplication.setActivity(this);



    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // A non-default scale triggers getResources, which resets the configuration before the
        // superclass handles the change.
        if (newConfig.fontScale != 1) {// 1非默认值
            getResources();// 这里调用一次下面的方法
        }// 恢复为1
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        // Any non-default font scale, for example 1.3 from system settings, is replaced by a
        // freshly defaulted Configuration, so sp-sized text renders at scale 1.
        if (resources.getConfiguration().fontScale != 1) {// 1非默认值
            Configuration configuration = new Configuration();
            configuration.setToDefaults();// 设置默认
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return resources;
    }

    /**
     * Subclasses can override this to skip the brought-to-front check in onCreate; by default only
     * PageLoadingActivity is exempt.
     */
    public boolean ignoreActivities(){
        if(this instanceof PageLoadingActivity){
            return true;
        }

        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventUtil eventUtil){
    }

   /**
    * Call only after onCreate has set binding. It pushes page_topview down by the status bar
    * height through its top margin, and only for a RelativeLayout or LinearLayout parent; a
    * missing view or any other parent is left unchanged.
    */
   protected void fitStatusBar(){
        View topView = binding.getRoot().findViewById(R.id.page_topview);
        if(topView != null){
            if(topView.getParent() instanceof RelativeLayout){
                RelativeLayout.LayoutParams rl = (RelativeLayout.LayoutParams) topView.getLayoutParams();
                rl.setMargins(0,getStatusBarHeight(this),0,0);
            }else if(topView.getParent() instanceof LinearLayout){
                LinearLayout.LayoutParams rl = (LinearLayout.LayoutParams) topView.getLayoutParams();
                rl.setMargins(0,getStatusBarHeight(this),0,0);
            }

        }
   }

   /**
    * Looks up the platform status_bar_height dimension by name and returns 0 when the lookup
    * yields no identifier.
    */
   int getStatusBarHeight(Context context) {
        int result = 0;
        int resourceId = context.getResources()
                .getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }
    protected abstract T getViewBinding();



    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        LogUtil.i(TAG,"onNewIntent >>"+getClass().getSimpleName());
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Starts MainActivity only when called on a PageLoadingActivity; on any other activity it only
     * logs.
     */
    void toMain(){
        LogUtil.i(TAG,"to main");
        if(this instanceof PageLoadingActivity){
            LogUtil.i(TAG,"to main PageLoadingActivity");
            startActivity(new Intent(mActivity, MainActivity.class));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogUtil.i(TAG,"onDestroy >>"+getClass().getSimpleName());
        ActivityManager.ins().remove(this);
        // Unregisters unconditionally, as the counterpart of the guarded register in onCreate.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        requestPerResult(requestCode, permissions, grantResults);
    }
    private void requestPerResult(int requestCode, String[] permissions, int[] grantResults){



    }



    /**
     * Disables the view, then re-enables it 3000 ms later through the main handler, blocking
     * repeat taps; a null view is ignored.
     */
    protected void delayViewClickDefault(View v){
        if(v == null)return;
        v.setEnabled(false);
        v.setClickable(false);
        mHandler.postDelayed(()->{
            v.setEnabled(true);
            v.setClickable(true);
        }, 3000);
    }

    /**
     * Same as delayViewClickDefault, but with the delay given in milliseconds.
     */
    protected void delayViewClick(View v,int time){
        if(v == null)return;
        v.setEnabled(false);
        v.setClickable(false);
        mHandler.postDelayed(()->{
            v.setEnabled(true);
            v.setClickable(true);
        },time);
    }
    /**
     * Renders the whole window through a hardware layer whose color filter has zero saturation, so
     * the screen turns gray.
     */
    protected void setGrayScreen(){
        final Paint paint = new Paint();
        final ColorMatrix colorMatrix = new ColorMatrix();
        colorMatrix.setSaturation(0f);
        paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
        getWindow().getDecorView().setLayerType(View.LAYER_TYPE_HARDWARE, paint);
    }

    /**
     * Swaps in a filter with saturation 1, which restores full color after setGrayScreen.
     */
    protected void setOriginalScreen(){

        final Paint paint = new Paint();
        final ColorMatrix colorMatrix = new ColorMatrix();
        colorMatrix.setSaturation(1f);
        paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
        getWindow().getDecorView().setLayerType(View.LAYER_TYPE_HARDWARE, paint);
    }

    /**
     * Sets night mode for this activity's delegate and also as the app-wide default, so activities
     * created later start dark as well; setModeLight mirrors this.
     */
    protected void setModeNight() {
        getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
    }

    protected void setModeLight() {
        getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
    }
}
