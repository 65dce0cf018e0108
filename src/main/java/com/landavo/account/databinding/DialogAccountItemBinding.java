/*
 * Binds the dialog_account_item layout, whose root is a LinearLayout rather than a RelativeLayout,
 * and exposes the imgGou ImageView and the tvType TextView. inflate builds the tree, optionally
 * attaches it, and passes it to bind, which looks up both children in order.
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

public final class DialogAccountItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgGou;

  @NonNull
  public final TextView tvType;

  private DialogAccountItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgGou,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.imgGou = imgGou;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout instance that bind cast and stored; no new view is created per
    // call.
    return rootView;
  }

  @NonNull
  public static DialogAccountItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAccountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_account_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAccountItemBinding bind(@NonNull View rootView) {
    int id;
    // imgGou is checked first; if it is missing, the break skips tvType, so the error reports the
    // first absent view in lookup order.
    missingId: {
      id = R.id.img_gou;
      ImageView imgGou = ViewBindings.findChildViewById(rootView, id);
      if (imgGou == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Casting to LinearLayout means a layout whose root is another ViewGroup type fails here
      // with ClassCastException.
      return new DialogAccountItemBinding((LinearLayout) rootView, imgGou, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
