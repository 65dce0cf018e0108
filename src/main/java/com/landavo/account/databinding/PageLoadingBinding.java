/*
 * Binds the page_loading layout, whose RelativeLayout root must contain one child, flAd, which is
 * also a RelativeLayout. With only one lookup, bind needs no labeled block: it checks that child
 * directly and either throws an exception naming its id or returns the binding.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavo.account.R;

public final class PageLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout flAd;

  private PageLoadingBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout flAd) {
    this.rootView = rootView;
    this.flAd = flAd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.page_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageLoadingBinding bind(@NonNull View rootView) {
    // A view of another class under flAd fails here with ClassCastException from the generic
    // lookup, before the null check is reached.
    RelativeLayout flAd = ViewBindings.findChildViewById(rootView, R.id.flAd);
    if (flAd == null) {
      String missingId = rootView.getResources().getResourceName(R.id.flAd);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Because of this cast, the layout's top element must remain a RelativeLayout.
    return new PageLoadingBinding((RelativeLayout) rootView, flAd);
  }
}
