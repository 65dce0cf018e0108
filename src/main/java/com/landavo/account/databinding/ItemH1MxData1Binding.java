/*
 * Holds typed references to item_h1_mx_data1, whose LinearLayout root contains a RecyclerView and
 * four text views. A binding is made through bind, either directly on an existing view or through
 * the inflate methods. bind finds recyclerview, tv_in, tv_out, tv_remain and tv_time in that order
 * and stops with the first missing id.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavo.account.R;

public final class ItemH1MxData1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as found; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvIn;

  @NonNull
  public final TextView tvOut;

  @NonNull
  public final TextView tvRemain;

  @NonNull
  public final TextView tvTime;

  /**
   * Called only from bind once all five views are non-null, so the fields are never null.
   */
  private ItemH1MxData1Binding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerview, @NonNull TextView tvIn, @NonNull TextView tvOut,
      @NonNull TextView tvRemain, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.tvIn = tvIn;
    this.tvOut = tvOut;
    this.tvRemain = tvRemain;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemH1MxData1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemH1MxData1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the inflated layout rather than the parent, which bind needs;
    // the parent only supplies layout parameters, and attaching below requires it to be non-null.
    View root = inflater.inflate(R.layout.item_h1_mx_data1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemH1MxData1Binding bind(@NonNull View rootView) {
    int id;
    // If, say, tv_remain is absent, id equals R.id.tv_remain at the break, tv_time is never looked
    // up, and the message names tv_remain.
    missingId: {
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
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

      id = R.id.tv_remain;
      TextView tvRemain = ViewBindings.findChildViewById(rootView, id);
      if (tvRemain == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The four TextView arguments share a type, so only their position ties each one to its
      // field; the cast requires a LinearLayout root.
      return new ItemH1MxData1Binding((LinearLayout) rootView, recyclerview, tvIn, tvOut, tvRemain,
          tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
