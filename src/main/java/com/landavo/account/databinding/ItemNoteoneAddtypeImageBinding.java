/*
 * Inflates the item_noteone_addtype_image layout and holds its LinearLayout root and a single
 * img_icon ImageView. bind checks that one id; on success it builds the object, otherwise it
 * throws a NullPointerException naming img_icon.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavo.account.R;

public final class ItemNoteoneAddtypeImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  private ItemNoteoneAddtypeImageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgIcon) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoteoneAddtypeImageBinding inflate(@NonNull LayoutInflater inflater) {
    // No container supplies the root's layout params, and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoteoneAddtypeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_noteone_addtype_image, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; the view is attached before bind
      // checks for img_icon.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoteoneAddtypeImageBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      return new ItemNoteoneAddtypeImageBinding((LinearLayout) rootView, imgIcon);
    }
    // img_icon is the only id looked up, so it is the only name this message can carry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
