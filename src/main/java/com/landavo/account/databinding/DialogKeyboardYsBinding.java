/*
 * Gives typed access to the views of the dialog_keyboard_ys layout, whose root is a
 * RelativeLayout. bind resolves five children in a fixed order. For the keyboard include, it wraps
 * the view it finds in a LayoutKeyboardYsBinding, so the inner views are reached through the
 * keyboard field. A missing view stops binding and raises an exception naming its id; otherwise
 * the inflate overloads and bind return a fully populated holder.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavo.account.R;

public final class DialogKeyboardYsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgClose;

  /**
   * This is a nested binding for the included keyboard layout, built by
   * LayoutKeyboardYsBinding.bind from the child whose id is keyboard.
   */
  @NonNull
  public final LayoutKeyboardYsBinding keyboard;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSure;

  private DialogKeyboardYsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgClose,
      @NonNull LayoutKeyboardYsBinding keyboard, @NonNull TextView pageTitle,
      @NonNull TextView tvNum, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.keyboard = keyboard;
    this.pageTitle = pageTitle;
    this.tvNum = tvNum;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogKeyboardYsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogKeyboardYsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here, because attachToRoot is false; when
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.dialog_keyboard_ys, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogKeyboardYsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.keyboard;
      // The child is held as a plain View because only its presence is checked here; its own
      // children are resolved by the nested bind that follows.
      View keyboard = ViewBindings.findChildViewById(rootView, id);
      if (keyboard == null) {
        break missingId;
      }
      // This runs before page_title, tv_num and tv_sure are checked, so the nested bind is called
      // even when one of those later lookups then fails.
      LayoutKeyboardYsBinding binding_keyboard = LayoutKeyboardYsBinding.bind(keyboard);

      id = R.id.page_title;
      TextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      return new DialogKeyboardYsBinding((RelativeLayout) rootView, imgClose, binding_keyboard,
          pageTitle, tvNum, tvSure);
    }
    // id names the lookup that failed; for example, a missing tv_num leaves id at R.id.tv_num, and
    // that resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
