/*
 * Binds the dialog_common_msg layout, a RelativeLayout root holding three TextViews:
 * diagCommonMsgBtncancel, diagCommonMsgBtnsure and diagCommonMsgContent. inflate creates the view
 * tree and bind fetches the three views in that order, throwing as soon as one is missing.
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

public final class DialogCommonMsgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView diagCommonMsgBtncancel;

  @NonNull
  public final TextView diagCommonMsgBtnsure;

  @NonNull
  public final TextView diagCommonMsgContent;

  /**
   * Private, so instances come only from bind, which has already checked every view for null.
   */
  private DialogCommonMsgBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView diagCommonMsgBtncancel, @NonNull TextView diagCommonMsgBtnsure,
      @NonNull TextView diagCommonMsgContent) {
    this.rootView = rootView;
    this.diagCommonMsgBtncancel = diagCommonMsgBtncancel;
    this.diagCommonMsgBtnsure = diagCommonMsgBtnsure;
    this.diagCommonMsgContent = diagCommonMsgContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_common_msg, parent, false);
    // Attaching after inflation, rather than passing true to the inflater, keeps the inflate
    // result as the layout root instead of the parent, which is what bind needs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonMsgBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the shared error code below. For
    // example, if btnsure is absent, id is R.id.diag_common_msg_btnsure when the block exits.
    missingId: {
      id = R.id.diag_common_msg_btncancel;
      TextView diagCommonMsgBtncancel = ViewBindings.findChildViewById(rootView, id);
      if (diagCommonMsgBtncancel == null) {
        break missingId;
      }

      id = R.id.diag_common_msg_btnsure;
      TextView diagCommonMsgBtnsure = ViewBindings.findChildViewById(rootView, id);
      if (diagCommonMsgBtnsure == null) {
        break missingId;
      }

      id = R.id.diag_common_msg_content;
      TextView diagCommonMsgContent = ViewBindings.findChildViewById(rootView, id);
      if (diagCommonMsgContent == null) {
        break missingId;
      }

      return new DialogCommonMsgBinding((RelativeLayout) rootView, diagCommonMsgBtncancel,
          diagCommonMsgBtnsure, diagCommonMsgContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
