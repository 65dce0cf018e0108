/*
 * Binds the popup_custom_ui_wheel_address layout: a LinearLayout root with the FrameLayout flBody,
 * a plain View headerDivider, and two TextViews, mineAddressCountyHint and tvConfirm. inflate
 * produces the tree and hands it to bind, which resolves the four ids in that order. bind
 * constructs the binding only if all four exist; otherwise it throws a NullPointerException
 * carrying the first missing id's resource name.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavo.account.R;

public final class PopupCustomUiWheelAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flBody;

  /**
   * Typed as View, so any view class with id header_divider passes the lookup; only its presence
   * is checked.
   */
  @NonNull
  public final View headerDivider;

  @NonNull
  public final TextView mineAddressCountyHint;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Private; instances come only from bind.
   */
  private PopupCustomUiWheelAddressBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flBody, @NonNull View headerDivider,
      @NonNull TextView mineAddressCountyHint, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.flBody = flBody;
    this.headerDivider = headerDivider;
    this.mineAddressCountyHint = mineAddressCountyHint;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCustomUiWheelAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCustomUiWheelAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because with true the inflater would return parent rather than the
    // inflated root that bind needs.
    View root = inflater.inflate(R.layout.popup_custom_ui_wheel_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCustomUiWheelAddressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks run from flBody first to tvConfirm last; an absent flBody stops the lookups before
    // the others are tried.
    missingId: {
      id = R.id.fl_body;
      FrameLayout flBody = ViewBindings.findChildViewById(rootView, id);
      if (flBody == null) {
        break missingId;
      }

      id = R.id.header_divider;
      View headerDivider = ViewBindings.findChildViewById(rootView, id);
      if (headerDivider == null) {
        break missingId;
      }

      id = R.id.mine_address_county_hint;
      TextView mineAddressCountyHint = ViewBindings.findChildViewById(rootView, id);
      if (mineAddressCountyHint == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new PopupCustomUiWheelAddressBinding((LinearLayout) rootView, flBody, headerDivider,
          mineAddressCountyHint, tvConfirm);
    }
    // Converts the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
