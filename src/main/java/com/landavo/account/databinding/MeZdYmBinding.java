/*
 * Binds the me_zd_ym layout, a RelativeLayout root holding an ImageButton, a RecyclerView, six
 * TextViews, three containers and an included layout, to typed public fields. inflate builds the
 * tree and passes its root to bind, which resolves the children in a fixed order and reaches the
 * private constructor only when every one is found. The included layout is the one child kept not
 * as a raw view but as a CommonListNodataBinding built from its root, so callers reach its
 * contents through that nested binding.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavo.account.R;

public final class MeZdYmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * Holds a nested binding rather than a View; its root is the child found under R.id.nodata.
   */
  @NonNull
  public final CommonListNodataBinding nodata;

  @NonNull
  public final RelativeLayout pageTopview;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvIn;

  @NonNull
  public final TextView tvOut;

  @NonNull
  public final TextView tvYear;

  @NonNull
  public final TextView tvYget;

  @NonNull
  public final TextView tvYin;

  @NonNull
  public final TextView tvYout;

  private MeZdYmBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton btnBack,
      @NonNull LinearLayout llTime, @NonNull LinearLayout llTitle,
      @NonNull CommonListNodataBinding nodata, @NonNull RelativeLayout pageTopview,
      @NonNull RecyclerView recyclerview, @NonNull TextView tvIn, @NonNull TextView tvOut,
      @NonNull TextView tvYear, @NonNull TextView tvYget, @NonNull TextView tvYin,
      @NonNull TextView tvYout) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.llTime = llTime;
    this.llTitle = llTitle;
    this.nodata = nodata;
    this.pageTopview = pageTopview;
    this.recyclerview = recyclerview;
    this.tvIn = tvIn;
    this.tvOut = tvOut;
    this.tvYear = tvYear;
    this.tvYget = tvYget;
    this.tvYin = tvYin;
    this.tvYout = tvYout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeZdYmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeZdYmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching through addView instead of through inflate keeps root as the RelativeLayout of
    // me_zd_ym, which bind casts.
    View root = inflater.inflate(R.layout.me_zd_ym, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeZdYmBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // For example, if btn_back through tv_out are all found but tv_year is missing, the break
    // leaves id as R.id.tv_year, and that name appears in the exception.
    missingId: {
      id = R.id.btn_back;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.nodata;
      // Typed as a plain View because it is only handed to CommonListNodataBinding.bind. That
      // nested binding is built before page_topview and the later ids are checked, so any
      // exception it throws propagates first and does not pass through this method's missing-id
      // message.
      View nodata = ViewBindings.findChildViewById(rootView, id);
      if (nodata == null) {
        break missingId;
      }
      CommonListNodataBinding binding_nodata = CommonListNodataBinding.bind(nodata);

      id = R.id.page_topview;
      RelativeLayout pageTopview = ViewBindings.findChildViewById(rootView, id);
      if (pageTopview == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_in;
      TextView tvIn = ViewBindings.findChildViewById(rootView, id);
      if (tvIn == null) {
        break missingId;
      }

      id = R.id.tv_out;
      TextView tvOut = ViewBindings.findChildViewById(rootView, id);
      if (tvOut == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      id = R.id.tv_yget;
      TextView tvYget = ViewBindings.findChildViewById(rootView, id);
      if (tvYget == null) {
        break missingId;
      }

      id = R.id.tv_yin;
      TextView tvYin = ViewBindings.findChildViewById(rootView, id);
      if (tvYin == null) {
        break missingId;
      }

      id = R.id.tv_yout;
      TextView tvYout = ViewBindings.findChildViewById(rootView, id);
      if (tvYout == null) {
        break missingId;
      }

      // The cast happens only after all twelve lookups succeed, so a non-RelativeLayout root fails
      // here with ClassCastException. binding_nodata fills the nodata slot in constructor order.
      return new MeZdYmBinding((RelativeLayout) rootView, btnBack, llTime, llTitle,
          binding_nodata, pageTopview, recyclerview, tvIn, tvOut, tvYear, tvYget, tvYin, tvYout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
