/*
 * Gives typed access to the me_zdym_top3_item layout: two ImageViews and three TextViews under a
 * RelativeLayout root. Inflation always goes through bind, which resolves img_icon, img_up,
 * tv_rank, tv_type and tv_up in order. bind returns a binding only if every one is found and
 * otherwise throws with the name of the first one missing.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavo.account.R;

public final class MeZdymTop3ItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView imgUp;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUp;

  /**
   * Private, so the invariant that all five views are non-null holds for every instance.
   */
  private MeZdymTop3ItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgIcon,
      @NonNull ImageView imgUp, @NonNull TextView tvRank, @NonNull TextView tvType,
      @NonNull TextView tvUp) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.imgUp = imgUp;
    this.tvRank = tvRank;
    this.tvType = tvType;
    this.tvUp = tvUp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeZdymTop3ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeZdymTop3ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent without attaching, so layout params come from the parent while
    // the returned view is this layout's own root.
    View root = inflater.inflate(R.layout.me_zdym_top3_item, parent, false);
    if (attachToParent) {
      // Attaching is done here by hand. A null parent with attachToParent true throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeZdymTop3ItemBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // The order of the lookups below fixes which id is reported: with img_up and tv_up both
    // absent, the message names img_up.
    missingId: {
      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.img_up;
      ImageView imgUp = ViewBindings.findChildViewById(rootView, id);
      if (imgUp == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_up;
      TextView tvUp = ViewBindings.findChildViewById(rootView, id);
      if (tvUp == null) {
        break missingId;
      }

      // Every lookup found its view. The root is cast to RelativeLayout and throws
      // ClassCastException if it is any other class.
      return new MeZdymTop3ItemBinding((RelativeLayout) rootView, imgIcon, imgUp, tvRank, tvType,
          tvUp);
    }
    // getResourceName yields the full name, for example one ending in id/tv_up, so the message
    // identifies the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
