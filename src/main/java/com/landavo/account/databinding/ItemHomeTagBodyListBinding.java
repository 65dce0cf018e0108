/*
 * Inflates the item_home_tag_body_list layout and holds its LinearLayout root and the views with
 * ids home_image and tv_name. Both inflate overloads end in bind, the only caller of the private
 * constructor, so any instance has every field set.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavo.account.R;
import com.landavo.account.custom.RadiuImageView;

public final class ItemHomeTagBodyListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiuImageView homeImage;

  @NonNull
  public final TextView tvName;

  private ItemHomeTagBodyListBinding(@NonNull LinearLayout rootView,
      @NonNull RadiuImageView homeImage, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.homeImage = homeImage;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeTagBodyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTagBodyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view by hand, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_tag_body_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTagBodyListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.home_image;
      // Null when nothing under rootView has this id; a view of another type here fails the cast
      // with a ClassCastException.
      RadiuImageView homeImage = ViewBindings.findChildViewById(rootView, id);
      if (homeImage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemHomeTagBodyListBinding((LinearLayout) rootView, homeImage, tvName);
    }
    // id holds the last id tried: if home_image is found but tv_name is not, the message ends in
    // id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
