/*
 * Wraps the item_h1_mx_data layout in typed fields; its LinearLayout root holds an image, an
 * MCustomView and two text views. inflate creates the views and delegates to bind. bind resolves
 * imgHide, mc_view, tv_p and tv_title in that order and throws on the first one missing.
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
import com.landavo.account.custom.MCustomView;

public final class ItemH1MxDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgHide;

  /**
   * bind assigns the view found under mc_view to this type, so a view of another class at that id
   * fails there with a ClassCastException.
   */
  @NonNull
  public final MCustomView mcView;

  @NonNull
  public final TextView tvP;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after all four lookups return non-null views.
   */
  private ItemH1MxDataBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgHide,
      @NonNull MCustomView mcView, @NonNull TextView tvP, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgHide = imgHide;
    this.mcView = mcView;
    this.tvP = tvP;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemH1MxDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, as inflate(inflater, null, false) does.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemH1MxDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // root stays the layout's own view because the inflater is told not to attach; addView below
    // does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_h1_mx_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemH1MxDataBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgHide;
      ImageView imgHide = ViewBindings.findChildViewById(rootView, id);
      if (imgHide == null) {
        break missingId;
      }

      id = R.id.mc_view;
      MCustomView mcView = ViewBindings.findChildViewById(rootView, id);
      if (mcView == null) {
        break missingId;
      }

      id = R.id.tv_p;
      TextView tvP = ViewBindings.findChildViewById(rootView, id);
      if (tvP == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast requires the root to be a LinearLayout.
      return new ItemH1MxDataBinding((LinearLayout) rootView, imgHide, mcView, tvP, tvTitle);
    }
    // The exception names the first missing id; for example, if imgHide was found but mc_view was
    // not, it names mc_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
