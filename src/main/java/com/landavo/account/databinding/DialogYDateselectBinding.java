/*
 * Binds the dialog_y_dateselect layout, which has one btnSure TextView and one WheelView under a
 * RelativeLayout root; bind requires both and throws naming whichever is missing first.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavo.account.R;
import com.landavo.account.wheel.WheelView;

public final class DialogYDateselectBinding implements ViewBinding {
    public final TextView btnSure;
    /**
     * Same object as rootView: bind passes the cast root into both constructor slots.
     */
    public final RelativeLayout rlDialog;
    private final RelativeLayout rootView;
    public final WheelView wheelView1;

    private DialogYDateselectBinding(RelativeLayout rootView, TextView btnSure, RelativeLayout rlDialog, WheelView wheelView1) {
        this.rootView = rootView;
        this.btnSure = btnSure;
        this.rlDialog = rlDialog;
        this.wheelView1 = wheelView1;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static DialogYDateselectBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogYDateselectBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_y_dateselect, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogYDateselectBinding bind(View rootView) {
        // id starts at btn_sure and switches to wheel_view1 only after that second lookup fails,
        // so the message is correct either way: btnSure found but wheel_view1 null leaves id =
        // R.id.wheel_view1 at the throw.
        int id = R.id.btn_sure;
        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.btn_sure);
        if (textView != null) {
            // The cast happens once btnSure is found, before the WheelView lookup, so a root of
            // another type fails with ClassCastException.
            RelativeLayout relativeLayout = (RelativeLayout) rootView;
            WheelView wheelView = (WheelView) ViewBindings.findChildViewById(rootView, R.id.wheel_view1);
            if (wheelView != null) {
                return new DialogYDateselectBinding(relativeLayout, textView, relativeLayout, wheelView);
            }
            id = R.id.wheel_view1;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
