/*
 * Binds the activity_meinfo layout, rooted in a RelativeLayout, to typed fields for two text
 * inputs, an image, a linear section, a text view and the shared top bar. inflate builds the tree
 * and calls bind. bind finds btn_save, et_intro, etnick, iv_head, ll_head and page_topview in that
 * order, wraps the top bar in a PageCommonTopviewBinding, and creates the object only when all six
 * are present. Otherwise it throws naming the first id it could not find.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavo.account.R;

public final class ActivityMeinfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final EditText etIntro;

  @NonNull
  public final EditText etnick;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final PageCommonTopviewBinding pageTopview;

  /**
   * Only bind calls this, so every stored reference has already been checked for null.
   */
  private ActivityMeinfoBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnSave,
      @NonNull EditText etIntro, @NonNull EditText etnick, @NonNull ImageView ivHead,
      @NonNull LinearLayout llHead, @NonNull PageCommonTopviewBinding pageTopview) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etIntro = etIntro;
    this.etnick = etnick;
    this.ivHead = ivHead;
    this.llHead = llHead;
    this.pageTopview = pageTopview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching; the caller attaches the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind receives this layout's own root. When attachToParent is
    // true, the addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_meinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeinfoBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup lets the shared error path report exactly which view was
    // missing once a null breaks out of this block.
    missingId: {
      id = R.id.btn_save;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_intro;
      EditText etIntro = ViewBindings.findChildViewById(rootView, id);
      if (etIntro == null) {
        break missingId;
      }

      id = R.id.etnick;
      EditText etnick = ViewBindings.findChildViewById(rootView, id);
      if (etnick == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ll_head;
      LinearLayout llHead = ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.page_topview;
      View pageTopview = ViewBindings.findChildViewById(rootView, id);
      if (pageTopview == null) {
        break missingId;
      }
      // The nested binding is built only after its view passed the null check above.
      PageCommonTopviewBinding binding_pageTopview = PageCommonTopviewBinding.bind(pageTopview);

      return new ActivityMeinfoBinding((RelativeLayout) rootView, btnSave, etIntro, etnick, ivHead,
          llHead, binding_pageTopview);
    }
    // getResourceName turns the id into package:type/name text; a missing et_intro, for example,
    // gives a message ending in ":id/et_intro".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
