/*
 * Binds the dialog_getinvite_reward layout: bind collects two ImageViews (btnGet, ivHead) and
 * three TextViews (time, tvName, tvPhone) from under the RelativeLayout root, then builds the
 * binding through the private constructor. Both inflate overloads end in bind, so every instance
 * they return has all five views resolved.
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

public final class DialogGetinviteRewardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnGet;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  /**
   * Takes the five children in the same order bind looks them up; the constructor only stores them
   * and does no checking.
   */
  private DialogGetinviteRewardBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnGet,
      @NonNull ImageView ivHead, @NonNull TextView time, @NonNull TextView tvName,
      @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.btnGet = btnGet;
    this.ivHead = ivHead;
    this.time = time;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGetinviteRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGetinviteRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_getinvite_reward, parent, false);
    // parent is @Nullable, but when attachToParent is true it must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGetinviteRewardBinding bind(@NonNull View rootView) {
    int id;
    // Five lookups run in sequence, each resetting id first. If, say, tvName and tvPhone are both
    // absent, the block exits at tvName and the message reports tv_name.
    missingId: {
      id = R.id.btn_get;
      ImageView btnGet = ViewBindings.findChildViewById(rootView, id);
      if (btnGet == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      return new DialogGetinviteRewardBinding((RelativeLayout) rootView, btnGet, ivHead, time,
          tvName, tvPhone);
    }
    // Resolves the failing id to its resource name so the exception text shows the layout id, not
    // a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
