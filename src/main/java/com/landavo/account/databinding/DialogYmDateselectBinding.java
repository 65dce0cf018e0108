/*
 * Binds the dialog_ym_dateselect layout: a btnSure TextView and two WheelViews under a
 * RelativeLayout root that also serves as rlDialog. bind looks them up in the order btn_sure,
 * wheel_view1, wheel_view2 and returns a holder only when all three exist.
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

public final class DialogYmDateselectBinding implements ViewBinding {
    public final TextView btnSure;
    /**
     * Not a separate child view; it is the root itself, identical to what getRoot returns.
     */
    public final RelativeLayout rlDialog;
    private final RelativeLayout rootView;
    public final WheelView wheelView1;
    public final WheelView wheelView2;

    private DialogYmDateselectBinding(RelativeLayout rootView, TextView btnSure, RelativeLayout rlDialog, WheelView wheelView1, WheelView wheelView2) {
        this.rootView = rootView;
        this.btnSure = btnSure;
        this.rlDialog = rlDialog;
        this.wheelView1 = wheelView1;
        this.wheelView2 = wheelView2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static DialogYmDateselectBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogYmDateselectBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_ym_dateselect, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogYmDateselectBinding bind(View rootView) {
        // id is updated before each lookup so the exception names the first absent view; for
        // example, with both wheels missing the chain stops at wheel_view1 and id holds
        // R.id.wheel_view1.
        int id = R.id.btn_sure;
        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.btn_sure);
        if (textView != null) {
            // The cast runs right after btnSure is found; a root that is not a RelativeLayout
            // throws ClassCastException before the wheel lookups.
            RelativeLayout relativeLayout = (RelativeLayout) rootView;
            id = R.id.wheel_view1;
            WheelView wheelView = (WheelView) ViewBindings.findChildViewById(rootView, R.id.wheel_view1);
            if (wheelView != null) {
                id = R.id.wheel_view2;
                WheelView wheelView2 = (WheelView) ViewBindings.findChildViewById(rootView, R.id.wheel_view2);
                if (wheelView2 != null) {
                    // relativeLayout is passed twice, filling both rootView and rlDialog.
                    return new DialogYmDateselectBinding(relativeLayout, textView, relativeLayout, wheelView, wheelView2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
