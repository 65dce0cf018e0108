/*
 * Gives typed access to the image and three text views of the item_fans_list layout, which is
 * rooted at a LinearLayout. inflate builds the view tree and passes its root to bind. bind
 * resolves head_image, tv_atten, tv_desc and tv_name in that order, and it either returns a
 * binding with all four set or throws naming the first one absent.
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

public final class ItemFansListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final TextView tvAtten;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  /**
   * Only bind calls this, after each view has been checked against null.
   */
  private ItemFansListBinding(@NonNull LinearLayout rootView, @NonNull ImageView headImage,
      @NonNull TextView tvAtten, @NonNull TextView tvDesc, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.headImage = headImage;
    this.tvAtten = tvAtten;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment, which leaves the root without layout
   * parameters from a container.
   */
  @NonNull
  public static ItemFansListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFansListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_fans_list, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFansListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.head_image;
      ImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.tv_atten;
      TextView tvAtten = ViewBindings.findChildViewById(rootView, id);
      if (tvAtten == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the three TextView arguments share a type, so
      // their order must follow the constructor's.
      return new ItemFansListBinding((LinearLayout) rootView, headImage, tvAtten, tvDesc, tvName);
    }
    // The resource name puts the full id name in the exception; for example, when tv_desc is
    // missing the message names tv_desc, and tv_name is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
