/*
 * Gives typed access to the five views of the me_zd_ym_item layout: img_sanjiao, tv_in, tv_m,
 * tv_out and tv_remain. Both inflate overloads inflate the layout without attaching it and then
 * call bind. bind checks each id in turn and builds the unchangeable binding only when all five
 * are present.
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

public final class MeZdYmItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgSanjiao;

  @NonNull
  public final TextView tvIn;

  @NonNull
  public final TextView tvM;

  @NonNull
  public final TextView tvOut;

  @NonNull
  public final TextView tvRemain;

  /**
   * Private, so every instance comes from bind and holds five non-null views.
   */
  private MeZdYmItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgSanjiao,
      @NonNull TextView tvIn, @NonNull TextView tvM, @NonNull TextView tvOut,
      @NonNull TextView tvRemain) {
    this.rootView = rootView;
    this.imgSanjiao = imgSanjiao;
    this.tvIn = tvIn;
    this.tvM = tvM;
    this.tvOut = tvOut;
    this.tvRemain = tvRemain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeZdYmItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeZdYmItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with attachToRoot false keeps the parent's LayoutParams on the root while
    // still returning the root itself for bind.
    View root = inflater.inflate(R.layout.me_zd_ym_item, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeZdYmItemBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // Lookups run in the order img_sanjiao, tv_in, tv_m, tv_out, tv_remain. If tv_in and tv_out
    // are both absent, the message names tv_in, because the block is left at the first failure.
    missingId: {
      id = R.id.img_sanjiao;
      ImageView imgSanjiao = ViewBindings.findChildViewById(rootView, id);
      if (imgSanjiao == null) {
        break missingId;
      }

      id = R.id.tv_in;
      TextView tvIn = ViewBindings.findChildViewById(rootView, id);
      if (tvIn == null) {
        break missingId;
      }

      id = R.id.tv_m;
      TextView tvM = ViewBindings.findChildViewById(rootView, id);
      if (tvM == null) {
        break missingId;
      }

      id = R.id.tv_out;
      TextView tvOut = ViewBindings.findChildViewById(rootView, id);
      if (tvOut == null) {
        break missingId;
      }

      id = R.id.tv_remain;
      TextView tvRemain = ViewBindings.findChildViewById(rootView, id);
      if (tvRemain == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views. The root must be a RelativeLayout or
      // the cast throws ClassCastException.
      return new MeZdYmItemBinding((RelativeLayout) rootView, imgSanjiao, tvIn, tvM, tvOut,
          tvRemain);
    }
    // The resource name, such as one ending in id/tv_m, makes the exception message identify the
    // missing layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
