/*
 * Wraps the phone login page layout in one object with a typed field for each required view. The
 * layout's root is a RelativeLayout holding a login button, a checkbox, an image, phone and
 * password fields, three text views and an included top bar. Callers either use inflate, which
 * builds the layout and then calls bind, or call bind directly on a view tree that already exists.
 * bind looks up every required id under the root and stops at the first one it cannot find,
 * throwing with that id's resource name. So any instance that is returned has every field set.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavo.account.R;

public final class PagePhoneLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final CheckBox cbGouxuan;

  @NonNull
  public final ImageView imgkefu;

  @NonNull
  public final EditText pageLoginEdphone;

  @NonNull
  public final EditText pageLoginEdpswd;

  /**
   * Holds the binding of the included top bar rather than a plain View, so the bar's own children
   * are reached through this object's fields.
   */
  @NonNull
  public final PageCommonTopviewBinding pageTopview;

  @NonNull
  public final TextView tvForgetPswd;

  @NonNull
  public final TextView tvProto;

  @NonNull
  public final TextView tvRegister;

  private PagePhoneLoginBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnLogin,
      @NonNull CheckBox cbGouxuan, @NonNull ImageView imgkefu,
      @NonNull EditText pageLoginEdphone, @NonNull EditText pageLoginEdpswd,
      @NonNull PageCommonTopviewBinding pageTopview, @NonNull TextView tvForgetPswd,
      @NonNull TextView tvProto, @NonNull TextView tvRegister) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.cbGouxuan = cbGouxuan;
    this.imgkefu = imgkefu;
    this.pageLoginEdphone = pageLoginEdphone;
    this.pageLoginEdpswd = pageLoginEdpswd;
    this.pageTopview = pageTopview;
    this.tvForgetPswd = tvForgetPswd;
    this.tvProto = tvProto;
    this.tvRegister = tvRegister;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent, so the inflated root gets no layout params from a container and is
   * not attached anywhere.
   */
  @NonNull
  public static PagePhoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagePhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with attachToRoot false lets the inflater build layout params from the
    // parent without adding the view, so the attach step below can follow the caller's flag.
    View root = inflater.inflate(R.layout.page_phone_login, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagePhoneLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the missing view. For
    // example, if btn_login is found but cb_gouxuan is not, the block exits with id equal to
    // R.id.cb_gouxuan, and the message names that entry.
    missingId: {
      id = R.id.btn_login;
      // The found view is cast to the local's type, so a view with this id that is not a TextView
      // throws ClassCastException here instead of the missing-view error.
      TextView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.cb_gouxuan;
      CheckBox cbGouxuan = ViewBindings.findChildViewById(rootView, id);
      if (cbGouxuan == null) {
        break missingId;
      }

      id = R.id.imgkefu;
      ImageView imgkefu = ViewBindings.findChildViewById(rootView, id);
      if (imgkefu == null) {
        break missingId;
      }

      id = R.id.page_login_edphone;
      EditText pageLoginEdphone = ViewBindings.findChildViewById(rootView, id);
      if (pageLoginEdphone == null) {
        break missingId;
      }

      id = R.id.page_login_edpswd;
      EditText pageLoginEdpswd = ViewBindings.findChildViewById(rootView, id);
      if (pageLoginEdpswd == null) {
        break missingId;
      }

      id = R.id.page_topview;
      View pageTopview = ViewBindings.findChildViewById(rootView, id);
      if (pageTopview == null) {
        break missingId;
      }
      // The included layout's root is passed to the top bar binding before tv_forget_pswd and the
      // later ids are checked, so the nested bind runs first.
      PageCommonTopviewBinding binding_pageTopview = PageCommonTopviewBinding.bind(pageTopview);

      id = R.id.tv_forget_pswd;
      TextView tvForgetPswd = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPswd == null) {
        break missingId;
      }

      id = R.id.tv_proto;
      TextView tvProto = ViewBindings.findChildViewById(rootView, id);
      if (tvProto == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after every child has been found, so a tree with a
      // different root type fails here with ClassCastException.
      return new PagePhoneLoginBinding((RelativeLayout) rootView, btnLogin, cbGouxuan, imgkefu,
          pageLoginEdphone, pageLoginEdpswd, binding_pageTopview, tvForgetPswd, tvProto,
          tvRegister);
    }
    // getResourceName turns the integer id into its full package:type/entry name, so the message
    // points at the layout entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
