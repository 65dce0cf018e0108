/*
 * Binds the activity_tj_zc_type_add form: a confirm TextView, three EditTexts, a type TextView and
 * the included top bar, under a RelativeLayout root. bind finds each id in turn, wraps the top bar
 * in a PageCommonTopviewBinding, and passes the results to the private constructor. inflate simply
 * inflates the layout and delegates to bind.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavo.account.R;

/**
 * Binding for activity_tj_zc_type_add: the chosen account type, name, amount and remark inputs and
 * the confirm button.
 */
public final class ActivityTjZcTypeAddBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as TextView, so the btn_sure view must be a TextView or a subclass, or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final TextView btnSure;

  @NonNull
  public final EditText etname;

  @NonNull
  public final EditText etnum;

  @NonNull
  public final EditText etremain;

  @NonNull
  public final PageCommonTopviewBinding pageTopview;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so instances exist only after bind has found every view.
   */
  private ActivityTjZcTypeAddBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnSure,
      @NonNull EditText etname, @NonNull EditText etnum, @NonNull EditText etremain,
      @NonNull PageCommonTopviewBinding pageTopview, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.etname = etname;
    this.etnum = etnum;
    this.etremain = etremain;
    this.pageTopview = pageTopview;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTjZcTypeAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTjZcTypeAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps root as the layout root. addView below
    // attaches it when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_tj_zc_type_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTjZcTypeAddBinding bind(@NonNull View rootView) {
    // id names the first view not found, for the error below.
    int id;
    // The lookups stop at the first null. If etremain is missing, btn_sure, etname and etnum are
    // found, id is R.id.etremain, and page_topview and tv_type are never looked up.
    missingId: {
      id = R.id.btn_sure;
      TextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.etname;
      EditText etname = ViewBindings.findChildViewById(rootView, id);
      if (etname == null) {
        break missingId;
      }

      id = R.id.etnum;
      EditText etnum = ViewBindings.findChildViewById(rootView, id);
      if (etnum == null) {
        break missingId;
      }

      id = R.id.etremain;
      EditText etremain = ViewBindings.findChildViewById(rootView, id);
      if (etremain == null) {
        break missingId;
      }

      id = R.id.page_topview;
      View pageTopview = ViewBindings.findChildViewById(rootView, id);
      if (pageTopview == null) {
        break missingId;
      }
      // Runs before tv_type is looked up, so an exception from this call ends binding first.
      PageCommonTopviewBinding binding_pageTopview = PageCommonTopviewBinding.bind(pageTopview);

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      return new ActivityTjZcTypeAddBinding((RelativeLayout) rootView, btnSure, etname, etnum,
          etremain, binding_pageTopview, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
