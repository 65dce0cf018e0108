/*
 * Gives typed access to the activity_home_report layout: a LinearLayout root holding an EditText,
 * two reason TextViews, a confirm TextView and an included top bar wrapped in
 * PageCommonTopviewBinding. Each inflate overload ends in bind, which resolves all five children
 * in order and either builds the binding or throws on the first one missing.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavo.account.R;

public final class ActivityHomeReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtInput;

  @NonNull
  public final PageCommonTopviewBinding pageTopview;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvReason1;

  @NonNull
  public final TextView tvReason2;

  /**
   * Only bind calls this, after every view has been found, so each field is non-null once an
   * instance exists.
   */
  private ActivityHomeReportBinding(@NonNull LinearLayout rootView, @NonNull EditText edtInput,
      @NonNull PageCommonTopviewBinding pageTopview, @NonNull TextView tvConfirm,
      @NonNull TextView tvReason1, @NonNull TextView tvReason2) {
    this.rootView = rootView;
    this.edtInput = edtInput;
    this.pageTopview = pageTopview;
    this.tvConfirm = tvConfirm;
    this.tvReason1 = tvReason1;
    this.tvReason2 = tvReason2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_home_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeReportBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run in the order edt_input, page_topview, tv_confirm, tv_reason1, tv_reason2. If
    // both edt_input and tv_confirm were missing, only edt_input would be named, because the block
    // exits at the first failure.
    missingId: {
      id = R.id.edt_input;
      EditText edtInput = ViewBindings.findChildViewById(rootView, id);
      if (edtInput == null) {
        break missingId;
      }

      id = R.id.page_topview;
      View pageTopview = ViewBindings.findChildViewById(rootView, id);
      if (pageTopview == null) {
        break missingId;
      }
      // The included bar is bound here, before tv_confirm and the reasons are checked, so an error
      // from the included layout's own children surfaces first.
      PageCommonTopviewBinding binding_pageTopview = PageCommonTopviewBinding.bind(pageTopview);

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_reason1;
      TextView tvReason1 = ViewBindings.findChildViewById(rootView, id);
      if (tvReason1 == null) {
        break missingId;
      }

      id = R.id.tv_reason2;
      TextView tvReason2 = ViewBindings.findChildViewById(rootView, id);
      if (tvReason2 == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so a layout whose root is another class fails here with
      // ClassCastException.
      return new ActivityHomeReportBinding((LinearLayout) rootView, edtInput, binding_pageTopview,
          tvConfirm, tvReason1, tvReason2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
