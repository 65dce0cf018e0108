/*
 * Binds the other_head_info layout, a RelativeLayout root with 26 required descendants of mixed
 * widget types, including a TabLayout and a ViewPager. Both inflate overloads inflate the tree and
 * call bind. bind resolves the ids one by one inside a labeled block, and every lookup must
 * succeed before the private constructor runs. A missing view jumps past the constructor call to
 * the code after the block, which converts the last id tried into its resource name and throws.
 * Callers then reach each child through the public final fields and the container through getRoot.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.landavo.account.R;
import com.google.android.material.tabs.TabLayout;

public final class OtherHeadInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final TextView imgChat;

  @NonNull
  public final ImageView ivEye1;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final RelativeLayout ivMore;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll5;

  @NonNull
  public final LinearLayout llEye;

  @NonNull
  public final RelativeLayout pageTopview;

  @NonNull
  public final RelativeLayout rlTop;

  /**
   * An ImageView stored under the id root. It is a separate view from rootView, which is what
   * getRoot returns.
   */
  @NonNull
  public final ImageView root;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvAtten;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum1;

  @NonNull
  public final TextView tvNum2;

  @NonNull
  public final TextView tvNum4;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvStar;

  @NonNull
  public final TextView tvshare;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each field really is
   * non-null as annotated. Many parameters share a type, so if the argument order in bind changes,
   * the code still compiles but puts the wrong views in the fields.
   */
  private OtherHeadInfoBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton btnBack,
      @NonNull TextView imgChat, @NonNull ImageView ivEye1, @NonNull ImageView ivHead,
      @NonNull RelativeLayout ivMore, @NonNull LinearLayout ll1, @NonNull LinearLayout ll2,
      @NonNull LinearLayout ll5, @NonNull LinearLayout llEye, @NonNull RelativeLayout pageTopview,
      @NonNull RelativeLayout rlTop, @NonNull ImageView root, @NonNull TabLayout tabLayout,
      @NonNull TextView tvAtten, @NonNull TextView tvDays, @NonNull TextView tvId,
      @NonNull TextView tvLocation, @NonNull TextView tvName, @NonNull TextView tvNum1,
      @NonNull TextView tvNum2, @NonNull TextView tvNum4, @NonNull TextView tvSex,
      @NonNull TextView tvSign, @NonNull TextView tvStar, @NonNull TextView tvshare,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.imgChat = imgChat;
    this.ivEye1 = ivEye1;
    this.ivHead = ivHead;
    this.ivMore = ivMore;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll5 = ll5;
    this.llEye = llEye;
    this.pageTopview = pageTopview;
    this.rlTop = rlTop;
    this.root = root;
    this.tabLayout = tabLayout;
    this.tvAtten = tvAtten;
    this.tvDays = tvDays;
    this.tvId = tvId;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvNum1 = tvNum1;
    this.tvNum2 = tvNum2;
    this.tvNum4 = tvNum4;
    this.tvSex = tvSex;
    this.tvSign = tvSign;
    this.tvStar = tvStar;
    this.tvshare = tvshare;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtherHeadInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtherHeadInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so bind gets the layout's own RelativeLayout root even when a parent is
    // given. When attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.other_head_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtherHeadInfoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The 26 lookups run in the order listed. The first absent id ends the block, and the ids
    // after it are not checked.
    missingId: {
      id = R.id.btn_back;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.img_chat;
      // The img_chat view is stored as a TextView. The generic lookup casts at this assignment, so
      // a view of another class under this id throws ClassCastException before the null check
      // runs.
      TextView imgChat = ViewBindings.findChildViewById(rootView, id);
      if (imgChat == null) {
        break missingId;
      }

      id = R.id.iv_eye1;
      ImageView ivEye1 = ViewBindings.findChildViewById(rootView, id);
      if (ivEye1 == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_more;
      // Stored as a RelativeLayout. As with img_chat, a view of another class under iv_more fails
      // at this assignment rather than at the null check.
      RelativeLayout ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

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

      id = R.id.ll_5;
      LinearLayout ll5 = ViewBindings.findChildViewById(rootView, id);
      if (ll5 == null) {
        break missingId;
      }

      id = R.id.ll_eye;
      LinearLayout llEye = ViewBindings.findChildViewById(rootView, id);
      if (llEye == null) {
        break missingId;
      }

      // Kept only as a RelativeLayout. Its children get no nested binding here, unlike the same id
      // in PageModifyPswdBinding.
      id = R.id.page_topview;
      RelativeLayout pageTopview = ViewBindings.findChildViewById(rootView, id);
      if (pageTopview == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      // This local shares its name with the root field, but the tree root remains the rootView
      // parameter.
      id = R.id.root;
      ImageView root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_atten;
      TextView tvAtten = ViewBindings.findChildViewById(rootView, id);
      if (tvAtten == null) {
        break missingId;
      }

      id = R.id.tv_days;
      TextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num1;
      TextView tvNum1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum1 == null) {
        break missingId;
      }

      id = R.id.tv_num2;
      TextView tvNum2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum2 == null) {
        break missingId;
      }

      id = R.id.tv_num4;
      TextView tvNum4 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum4 == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tv_star;
      TextView tvStar = ViewBindings.findChildViewById(rootView, id);
      if (tvStar == null) {
        break missingId;
      }

      id = R.id.tvshare;
      TextView tvshare = ViewBindings.findChildViewById(rootView, id);
      if (tvshare == null) {
        break missingId;
      }

      // This is the last lookup. If it succeeds, every required view exists and the constructor
      // below cannot receive a null.
      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast applies to the view passed in, so the layout's top element must remain a
      // RelativeLayout or bind throws ClassCastException here.
      return new OtherHeadInfoBinding((RelativeLayout) rootView, btnBack, imgChat, ivEye1, ivHead,
          ivMore, ll1, ll2, ll5, llEye, pageTopview, rlTop, root, tabLayout, tvAtten, tvDays, tvId,
          tvLocation, tvName, tvNum1, tvNum2, tvNum4, tvSex, tvSign, tvStar, tvshare, viewPager);
    }
    // getResourceName returns the id in package:type/entry form for the message. It throws
    // Resources.NotFoundException if the id is not in the app's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
