/*
 * Holds typed references to the children of the zc_jk_add layout under a RelativeLayout root:
 * three EditTexts, three TextViews, two LinearLayouts and a nested binding for the page_topview
 * view. inflate builds the tree and passes it to bind, which looks up all nine ids in a fixed
 * order. For page_topview, bind wraps the found view with PageCommonTopviewBinding before
 * constructing this object.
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

public final class ZcJkAddBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnSure;

  @NonNull
  public final TextView etaccount;

  @NonNull
  public final EditText etname;

  @NonNull
  public final EditText etnum;

  @NonNull
  public final EditText etremain;

  @NonNull
  public final TextView ettime;

  @NonNull
  public final LinearLayout llAccount;

  @NonNull
  public final LinearLayout llTime;

  /**
   * Holds a binding for the view found under page_topview rather than the view itself, so callers
   * reach that part of the layout through this nested binding.
   */
  @NonNull
  public final PageCommonTopviewBinding pageTopview;

  private ZcJkAddBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnSure,
      @NonNull TextView etaccount, @NonNull EditText etname, @NonNull EditText etnum,
      @NonNull EditText etremain, @NonNull TextView ettime, @NonNull LinearLayout llAccount,
      @NonNull LinearLayout llTime, @NonNull PageCommonTopviewBinding pageTopview) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.etaccount = etaccount;
    this.etname = etname;
    this.etnum = etnum;
    this.etremain = etremain;
    this.ettime = ettime;
    this.llAccount = llAccount;
    this.llTime = llTime;
    this.pageTopview = pageTopview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZcJkAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZcJkAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the call returns the layout root. When attachToParent is true the root
    // is added to parent below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.zc_jk_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZcJkAddBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run btn_sure, etaccount, etname, etnum, etremain, ettime, llAccount, llTime,
    // page_topview. The first null ends the block with id set to it, so a layout lacking both
    // etnum and llTime reports etnum.
    missingId: {
      id = R.id.btn_sure;
      TextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.etaccount;
      // etaccount is typed as TextView, unlike the EditText fields; since EditText extends
      // TextView, either widget under this id passes the cast.
      TextView etaccount = ViewBindings.findChildViewById(rootView, id);
      if (etaccount == null) {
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

      id = R.id.ettime;
      TextView ettime = ViewBindings.findChildViewById(rootView, id);
      if (ettime == null) {
        break missingId;
      }

      id = R.id.llAccount;
      LinearLayout llAccount = ViewBindings.findChildViewById(rootView, id);
      if (llAccount == null) {
        break missingId;
      }

      id = R.id.llTime;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.page_topview;
      // page_topview is first fetched as a plain View so its presence is checked through the same
      // missing-id path as the other children.
      View pageTopview = ViewBindings.findChildViewById(rootView, id);
      if (pageTopview == null) {
        break missingId;
      }
      // Hands the found view to PageCommonTopviewBinding.bind; the outer binding is constructed
      // only after that call returns.
      PageCommonTopviewBinding binding_pageTopview = PageCommonTopviewBinding.bind(pageTopview);

      return new ZcJkAddBinding((RelativeLayout) rootView, btnSure, etaccount, etname, etnum,
          etremain, ettime, llAccount, llTime, binding_pageTopview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
