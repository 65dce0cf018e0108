/*
 * Update dialog that shows the new version number and downloads the APK from a
 * Response_updateversion.Bag through the DownLoadApkUtils singleton. setData stores the bag and
 * registers this dialog's DownLoadListener for the bag's URL. The button passes that URL and the
 * MD5 to downloadApk. Each callback records a Consant.DOWNLOAD_STATE, plus a progress value for
 * progress events, and calls refreshDownUI, which switches on the state to show either the
 * progress area or the button. setData has to come before onCreate for the version text to appear,
 * and before the button is tapped.
 */
package com.landavo.account.page;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landavo.account.base.BaseDialog;
import com.landavo.account.data.Consant;
import com.landavo.account.data.Response_updateversion;
import com.landavo.account.databinding.DialogUpdateVersionBinding;
import com.landavo.account.inter.DialogListener;
import com.landavo.account.inter.DownLoadListener;
import com.landavo.account.utils.DownLoadApkUtils;
import com.landavo.account.utils.MainHandler;

public class DialogUpdateVersion extends BaseDialog<DialogUpdateVersionBinding> {
    String TAG = "DialogUpdateVersion";
    Context mContext;
    public DialogUpdateVersion(@NonNull Context context) {
        super(context);
        this.mContext = context;
    }

    public DialogUpdateVersion(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.mContext = context;
    }

    DialogInterface.OnCancelListener mCanceListener;
    public DialogUpdateVersion(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.mContext = context;
        this.mCanceListener =  cancelListener;
    }

    Response_updateversion.Bag mBagData;
    /**
     * The listener is keyed by bagUrl, so only events for this URL update this dialog's state.
     */
    public void setData(Response_updateversion.Bag data){
        mBagData = data;

        DownLoadApkUtils.getInstance().setOneDownLoadListener(mBagData.bagUrl,listener);
    }

    DialogListener mListener;
    @Override
    public void setOnDialogListener(DialogListener listener) {
        this.mListener = listener;
    }





    @Override
    protected DialogUpdateVersionBinding getViewBinding() {
        return DialogUpdateVersionBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);



        binding.btnDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same button is used for the first download, and after COMPLETE or FAILED it
                // reads as install or retry; each tap calls downloadApk with the same URL and MD5.
                DownLoadApkUtils.getInstance().downloadApk(mBagData.bagUrl, mBagData.apkMd5);

            }
        });

        if(mBagData!=null){
            binding.tvVersion.setText("版本号："+mBagData.version);
        }

    }

    Consant.DOWNLOAD_STATE mState = Consant.DOWNLOAD_STATE.UNKOWN;
    Float mProgress = 0f;
    DownLoadListener listener = new DownLoadListener() {
        @Override
        public void onStart(String url) {
            mState = Consant.DOWNLOAD_STATE.START;
            refreshDownUI();
        }

        @Override
        public void onComplete(String url) {
            mState = Consant.DOWNLOAD_STATE.COMPLETE;
            refreshDownUI();
        }

        @Override
        public void onProgress(String url, String progress) {
            mState = Consant.DOWNLOAD_STATE.DOWNING;

            // The string is parsed as a fraction, not a percentage, as refreshDownUI's arithmetic
            // shows.
            mProgress = Float.valueOf(progress);

            refreshDownUI();
        }

        @Override
        public void onFailed(String url) {
            mState = Consant.DOWNLOAD_STATE.FAILED;
            refreshDownUI();
        }
    };

    /**
     * The switch runs inside a runnable given to MainHandler.postIfNotMain, so any state change
     * reaches the views through one place.
     */
    void refreshDownUI(){
        MainHandler.postIfNotMain(()->{
            switch (mState){
                case UNKOWN:
                    binding.updateView.setVisibility(View.INVISIBLE);
                    binding.btnDown.setVisibility(View.VISIBLE);
                    binding.progressBar.setProgress(0);
                    break;
                case START:
                    binding.updateView.setVisibility(View.VISIBLE);
                    binding.btnDown.setVisibility(View.INVISIBLE);
                    binding.tvDownProgress.setText("0%");
                    binding.progressBar.setProgress(0);

                    break;
                case DOWNING:
                    binding.updateView.setVisibility(View.VISIBLE);
                    binding.btnDown.setVisibility(View.INVISIBLE);

                    // Truncates to one decimal place. For example, progress 0.4567 gives
                    // floor(456.7)/10 = 45.6, shown as "45.6%", while the bar gets (int)45.67 =
                    // 45.
                    double mp = Math.floor(mProgress*1000)/10;
                    binding.tvDownProgress.setText(mp+"%");
                    binding.progressBar.setProgress((int)(mProgress*100));

                    break;
                case COMPLETE:
                    binding.updateView.setVisibility(View.INVISIBLE);
                    binding.btnDown.setVisibility(View.VISIBLE);
                    binding.btnDown.setText("点击安装");
                    binding.progressBar.setProgress(100);
                    break;
                // The progress bar is not reset here, so it keeps the last value it reached.
                case FAILED:
                    binding.updateView.setVisibility(View.INVISIBLE);
                    binding.btnDown.setVisibility(View.VISIBLE);
                    binding.btnDown.setText("点击重试");

                    break;
            }
        });

    }

    /**
     * Both back-related BaseDialog hooks return false.
     */
    @Override
    protected boolean isBackClose() {
        return false;
    }

    @Override
    protected boolean isPhysicalBack() {
        return false;
    }
}
