/*
 * Gives typed access to the views of the activity_me_card layout. Its root is a ScrollView holding
 * ImageViews, a RadiuImageView, a RelativeLayout, a LinearLayout and a run of TextViews. Both
 * inflate overloads end in bind, which looks up each required id once in a fixed order and either
 * builds the instance or throws an error naming the first id it could not find. The root is stored
 * twice: as the private rootView behind getRoot and as the public root field. Both refer to the
 * same ScrollView.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavo.account.R;
import com.landavo.account.custom.RadiuImageView;

public final class ActivityMeCardBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivQrcode;

  /**
   * A plain RelativeLayout in this layout, with no nested binding.
   */
  @NonNull
  public final RelativeLayout pageTopview;

  @NonNull
  public final LinearLayout rlView;

  /**
   * Not looked up by id; bind fills it with the root view itself, so it always equals getRoot().
   */
  @NonNull
  public final ScrollView root;

  @NonNull
  public final RadiuImageView rvHead;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvQq;

  @NonNull
  public final TextView tvQqc;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWx;

  @NonNull
  public final TextView tvWxc;

  private ActivityMeCardBinding(@NonNull ScrollView rootView, @NonNull ImageView headImage,
      @NonNull ImageView ivBack, @NonNull ImageView ivQrcode,
      @NonNull RelativeLayout pageTopview, @NonNull LinearLayout rlView,
      @NonNull ScrollView root, @NonNull RadiuImageView rvHead, @NonNull TextView tvAge,
      @NonNull TextView tvCode, @NonNull TextView tvName, @NonNull TextView tvQq,
      @NonNull TextView tvQqc, @NonNull TextView tvSave, @NonNull TextView tvSex,
      @NonNull TextView tvTitle, @NonNull TextView tvWx, @NonNull TextView tvWxc) {
    this.rootView = rootView;
    this.headImage = headImage;
    this.ivBack = ivBack;
    this.ivQrcode = ivQrcode;
    this.pageTopview = pageTopview;
    this.rlView = rlView;
    this.root = root;
    this.rvHead = rvHead;
    this.tvAge = tvAge;
    this.tvCode = tvCode;
    this.tvName = tvName;
    this.tvQq = tvQq;
    this.tvQqc = tvQqc;
    this.tvSave = tvSave;
    this.tvSex = tvSex;
    this.tvTitle = tvTitle;
    this.tvWx = tvWx;
    this.tvWxc = tvWxc;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no layout params from its layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; adding the root to the parent happens
    // below, and only when asked for.
    View root = inflater.inflate(R.layout.activity_me_card, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is updated before every search, so on a break it names the failed lookup. If head_image
    // and iv_back are present but iv_qrcode is absent, the thrown message names iv_qrcode.
    missingId: {
      id = R.id.head_image;
      ImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      ImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.page_topview;
      RelativeLayout pageTopview = ViewBindings.findChildViewById(rootView, id);
      if (pageTopview == null) {
        break missingId;
      }

      id = R.id.rl_view;
      LinearLayout rlView = ViewBindings.findChildViewById(rootView, id);
      if (rlView == null) {
        break missingId;
      }

      // This step sets no id and cannot break. If the root is not a ScrollView, the cast throws
      // ClassCastException here, after five lookups have already succeeded.
      ScrollView root = (ScrollView) rootView;

      id = R.id.rv_head;
      // findChildViewById returns a generic type, so the cast to RadiuImageView happens at this
      // assignment. A view of another class under rv_head fails here with ClassCastException.
      RadiuImageView rvHead = ViewBindings.findChildViewById(rootView, id);
      if (rvHead == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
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

      id = R.id.tv_qq;
      TextView tvQq = ViewBindings.findChildViewById(rootView, id);
      if (tvQq == null) {
        break missingId;
      }

      id = R.id.tv_qqc;
      TextView tvQqc = ViewBindings.findChildViewById(rootView, id);
      if (tvQqc == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_wx;
      TextView tvWx = ViewBindings.findChildViewById(rootView, id);
      if (tvWx == null) {
        break missingId;
      }

      id = R.id.tv_wxc;
      TextView tvWxc = ViewBindings.findChildViewById(rootView, id);
      if (tvWxc == null) {
        break missingId;
      }

      // rootView and root are passed as the same object; this cast repeats the one made for root
      // above.
      return new ActivityMeCardBinding((ScrollView) rootView, headImage, ivBack, ivQrcode,
          pageTopview, rlView, root, rvHead, tvAge, tvCode, tvName, tvQq, tvQqc, tvSave, tvSex,
          tvTitle, tvWx, tvWxc);
    }
    // Runs only after a break; getResourceName turns the numeric id into a name such as
    // package:id/tv_wxc.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views show up here, when bind runs, rather than later as null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
