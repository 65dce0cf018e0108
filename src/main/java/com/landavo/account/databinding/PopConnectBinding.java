/*
 * Binds a LinearLayout whose nine required children form three groups: email, QQ and WeChat. Each
 * group has an image, a LinearLayout container and a text view. inflate builds pop_connect and
 * passes its root to bind. bind looks up all nine ids in a fixed order: images first, then
 * containers, then texts. It stops at the first id it cannot find and throws with that id's
 * resource name. A returned binding therefore always has every field set.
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

public final class PopConnectBinding implements ViewBinding {
  /**
   * The popup's root as passed to bind; getRoot hands it to whoever shows the popup.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgEmail;

  @NonNull
  public final ImageView imgQq;

  @NonNull
  public final ImageView imgWx;

  /**
   * A LinearLayout child of the root, separate from rootView even though both have the same class.
   */
  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llQq;

  @NonNull
  public final LinearLayout llWx;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvQq;

  @NonNull
  public final TextView tvWx;

  private PopConnectBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgEmail,
      @NonNull ImageView imgQq, @NonNull ImageView imgWx, @NonNull LinearLayout llEmail,
      @NonNull LinearLayout llQq, @NonNull LinearLayout llWx, @NonNull TextView tvEmail,
      @NonNull TextView tvQq, @NonNull TextView tvWx) {
    this.rootView = rootView;
    this.imgEmail = imgEmail;
    this.imgQq = imgQq;
    this.imgWx = imgWx;
    this.llEmail = llEmail;
    this.llQq = llQq;
    this.llWx = llWx;
    this.tvEmail = tvEmail;
    this.tvQq = tvQq;
    this.tvWx = tvWx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopConnectBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params without the inflater adding the view; the add below
    // follows attachToParent and needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.pop_connect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopConnectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup sets id first, so a break always leaves id naming the view that was absent.
    missingId: {
      id = R.id.img_email;
      // Each result is cast to the declared type, so a view with a matching id but a different
      // class throws ClassCastException instead of the missing-view error.
      ImageView imgEmail = ViewBindings.findChildViewById(rootView, id);
      if (imgEmail == null) {
        break missingId;
      }

      id = R.id.img_qq;
      ImageView imgQq = ViewBindings.findChildViewById(rootView, id);
      if (imgQq == null) {
        break missingId;
      }

      id = R.id.img_wx;
      ImageView imgWx = ViewBindings.findChildViewById(rootView, id);
      if (imgWx == null) {
        break missingId;
      }

      // Containers are checked only after all three images have been found, so a missing image is
      // reported even when a container is also missing.
      id = R.id.ll_email;
      LinearLayout llEmail = ViewBindings.findChildViewById(rootView, id);
      if (llEmail == null) {
        break missingId;
      }

      id = R.id.ll_qq;
      LinearLayout llQq = ViewBindings.findChildViewById(rootView, id);
      if (llQq == null) {
        break missingId;
      }

      id = R.id.ll_wx;
      LinearLayout llWx = ViewBindings.findChildViewById(rootView, id);
      if (llWx == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_qq;
      TextView tvQq = ViewBindings.findChildViewById(rootView, id);
      if (tvQq == null) {
        break missingId;
      }

      id = R.id.tv_wx;
      TextView tvWx = ViewBindings.findChildViewById(rootView, id);
      if (tvWx == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only once all nine children exist.
      return new PopConnectBinding((LinearLayout) rootView, imgEmail, imgQq, imgWx, llEmail, llQq,
          llWx, tvEmail, tvQq, tvWx);
    }
    // Turns the integer id into its full resource name. For example, if only tv_wx is missing, the
    // message ends with the name for R.id.tv_wx.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
