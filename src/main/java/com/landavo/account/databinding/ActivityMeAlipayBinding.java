/*
 * Binds the activity_me_alipay layout into a RelativeLayout-rooted object holding typed references
 * to its edit fields (edt_zfb, edt_zfb_name, edt_pswd, edt_code), several text views, the
 * LinearLayout containers ll_code, ll_pswd and btn_unbind, and an included top bar. Both inflate
 * overloads inflate the layout and pass its root to bind. bind checks the fifteen required ids in
 * order, wraps page_topview in a PageCommonTopviewBinding, and throws on the first id it cannot
 * find. The resulting object only exposes references and holds no other state.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavo.account.R;

public final class ActivityMeAlipayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnModify;

  @NonNull
  public final TextView btnMsgcode;

  @NonNull
  public final TextView btnSure;

  /**
   * Held as a LinearLayout although its name starts like the TextView buttons; the layout element
   * under btn_unbind must be a LinearLayout or a subclass.
   */
  @NonNull
  public final LinearLayout btnUnbind;

  @NonNull
  public final EditText edtCode;

  @NonNull
  public final EditText edtPswd;

  @NonNull
  public final EditText edtZfb;

  @NonNull
  public final EditText edtZfbName;

  /**
   * A TextView, not a plain View; the layout element under linePswd, a camel-case id unlike its
   * neighbours, must be a TextView or a subclass.
   */
  @NonNull
  public final TextView linePswd;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final LinearLayout llPswd;

  @NonNull
  public final PageCommonTopviewBinding pageTopview;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvZfb;

  @NonNull
  public final TextView tvZfbname;

  /**
   * Private: bind is the only caller and supplies non-null values, so every public field is set
   * once and is never null.
   */
  private ActivityMeAlipayBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnModify,
      @NonNull TextView btnMsgcode, @NonNull TextView btnSure, @NonNull LinearLayout btnUnbind,
      @NonNull EditText edtCode, @NonNull EditText edtPswd, @NonNull EditText edtZfb,
      @NonNull EditText edtZfbName, @NonNull TextView linePswd, @NonNull LinearLayout llCode,
      @NonNull LinearLayout llPswd, @NonNull PageCommonTopviewBinding pageTopview,
      @NonNull TextView tvPhone, @NonNull TextView tvZfb, @NonNull TextView tvZfbname) {
    this.rootView = rootView;
    this.btnModify = btnModify;
    this.btnMsgcode = btnMsgcode;
    this.btnSure = btnSure;
    this.btnUnbind = btnUnbind;
    this.edtCode = edtCode;
    this.edtPswd = edtPswd;
    this.edtZfb = edtZfb;
    this.edtZfbName = edtZfbName;
    this.linePswd = linePswd;
    this.llCode = llCode;
    this.llPswd = llPswd;
    this.pageTopview = pageTopview;
    this.tvPhone = tvPhone;
    this.tvZfb = tvZfb;
    this.tvZfbname = tvZfbname;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeAlipayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeAlipayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent for layout parameters but inflates unattached, then attaches below, so the
    // binding's root is the inflated view, not parent; parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_me_alipay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeAlipayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_modify;
      TextView btnModify = ViewBindings.findChildViewById(rootView, id);
      if (btnModify == null) {
        break missingId;
      }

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

      id = R.id.btn_unbind;
      LinearLayout btnUnbind = ViewBindings.findChildViewById(rootView, id);
      if (btnUnbind == null) {
        break missingId;
      }

      id = R.id.edt_code;
      EditText edtCode = ViewBindings.findChildViewById(rootView, id);
      if (edtCode == null) {
        break missingId;
      }

      id = R.id.edt_pswd;
      EditText edtPswd = ViewBindings.findChildViewById(rootView, id);
      if (edtPswd == null) {
        break missingId;
      }

      id = R.id.edt_zfb;
      EditText edtZfb = ViewBindings.findChildViewById(rootView, id);
      if (edtZfb == null) {
        break missingId;
      }

      id = R.id.edt_zfb_name;
      EditText edtZfbName = ViewBindings.findChildViewById(rootView, id);
      if (edtZfbName == null) {
        break missingId;
      }

      id = R.id.linePswd;
      TextView linePswd = ViewBindings.findChildViewById(rootView, id);
      if (linePswd == null) {
        break missingId;
      }

      id = R.id.ll_code;
      LinearLayout llCode = ViewBindings.findChildViewById(rootView, id);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.ll_pswd;
      LinearLayout llPswd = ViewBindings.findChildViewById(rootView, id);
      if (llPswd == null) {
        break missingId;
      }

      id = R.id.page_topview;
      View pageTopview = ViewBindings.findChildViewById(rootView, id);
      if (pageTopview == null) {
        break missingId;
      }
      // Wrapped before tv_phone, tv_zfb and tv_zfbname are looked up; if one of those is missing,
      // the nested binding is discarded and the exception is thrown instead.
      PageCommonTopviewBinding binding_pageTopview = PageCommonTopviewBinding.bind(pageTopview);

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_zfb;
      TextView tvZfb = ViewBindings.findChildViewById(rootView, id);
      if (tvZfb == null) {
        break missingId;
      }

      id = R.id.tv_zfbname;
      TextView tvZfbname = ViewBindings.findChildViewById(rootView, id);
      if (tvZfbname == null) {
        break missingId;
      }

      // Runs only after all fifteen lookups succeed; the cast needs the layout's top element to be
      // a RelativeLayout, or a ClassCastException follows.
      return new ActivityMeAlipayBinding((RelativeLayout) rootView, btnModify, btnMsgcode, btnSure,
          btnUnbind, edtCode, edtPswd, edtZfb, edtZfbName, linePswd, llCode, llPswd,
          binding_pageTopview, tvPhone, tvZfb, tvZfbname);
    }
    // id holds the lookup that failed; for example, if edt_pswd is absent the message names its
    // resource, and no later id is looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
