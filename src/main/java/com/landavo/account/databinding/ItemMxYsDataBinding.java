/*
 * Inflates the item_mx_ys_data layout and holds its LinearLayout root with ten children: an
 * ImageView (img_type), a LinearLayout (ll_child), an MCustomView (mc_view) and seven TextViews
 * (tv_all, tv_child_name, tv_out, tv_per, tv_remain, tv_set, tv_ys). Both inflate overloads pass
 * the new view to bind, which resolves the ten ids in that order and stops at the first missing
 * one. Because only bind calls the private constructor, code holding an instance can use each
 * field without a null check.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavo.account.R;
import com.landavo.account.custom.MCustomView;

public final class ItemMxYsDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgType;

  @NonNull
  public final LinearLayout llChild;

  /**
   * Whatever view the layout has at mc_view must be an MCustomView, or bind fails on the cast.
   */
  @NonNull
  public final MCustomView mcView;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvChildName;

  @NonNull
  public final TextView tvOut;

  @NonNull
  public final TextView tvPer;

  @NonNull
  public final TextView tvRemain;

  @NonNull
  public final TextView tvSet;

  @NonNull
  public final TextView tvYs;

  /**
   * Arguments arrive in the same order bind looks them up; each has already passed a null check.
   */
  private ItemMxYsDataBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgType,
      @NonNull LinearLayout llChild, @NonNull MCustomView mcView, @NonNull TextView tvAll,
      @NonNull TextView tvChildName, @NonNull TextView tvOut, @NonNull TextView tvPer,
      @NonNull TextView tvRemain, @NonNull TextView tvSet, @NonNull TextView tvYs) {
    this.rootView = rootView;
    this.imgType = imgType;
    this.llChild = llChild;
    this.mcView = mcView;
    this.tvAll = tvAll;
    this.tvChildName = tvChildName;
    this.tvOut = tvOut;
    this.tvPer = tvPer;
    this.tvRemain = tvRemain;
    this.tvSet = tvSet;
    this.tvYs = tvYs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMxYsDataBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not taken from any container, and the view is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMxYsDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout params only; attaching is done below and requires parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_mx_ys_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMxYsDataBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.img_type;
      ImageView imgType = ViewBindings.findChildViewById(rootView, id);
      if (imgType == null) {
        break missingId;
      }

      id = R.id.ll_child;
      LinearLayout llChild = ViewBindings.findChildViewById(rootView, id);
      if (llChild == null) {
        break missingId;
      }

      id = R.id.mc_view;
      // findChildViewById searches the views under rootView, returning null when none has the id.
      MCustomView mcView = ViewBindings.findChildViewById(rootView, id);
      if (mcView == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_child_name;
      TextView tvChildName = ViewBindings.findChildViewById(rootView, id);
      if (tvChildName == null) {
        break missingId;
      }

      id = R.id.tv_out;
      TextView tvOut = ViewBindings.findChildViewById(rootView, id);
      if (tvOut == null) {
        break missingId;
      }

      id = R.id.tv_per;
      TextView tvPer = ViewBindings.findChildViewById(rootView, id);
      if (tvPer == null) {
        break missingId;
      }

      id = R.id.tv_remain;
      TextView tvRemain = ViewBindings.findChildViewById(rootView, id);
      if (tvRemain == null) {
        break missingId;
      }

      id = R.id.tv_set;
      TextView tvSet = ViewBindings.findChildViewById(rootView, id);
      if (tvSet == null) {
        break missingId;
      }

      id = R.id.tv_ys;
      TextView tvYs = ViewBindings.findChildViewById(rootView, id);
      if (tvYs == null) {
        break missingId;
      }

      return new ItemMxYsDataBinding((LinearLayout) rootView, imgType, llChild, mcView, tvAll,
          tvChildName, tvOut, tvPer, tvRemain, tvSet, tvYs);
    }
    // Example: if img_type through tv_remain are found but tv_set is not, id equals R.id.tv_set
    // and the exception message ends in id/tv_set; tv_ys is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
