/*
 * Gives the activity_tj_zc screen typed references to its back button, two images, a RecyclerView
 * and five TextViews, under a RelativeLayout root. Every instance comes out of bind, whether it is
 * called directly or through inflate. bind resolves nine ids in a fixed order and calls the
 * private constructor only when all are present. The fields are public final, so callers fill the
 * text views and the list through them.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavo.account.R;

/**
 * Binding for activity_tj_zc, the assets page: net, total and debt figures, the lent-out and
 * borrowed totals, the account list and the two add entries.
 */
public final class ActivityTjZcBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageView imgAddjk;

  @NonNull
  public final ImageView imgAddtype;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvIn;

  @NonNull
  public final TextView tvJzc;

  @NonNull
  public final TextView tvOut;

  @NonNull
  public final TextView tvfz;

  @NonNull
  public final TextView tvzc;

  /**
   * Assignment only; bind has already checked every argument for null.
   */
  private ActivityTjZcBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton btnBack,
      @NonNull ImageView imgAddjk, @NonNull ImageView imgAddtype,
      @NonNull RecyclerView recyclerview, @NonNull TextView tvIn, @NonNull TextView tvJzc,
      @NonNull TextView tvOut, @NonNull TextView tvfz, @NonNull TextView tvzc) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.imgAddjk = imgAddjk;
    this.imgAddtype = imgAddtype;
    this.recyclerview = recyclerview;
    this.tvIn = tvIn;
    this.tvJzc = tvJzc;
    this.tvOut = tvOut;
    this.tvfz = tvfz;
    this.tvzc = tvzc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTjZcBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: there is no parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTjZcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attachToRoot false so that it returns the layout root. When attachToParent
    // is true, the root is added to parent below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_tj_zc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTjZcBinding bind(@NonNull View rootView) {
    // id names the first view not found, for the error below.
    int id;
    // Each lookup sets id first, so a break leaves id naming the failed view. With everything
    // present except tv_out, the first six lookups succeed, id is R.id.tv_out at the break and the
    // message names tv_out; tvfz and tvzc are never tried.
    missingId: {
      id = R.id.btn_back;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.img_addjk;
      ImageView imgAddjk = ViewBindings.findChildViewById(rootView, id);
      if (imgAddjk == null) {
        break missingId;
      }

      id = R.id.img_addtype;
      ImageView imgAddtype = ViewBindings.findChildViewById(rootView, id);
      if (imgAddtype == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      // Assigning to RecyclerView checks the type: a view with this id but of another class fails
      // with ClassCastException instead of yielding null.
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_in;
      TextView tvIn = ViewBindings.findChildViewById(rootView, id);
      if (tvIn == null) {
        break missingId;
      }

      id = R.id.tv_jzc;
      TextView tvJzc = ViewBindings.findChildViewById(rootView, id);
      if (tvJzc == null) {
        break missingId;
      }

      id = R.id.tv_out;
      TextView tvOut = ViewBindings.findChildViewById(rootView, id);
      if (tvOut == null) {
        break missingId;
      }

      id = R.id.tvfz;
      TextView tvfz = ViewBindings.findChildViewById(rootView, id);
      if (tvfz == null) {
        break missingId;
      }

      id = R.id.tvzc;
      TextView tvzc = ViewBindings.findChildViewById(rootView, id);
      if (tvzc == null) {
        break missingId;
      }

      return new ActivityTjZcBinding((RelativeLayout) rootView, btnBack, imgAddjk, imgAddtype,
          recyclerview, tvIn, tvJzc, tvOut, tvfz, tvzc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
