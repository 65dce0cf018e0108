/*
 * Binds the item_com_emoji_list row layout, a RelativeLayout holding a RadiuImageView and an
 * ImageView, to typed final fields. The inflate overloads create the row and pass it to bind,
 * which looks up both children and either returns the binding or throws naming the first one
 * missing.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavo.account.R;
import com.landavo.account.custom.RadiuImageView;

public final class ItemComEmojiListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadiuImageView headImage;

  @NonNull
  public final ImageView imgad;

  private ItemComEmojiListBinding(@NonNull RelativeLayout rootView,
      @NonNull RadiuImageView headImage, @NonNull ImageView imgad) {
    this.rootView = rootView;
    this.headImage = headImage;
    this.imgad = imgad;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemComEmojiListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemComEmojiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated row itself, not the parent, is handed to bind; a
    // caller passing attachToParent true must also supply a non-null parent.
    View root = inflater.inflate(R.layout.item_com_emoji_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemComEmojiListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // head_image is checked before imgad, so if both are absent the error names head_image.
      id = R.id.head_image;
      RadiuImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.imgad;
      ImageView imgad = ViewBindings.findChildViewById(rootView, id);
      if (imgad == null) {
        break missingId;
      }

      // This throws ClassCastException if the row's top element is not a RelativeLayout.
      return new ItemComEmojiListBinding((RelativeLayout) rootView, headImage, imgad);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
