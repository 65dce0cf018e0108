/*
 * Binds the dialog_ymd_dateselect layout: a btnSure TextView and three WheelViews under a
 * RelativeLayout root that doubles as rlDialog. bind walks btn_sure, wheel_view1, wheel_view2 and
 * wheel_view3 in that order. It builds the holder only when each lookup succeeds, so no returned
 * field is null.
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

public final class DialogYmdDateselectBinding implements ViewBinding {
    public final TextView btnSure;
    /**
     * Same object as rootView, supplied by bind rather than found by ID.
     */
    public final RelativeLayout rlDialog;
    private final RelativeLayout rootView;
    public final WheelView wheelView1;
    public final WheelView wheelView2;
    public final WheelView wheelView3;

    private DialogYmdDateselectBinding(RelativeLayout rootView, TextView btnSure, RelativeLayout rlDialog, WheelView wheelView1, WheelView wheelView2, WheelView wheelView3) {
        this.rootView = rootView;
        this.btnSure = btnSure;
        this.rlDialog = rlDialog;
        this.wheelView1 = wheelView1;
        this.wheelView2 = wheelView2;
        this.wheelView3 = wheelView3;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static DialogYmdDateselectBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent with a null parent fails at addView with NullPointerException.
     */
    public static DialogYmdDateselectBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_ymd_dateselect, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogYmdDateselectBinding bind(View rootView) {
        // id tracks the current lookup; if wheel_view2 is null, id is R.id.wheel_view2 when the
        // throw runs, and wheel_view3 is never searched.
        int id = R.id.btn_sure;
        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.btn_sure);
        if (textView != null) {
            // The cast runs before the wheel lookups, so a non-RelativeLayout root throws
            // ClassCastException rather than the missing-view exception.
            RelativeLayout relativeLayout = (RelativeLayout) rootView;
            id = R.id.wheel_view1;
            WheelView wheelView = (WheelView) ViewBindings.findChildViewById(rootView, R.id.wheel_view1);
            if (wheelView != null) {
                id = R.id.wheel_view2;
                WheelView wheelView2 = (WheelView) ViewBindings.findChildViewById(rootView, R.id.wheel_view2);
                if (wheelView2 != null) {
                    id = R.id.wheel_view3;
                    WheelView wheelView3 = (WheelView) ViewBindings.findChildViewById(rootView, R.id.wheel_view3);
                    if (wheelView3 != null) {
                        // The root fills both the rootView and rlDialog parameters.
                        return new DialogYmdDateselectBinding(relativeLayout, textView, relativeLayout, wheelView, wheelView2, wheelView3);
                    }
                }
            }
        }
        // getResourceName resolves the failing id into a readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
