/*
 * Turns the zc_jk_all_detail layout into an object with one final field per required child view,
 * so callers reach each view without repeated lookups. Both inflate overloads build the view tree
 * and pass its root to bind. bind looks up every child by ID in a fixed order, wraps the
 * page_topview child in its own PageCommonTopviewBinding, and passes the results to the private
 * constructor. The first child not found stops bind with a NullPointerException naming that ID, so
 * a returned instance never holds a null looked-up view.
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

/**
 * Instances come only from bind, since the constructor is private, and every field is set once
 * there and never reassigned.
 */
public final class ZcJkAllDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts whatever root it is given to RelativeLayout, so the layout's
   * top element has to be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final LinearLayout llGet;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final LinearLayout llItem2;

  /**
   * A nested binding rather than a view: bind finds the page_topview child and hands it to
   * PageCommonTopviewBinding.bind, so that child's own views are reached through this object.
   */
  @NonNull
  public final PageCommonTopviewBinding pageTopview;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvGet;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvItem2Intro;

  @NonNull
  public final TextView tvItem2Name;

  @NonNull
  public final TextView tvItem2Num;

  @NonNull
  public final TextView tvItem2Type;

  @NonNull
  public final TextView tvItemIntro;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemNum;

  @NonNull
  public final TextView tvItemType;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvWillTitle;

  @NonNull
  public final TextView tvWillget;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vLine;

  /**
   * Parameter order must match the call at the end of bind; most parameters share the TextView
   * type, so swapping two would still compile but point fields at the wrong views.
   */
  private ZcJkAllDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgAdd,
      @NonNull LinearLayout llGet, @NonNull LinearLayout llItem, @NonNull LinearLayout llItem2,
      @NonNull PageCommonTopviewBinding pageTopview, @NonNull TextView tvAll,
      @NonNull TextView tvGet, @NonNull TextView tvIntro, @NonNull TextView tvItem2Intro,
      @NonNull TextView tvItem2Name, @NonNull TextView tvItem2Num, @NonNull TextView tvItem2Type,
      @NonNull TextView tvItemIntro, @NonNull TextView tvItemName, @NonNull TextView tvItemNum,
      @NonNull TextView tvItemType, @NonNull TextView tvType, @NonNull TextView tvWillTitle,
      @NonNull TextView tvWillget, @NonNull View vLine) {
    this.rootView = rootView;
    this.imgAdd = imgAdd;
    this.llGet = llGet;
    this.llItem = llItem;
    this.llItem2 = llItem2;
    this.pageTopview = pageTopview;
    this.tvAll = tvAll;
    this.tvGet = tvGet;
    this.tvIntro = tvIntro;
    this.tvItem2Intro = tvItem2Intro;
    this.tvItem2Name = tvItem2Name;
    this.tvItem2Num = tvItem2Num;
    this.tvItem2Type = tvItem2Type;
    this.tvItemIntro = tvItemIntro;
    this.tvItemName = tvItemName;
    this.tvItemNum = tvItemNum;
    this.tvItemType = tvItemType;
    this.tvType = tvType;
    this.tvWillTitle = tvWillTitle;
    this.tvWillget = tvWillget;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZcJkAllDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a container and is left detached;
    // the caller attaches it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZcJkAllDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when parent is given: with true the inflater would return parent
    // instead of the layout's root, and bind would then search the wrong view. Giving parent still
    // lets the inflater build layout parameters for the root.
    View root = inflater.inflate(R.layout.zc_jk_all_detail, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZcJkAllDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // id is assigned before every lookup, so at any break it still holds the ID that was not
    // found. Example: if img_add and ll_get are found but ll_item is absent, the break leaves id
    // equal to R.id.ll_item and the message names ll_item; the later IDs are never checked.
    missingId: {
      id = R.id.img_add;
      ImageView imgAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.ll_get;
      LinearLayout llGet = ViewBindings.findChildViewById(rootView, id);
      if (llGet == null) {
        break missingId;
      }

      id = R.id.ll_item;
      LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.ll_item2;
      LinearLayout llItem2 = ViewBindings.findChildViewById(rootView, id);
      if (llItem2 == null) {
        break missingId;
      }

      // Looked up as a plain View because it is passed on to PageCommonTopviewBinding.bind rather
      // than stored directly.
      id = R.id.page_topview;
      View pageTopview = ViewBindings.findChildViewById(rootView, id);
      if (pageTopview == null) {
        break missingId;
      }
      // The nested bind runs right after its null check and before tv_all and the remaining
      // lookups, so it has already run even when a later child turns out to be missing.
      PageCommonTopviewBinding binding_pageTopview = PageCommonTopviewBinding.bind(pageTopview);

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_get;
      TextView tvGet = ViewBindings.findChildViewById(rootView, id);
      if (tvGet == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tv_item2_intro;
      TextView tvItem2Intro = ViewBindings.findChildViewById(rootView, id);
      if (tvItem2Intro == null) {
        break missingId;
      }

      id = R.id.tv_item2_name;
      TextView tvItem2Name = ViewBindings.findChildViewById(rootView, id);
      if (tvItem2Name == null) {
        break missingId;
      }

      id = R.id.tv_item2_num;
      TextView tvItem2Num = ViewBindings.findChildViewById(rootView, id);
      if (tvItem2Num == null) {
        break missingId;
      }

      id = R.id.tv_item2_type;
      TextView tvItem2Type = ViewBindings.findChildViewById(rootView, id);
      if (tvItem2Type == null) {
        break missingId;
      }

      id = R.id.tv_item_intro;
      TextView tvItemIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvItemIntro == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tv_item_num;
      TextView tvItemNum = ViewBindings.findChildViewById(rootView, id);
      if (tvItemNum == null) {
        break missingId;
      }

      id = R.id.tv_item_type;
      TextView tvItemType = ViewBindings.findChildViewById(rootView, id);
      if (tvItemType == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_will_title;
      TextView tvWillTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWillTitle == null) {
        break missingId;
      }

      id = R.id.tv_willget;
      TextView tvWillget = ViewBindings.findChildViewById(rootView, id);
      if (tvWillget == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the RelativeLayout cast throws
      // ClassCastException if bind was handed a root of another view type.
      return new ZcJkAllDetailBinding((RelativeLayout) rootView, imgAdd, llGet, llItem, llItem2,
          binding_pageTopview, tvAll, tvGet, tvIntro, tvItem2Intro, tvItem2Name, tvItem2Num,
          tvItem2Type, tvItemIntro, tvItemName, tvItemNum, tvItemType, tvType, tvWillTitle,
          tvWillget, vLine);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
