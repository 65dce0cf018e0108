/*
 * Binds the dialog_update_version layout to final fields: four TextViews, a ProgressBar and an
 * inner RelativeLayout, all below a RelativeLayout root. inflate builds the view tree and defers
 * to bind. bind checks the six children in a fixed order and throws naming the first one missing,
 * so a returned binding has no null fields.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavo.account.R;

public final class DialogUpdateVersionBinding implements ViewBinding {
    public final TextView btnDown;
    public final TextView diagUpdateVContent;
    public final ProgressBar progressBar;
    /**
     * Backs getRoot; it comes from casting the view passed to bind, not from an ID lookup, unlike
     * updateView.
     */
    private final RelativeLayout rootView;
    public final TextView tvDownProgress;
    public final TextView tvVersion;
    public final RelativeLayout updateView;

    private DialogUpdateVersionBinding(RelativeLayout rootView, TextView btnDown, TextView diagUpdateVContent, ProgressBar progressBar, TextView tvDownProgress, TextView tvVersion, RelativeLayout updateView) {
        this.rootView = rootView;
        this.btnDown = btnDown;
        this.diagUpdateVContent = diagUpdateVContent;
        this.progressBar = progressBar;
        this.tvDownProgress = tvDownProgress;
        this.tvVersion = tvVersion;
        this.updateView = updateView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * With no parent, LayoutInflater creates no LayoutParams for the root, so its layout_
     * attributes are ignored.
     */
    public static DialogUpdateVersionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogUpdateVersionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_update_version, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogUpdateVersionBinding bind(View rootView) {
        // Each step sets id before its lookup; if tv_version is missing, id is R.id.tv_version
        // when execution drops to the throw, and the message names it.
        int id = R.id.btn_down;
        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.btn_down);
        if (textView != null) {
            id = R.id.diag_update_v_content;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.diag_update_v_content);
            if (textView2 != null) {
                id = R.id.progressBar;
                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.progressBar);
                if (progressBar != null) {
                    id = R.id.tv_down_progress;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_down_progress);
                    if (textView3 != null) {
                        id = R.id.tv_version;
                        TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_version);
                        if (textView4 != null) {
                            id = R.id.update_view;
                            // update_view is a separate child RelativeLayout inside the root, not
                            // the root itself.
                            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.update_view);
                            if (relativeLayout != null) {
                                // Unlike some sibling bindings, the root is cast only after all
                                // six lookups succeed, so a missing child is reported before any
                                // ClassCastException.
                                return new DialogUpdateVersionBinding((RelativeLayout) rootView, textView, textView2, progressBar, textView3, textView4, relativeLayout);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the int ID into its package:type/name string for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
