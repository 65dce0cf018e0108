/*
 * Gives typed access to the views of the activity_me_type layout. Its RelativeLayout root holds an
 * ImageButton, a LinearLayout, TextViews, a RecyclerView, a RelativeLayout and an included layout
 * held as a CommonListNodataBinding. Both inflate overloads end in bind. bind resolves the ids in
 * a fixed order and either builds the instance or throws an error naming the first absent id.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavo.account.R;

public final class ActivityMeTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final LinearLayout llAdd;

  /**
   * Nested binding for the included llno layout rather than its root View.
   */
  @NonNull
  public final CommonListNodataBinding llno;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final RelativeLayout pageTopview;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvIn;

  @NonNull
  public final TextView tvOut;

  private ActivityMeTypeBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton btnBack,
      @NonNull LinearLayout llAdd, @NonNull CommonListNodataBinding llno,
      @NonNull TextView pageTitle, @NonNull RelativeLayout pageTopview,
      @NonNull RecyclerView recyclerview, @NonNull TextView tvIn, @NonNull TextView tvOut) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.llAdd = llAdd;
    this.llno = llno;
    this.pageTitle = pageTitle;
    this.pageTopview = pageTopview;
    this.recyclerview = recyclerview;
    this.tvIn = tvIn;
    this.tvOut = tvOut;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so nothing is attached and the root's layout_ attributes produce no
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_me_type, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; a null one throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id always holds the lookup in progress, so a break names the failure. If btn_back is present
    // and ll_add is missing, the message names ll_add and llno is never checked.
    missingId: {
      id = R.id.btn_back;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.ll_add;
      LinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.llno;
      // Fetched as a plain View because it is the root of an included layout.
      View llno = ViewBindings.findChildViewById(rootView, id);
      if (llno == null) {
        break missingId;
      }
      // Wrapped only after the null check; this nested bind runs before the remaining five
      // lookups.
      CommonListNodataBinding binding_llno = CommonListNodataBinding.bind(llno);

      id = R.id.page_title;
      TextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.page_topview;
      RelativeLayout pageTopview = ViewBindings.findChildViewById(rootView, id);
      if (pageTopview == null) {
        break missingId;
      }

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

      // The cast assumes a RelativeLayout root; another type throws ClassCastException after every
      // lookup has passed.
      return new ActivityMeTypeBinding((RelativeLayout) rootView, btnBack, llAdd,
          binding_llno, pageTitle, pageTopview, recyclerview, tvIn, tvOut);
    }
    // Reached only by a break; the numeric id becomes a package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
