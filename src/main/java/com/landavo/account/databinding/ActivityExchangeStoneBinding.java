/*
 * Binds the stone exchange layout: two text views, an edit field and the nested top-view binding.
 * It has the same shape as the exchange binding without llexnum and tvexnum. bind checks btnbot,
 * etnum, page_topview and tvnum in that order and throws on the first one missing, naming it.
 * page_topview is wrapped by PageCommonTopviewBinding.bind before it is stored.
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

public final class ActivityExchangeStoneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnbot;

  @NonNull
  public final EditText etnum;

  /**
   * A nested binding built in bind from the page_topview child, not the child view itself.
   */
  @NonNull
  public final PageCommonTopviewBinding pageTopview;

  @NonNull
  public final TextView tvnum;

  private ActivityExchangeStoneBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnbot,
      @NonNull EditText etnum, @NonNull PageCommonTopviewBinding pageTopview,
      @NonNull TextView tvnum) {
    this.rootView = rootView;
    this.btnbot = btnbot;
    this.etnum = etnum;
    this.pageTopview = pageTopview;
    this.tvnum = tvnum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExchangeStoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExchangeStoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_exchange_stone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExchangeStoneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // These ID names also appear in the exchange binding, but each lookup searches only under
      // this rootView, so each class finds views in its own layout.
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

      id = R.id.page_topview;
      View pageTopview = ViewBindings.findChildViewById(rootView, id);
      if (pageTopview == null) {
        break missingId;
      }
      // The nested binding is created only after page_topview is known to be non-null.
      PageCommonTopviewBinding binding_pageTopview = PageCommonTopviewBinding.bind(pageTopview);

      id = R.id.tvnum;
      TextView tvnum = ViewBindings.findChildViewById(rootView, id);
      if (tvnum == null) {
        break missingId;
      }

      // The cast requires the root of activity_exchange_stone to be a RelativeLayout.
      return new ActivityExchangeStoneBinding((RelativeLayout) rootView, btnbot, etnum,
          binding_pageTopview, tvnum);
    }
    // Uses the ID left in id by the failed lookup to build the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
