/*
 * Binds activity_tj_zc_type, whose only required views are the included top bar and a RecyclerView
 * under a RelativeLayout root. bind resolves both in order and constructs the instance. inflate
 * inflates the layout and calls bind.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavo.account.R;

/**
 * Binding for activity_tj_zc_type, the grid of account types under the common top bar.
 */
public final class ActivityTjZcTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PageCommonTopviewBinding pageTopview;

  @NonNull
  public final RecyclerView recyclerview;

  private ActivityTjZcTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull PageCommonTopviewBinding pageTopview, @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.pageTopview = pageTopview;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTjZcTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTjZcTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that bind receives the layout root; addView attaches
    // it afterwards if requested.
    View root = inflater.inflate(R.layout.activity_tj_zc_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTjZcTypeBinding bind(@NonNull View rootView) {
    // id names the first view not found, for the error below.
    int id;
    // There are two lookups. A missing page_topview stops before recyclerview is tried, and a
    // missing recyclerview reports R.id.recyclerview after the top bar has already been bound.
    missingId: {
      id = R.id.page_topview;
      View pageTopview = ViewBindings.findChildViewById(rootView, id);
      if (pageTopview == null) {
        break missingId;
      }
      PageCommonTopviewBinding binding_pageTopview = PageCommonTopviewBinding.bind(pageTopview);

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // Needs the layout root to be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityTjZcTypeBinding((RelativeLayout) rootView, binding_pageTopview,
          recyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
