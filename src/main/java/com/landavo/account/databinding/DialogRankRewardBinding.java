/*
 * Gives typed access to the dialog_rank_reward layout, whose root is a RelativeLayout. It holds
 * four TextViews and a nested RelativeLayout. bind resolves the five ids in a fixed order:
 * btnsure, num, rank, rlcontent, time. It stops at the first one that is absent and throws with
 * that id's resource name; otherwise it returns a holder with every field set.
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

public final class DialogRankRewardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is a TextView rather than a Button, so callers attach click handling to a TextView.
   */
  @NonNull
  public final TextView btnsure;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView rank;

  /**
   * This is a child RelativeLayout found by id, distinct from the root that getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlcontent;

  @NonNull
  public final TextView time;

  private DialogRankRewardBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnsure,
      @NonNull TextView num, @NonNull TextView rank, @NonNull RelativeLayout rlcontent,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.btnsure = btnsure;
    this.num = num;
    this.rank = rank;
    this.rlcontent = rlcontent;
    this.time = time;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRankRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRankRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's LayoutParams here; with attachToParent true, the later
    // addView needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_rank_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRankRewardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btnsure;
      TextView btnsure = ViewBindings.findChildViewById(rootView, id);
      if (btnsure == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.rank;
      TextView rank = ViewBindings.findChildViewById(rootView, id);
      if (rank == null) {
        break missingId;
      }

      id = R.id.rlcontent;
      RelativeLayout rlcontent = ViewBindings.findChildViewById(rootView, id);
      if (rlcontent == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a RelativeLayout throws ClassCastException
      // only once all five children are present.
      return new DialogRankRewardBinding((RelativeLayout) rootView, btnsure, num, rank, rlcontent,
          time);
    }
    // id reflects the failed lookup; if btnsure, num and rank are found but rlcontent is not, the
    // message names rlcontent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
