/*
 * Shows a tips dialog with cancel and confirm buttons; each button closes the dialog and reports
 * the choice to the back-data listener, 0 for cancel and 1 for confirm.
 */
package com.landavo.account.page;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import com.landavo.account.base.BaseDialog;
import com.landavo.account.databinding.DialogYsTipsBinding;

public class DialogYsTips extends BaseDialog<DialogYsTipsBinding> {
    /**
     * Holds the context passed to whichever constructor was used.
     */
    Context mContext;

    public DialogYsTips(Context context) {
        super(context);
        mContext = context;
    }

    public DialogYsTips(Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
    }

    public DialogYsTips(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        mContext = context;
        // Only this constructor also stores the cancel listener in mCanceListener.
        mCanceListener = cancelListener;
    }

    @Override
    protected DialogYsTipsBinding getViewBinding() {
        return DialogYsTipsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.diagCommonMsgBtncancel.setOnClickListener(view -> {
            // The dialog is dismissed before the listener is called, so the callback runs after
            // the close has been requested.
            dismiss();
            if (mBackDataListener != null)
                mBackDataListener.back(0);
        });

        binding.diagCommonMsgBtnsure.setOnClickListener(view -> {
            dismiss();
            if (mBackDataListener != null)
                mBackDataListener.back(1);
        });
    }


}
