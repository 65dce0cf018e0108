/*
 * Holds references to four named children of the pop_receive_gold_set layout. inflate creates the
 * tree and always passes it through bind, which resolves ivClose, root, tvAgree and tvContet by id
 * in that order. bind either returns a fully populated binding or throws, so no partly filled
 * instance is ever made.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavo.account.R;

public final class PopReceiveGoldSetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Separate from rootView; getRoot returns the outer RelativeLayout, not this LinearLayout.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvContet;

  private PopReceiveGoldSetBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout root, @NonNull TextView tvAgree, @NonNull TextView tvContet) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.root = root;
    this.tvAgree = tvAgree;
    this.tvContet = tvContet;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopReceiveGoldSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent, so the caller adds getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopReceiveGoldSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than parent, which is
    // the view bind needs. Attaching afterwards gives the same tree as attaching during inflation.
    View root = inflater.inflate(R.layout.pop_receive_gold_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopReceiveGoldSetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.root;
      LinearLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_contet;
      TextView tvContet = ViewBindings.findChildViewById(rootView, id);
      if (tvContet == null) {
        break missingId;
      }

      // Each local is non-null here because it passed its check; the cast fails if the top element
      // of the layout is not a RelativeLayout.
      return new PopReceiveGoldSetBinding((RelativeLayout) rootView, ivClose, root, tvAgree,
          tvContet);
    }
    // Only a break reaches this line, so id is the first absent view. For example, if tv_contet
    // alone is missing, the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
