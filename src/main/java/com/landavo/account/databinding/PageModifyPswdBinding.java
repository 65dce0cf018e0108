/*
 * Binds the page_modify_pswd layout: a RelativeLayout root holding two TextViews, two CheckBoxes,
 * four EditTexts and an included top bar. bind resolves the direct views first, then binds the top
 * bar through PageCommonTopviewBinding.bind, so the result holds a nested binding in place of a
 * raw view. Either every required view in both layouts is found, or an exception names the first
 * missing id. This layout's own ids are checked before the ids inside the top bar.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavo.account.R;

public final class PageModifyPswdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnMsgcode;

  @NonNull
  public final TextView btnSure;

  @NonNull
  public final CheckBox cbEye;

  @NonNull
  public final CheckBox cbEye2;

  @NonNull
  public final EditText edMsgcode;

  @NonNull
  public final EditText edPhone;

  @NonNull
  public final EditText edPswd;

  @NonNull
  public final EditText edPswd2;

  /**
   * A nested binding rather than a view. Its getRoot returns the included RelativeLayout, and its
   * btnBack and pageTitle fields give that bar's children.
   */
  @NonNull
  public final PageCommonTopviewBinding pageTopview;

  private PageModifyPswdBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnMsgcode,
      @NonNull TextView btnSure, @NonNull CheckBox cbEye, @NonNull CheckBox cbEye2,
      @NonNull EditText edMsgcode, @NonNull EditText edPhone, @NonNull EditText edPswd,
      @NonNull EditText edPswd2, @NonNull PageCommonTopviewBinding pageTopview) {
    this.rootView = rootView;
    this.btnMsgcode = btnMsgcode;
    this.btnSure = btnSure;
    this.cbEye = cbEye;
    this.cbEye2 = cbEye2;
    this.edMsgcode = edMsgcode;
    this.edPhone = edPhone;
    this.edPswd = edPswd;
    this.edPswd2 = edPswd2;
    this.pageTopview = pageTopview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageModifyPswdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageModifyPswdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.page_modify_pswd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageModifyPswdBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The order matters for the error. If ed_phone and ed_pswd are both missing, the break happens
    // at ed_phone, so only ed_phone is reported.
    missingId: {
      id = R.id.btn_msgcode;
      TextView btnMsgcode = ViewBindings.findChildViewById(rootView, id);
      if (btnMsgcode == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      TextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.cb_eye;
      CheckBox cbEye = ViewBindings.findChildViewById(rootView, id);
      if (cbEye == null) {
        break missingId;
      }

      id = R.id.cb_eye2;
      CheckBox cbEye2 = ViewBindings.findChildViewById(rootView, id);
      if (cbEye2 == null) {
        break missingId;
      }

      id = R.id.ed_msgcode;
      EditText edMsgcode = ViewBindings.findChildViewById(rootView, id);
      if (edMsgcode == null) {
        break missingId;
      }

      id = R.id.ed_phone;
      EditText edPhone = ViewBindings.findChildViewById(rootView, id);
      if (edPhone == null) {
        break missingId;
      }

      id = R.id.ed_pswd;
      EditText edPswd = ViewBindings.findChildViewById(rootView, id);
      if (edPswd == null) {
        break missingId;
      }

      id = R.id.ed_pswd2;
      EditText edPswd2 = ViewBindings.findChildViewById(rootView, id);
      if (edPswd2 == null) {
        break missingId;
      }

      id = R.id.page_topview;
      // Fetched as a plain View, because the nested bind below does its own cast to
      // RelativeLayout.
      View pageTopview = ViewBindings.findChildViewById(rootView, id);
      if (pageTopview == null) {
        break missingId;
      }
      // If btn_back or page_title is missing inside the included view, this call throws its own
      // NullPointerException outside the labeled block. The message then names the inner id, not
      // page_topview. Example: page_topview is present but lacks page_title, so the error names
      // page_title, and this outer binding is never constructed.
      PageCommonTopviewBinding binding_pageTopview = PageCommonTopviewBinding.bind(pageTopview);

      return new PageModifyPswdBinding((RelativeLayout) rootView, btnMsgcode, btnSure, cbEye,
          cbEye2, edMsgcode, edPhone, edPswd, edPswd2, binding_pageTopview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
