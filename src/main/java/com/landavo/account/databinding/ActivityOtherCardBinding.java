/*
 * Binds the views of the activity_other_card layout to public final fields, with a RelativeLayout
 * as root. Both inflate overloads inflate that layout and pass its root to bind. bind checks seven
 * child ids in order and throws with the first missing one's resource name. One extra field, root,
 * is filled from the root view itself rather than by a lookup.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavo.account.R;
import com.landavo.account.custom.RadiuImageView;

public final class ActivityOtherCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final LinearLayout llSave;

  @NonNull
  public final LinearLayout llView;

  /**
   * Same object as rootView: bind fills it by casting the given root rather than by a lookup, so
   * it can never be reported missing. getRoot and this field return the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout root;

  /**
   * The lookup is typed generically, so a view with the rv_head id that is not a RadiuImageView
   * throws ClassCastException at the assignment in bind.
   */
  @NonNull
  public final RadiuImageView rvHead;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvName;

  /**
   * Private; root and rootView receive the same reference from bind.
   */
  private ActivityOtherCardBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgClose,
      @NonNull ImageView ivQrcode, @NonNull LinearLayout llSave, @NonNull LinearLayout llView,
      @NonNull RelativeLayout root, @NonNull RadiuImageView rvHead, @NonNull TextView tvCode,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.ivQrcode = ivQrcode;
    this.llSave = llSave;
    this.llView = llView;
    this.root = root;
    this.rvHead = rvHead;
    this.tvCode = tvCode;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtherCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtherCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's own root is returned; attachToParent true needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_other_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtherCardBinding bind(@NonNull View rootView) {
    // Keeps the id of the first missing view for the error message.
    int id;
    // Each null result breaks out with id left at the failed lookup, which skips the constructor
    // and leads to the exception below.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      ImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.ll_save;
      LinearLayout llSave = ViewBindings.findChildViewById(rootView, id);
      if (llSave == null) {
        break missingId;
      }

      id = R.id.ll_view;
      LinearLayout llView = ViewBindings.findChildViewById(rootView, id);
      if (llView == null) {
        break missingId;
      }

      // Taken from the root itself, so it needs no null check; the cast throws ClassCastException
      // if the root is not a RelativeLayout.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.rv_head;
      RadiuImageView rvHead = ViewBindings.findChildViewById(rootView, id);
      if (rvHead == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views.
      return new ActivityOtherCardBinding((RelativeLayout) rootView, imgClose, ivQrcode, llSave,
          llView, root, rvHead, tvCode, tvName);
    }
    // getResourceName gives the full package:type/entry form of the failed id, for example one
    // ending in id/iv_qrcode when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
