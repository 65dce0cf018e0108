/*
 * Base for full-screen view-binding dialogs. onCreate uses the subclass's binding as content and
 * stretches the window to match its parent. When isBackClose is true, an outside touch or a tap on
 * the root view closes the dialog, and the tap first calls the dialog listener's cancel callback.
 * Subclasses override isPhysicalBack to ignore the back key and isBackClose to keep the dialog
 * open on taps.
 */
package com.landavo.account.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landavo.account.inter.BackDataListener;
import com.landavo.account.inter.DialogListener;
import com.landavo.account.utils.LogUtil;

public abstract class  BaseDialog<T extends ViewBinding> extends Dialog {
    protected String TAG = BaseDialog.class.getSimpleName();


    protected T binding;
    protected DialogListener mDialogListener;
    protected BackDataListener mBackDataListener;
    protected Context mContext;
    protected OnCancelListener mCanceListener;

    public BaseDialog(Context context) {
        super(context);
        mContext = context;
    }

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
    }

    /**
     * Only this constructor keeps the cancel listener in mCanceListener.
     */
    protected BaseDialog(Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        mContext = context;
        mCanceListener = cancelListener;
    }

    public void setOnDialogListener(DialogListener l){
        mDialogListener = l;
    }

    public <T> void setBackDataListener(final BackDataListener<T> l){
        mBackDataListener = l;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is used without a null check, so subclasses must return one here.
        binding = getViewBinding();

        setContentView(binding.getRoot());
        TAG =  getClass().getSimpleName();
        LogUtil.w(TAG,"dialog onCreate >> "+ getClass().getSimpleName());

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(lp);
        setCanceledOnTouchOutside(isBackClose());
        // The root fills the match-parent window, so any tap that no child consumes reaches this
        // listener.
        if(isBackClose()){
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(mDialogListener != null){
                        mDialogListener.onCncel();
                    }
                    dismiss();
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        // Returning false from isPhysicalBack makes the back key do nothing.
        if (isPhysicalBack()) {  //是否启动物理返回
            super.onBackPressed();
        }
    }

    protected abstract T getViewBinding();

    // 是否启动物理返回
    protected boolean isPhysicalBack() {
        return  true;
    }

    protected boolean isBackClose(){
        return  true;
    }


}
