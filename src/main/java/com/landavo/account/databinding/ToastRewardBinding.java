/*
 * Binds the toast_reward layout, a RelativeLayout root with a single TextView, tvnum. inflate
 * builds the tree and bind checks for tvnum, so an instance always carries a non-null tvnum
 * reference.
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

public final class ToastRewardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvnum;

  private ToastRewardBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvnum) {
    this.rootView = rootView;
    this.tvnum = tvnum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. The layout root is returned and, when attachToParent is true,
    // added to parent afterwards, which then needs to be non-null.
    View root = inflater.inflate(R.layout.toast_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastRewardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Leaving this block by break skips the return and falls through to the throw below, with id
    // still naming tvnum.
    missingId: {
      id = R.id.tvnum;
      TextView tvnum = ViewBindings.findChildViewById(rootView, id);
      if (tvnum == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ToastRewardBinding((RelativeLayout) rootView, tvnum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
