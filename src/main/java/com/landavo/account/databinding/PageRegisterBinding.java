/*
 * Binds the registration page layout, a RelativeLayout root, to typed fields. The fields cover a
 * Button, two clickable TextViews, three CheckBoxes, five EditTexts, a text view and an included
 * top bar. inflate builds the layout, optionally attaches it to a parent, and then calls bind.
 * bind checks thirteen ids in a fixed order, and the first one that is absent becomes the named id
 * in a NullPointerException. Because of this, a constructed binding never holds a null view, and
 * callers can use any field without checking.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavo.account.R;

public final class PageRegisterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as Button, unlike btnMsgcode and btnRegister, which are TextViews; bind casts to these
   * exact types, so the layout must use matching view classes.
   */
  @NonNull
  public final Button btnLogin;

  @NonNull
  public final TextView btnMsgcode;

  @NonNull
  public final TextView btnRegister;

  @NonNull
  public final CheckBox cbEye;

  @NonNull
  public final CheckBox cbEye2;

  @NonNull
  public final CheckBox cbProto;

  @NonNull
  public final EditText edInvitecode;

  @NonNull
  public final EditText edMsgcode;

  @NonNull
  public final EditText edPhone;

  @NonNull
  public final EditText edPswd;

  @NonNull
  public final EditText edPswd2;

  /**
   * Binding of the included top bar, built by that binding's own bind from the view found under
   * page_topview.
   */
  @NonNull
  public final PageCommonTopviewBinding pageTopview;

  @NonNull
  public final TextView tvProto;

  private PageRegisterBinding(@NonNull RelativeLayout rootView, @NonNull Button btnLogin,
      @NonNull TextView btnMsgcode, @NonNull TextView btnRegister, @NonNull CheckBox cbEye,
      @NonNull CheckBox cbEye2, @NonNull CheckBox cbProto, @NonNull EditText edInvitecode,
      @NonNull EditText edMsgcode, @NonNull EditText edPhone, @NonNull EditText edPswd,
      @NonNull EditText edPswd2, @NonNull PageCommonTopviewBinding pageTopview,
      @NonNull TextView tvProto) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnMsgcode = btnMsgcode;
    this.btnRegister = btnRegister;
    this.cbEye = cbEye;
    this.cbEye2 = cbEye2;
    this.cbProto = cbProto;
    this.edInvitecode = edInvitecode;
    this.edMsgcode = edMsgcode;
    this.edPhone = edPhone;
    this.edPswd = edPswd;
    this.edPswd2 = edPswd2;
    this.pageTopview = pageTopview;
    this.tvProto = tvProto;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without container layout params and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only as a source of layout params at this point; whether the view is
    // actually added is decided by attachToParent below.
    View root = inflater.inflate(R.layout.page_register, parent, false);
    // A true flag with a null parent throws on addView, so callers asking for attachment must
    // supply a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageRegisterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The labelled block plays the role of an early exit: every failed lookup breaks out with id
    // still set to the id that was just searched. For example, if all views up to ed_msgcode exist
    // but ed_phone does not, id is R.id.ed_phone when control reaches the throw.
    missingId: {
      id = R.id.btn_login;
      // The result is cast to Button, so a view with this id that is only a TextView fails with
      // ClassCastException rather than a missing-view error.
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_msgcode;
      TextView btnMsgcode = ViewBindings.findChildViewById(rootView, id);
      if (btnMsgcode == null) {
        break missingId;
      }

      id = R.id.btn_register;
      TextView btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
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

      id = R.id.cb_proto;
      CheckBox cbProto = ViewBindings.findChildViewById(rootView, id);
      if (cbProto == null) {
        break missingId;
      }

      id = R.id.ed_invitecode;
      EditText edInvitecode = ViewBindings.findChildViewById(rootView, id);
      if (edInvitecode == null) {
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
      View pageTopview = ViewBindings.findChildViewById(rootView, id);
      if (pageTopview == null) {
        break missingId;
      }
      // Nested binding happens in the middle of the sequence, so the top bar is bound before
      // tv_proto is looked up.
      PageCommonTopviewBinding binding_pageTopview = PageCommonTopviewBinding.bind(pageTopview);

      id = R.id.tv_proto;
      TextView tvProto = ViewBindings.findChildViewById(rootView, id);
      if (tvProto == null) {
        break missingId;
      }

      // Constructor arguments follow the field order; the root cast happens only once all thirteen
      // lookups have passed.
      return new PageRegisterBinding((RelativeLayout) rootView, btnLogin, btnMsgcode, btnRegister,
          cbEye, cbEye2, cbProto, edInvitecode, edMsgcode, edPhone, edPswd, edPswd2,
          binding_pageTopview, tvProto);
    }
    // The resource name, not the raw integer, is put into the message so the missing layout entry
    // can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
