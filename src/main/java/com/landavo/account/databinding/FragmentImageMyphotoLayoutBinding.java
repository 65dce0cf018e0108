/*
 * Binds the fragment_image_myphoto_layout layout: an ImageView btnVideo, a ProgressBar loading and
 * a SmoothImageView photoView under a RelativeLayout root. bind resolves the three children in
 * that order and throws naming the first missing one. The root is exposed both through getRoot and
 * through the public rootView field.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavo.account.R;
import com.previewlibrary.wight.SmoothImageView;

public final class FragmentImageMyphotoLayoutBinding implements ViewBinding {
    public final ImageView btnVideo;
    public final ProgressBar loading;
    public final SmoothImageView photoView;
    /**
     * Public alias of the root: holds the same RelativeLayout as rootView_, because bind passes
     * one cast reference for both.
     */
    public final RelativeLayout rootView;
    /**
     * The trailing underscore keeps this private getRoot field distinct from the public rootView
     * field of the same value.
     */
    private final RelativeLayout rootView_;

    /**
     * The parameter names are crossed: the constructor's rootView fills rootView_, and rootView2
     * fills the public rootView.
     */
    private FragmentImageMyphotoLayoutBinding(RelativeLayout rootView, ImageView btnVideo, ProgressBar loading, SmoothImageView photoView, RelativeLayout rootView2) {
        this.rootView_ = rootView;
        this.btnVideo = btnVideo;
        this.loading = loading;
        this.photoView = photoView;
        this.rootView = rootView2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView_;
    }

    public static FragmentImageMyphotoLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentImageMyphotoLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_image_myphoto_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentImageMyphotoLayoutBinding bind(View rootView) {
        // id holds the ID being looked up; with loading absent, id is R.id.loading at the throw
        // and photoView is never searched.
        int id = R.id.btnVideo;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.btnVideo);
        if (imageView != null) {
            id = R.id.loading;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.loading);
            if (progressBar != null) {
                id = R.id.photoView;
                SmoothImageView smoothImageView = (SmoothImageView) ViewBindings.findChildViewById(rootView, R.id.photoView);
                if (smoothImageView != null) {
                    RelativeLayout relativeLayout = (RelativeLayout) rootView;
                    return new FragmentImageMyphotoLayoutBinding(relativeLayout, imageView, progressBar, smoothImageView, relativeLayout);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
