/*
 * Gives typed access to the views of the dialog_me_card layout, whose root is a RelativeLayout.
 * bind resolves six children by id in declaration order and takes the root field from the root
 * view itself. Binding stops at the first missing id and throws, naming it. Callers reach the QR
 * image, avatar, name and code text, and the two LinearLayout containers, through the public final
 * fields.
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

public final class DialogMeCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final LinearLayout llSave;

  @NonNull
  public final LinearLayout llView;

  /**
   * This is the same object as rootView; bind takes it from the root rather than looking it up by
   * id.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final RadiuImageView rvHead;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvName;

  private DialogMeCardBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivQrcode,
      @NonNull LinearLayout llSave, @NonNull LinearLayout llView, @NonNull RelativeLayout root,
      @NonNull RadiuImageView rvHead, @NonNull TextView tvCode, @NonNull TextView tvName) {
    this.rootView = rootView;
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
  public static DialogMeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's LayoutParams; a true attachToParent adds the
    // view afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_me_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMeCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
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

      // The root doubles as this field, so id still holds R.id.ll_view at this point, and the next
      // lookup overwrites it before any failure can read it.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.rv_head;
      // The field is typed as RadiuImageView, so the view with id rv_head must be of that class,
      // or else the assignment from the generic lookup throws ClassCastException.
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

      return new DialogMeCardBinding((RelativeLayout) rootView, ivQrcode, llSave, llView, root,
          rvHead, tvCode, tvName);
    }
    // id holds the last lookup attempted; if every view up to tv_code is found but tv_name is
    // absent, the message names tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
