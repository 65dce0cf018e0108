/*
 * Turns the zc_jk layout, whose root is a RelativeLayout, into an object with final fields for its
 * ImageButton, a SmartRefreshLayout with a MaterialHeader and a BallPulseFooter, two
 * RecyclerViews, and several layout, image and text views. inflate builds the tree and passes its
 * root to bind. bind looks up sixteen children by ID in a fixed order and hands them to the
 * private constructor. The first child not found ends bind with a NullPointerException naming its
 * ID. Unlike the detail layouts beside it, page_topview is kept as a RelativeLayout instead of
 * being wrapped in a nested binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavo.account.R;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ZcJkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  /**
   * Typed as the refresh library's BallPulseFooter; the lookup in bind is cast to it on
   * assignment, so a different widget under this ID raises ClassCastException there.
   */
  @NonNull
  public final BallPulseFooter footer;

  @NonNull
  public final MaterialHeader header;

  @NonNull
  public final ImageView imgNodata;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llNo;

  /**
   * A plain RelativeLayout with no nested binding; its children are not bound here and must be
   * found through it.
   */
  @NonNull
  public final RelativeLayout pageTopview;

  /**
   * Found by its own ID like any other child; bind does not check how header and footer sit
   * relative to it in the tree.
   */
  @NonNull
  public final SmartRefreshLayout rechargeDetailsSmart;

  @NonNull
  public final RecyclerView recyclerviewIn;

  @NonNull
  public final RecyclerView recyclerviewOut;

  @NonNull
  public final TextView tvAllnum;

  @NonNull
  public final TextView tvAlltype;

  @NonNull
  public final TextView tvIn;

  @NonNull
  public final TextView tvOut;

  @NonNull
  public final TextView tvType;

  /**
   * Order must match the call at the end of bind; several parameters share a type, such as the two
   * RecyclerViews and the five TextViews, so a swap would still compile but wire the wrong views.
   */
  private ZcJkBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton btnBack,
      @NonNull BallPulseFooter footer, @NonNull MaterialHeader header,
      @NonNull ImageView imgNodata, @NonNull LinearLayout llAdd, @NonNull LinearLayout llAll,
      @NonNull LinearLayout llNo, @NonNull RelativeLayout pageTopview,
      @NonNull SmartRefreshLayout rechargeDetailsSmart, @NonNull RecyclerView recyclerviewIn,
      @NonNull RecyclerView recyclerviewOut, @NonNull TextView tvAllnum,
      @NonNull TextView tvAlltype, @NonNull TextView tvIn, @NonNull TextView tvOut,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.footer = footer;
    this.header = header;
    this.imgNodata = imgNodata;
    this.llAdd = llAdd;
    this.llAll = llAll;
    this.llNo = llNo;
    this.pageTopview = pageTopview;
    this.rechargeDetailsSmart = rechargeDetailsSmart;
    this.recyclerviewIn = recyclerviewIn;
    this.recyclerviewOut = recyclerviewOut;
    this.tvAllnum = tvAllnum;
    this.tvAlltype = tvAlltype;
    this.tvIn = tvIn;
    this.tvOut = tvOut;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZcJkBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is left detached and without container layout parameters; the
    // caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZcJkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false keeps the return value the layout's own root, which bind needs; with true the inflater
    // would return parent. Attachment, when asked for, is done next with addView.
    View root = inflater.inflate(R.layout.zc_jk, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZcJkBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // id is updated before each lookup, so a break leaves it at the failing ID. Example: btn_back,
    // footer and header are found but img_nodata is absent; id is R.id.img_nodata at the break and
    // the lookups from ll_add on never run.
    missingId: {
      id = R.id.btn_back;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.footer;
      // findChildViewById is generic, so the declared type of the local variable fixes the
      // expected widget type; a mismatch fails with ClassCastException here, not with the
      // missing-view error.
      BallPulseFooter footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.header;
      MaterialHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.img_nodata;
      ImageView imgNodata = ViewBindings.findChildViewById(rootView, id);
      if (imgNodata == null) {
        break missingId;
      }

      id = R.id.ll_add;
      LinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.ll_all;
      LinearLayout llAll = ViewBindings.findChildViewById(rootView, id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.ll_no;
      LinearLayout llNo = ViewBindings.findChildViewById(rootView, id);
      if (llNo == null) {
        break missingId;
      }

      id = R.id.page_topview;
      // Unlike in the detail layouts, this child is kept directly as a RelativeLayout and is not
      // passed to a nested bind.
      RelativeLayout pageTopview = ViewBindings.findChildViewById(rootView, id);
      if (pageTopview == null) {
        break missingId;
      }

      id = R.id.recharge_details_smart;
      SmartRefreshLayout rechargeDetailsSmart = ViewBindings.findChildViewById(rootView, id);
      if (rechargeDetailsSmart == null) {
        break missingId;
      }

      id = R.id.recyclerview_in;
      RecyclerView recyclerviewIn = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewIn == null) {
        break missingId;
      }

      id = R.id.recyclerview_out;
      RecyclerView recyclerviewOut = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewOut == null) {
        break missingId;
      }

      id = R.id.tv_allnum;
      TextView tvAllnum = ViewBindings.findChildViewById(rootView, id);
      if (tvAllnum == null) {
        break missingId;
      }

      id = R.id.tv_alltype;
      TextView tvAlltype = ViewBindings.findChildViewById(rootView, id);
      if (tvAlltype == null) {
        break missingId;
      }

      id = R.id.tv_in;
      TextView tvIn = ViewBindings.findChildViewById(rootView, id);
      if (tvIn == null) {
        break missingId;
      }

      id = R.id.tv_out;
      TextView tvOut = ViewBindings.findChildViewById(rootView, id);
      if (tvOut == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the RelativeLayout cast throws
      // ClassCastException for a root of another type.
      return new ZcJkBinding((RelativeLayout) rootView, btnBack, footer, header, imgNodata, llAdd,
          llAll, llNo, pageTopview, rechargeDetailsSmart, recyclerviewIn, recyclerviewOut,
          tvAllnum, tvAlltype, tvIn, tvOut, tvType);
    }
    // Reached only through a break; the ID still held in id is turned into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
