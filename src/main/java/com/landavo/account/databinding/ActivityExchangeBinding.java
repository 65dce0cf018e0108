/*
 * Gives typed access to the exchange layout's views, including a nested PageCommonTopviewBinding
 * for the page_topview child. bind walks six IDs in order. Five results are stored as found, while
 * page_topview is found as a plain View, passed to PageCommonTopviewBinding.bind, and the
 * resulting object is stored in place of the view. Any ID that finds nothing sends control to the
 * shared error path, which throws with that ID's name.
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

public final class ActivityExchangeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnbot;

  @NonNull
  public final EditText etnum;

  @NonNull
  public final LinearLayout llexnum;

  /**
   * Holds a binding object, not a view; the views inside page_topview are reached through it.
   */
  @NonNull
  public final PageCommonTopviewBinding pageTopview;

  @NonNull
  public final TextView tvexnum;

  @NonNull
  public final TextView tvnum;

  private ActivityExchangeBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnbot,
      @NonNull EditText etnum, @NonNull LinearLayout llexnum,
      @NonNull PageCommonTopviewBinding pageTopview, @NonNull TextView tvexnum,
      @NonNull TextView tvnum) {
    this.rootView = rootView;
    this.btnbot = btnbot;
    this.etnum = etnum;
    this.llexnum = llexnum;
    this.pageTopview = pageTopview;
    this.tvexnum = tvexnum;
    this.tvnum = tvnum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExchangeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnbot;
      TextView btnbot = ViewBindings.findChildViewById(rootView, id);
      if (btnbot == null) {
        break missingId;
      }

      id = R.id.etnum;
      EditText etnum = ViewBindings.findChildViewById(rootView, id);
      if (etnum == null) {
        break missingId;
      }

      id = R.id.llexnum;
      LinearLayout llexnum = ViewBindings.findChildViewById(rootView, id);
      if (llexnum == null) {
        break missingId;
      }

      id = R.id.page_topview;
      // Typed only as View because it is handed on to another binding rather than stored here.
      View pageTopview = ViewBindings.findChildViewById(rootView, id);
      if (pageTopview == null) {
        break missingId;
      }
      // Runs only after the null check above, so a missing page_topview is reported under this
      // layout's ID rather than inside the nested bind.
      PageCommonTopviewBinding binding_pageTopview = PageCommonTopviewBinding.bind(pageTopview);

      // id moves on only after the nested bind has finished, so from here a failure names tvexnum
      // or tvnum.
      id = R.id.tvexnum;
      TextView tvexnum = ViewBindings.findChildViewById(rootView, id);
      if (tvexnum == null) {
        break missingId;
      }

      id = R.id.tvnum;
      TextView tvnum = ViewBindings.findChildViewById(rootView, id);
      if (tvnum == null) {
        break missingId;
      }

      // Passes binding_pageTopview, not the raw pageTopview view, into the pageTopview field.
      return new ActivityExchangeBinding((RelativeLayout) rootView, btnbot, etnum, llexnum,
          binding_pageTopview, tvexnum, tvnum);
    }
    // Shared by every lookup above: the name of whatever ID is held in id goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
