/*
 * Binds the dialog_delete_judge layout, taking its RelativeLayout root as rlDialog and looking up
 * the tvCancel and tvDelete TextViews beneath it. inflate builds and optionally attaches the tree
 * before handing it to bind, and the resulting object holds rootView and rlDialog as the same
 * view.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavo.account.R;

public final class DialogDeleteJudgeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlDialog;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDelete;

  private DialogDeleteJudgeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlDialog, @NonNull TextView tvCancel, @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.rlDialog = rlDialog;
    this.tvCancel = tvCancel;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteJudgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteJudgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_delete_judge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteJudgeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root layout itself is the dialog container
      RelativeLayout rlDialog = (RelativeLayout) rootView;

      // id is first assigned here, after the rlDialog cast, so every break has a lookup id. The
      // cast itself cannot break out; it throws ClassCastException instead for a
      // non-RelativeLayout root.
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // If tvCancel was found but tvDelete is missing, id now names tv_delete for the message.
      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      return new DialogDeleteJudgeBinding((RelativeLayout) rootView, rlDialog, tvCancel, tvDelete);
    }
    // The thrown NullPointerException carries the resource name, for example one ending in
    // tv_delete when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
