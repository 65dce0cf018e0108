/*
 * Gives typed access to the views of the dialog_tj_time layout: one RecyclerView, two TextViews
 * and three WheelViews under a RelativeLayout root. Either inflate overload builds the view tree
 * without attaching it, then hands it to bind. bind resolves each child by ID in field order and
 * returns a holder only when all six are present; otherwise it throws naming the first ID it could
 * not find.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavo.account.R;
import com.landavo.account.wheel.WheelView;

public final class DialogTjTimeBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final RecyclerView recyclerview;
    /**
     * Not looked up by ID: bind passes the root view itself here, so root and getRoot() are the
     * same object.
     */
    public final RelativeLayout root;
    public final TextView tvTimeL;
    public final TextView tvTimeR;
    public final WheelView wheelView1;
    public final WheelView wheelView2;
    public final WheelView wheelView3;

    private DialogTjTimeBinding(RelativeLayout rootView, RecyclerView recyclerview, RelativeLayout root, TextView tvTimeL, TextView tvTimeR, WheelView wheelView1, WheelView wheelView2, WheelView wheelView3) {
        this.rootView = rootView;
        this.recyclerview = recyclerview;
        this.root = root;
        this.tvTimeL = tvTimeL;
        this.tvTimeR = tvTimeR;
        this.wheelView1 = wheelView1;
        this.wheelView2 = wheelView2;
        this.wheelView3 = wheelView3;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static DialogTjTimeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null or addView throws a
     * NullPointerException.
     */
    public static DialogTjTimeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The attach flag is passed as false and the view is added by the explicit addView below,
        // so it is added at most once while parent still supplies its LayoutParams.
        View root = inflater.inflate(R.layout.dialog_tj_time, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogTjTimeBinding bind(View rootView) {
        // id always names the lookup in progress, so the throw after the nested checks reports the
        // first missing view; with tv_time_r absent, id is R.id.tv_time_r when control falls
        // through.
        int id = R.id.recyclerview;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerview);
        if (recyclerView != null) {
            // The cast runs right after the first lookup and before the others, so a root of
            // another type throws ClassCastException instead of the missing-view error.
            RelativeLayout relativeLayout = (RelativeLayout) rootView;
            id = R.id.tv_time_l;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_time_l);
            if (textView != null) {
                id = R.id.tv_time_r;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_time_r);
                if (textView2 != null) {
                    id = R.id.wheel_view1;
                    WheelView wheelView = (WheelView) ViewBindings.findChildViewById(rootView, R.id.wheel_view1);
                    if (wheelView != null) {
                        id = R.id.wheel_view2;
                        WheelView wheelView2 = (WheelView) ViewBindings.findChildViewById(rootView, R.id.wheel_view2);
                        if (wheelView2 != null) {
                            id = R.id.wheel_view3;
                            WheelView wheelView3 = (WheelView) ViewBindings.findChildViewById(rootView, R.id.wheel_view3);
                            if (wheelView3 != null) {
                                return new DialogTjTimeBinding((RelativeLayout) rootView, recyclerView, relativeLayout, textView, textView2, wheelView, wheelView2, wheelView3);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
