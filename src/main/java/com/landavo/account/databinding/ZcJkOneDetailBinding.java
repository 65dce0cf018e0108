/*
 * Turns the zc_jk_one_detail layout, whose root is a RelativeLayout, into an object with final
 * fields for a TextView named btnSure, six text labels and a nested PageCommonTopviewBinding for
 * the page_topview child. inflate builds the tree and passes its root to bind. bind checks each
 * child in a fixed order, wraps page_topview as soon as it is found, and gives the results to the
 * private constructor. The first missing child ends bind with a NullPointerException naming its
 * ID.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavo.account.R;

public final class ZcJkOneDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as a TextView, so the view under btn_sure must be a TextView or a subclass of it;
   * otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView btnSure;

  /**
   * Built by PageCommonTopviewBinding.bind from the page_topview child, so that child's views are
   * reached through this object.
   */
  @NonNull
  public final PageCommonTopviewBinding pageTopview;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvRemain;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  /**
   * Order must match the call at the end of bind; apart from the nested binding every parameter is
   * a TextView, so a swap would compile but wire the wrong views.
   */
  private ZcJkOneDetailBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnSure,
      @NonNull PageCommonTopviewBinding pageTopview, @NonNull TextView tvAccount,
      @NonNull TextView tvName, @NonNull TextView tvNum, @NonNull TextView tvRemain,
      @NonNull TextView tvTime, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.pageTopview = pageTopview;
    this.tvAccount = tvAccount;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvRemain = tvRemain;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZcJkOneDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZcJkOneDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout's root rather than parent, which is what bind must
    // search; attachToParent then calls addView, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.zc_jk_one_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZcJkOneDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // id is set before each lookup, so a break leaves it at the failing ID: if btn_sure and
    // page_topview are found but tv_account is absent, id is R.id.tv_account, and the nested bind
    // for page_topview has already run by then.
    missingId: {
      id = R.id.btn_sure;
      TextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.page_topview;
      // Looked up as a plain View because it is handed to PageCommonTopviewBinding.bind instead of
      // being stored directly.
      View pageTopview = ViewBindings.findChildViewById(rootView, id);
      if (pageTopview == null) {
        break missingId;
      }
      PageCommonTopviewBinding binding_pageTopview = PageCommonTopviewBinding.bind(pageTopview);

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_remain;
      TextView tvRemain = ViewBindings.findChildViewById(rootView, id);
      if (tvRemain == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The RelativeLayout cast throws ClassCastException if bind was given a root of another
      // type.
      return new ZcJkOneDetailBinding((RelativeLayout) rootView, btnSure, binding_pageTopview,
          tvAccount, tvName, tvNum, tvRemain, tvTime, tvType);
    }
    // getResourceName turns the ID held at the break into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
