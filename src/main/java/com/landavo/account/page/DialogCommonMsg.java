/*
 * Shows a two-button confirm dialog whose message is set through setContent before creation. Each
 * button first closes the dialog and then calls the matching method of the inherited
 * mDialogListener, if one is set.
 */
package com.landavo.account.page;

import android.content.Context;
import android.os.Bundle;

import com.landavo.account.base.BaseDialog;
import com.landavo.account.databinding.DialogCommonMsgBinding;

/**
 * Confirm dialog: a message with cancel and sure buttons, reported through the DialogListener
 * after the dialog closes.
 */
public class DialogCommonMsg extends BaseDialog<DialogCommonMsgBinding> {
    /**
     * Read once, in onCreate; left unset, the message shows empty.
     */
    String mContent;

    public DialogCommonMsg(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Set before show(); the text is put in when the dialog is created.
     */
    public void setContent(String content) {
        mContent = content;
    }

    @Override
    protected DialogCommonMsgBinding getViewBinding() {
        return DialogCommonMsgBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.diagCommonMsgContent.setText(mContent);
        binding.diagCommonMsgBtncancel.setOnClickListener(v -> {
            // Dismiss comes before the callback, so the listener always runs with the dialog
            // already closed and may open another.
            dismiss();
            if (mDialogListener != null) mDialogListener.onCncel();
        });
        binding.diagCommonMsgBtnsure.setOnClickListener(v -> {
            dismiss();
            if (mDialogListener != null) mDialogListener.onSure();
        });
    }
}
