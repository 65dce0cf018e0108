/*
 * Gives typed access to the dialog_recent_peo layout, whose root is a RelativeLayout that also
 * serves as rlDialog. bind looks up ll_bg, recyclerview and tv_clear by id in that order and
 * throws, naming the first one missing. The inflate overloads inflate the layout and delegate to
 * bind, so every path yields a fully populated holder or an exception.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavo.account.R;

public final class DialogRecentPeoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * llBg is a RelativeLayout below the root, separate from both rootView and rlDialog.
   */
  @NonNull
  public final RelativeLayout llBg;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RelativeLayout rlDialog;

  @NonNull
  public final TextView tvClear;

  private DialogRecentPeoBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout llBg,
      @NonNull RecyclerView recyclerview, @NonNull RelativeLayout rlDialog,
      @NonNull TextView tvClear) {
    this.rootView = rootView;
    this.llBg = llBg;
    this.recyclerview = recyclerview;
    this.rlDialog = rlDialog;
    this.tvClear = tvClear;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecentPeoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecentPeoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind receives the inflated root itself; a true attachToParent then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_recent_peo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecentPeoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ll_bg;
      RelativeLayout llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // rl_dialog is the root, so id stays at R.id.recyclerview until tv_clear is tried; the cast
      // throws ClassCastException for a root of another class.
      RelativeLayout rlDialog = (RelativeLayout) rootView;

      id = R.id.tv_clear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      return new DialogRecentPeoBinding((RelativeLayout) rootView, llBg, recyclerview, rlDialog,
          tvClear);
    }
    // Only a break reaches here; a missing tv_clear leaves id at R.id.tv_clear, which is the name
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
