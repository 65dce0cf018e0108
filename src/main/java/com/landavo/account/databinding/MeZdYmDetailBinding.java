/*
 * Wraps the me_zd_ym_detail layout so callers get typed, non-null references to its views instead
 * of looking each one up by id. Callers either inflate the layout through one of the two inflate
 * overloads or pass an already inflated root to bind, and both paths end in bind. bind finds every
 * required child, wraps the included page_topview in its own binding, and fails fast with the id
 * of the first view that is absent. The resulting object never changes: the private constructor
 * runs once per successful bind, and every public field keeps the view it was given.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavo.account.R;
import com.landavo.account.custom.CoordinateLineView;

/**
 * Implements ViewBinding, so generic code can ask this binding for its root through getRoot
 * without knowing the layout's individual views.
 */
public final class MeZdYmDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llPic;

  @NonNull
  public final LinearLayout llQq;

  @NonNull
  public final LinearLayout llRankContent;

  @NonNull
  public final LinearLayout llSave;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llTypeContent;

  @NonNull
  public final LinearLayout llWx;

  @NonNull
  public final LinearLayout llWxc;

  @NonNull
  public final CoordinateLineView moreLineView;

  /**
   * Stored as a nested binding rather than a raw View. The view found under page_topview is passed
   * to PageCommonTopviewBinding.bind, so the included layout's children are reached through this
   * field.
   */
  @NonNull
  public final PageCommonTopviewBinding pageTopview;

  @NonNull
  public final ProgressBar pbIn;

  @NonNull
  public final ProgressBar pbOut;

  @NonNull
  public final RecyclerView recyclerviewRank;

  @NonNull
  public final RecyclerView recyclerviewTop3;

  @NonNull
  public final RecyclerView recyclerviewType;

  @NonNull
  public final TextView tvComtime;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDayave;

  @NonNull
  public final TextView tvDaymax;

  @NonNull
  public final TextView tvLyin;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvMonthout;

  @NonNull
  public final TextView tvPbIn;

  @NonNull
  public final TextView tvPbOut;

  @NonNull
  public final TextView tvYin;

  /**
   * Private so that bind is the only way to create an instance, which keeps the rule that every
   * field was checked for null before it was stored.
   */
  private MeZdYmDetailBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llPic,
      @NonNull LinearLayout llQq, @NonNull LinearLayout llRankContent,
      @NonNull LinearLayout llSave, @NonNull LinearLayout llShare,
      @NonNull LinearLayout llTypeContent, @NonNull LinearLayout llWx, @NonNull LinearLayout llWxc,
      @NonNull CoordinateLineView moreLineView, @NonNull PageCommonTopviewBinding pageTopview,
      @NonNull ProgressBar pbIn, @NonNull ProgressBar pbOut, @NonNull RecyclerView recyclerviewRank,
      @NonNull RecyclerView recyclerviewTop3, @NonNull RecyclerView recyclerviewType,
      @NonNull TextView tvComtime, @NonNull TextView tvDate, @NonNull TextView tvDayave,
      @NonNull TextView tvDaymax, @NonNull TextView tvLyin, @NonNull TextView tvMonth,
      @NonNull TextView tvMonthout, @NonNull TextView tvPbIn, @NonNull TextView tvPbOut,
      @NonNull TextView tvYin) {
    this.rootView = rootView;
    this.llPic = llPic;
    this.llQq = llQq;
    this.llRankContent = llRankContent;
    this.llSave = llSave;
    this.llShare = llShare;
    this.llTypeContent = llTypeContent;
    this.llWx = llWx;
    this.llWxc = llWxc;
    this.moreLineView = moreLineView;
    this.pageTopview = pageTopview;
    this.pbIn = pbIn;
    this.pbOut = pbOut;
    this.recyclerviewRank = recyclerviewRank;
    this.recyclerviewTop3 = recyclerviewTop3;
    this.recyclerviewType = recyclerviewType;
    this.tvComtime = tvComtime;
    this.tvDate = tvDate;
    this.tvDayave = tvDayave;
    this.tvDaymax = tvDaymax;
    this.tvLyin = tvLyin;
    this.tvMonth = tvMonth;
    this.tvMonthout = tvMonthout;
    this.tvPbIn = tvPbIn;
    this.tvPbOut = tvPbOut;
    this.tvYin = tvYin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind received, not any parent it may later be added to.
    return rootView;
  }

  @NonNull
  public static MeZdYmDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes have no parent to build
    // LayoutParams from and are dropped. Use the three-argument form when the eventual parent is
    // known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeZdYmDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent with attachToRoot false. The parent still supplies LayoutParams for the root,
    // and the inflater returns the layout root itself rather than the parent, which is the view
    // bind must search and cast.
    View root = inflater.inflate(R.layout.me_zd_ym_detail, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws
      // NullPointerException. The view is added only after inflation, so the same root object is
      // both attached and bound.
      parent.addView(root);
    }
    // Both inflate overloads end here, so a layout that lacks any required id fails as soon as it
    // is inflated rather than at the view's first use.
    return bind(root);
  }

  @NonNull
  public static MeZdYmDetailBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // Each lookup sets id before it searches, so after a break id still names the view that was
    // not found. The order of the checks decides which id is reported when several are absent: if
    // both ll_qq and tv_yin are missing, the message names ll_qq.
    missingId: {
      id = R.id.ll_pic;
      // findChildViewById searches the views below rootView and returns null when nothing matches,
      // and that null is what triggers each break.
      LinearLayout llPic = ViewBindings.findChildViewById(rootView, id);
      if (llPic == null) {
        break missingId;
      }

      id = R.id.ll_qq;
      LinearLayout llQq = ViewBindings.findChildViewById(rootView, id);
      if (llQq == null) {
        break missingId;
      }

      id = R.id.ll_rank_content;
      LinearLayout llRankContent = ViewBindings.findChildViewById(rootView, id);
      if (llRankContent == null) {
        break missingId;
      }

      id = R.id.ll_save;
      LinearLayout llSave = ViewBindings.findChildViewById(rootView, id);
      if (llSave == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.ll_type_content;
      LinearLayout llTypeContent = ViewBindings.findChildViewById(rootView, id);
      if (llTypeContent == null) {
        break missingId;
      }

      id = R.id.ll_wx;
      LinearLayout llWx = ViewBindings.findChildViewById(rootView, id);
      if (llWx == null) {
        break missingId;
      }

      id = R.id.ll_wxc;
      LinearLayout llWxc = ViewBindings.findChildViewById(rootView, id);
      if (llWxc == null) {
        break missingId;
      }

      id = R.id.moreLineView;
      CoordinateLineView moreLineView = ViewBindings.findChildViewById(rootView, id);
      if (moreLineView == null) {
        break missingId;
      }

      id = R.id.page_topview;
      // Looked up as a plain View because only the nested binding built from it is stored, not the
      // view itself.
      View pageTopview = ViewBindings.findChildViewById(rootView, id);
      if (pageTopview == null) {
        break missingId;
      }
      // Runs only after the null check above, so PageCommonTopviewBinding.bind is never given a
      // null view.
      PageCommonTopviewBinding binding_pageTopview = PageCommonTopviewBinding.bind(pageTopview);

      id = R.id.pb_in;
      ProgressBar pbIn = ViewBindings.findChildViewById(rootView, id);
      if (pbIn == null) {
        break missingId;
      }

      id = R.id.pb_out;
      ProgressBar pbOut = ViewBindings.findChildViewById(rootView, id);
      if (pbOut == null) {
        break missingId;
      }

      id = R.id.recyclerview_rank;
      RecyclerView recyclerviewRank = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewRank == null) {
        break missingId;
      }

      id = R.id.recyclerview_top3;
      RecyclerView recyclerviewTop3 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewTop3 == null) {
        break missingId;
      }

      id = R.id.recyclerview_type;
      RecyclerView recyclerviewType = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewType == null) {
        break missingId;
      }

      id = R.id.tv_comtime;
      TextView tvComtime = ViewBindings.findChildViewById(rootView, id);
      if (tvComtime == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_dayave;
      TextView tvDayave = ViewBindings.findChildViewById(rootView, id);
      if (tvDayave == null) {
        break missingId;
      }

      id = R.id.tv_daymax;
      TextView tvDaymax = ViewBindings.findChildViewById(rootView, id);
      if (tvDaymax == null) {
        break missingId;
      }

      id = R.id.tv_lyin;
      TextView tvLyin = ViewBindings.findChildViewById(rootView, id);
      if (tvLyin == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_monthout;
      TextView tvMonthout = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthout == null) {
        break missingId;
      }

      id = R.id.tv_pb_in;
      TextView tvPbIn = ViewBindings.findChildViewById(rootView, id);
      if (tvPbIn == null) {
        break missingId;
      }

      id = R.id.tv_pb_out;
      TextView tvPbOut = ViewBindings.findChildViewById(rootView, id);
      if (tvPbOut == null) {
        break missingId;
      }

      id = R.id.tv_yin;
      TextView tvYin = ViewBindings.findChildViewById(rootView, id);
      if (tvYin == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the layout's root to be a
      // RelativeLayout and throws ClassCastException if bind is called with a view of another
      // class.
      return new MeZdYmDetailBinding((RelativeLayout) rootView, llPic, llQq, llRankContent, llSave,
          llShare, llTypeContent, llWx, llWxc, moreLineView, binding_pageTopview, pbIn, pbOut,
          recyclerviewRank, recyclerviewTop3, recyclerviewType, tvComtime, tvDate, tvDayave,
          tvDaymax, tvLyin, tvMonth, tvMonthout, tvPbIn, tvPbOut, tvYin);
    }
    // Turns the numeric id into its full resource name, of the form package:id/name (for example,
    // ending in id/tv_date when tv_date was the first missing view). The message then points at
    // the layout entry rather than at a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown so that a binding never exists with a null field. The caller sees the failure at bind
    // time instead of a later NullPointerException on first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
