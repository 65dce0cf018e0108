/*
 * Binds the one_key_login layout, whose root is a RelativeLayout, to typed fields for an
 * ImageView, an ImageButton and a nested RelativeLayout. inflate creates the tree and hands it to
 * bind. bind either returns a binding with every field filled or throws, so a caller never
 * receives a partly bound instance.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavo.account.R;

public final class OneKeyLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgOther;

  @NonNull
  public final ImageButton imgbtnBack;

  @NonNull
  public final RelativeLayout pageTopview;

  private OneKeyLoginBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgOther,
      @NonNull ImageButton imgbtnBack, @NonNull RelativeLayout pageTopview) {
    this.rootView = rootView;
    this.imgOther = imgOther;
    this.imgbtnBack = imgbtnBack;
    this.pageTopview = pageTopview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OneKeyLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout parameters written on the layout's root element are not
    // applied. Use the three-argument overload when the parent container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneKeyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.one_key_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneKeyLoginBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Worked case: img_other is found but imgbtn_back is not. When the break leaves the block, id
    // still holds R.id.imgbtn_back, so the message names imgbtn_back, and page_topview is never
    // looked up.
    missingId: {
      id = R.id.img_other;
      ImageView imgOther = ViewBindings.findChildViewById(rootView, id);
      if (imgOther == null) {
        break missingId;
      }

      id = R.id.imgbtn_back;
      ImageButton imgbtnBack = ViewBindings.findChildViewById(rootView, id);
      if (imgbtnBack == null) {
        break missingId;
      }

      id = R.id.page_topview;
      RelativeLayout pageTopview = ViewBindings.findChildViewById(rootView, id);
      if (pageTopview == null) {
        break missingId;
      }

      return new OneKeyLoginBinding((RelativeLayout) rootView, imgOther, imgbtnBack, pageTopview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
