/*
 * Inflates the item_me_zb1 layout and holds its LinearLayout root with two LinearLayout children
 * (ll_del, ll_use) and seven TextViews (tv_cur, tv_in, tv_name, tv_num, tv_ordernum, tv_out,
 * tv_time). Both inflate overloads funnel into bind, which resolves the nine ids one after another
 * and constructs the object only when all are present. A missing id aborts the lookups and becomes
 * the text of a NullPointerException, so a layout edit that drops or renames one of these ids
 * fails at bind time rather than later when a field is used.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavo.account.R;

public final class ItemMeZb1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDel;

  @NonNull
  public final LinearLayout llUse;

  @NonNull
  public final TextView tvCur;

  @NonNull
  public final TextView tvIn;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOrdernum;

  @NonNull
  public final TextView tvOut;

  @NonNull
  public final TextView tvTime;

  /**
   * Private and field-for-field; bind supplies views it has already checked, so no argument here
   * is ever null.
   */
  private ItemMeZb1Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout llDel,
      @NonNull LinearLayout llUse, @NonNull TextView tvCur, @NonNull TextView tvIn,
      @NonNull TextView tvName, @NonNull TextView tvNum, @NonNull TextView tvOrdernum,
      @NonNull TextView tvOut, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.llDel = llDel;
    this.llUse = llUse;
    this.tvCur = tvCur;
    this.tvIn = tvIn;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvOrdernum = tvOrdernum;
    this.tvOut = tvOut;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeZb1Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeZb1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, which runs before bind, so a view attached there is
    // already in parent even if bind then throws.
    View root = inflater.inflate(R.layout.item_me_zb1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeZb1Binding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.ll_del;
      LinearLayout llDel = ViewBindings.findChildViewById(rootView, id);
      if (llDel == null) {
        break missingId;
      }

      id = R.id.ll_use;
      LinearLayout llUse = ViewBindings.findChildViewById(rootView, id);
      if (llUse == null) {
        break missingId;
      }

      id = R.id.tv_cur;
      TextView tvCur = ViewBindings.findChildViewById(rootView, id);
      if (tvCur == null) {
        break missingId;
      }

      id = R.id.tv_in;
      TextView tvIn = ViewBindings.findChildViewById(rootView, id);
      if (tvIn == null) {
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

      id = R.id.tv_ordernum;
      TextView tvOrdernum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrdernum == null) {
        break missingId;
      }

      id = R.id.tv_out;
      TextView tvOut = ViewBindings.findChildViewById(rootView, id);
      if (tvOut == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root cast needs the layout's top view to be a LinearLayout; otherwise it throws
      // ClassCastException, not the missing-id message.
      return new ItemMeZb1Binding((LinearLayout) rootView, llDel, llUse, tvCur, tvIn, tvName, tvNum,
          tvOrdernum, tvOut, tvTime);
    }
    // Example: if ll_del and ll_use are found but tv_cur is not, id is R.id.tv_cur and the message
    // ends in id/tv_cur.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
