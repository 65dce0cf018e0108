/*
 * Binds the pop_rest layout. inflate creates a LinearLayout tree, and bind pulls out tvConfirm and
 * tvTime by id. It returns a binding holding both, or throws NullPointerException for the first
 * one absent.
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

public final class PopRestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed ImageView, so the element with id tv_confirm in pop_rest must be an ImageView; otherwise
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView tvConfirm;

  @NonNull
  public final TextView tvTime;

  private PopRestBinding(@NonNull LinearLayout rootView, @NonNull ImageView tvConfirm,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvConfirm = tvConfirm;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopRestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, returning a detached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopRestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand after inflating keeps the returned view the layout root in both cases,
    // which bind depends on.
    View root = inflater.inflate(R.layout.pop_rest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopRestBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The two lookups run in declared order, and a break leaves id set to whichever one failed.
    missingId: {
      id = R.id.tv_confirm;
      ImageView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new PopRestBinding((LinearLayout) rootView, tvConfirm, tvTime);
    }
    // getResourceName turns the numeric id into its full name for the message; for example, the
    // message ends in id/tv_time when only tv_time is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
