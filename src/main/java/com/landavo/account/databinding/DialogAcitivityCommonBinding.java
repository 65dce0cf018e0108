/*
 * Binds the dialog_acitivity_common layout: bind looks up the img and imgClose ImageViews among
 * the root's descendants and reuses the root RelativeLayout itself as rlDialog. As a result,
 * rlDialog and getRoot() return the same object, so changes made through one are seen through the
 * other.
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

public final class DialogAcitivityCommonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RelativeLayout rlDialog;

  private DialogAcitivityCommonBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img,
      @NonNull ImageView imgClose, @NonNull RelativeLayout rlDialog) {
    this.rootView = rootView;
    this.img = img;
    this.imgClose = imgClose;
    this.rlDialog = rlDialog;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAcitivityCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAcitivityCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only supplies layout params. Attaching, when asked,
    // happens through parent.addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_acitivity_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAcitivityCommonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // Only reached when img was found; a missing imgClose leaves id at R.id.img_close for the
      // error message.
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      // The root layout itself is the dialog container
      RelativeLayout rlDialog = (RelativeLayout) rootView;

      // The root is cast twice, once for rootView and once as rlDialog above; both casts need a
      // RelativeLayout root.
      return new DialogAcitivityCommonBinding((RelativeLayout) rootView, img, imgClose, rlDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
