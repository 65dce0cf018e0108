/*
 * Binds the thirty required views of the activity_person_center layout to public final fields
 * under a ScrollView root. Both inflate overloads inflate that layout and hand its root to bind,
 * which is also usable directly on a root inflated elsewhere. bind looks up every id in a fixed
 * order, wraps the included page_topview layout in its own binding, and builds the instance only
 * when all lookups succeed. Any missing id stops the lookups at once and throws with that id's
 * resource name. The layout mixes camel-case and underscore ids, and each R.id reference must
 * match the layout exactly.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavo.account.R;

public final class ActivityPersonCenterBinding implements ViewBinding {
  /**
   * A ScrollView holds a single direct child, so every view below is found under that child;
   * getRoot returns this narrower type in place of View.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Declared as LinearLayout, so whatever view carries the imgNoVip id must be a LinearLayout, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout imgNoVip;

  @NonNull
  public final ImageView imgVideo;

  @NonNull
  public final ImageView imgVipLv;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout ll4;

  @NonNull
  public final LinearLayout ll5;

  @NonNull
  public final LinearLayout ll6;

  @NonNull
  public final LinearLayout llVip;

  @NonNull
  public final LinearLayout llcontact;

  @NonNull
  public final LinearLayout llguide;

  @NonNull
  public final LinearLayout llproto;

  @NonNull
  public final LinearLayout llpset;

  @NonNull
  public final LinearLayout llrank;

  @NonNull
  public final LinearLayout llset;

  @NonNull
  public final LinearLayout llvipopen;

  @NonNull
  public final LinearLayout llviptime;

  @NonNull
  public final LinearLayout llwallet;

  @NonNull
  public final LinearLayout llzfb;

  /**
   * Holds the binding of an included layout, not a view; bind builds it from the view with the
   * page_topview id, and the included views are reached through this field.
   */
  @NonNull
  public final PageCommonTopviewBinding pageTopview;

  @NonNull
  public final ProgressBar pbVipLv;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final RelativeLayout rlVip;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVipnum;

  @NonNull
  public final TextView tvid;

  @NonNull
  public final TextView tvvip;

  /**
   * Private so that instances come only from bind; the arguments arrive in the same order the
   * lookups run, and each is stored as given.
   */
  private ActivityPersonCenterBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout imgNoVip, @NonNull ImageView imgVideo, @NonNull ImageView imgVipLv,
      @NonNull ImageView ivHead, @NonNull LinearLayout ll1, @NonNull LinearLayout ll2,
      @NonNull LinearLayout ll3, @NonNull LinearLayout ll4, @NonNull LinearLayout ll5,
      @NonNull LinearLayout ll6, @NonNull LinearLayout llVip, @NonNull LinearLayout llcontact,
      @NonNull LinearLayout llguide, @NonNull LinearLayout llproto, @NonNull LinearLayout llpset,
      @NonNull LinearLayout llrank, @NonNull LinearLayout llset, @NonNull LinearLayout llvipopen,
      @NonNull LinearLayout llviptime, @NonNull LinearLayout llwallet, @NonNull LinearLayout llzfb,
      @NonNull PageCommonTopviewBinding pageTopview, @NonNull ProgressBar pbVipLv,
      @NonNull RelativeLayout rlHead, @NonNull RelativeLayout rlVip, @NonNull TextView tvName,
      @NonNull TextView tvTime, @NonNull TextView tvVipnum, @NonNull TextView tvid,
      @NonNull TextView tvvip) {
    this.rootView = rootView;
    this.imgNoVip = imgNoVip;
    this.imgVideo = imgVideo;
    this.imgVipLv = imgVipLv;
    this.ivHead = ivHead;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.ll4 = ll4;
    this.ll5 = ll5;
    this.ll6 = ll6;
    this.llVip = llVip;
    this.llcontact = llcontact;
    this.llguide = llguide;
    this.llproto = llproto;
    this.llpset = llpset;
    this.llrank = llrank;
    this.llset = llset;
    this.llvipopen = llvipopen;
    this.llviptime = llviptime;
    this.llwallet = llwallet;
    this.llzfb = llzfb;
    this.pageTopview = pageTopview;
    this.pbVipLv = pbVipLv;
    this.rlHead = rlHead;
    this.rlVip = rlVip;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvVipnum = tvVipnum;
    this.tvid = tvid;
    this.tvvip = tvvip;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the ScrollView that bind was given, the same object the layout was inflated into
    // when an inflate overload was used.
    return rootView;
  }

  @NonNull
  public static ActivityPersonCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params go unresolved and the view is attached
    // nowhere until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the ScrollView itself rather than parent.
    // parent, if given, still supplies layout params, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_person_center, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups search the descendants of the root's children, so nested views inside the ScrollView's
   * single child are found while the root's own id is not. A root that is not a ViewGroup finds
   * nothing, and bind throws at imgNoVip.
   */
  @NonNull
  public static ActivityPersonCenterBinding bind(@NonNull View rootView) {
    // Keeps the id of the first missing view for the error message.
    int id;
    // Every failed lookup breaks out of this labelled block with id still set to the id that
    // failed, so the code after the block can name it. For example, if the first four views are
    // found but ll_1 is absent, id holds R.id.ll_1 and no further ids are checked.
    missingId: {
      id = R.id.imgNoVip;
      LinearLayout imgNoVip = ViewBindings.findChildViewById(rootView, id);
      if (imgNoVip == null) {
        break missingId;
      }

      id = R.id.imgVideo;
      ImageView imgVideo = ViewBindings.findChildViewById(rootView, id);
      if (imgVideo == null) {
        break missingId;
      }

      id = R.id.img_vip_lv;
      ImageView imgVipLv = ViewBindings.findChildViewById(rootView, id);
      if (imgVipLv == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      // The six numbered rows follow in order; if more than one is missing, only the
      // lowest-numbered absent row is reported.
      id = R.id.ll_1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll_3;
      LinearLayout ll3 = ViewBindings.findChildViewById(rootView, id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.ll_4;
      LinearLayout ll4 = ViewBindings.findChildViewById(rootView, id);
      if (ll4 == null) {
        break missingId;
      }

      id = R.id.ll_5;
      LinearLayout ll5 = ViewBindings.findChildViewById(rootView, id);
      if (ll5 == null) {
        break missingId;
      }

      id = R.id.ll_6;
      LinearLayout ll6 = ViewBindings.findChildViewById(rootView, id);
      if (ll6 == null) {
        break missingId;
      }

      id = R.id.llVip;
      LinearLayout llVip = ViewBindings.findChildViewById(rootView, id);
      if (llVip == null) {
        break missingId;
      }

      id = R.id.llcontact;
      LinearLayout llcontact = ViewBindings.findChildViewById(rootView, id);
      if (llcontact == null) {
        break missingId;
      }

      id = R.id.llguide;
      LinearLayout llguide = ViewBindings.findChildViewById(rootView, id);
      if (llguide == null) {
        break missingId;
      }

      id = R.id.llproto;
      LinearLayout llproto = ViewBindings.findChildViewById(rootView, id);
      if (llproto == null) {
        break missingId;
      }

      id = R.id.llpset;
      LinearLayout llpset = ViewBindings.findChildViewById(rootView, id);
      if (llpset == null) {
        break missingId;
      }

      id = R.id.llrank;
      LinearLayout llrank = ViewBindings.findChildViewById(rootView, id);
      if (llrank == null) {
        break missingId;
      }

      id = R.id.llset;
      LinearLayout llset = ViewBindings.findChildViewById(rootView, id);
      if (llset == null) {
        break missingId;
      }

      id = R.id.llvipopen;
      LinearLayout llvipopen = ViewBindings.findChildViewById(rootView, id);
      if (llvipopen == null) {
        break missingId;
      }

      id = R.id.llviptime;
      LinearLayout llviptime = ViewBindings.findChildViewById(rootView, id);
      if (llviptime == null) {
        break missingId;
      }

      id = R.id.llwallet;
      LinearLayout llwallet = ViewBindings.findChildViewById(rootView, id);
      if (llwallet == null) {
        break missingId;
      }

      id = R.id.llzfb;
      LinearLayout llzfb = ViewBindings.findChildViewById(rootView, id);
      if (llzfb == null) {
        break missingId;
      }

      id = R.id.page_topview;
      // Looked up as a plain View because only the wrapping binding is kept;
      // PageCommonTopviewBinding.bind then resolves the views inside the included layout.
      View pageTopview = ViewBindings.findChildViewById(rootView, id);
      if (pageTopview == null) {
        break missingId;
      }
      PageCommonTopviewBinding binding_pageTopview = PageCommonTopviewBinding.bind(pageTopview);

      id = R.id.pb_vip_lv;
      ProgressBar pbVipLv = ViewBindings.findChildViewById(rootView, id);
      if (pbVipLv == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.rl_vip;
      RelativeLayout rlVip = ViewBindings.findChildViewById(rootView, id);
      if (rlVip == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_vipnum;
      TextView tvVipnum = ViewBindings.findChildViewById(rootView, id);
      if (tvVipnum == null) {
        break missingId;
      }

      id = R.id.tvid;
      TextView tvid = ViewBindings.findChildViewById(rootView, id);
      if (tvid == null) {
        break missingId;
      }

      id = R.id.tvvip;
      TextView tvvip = ViewBindings.findChildViewById(rootView, id);
      if (tvvip == null) {
        break missingId;
      }

      // Reached only after all thirty lookups succeed; the cast assumes the layout's top view is a
      // ScrollView, and any other class throws ClassCastException here.
      return new ActivityPersonCenterBinding((ScrollView) rootView, imgNoVip, imgVideo, imgVipLv,
          ivHead, ll1, ll2, ll3, ll4, ll5, ll6, llVip, llcontact, llguide, llproto, llpset,
          llrank, llset, llvipopen, llviptime, llwallet, llzfb, binding_pageTopview, pbVipLv,
          rlHead, rlVip, tvName, tvTime, tvVipnum, tvid, tvvip);
    }
    // getResourceName turns the integer id into its full package:type/entry name, so the exception
    // message names the missing view, for example one ending in id/tvvip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
