/*
 * Gives typed access to the views of the dialog_income_account layout, whose root must be a
 * RelativeLayout. The inflate overloads build the view tree and pass it to bind. bind looks up
 * each required child by id and stops at the first one that is absent, throwing an exception with
 * that id's resource name; otherwise it returns a holder whose fields never change afterwards.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavo.account.R;

public final class DialogIncomeAccountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final RelativeLayout llBg;

  @NonNull
  public final RelativeLayout rlDialog;

  @NonNull
  public final RecyclerView rvContent;

  private DialogIncomeAccountBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgAdd,
      @NonNull RelativeLayout llBg, @NonNull RelativeLayout rlDialog,
      @NonNull RecyclerView rvContent) {
    this.rootView = rootView;
    this.imgAdd = imgAdd;
    this.llBg = llBg;
    this.rlDialog = rlDialog;
    this.rvContent = rvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIncomeAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater sets no LayoutParams on the root from its XML layout
    // attributes, so the caller must supply them when the view is placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIncomeAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's LayoutParams can be built for that container, and
    // attaching is done separately below; a true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_income_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIncomeAccountBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.img_add;
      ImageView imgAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.ll_bg;
      RelativeLayout llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

      // rl_dialog is the root itself, so it needs no lookup and id is left unchanged; the cast
      // throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rlDialog = (RelativeLayout) rootView;

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      return new DialogIncomeAccountBinding((RelativeLayout) rootView, imgAdd, llBg, rlDialog,
          rvContent);
    }
    // This is reached only through a break, so id still holds the lookup that failed: if img_add
    // is found but ll_bg is not, the message names ll_bg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
