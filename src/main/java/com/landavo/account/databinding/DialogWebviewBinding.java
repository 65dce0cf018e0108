/*
 * Binds the dialog_webview layout, a LinearLayout root holding one WebView, so callers reach the
 * WebView through a field; inflate builds the tree and bind resolves the single child.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavo.account.R;

public final class DialogWebviewBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final WebView webview;

    private DialogWebviewBinding(LinearLayout rootView, WebView webview) {
        this.rootView = rootView;
        this.webview = webview;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static DialogWebviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogWebviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The attach argument is always false here; the explicit addView below does any attaching.
        View root = inflater.inflate(R.layout.dialog_webview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogWebviewBinding bind(View rootView) {
        // ViewBindings.findChildViewById searches the root's descendants, not the root itself, so
        // the WebView must be nested inside the LinearLayout.
        WebView webview = (WebView) ViewBindings.findChildViewById(rootView, R.id.webview);
        if (webview != null) {
            return new DialogWebviewBinding((LinearLayout) rootView, webview);
        }
        // With one lookup no id variable is needed; the message names R.id.webview directly.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.webview)));
    }
}
