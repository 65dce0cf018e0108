/*
 * Binds the dialog_ys_tips layout, exposing its two Buttons, diagCommonMsgBtncancel and
 * diagCommonMsgBtnsure, from a RelativeLayout root; bind requires both and throws naming the first
 * one absent.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavo.account.R;

public final class DialogYsTipsBinding implements ViewBinding {
    public final Button diagCommonMsgBtncancel;
    public final Button diagCommonMsgBtnsure;
    private final RelativeLayout rootView;

    private DialogYsTipsBinding(RelativeLayout rootView, Button diagCommonMsgBtncancel, Button diagCommonMsgBtnsure) {
        this.rootView = rootView;
        this.diagCommonMsgBtncancel = diagCommonMsgBtncancel;
        this.diagCommonMsgBtnsure = diagCommonMsgBtnsure;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * No parent is given, so LayoutInflater builds no LayoutParams for the root and its layout_
     * attributes are ignored.
     */
    public static DialogYsTipsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogYsTipsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_ys_tips, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogYsTipsBinding bind(View rootView) {
        // diag_common_msg_btncancel is looked up first: if both buttons are missing, id stays
        // R.id.diag_common_msg_btncancel and that is the name reported.
        int id = R.id.diag_common_msg_btncancel;
        Button button = (Button) ViewBindings.findChildViewById(rootView, R.id.diag_common_msg_btncancel);
        if (button != null) {
            id = R.id.diag_common_msg_btnsure;
            Button button2 = (Button) ViewBindings.findChildViewById(rootView, R.id.diag_common_msg_btnsure);
            if (button2 != null) {
                // The root is cast only after both lookups pass, so a missing button is reported
                // ahead of any ClassCastException.
                return new DialogYsTipsBinding((RelativeLayout) rootView, button, button2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
