/*
 * Wraps the banner_item layout: inflate creates the RelativeLayout tree, and bind fetches an
 * ImageView, a ProgressBar and a TextView from it into public final fields. All three must exist
 * in the inflated layout, or bind throws before any binding object is made.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavo.account.R;

public final class BannerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final TextView tvdown;

  private BannerItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img,
      @NonNull ProgressBar pb, @NonNull TextView tvdown) {
    this.rootView = rootView;
    this.img = img;
    this.pb = pb;
    this.tvdown = tvdown;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach=false lets the inflater size the root from the parent's layout
    // params. The addView step is left to attachToParent, so a null parent with attachToParent
    // true fails at addView.
    View root = inflater.inflate(R.layout.banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order img, pb, tvdown, and id is reassigned before each one. If both pb
    // and tvdown are missing, the break happens at pb, so the message names pb.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.tvdown;
      TextView tvdown = ViewBindings.findChildViewById(rootView, id);
      if (tvdown == null) {
        break missingId;
      }

      return new BannerItemBinding((RelativeLayout) rootView, img, pb, tvdown);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
