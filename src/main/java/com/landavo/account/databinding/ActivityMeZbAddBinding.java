/*
 * Typed binding for the activity_me_zb_add layout, whose root is a RelativeLayout. inflate creates
 * the tree and hands it to bind, which checks btn_sure, et_name and page_topview in that order,
 * wraps page_topview in its own binding, and builds the object. The first missing id aborts
 * binding with an exception that names it.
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

public final class ActivityMeZbAddBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnSure;

  @NonNull
  public final EditText etName;

  @NonNull
  public final PageCommonTopviewBinding pageTopview;

  /**
   * Reachable only from bind, so the three children it stores have already been found.
   */
  private ActivityMeZbAddBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnSure,
      @NonNull EditText etName, @NonNull PageCommonTopviewBinding pageTopview) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.etName = etName;
    this.pageTopview = pageTopview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeZbAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeZbAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the root is the layout's own RelativeLayout. The optional
    // addView below then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_me_zb_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeZbAddBinding bind(@NonNull View rootView) {
    int id;
    // Because id is assigned before every lookup, a break leaves it pointing at the missing view;
    // if btn_sure exists but et_name does not, id ends as R.id.et_name.
    missingId: {
      id = R.id.btn_sure;
      TextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.page_topview;
      View pageTopview = ViewBindings.findChildViewById(rootView, id);
      if (pageTopview == null) {
        break missingId;
      }
      PageCommonTopviewBinding binding_pageTopview = PageCommonTopviewBinding.bind(pageTopview);

      // The cast fails with ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivityMeZbAddBinding((RelativeLayout) rootView, btnSure, etName,
          binding_pageTopview);
    }
    // getResourceName maps the leftover id to its package:type/name string for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
