/*
 * Binds the activity_me_wallet layout to one typed field per required view. Inflation always goes
 * through bind. bind resolves the eleven child ids in a fixed order, turns the page_topview view
 * into a nested PageCommonTopviewBinding, and passes everything to the private constructor. A
 * missing id ends binding with a NullPointerException naming that id, so no half-filled instance
 * can be created.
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

public final class ActivityMeWalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnExbot;

  @NonNull
  public final LinearLayout goldRecord;

  @NonNull
  public final LinearLayout llAlipay;

  @NonNull
  public final LinearLayout llGetalipay;

  @NonNull
  public final LinearLayout llRecord;

  @NonNull
  public final LinearLayout meGold;

  @NonNull
  public final LinearLayout meStone;

  /**
   * Nested binding rather than a view; code reaches the top bar's own widgets through this object.
   */
  @NonNull
  public final PageCommonTopviewBinding pageTopview;

  @NonNull
  public final LinearLayout stoneRecord;

  @NonNull
  public final TextView tvSpecies;

  @NonNull
  public final TextView tvStone;

  /**
   * Only bind calls this, after every lookup succeeded, so each final field is non-null for the
   * object's whole life.
   */
  private ActivityMeWalletBinding(@NonNull LinearLayout rootView, @NonNull TextView btnExbot,
      @NonNull LinearLayout goldRecord, @NonNull LinearLayout llAlipay,
      @NonNull LinearLayout llGetalipay, @NonNull LinearLayout llRecord,
      @NonNull LinearLayout meGold, @NonNull LinearLayout meStone,
      @NonNull PageCommonTopviewBinding pageTopview, @NonNull LinearLayout stoneRecord,
      @NonNull TextView tvSpecies, @NonNull TextView tvStone) {
    this.rootView = rootView;
    this.btnExbot = btnExbot;
    this.goldRecord = goldRecord;
    this.llAlipay = llAlipay;
    this.llGetalipay = llGetalipay;
    this.llRecord = llRecord;
    this.meGold = meGold;
    this.meStone = meStone;
    this.pageTopview = pageTopview;
    this.stoneRecord = stoneRecord;
    this.tvSpecies = tvSpecies;
    this.tvStone = tvStone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrowed from View to LinearLayout, so callers can use the root's LinearLayout methods
    // without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityMeWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching; the caller must add the
    // returned root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not forwarded to the inflater. That keeps the root returned
    // here as the layout's own root, which is what bind expects. When attaching is wanted, the
    // addView below does it, and that needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_me_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeWalletBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup jump past the constructor call straight to the error path.
    // id is overwritten before each lookup, so after a break it names the view that was missing.
    missingId: {
      id = R.id.btn_exbot;
      TextView btnExbot = ViewBindings.findChildViewById(rootView, id);
      if (btnExbot == null) {
        break missingId;
      }

      id = R.id.gold_record;
      LinearLayout goldRecord = ViewBindings.findChildViewById(rootView, id);
      if (goldRecord == null) {
        break missingId;
      }

      id = R.id.ll_alipay;
      LinearLayout llAlipay = ViewBindings.findChildViewById(rootView, id);
      if (llAlipay == null) {
        break missingId;
      }

      id = R.id.ll_getalipay;
      LinearLayout llGetalipay = ViewBindings.findChildViewById(rootView, id);
      if (llGetalipay == null) {
        break missingId;
      }

      id = R.id.ll_record;
      LinearLayout llRecord = ViewBindings.findChildViewById(rootView, id);
      if (llRecord == null) {
        break missingId;
      }

      id = R.id.me_gold;
      LinearLayout meGold = ViewBindings.findChildViewById(rootView, id);
      if (meGold == null) {
        break missingId;
      }

      id = R.id.me_stone;
      LinearLayout meStone = ViewBindings.findChildViewById(rootView, id);
      if (meStone == null) {
        break missingId;
      }

      id = R.id.page_topview;
      View pageTopview = ViewBindings.findChildViewById(rootView, id);
      if (pageTopview == null) {
        break missingId;
      }
      // Wrapping happens only after the null check above, so PageCommonTopviewBinding.bind always
      // receives a real view.
      PageCommonTopviewBinding binding_pageTopview = PageCommonTopviewBinding.bind(pageTopview);

      id = R.id.stone_record;
      LinearLayout stoneRecord = ViewBindings.findChildViewById(rootView, id);
      if (stoneRecord == null) {
        break missingId;
      }

      id = R.id.tv_species;
      TextView tvSpecies = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecies == null) {
        break missingId;
      }

      id = R.id.tv_stone;
      TextView tvStone = ViewBindings.findChildViewById(rootView, id);
      if (tvStone == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list; several parameters share the
      // LinearLayout type, so a swap would still compile.
      return new ActivityMeWalletBinding((LinearLayout) rootView, btnExbot, goldRecord, llAlipay,
          llGetalipay, llRecord, meGold, meStone, binding_pageTopview, stoneRecord, tvSpecies,
          tvStone);
    }
    // Only the error path reaches here. For example, if all views before stone_record exist but
    // stone_record does not, id holds R.id.stone_record and the message ends in
    // ":id/stone_record".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
