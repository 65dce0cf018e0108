/*
 * Binds the dialog_guild layout, a RelativeLayout root holding two ImageViews (imgCloseGuide,
 * imgNextGuide) and five page containers, rlPage1 to rlPage5. bind resolves all seven children one
 * after another and builds the binding only when every one is found. The first missing id aborts
 * with a NullPointerException.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavo.account.R;

public final class DialogGuildBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCloseGuide;

  @NonNull
  public final ImageView imgNextGuide;

  /**
   * rlPage1 is a LinearLayout while pages two to five are RelativeLayouts, so code treating the
   * pages alike must use a common supertype such as View or ViewGroup.
   */
  @NonNull
  public final LinearLayout rlPage1;

  @NonNull
  public final RelativeLayout rlPage2;

  @NonNull
  public final RelativeLayout rlPage3;

  @NonNull
  public final RelativeLayout rlPage4;

  @NonNull
  public final RelativeLayout rlPage5;

  /**
   * Eight views come in: the root plus seven children, passed by bind in lookup order.
   */
  private DialogGuildBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgCloseGuide,
      @NonNull ImageView imgNextGuide, @NonNull LinearLayout rlPage1,
      @NonNull RelativeLayout rlPage2, @NonNull RelativeLayout rlPage3,
      @NonNull RelativeLayout rlPage4, @NonNull RelativeLayout rlPage5) {
    this.rootView = rootView;
    this.imgCloseGuide = imgCloseGuide;
    this.imgNextGuide = imgNextGuide;
    this.rlPage1 = rlPage1;
    this.rlPage2 = rlPage2;
    this.rlPage3 = rlPage3;
    this.rlPage4 = rlPage4;
    this.rlPage5 = rlPage5;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGuildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the call returns the layout root, which bind casts to
    // RelativeLayout.
    View root = inflater.inflate(R.layout.dialog_guild, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGuildBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is the close image, the next image, then pages one to five. id is updated
    // before each step, so a failure at, for example, rl_page3 leaves id equal to R.id.rl_page3.
    missingId: {
      id = R.id.img_close_guide;
      ImageView imgCloseGuide = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseGuide == null) {
        break missingId;
      }

      id = R.id.img_next_guide;
      ImageView imgNextGuide = ViewBindings.findChildViewById(rootView, id);
      if (imgNextGuide == null) {
        break missingId;
      }

      // Typed as LinearLayout here to match the rlPage1 field; a view of another type with this id
      // throws ClassCastException at the assignment, not at the null check.
      id = R.id.rl_page1;
      LinearLayout rlPage1 = ViewBindings.findChildViewById(rootView, id);
      if (rlPage1 == null) {
        break missingId;
      }

      id = R.id.rl_page2;
      RelativeLayout rlPage2 = ViewBindings.findChildViewById(rootView, id);
      if (rlPage2 == null) {
        break missingId;
      }

      id = R.id.rl_page3;
      RelativeLayout rlPage3 = ViewBindings.findChildViewById(rootView, id);
      if (rlPage3 == null) {
        break missingId;
      }

      id = R.id.rl_page4;
      RelativeLayout rlPage4 = ViewBindings.findChildViewById(rootView, id);
      if (rlPage4 == null) {
        break missingId;
      }

      id = R.id.rl_page5;
      RelativeLayout rlPage5 = ViewBindings.findChildViewById(rootView, id);
      if (rlPage5 == null) {
        break missingId;
      }

      return new DialogGuildBinding((RelativeLayout) rootView, imgCloseGuide, imgNextGuide, rlPage1,
          rlPage2, rlPage3, rlPage4, rlPage5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
