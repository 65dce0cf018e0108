/*
 * Inflates the item_invite_low_list layout and holds its RelativeLayout root with four children:
 * two ImageViews (img_lv, tv_btn) and two TextViews (tv_per, tv_reward). inflate always passes the
 * new view to bind, which looks up the four ids in that fixed order and stops at the first one
 * that is absent. Only bind calls the private constructor, so every field of an instance is
 * non-null.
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

public final class ItemInviteLowListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgLv;

  /**
   * Declared and looked up as an ImageView despite its name; the layout's tv_btn must be an
   * ImageView or bind fails on the cast.
   */
  @NonNull
  public final ImageView tvBtn;

  @NonNull
  public final TextView tvPer;

  @NonNull
  public final TextView tvReward;

  private ItemInviteLowListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgLv,
      @NonNull ImageView tvBtn, @NonNull TextView tvPer, @NonNull TextView tvReward) {
    this.rootView = rootView;
    this.imgLv = imgLv;
    this.tvBtn = tvBtn;
    this.tvPer = tvPer;
    this.tvReward = tvReward;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInviteLowListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInviteLowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_invite_low_list, parent, false);
    // addView is called on parent, so it must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInviteLowListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.img_lv;
      ImageView imgLv = ViewBindings.findChildViewById(rootView, id);
      if (imgLv == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      ImageView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_per;
      TextView tvPer = ViewBindings.findChildViewById(rootView, id);
      if (tvPer == null) {
        break missingId;
      }

      id = R.id.tv_reward;
      TextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      return new ItemInviteLowListBinding((RelativeLayout) rootView, imgLv, tvBtn, tvPer, tvReward);
    }
    // Only the first missing id is reported: if tv_per and tv_reward are both absent, the message
    // ends in id/tv_per.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
