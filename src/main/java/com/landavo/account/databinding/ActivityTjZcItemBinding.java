/*
 * Holds one row's views from activity_tj_zc_item: an ImageView and three TextViews under a
 * LinearLayout root. Either inflate or bind on an already inflated row resolves the four ids in
 * order, and only then is the instance constructed.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavo.account.R;

/**
 * Binding for activity_tj_zc_item, one account row: icon, name, remark and amount.
 */
public final class ActivityTjZcItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView homeImage;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  private ActivityTjZcItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView homeImage,
      @NonNull TextView tvIntro, @NonNull TextView tvName, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.homeImage = homeImage;
    this.tvIntro = tvIntro;
    this.tvName = tvName;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTjZcItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, so the row gets no layout params from a list container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTjZcItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, its layout params apply to the row. Attaching is left to addView so
    // that the returned binding wraps the row, not the parent.
    View root = inflater.inflate(R.layout.activity_tj_zc_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTjZcItemBinding bind(@NonNull View rootView) {
    // id names the first view not found, for the error below.
    int id;
    // The first missing id ends the block: a row that has home_image and tv_intro but lacks
    // tv_name reports R.id.tv_name.
    missingId: {
      id = R.id.home_image;
      ImageView homeImage = ViewBindings.findChildViewById(rootView, id);
      if (homeImage == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // Fails with ClassCastException if the row's root is not a LinearLayout.
      return new ActivityTjZcItemBinding((LinearLayout) rootView, homeImage, tvIntro, tvName,
          tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
