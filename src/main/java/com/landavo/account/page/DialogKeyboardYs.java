/*
 * Collects a number typed on a custom keypad and returns it as a double. KeyboardView_ys writes
 * the digits into tvNum. The confirm button parses tvNum and passes the value to
 * mBackDataListener; an empty text is sent as 0.00. The title is set from pageTitle only once, in
 * onCreate.
 */
package com.landavo.account.page;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.landavo.account.base.BaseDialog;
import com.landavo.account.databinding.DialogKeyboardYsBinding;
import com.landavo.account.inter.BackDataListener;

public class DialogKeyboardYs extends BaseDialog<DialogKeyboardYsBinding> {

    public DialogKeyboardYs(Context context) {
        super(context);
    }


    public DialogKeyboardYs(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected DialogKeyboardYs(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }


    /**
     * Title shown at the top of the dialog. setPageTitle must be called before the dialog is
     * shown, because refreshUI runs only from onCreate.
     */
    String pageTitle="每月总预算";
    public void setPageTitle(String pageTitle) {
        this.pageTitle = pageTitle;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
        refreshUI();
    }

    @Override
    protected DialogKeyboardYsBinding getViewBinding() {
        return DialogKeyboardYsBinding.inflate(getLayoutInflater());
    }


    void init() {
        binding.tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The text comes from the keypad. For example, "12.5" is sent as 12.5 and "" is
                // sent as 0.0. mBackDataListener is called without a null check, so it must be set
                // before confirm is tapped.
                String sNum = binding.tvNum.getText().toString();
                if (!TextUtils.isEmpty(sNum))
                    mBackDataListener.back(Double.parseDouble(sNum));
                else
                    mBackDataListener.back(0.00);
                DialogKeyboardYs.this.dismiss();
            }
        });

        binding.imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogKeyboardYs.this.dismiss();
            }
        });


        // The keypad's own callback does nothing. The entered value is read only from tvNum when
        // confirm is tapped.
        new KeyboardView_ys().init(binding.keyboard, binding.tvNum, new BackDataListener() {
            @Override
            public void back(Object data) {
            }
        });
    }


    void refreshUI() {
        binding.pageTitle.setText(pageTitle);
    }

}
