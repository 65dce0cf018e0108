/*
 * Gives typed access to the dialog_noad layout, whose root is a RelativeLayout and which holds a
 * Button with id btncancel and a TextView with id tvTime. bind finds both in that order and
 * throws, naming the first one that is missing. The inflate overloads create the view tree and
 * pass it to bind.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavo.account.R;

public final class DialogNoadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is typed as Button, so the view with id btncancel must be a Button or a subclass, or else
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Button btncancel;

  @NonNull
  public final TextView tvTime;

  private DialogNoadBinding(@NonNull RelativeLayout rootView, @NonNull Button btncancel,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btncancel = btncancel;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for LayoutParams; the view is added separately, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_noad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoadBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btncancel;
      Button btncancel = ViewBindings.findChildViewById(rootView, id);
      if (btncancel == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after both children are found, so a missing child
      // is reported first.
      return new DialogNoadBinding((RelativeLayout) rootView, btncancel, tvTime);
    }
    // If btncancel is found and tvTime is not, id still holds R.id.tvTime, so the message names
    // tvTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
