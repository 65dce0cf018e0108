/*
 * Wraps the item_dyimage_list layout, whose outer view must be a RelativeLayout, with typed fields
 * for its checkbox and two image views. Either inflate method inflates the layout and hands its
 * root to bind, which finds the three ids in order and throws on the first one missing.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavo.account.R;
import com.landavo.account.custom.RadiuImageView;

public final class ItemDyimageListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbEye;

  @NonNull
  public final RadiuImageView headImage;

  @NonNull
  public final ImageView reduceImg;

  /**
   * Private, so the only instances come from bind, after all three views are found non-null.
   */
  private ItemDyimageListBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbEye,
      @NonNull RadiuImageView headImage, @NonNull ImageView reduceImg) {
    this.rootView = rootView;
    this.cbEye = cbEye;
    this.headImage = headImage;
    this.reduceImg = reduceImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDyimageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDyimageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attachToParent flag never reaches the inflater, so root is the layout's own view; the
    // parent, when given, only supplies layout parameters, and attaching needs it to be non-null.
    View root = inflater.inflate(R.layout.item_dyimage_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDyimageListBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the value tried last, so if reduce_img is missing the message names reduce_img,
    // after cb_eye and head_image were found.
    missingId: {
      id = R.id.cb_eye;
      CheckBox cbEye = ViewBindings.findChildViewById(rootView, id);
      if (cbEye == null) {
        break missingId;
      }

      id = R.id.head_image;
      RadiuImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.reduce_img;
      ImageView reduceImg = ViewBindings.findChildViewById(rootView, id);
      if (reduceImg == null) {
        break missingId;
      }

      // The cast needs the root to be a RelativeLayout; any other root type fails here with a
      // ClassCastException.
      return new ItemDyimageListBinding((RelativeLayout) rootView, cbEye, headImage, reduceImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
