/*
 * Holds typed references to the twenty required child views of the activity_tj layout, all under a
 * RelativeLayout root. They are an ImageButton, a LinearLayout, a CoordinateLineView, fourteen
 * TextViews, a RelativeLayout and two RecyclerViews. Both inflate overloads inflate
 * R.layout.activity_tj and pass the root to bind. bind resolves each id in a fixed order and
 * either builds the binding or throws, naming the first missing id. Fields are final and are set
 * once in the private constructor.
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
import com.landavo.account.custom.CoordinateLineView;

public final class ActivityTjBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final LinearLayout llS1;

  /**
   * Typed as the app's own CoordinateLineView, so the element with id moreLineView must be that
   * class or a subclass. Unlike the other ids here, this id is camel case, and the field name
   * repeats it unchanged.
   */
  @NonNull
  public final CoordinateLineView moreLineView;

  @NonNull
  public final TextView pageTitle;

  /**
   * Here page_topview is a RelativeLayout, while ActivitySignBinding and ActivitySqBinding bind
   * the same id as a LinearLayout. Code that reaches this field through a shared helper must not
   * assume a single type.
   */
  @NonNull
  public final RelativeLayout pageTopview;

  /**
   * Two separate lists are bound: this one under id recyclerview, and zbRecyclerview under
   * zb_recyclerview. Each needs its own adapter and layout manager before it shows anything.
   */
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvAllout;

  @NonNull
  public final TextView tvAver;

  @NonNull
  public final TextView tvIn;

  @NonNull
  public final TextView tvMax;

  @NonNull
  public final TextView tvOut;

  @NonNull
  public final TextView tvSLeft;

  @NonNull
  public final TextView tvSRight;

  @NonNull
  public final TextView tvStime;

  @NonNull
  public final TextView tvTj;

  /**
   * tvdate, tvmonth, tvweek and tvyear come from ids without underscores, so their field names
   * stay lower case. Ids such as tv_allout become camel case, as in tvAllout.
   */
  @NonNull
  public final TextView tvdate;

  @NonNull
  public final TextView tvmonth;

  @NonNull
  public final TextView tvweek;

  @NonNull
  public final TextView tvyear;

  @NonNull
  public final RecyclerView zbRecyclerview;

  /**
   * Parameter order matches the lookup order in bind. Adding a view means updating the field, this
   * parameter list, the assignment and the constructor call in bind together.
   */
  private ActivityTjBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton btnBack,
      @NonNull LinearLayout llS1, @NonNull CoordinateLineView moreLineView,
      @NonNull TextView pageTitle, @NonNull RelativeLayout pageTopview,
      @NonNull RecyclerView recyclerview, @NonNull TextView tvAllout, @NonNull TextView tvAver,
      @NonNull TextView tvIn, @NonNull TextView tvMax, @NonNull TextView tvOut,
      @NonNull TextView tvSLeft, @NonNull TextView tvSRight, @NonNull TextView tvStime,
      @NonNull TextView tvTj, @NonNull TextView tvdate, @NonNull TextView tvmonth,
      @NonNull TextView tvweek, @NonNull TextView tvyear, @NonNull RecyclerView zbRecyclerview) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.llS1 = llS1;
    this.moreLineView = moreLineView;
    this.pageTitle = pageTitle;
    this.pageTopview = pageTopview;
    this.recyclerview = recyclerview;
    this.tvAllout = tvAllout;
    this.tvAver = tvAver;
    this.tvIn = tvIn;
    this.tvMax = tvMax;
    this.tvOut = tvOut;
    this.tvSLeft = tvSLeft;
    this.tvSRight = tvSRight;
    this.tvStime = tvStime;
    this.tvTj = tvTj;
    this.tvdate = tvdate;
    this.tvmonth = tvmonth;
    this.tvweek = tvweek;
    this.tvyear = tvyear;
    this.zbRecyclerview = zbRecyclerview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the parent only supplies LayoutParams. When
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_tj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTjBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run from btn_back first to zb_recyclerview last. If both tv_in and tv_out are
      // missing, only tv_in is reported, because the labeled block is left at the first null.
      id = R.id.btn_back;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.ll_s1;
      LinearLayout llS1 = ViewBindings.findChildViewById(rootView, id);
      if (llS1 == null) {
        break missingId;
      }

      id = R.id.moreLineView;
      // The type parameter is inferred from the CoordinateLineView variable. An element of another
      // class under this id fails with ClassCastException at this assignment, before the null
      // check.
      CoordinateLineView moreLineView = ViewBindings.findChildViewById(rootView, id);
      if (moreLineView == null) {
        break missingId;
      }

      id = R.id.page_title;
      TextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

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

      id = R.id.tv_allout;
      TextView tvAllout = ViewBindings.findChildViewById(rootView, id);
      if (tvAllout == null) {
        break missingId;
      }

      id = R.id.tv_aver;
      TextView tvAver = ViewBindings.findChildViewById(rootView, id);
      if (tvAver == null) {
        break missingId;
      }

      id = R.id.tv_in;
      TextView tvIn = ViewBindings.findChildViewById(rootView, id);
      if (tvIn == null) {
        break missingId;
      }

      id = R.id.tv_max;
      TextView tvMax = ViewBindings.findChildViewById(rootView, id);
      if (tvMax == null) {
        break missingId;
      }

      id = R.id.tv_out;
      TextView tvOut = ViewBindings.findChildViewById(rootView, id);
      if (tvOut == null) {
        break missingId;
      }

      id = R.id.tv_s_left;
      TextView tvSLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvSLeft == null) {
        break missingId;
      }

      id = R.id.tv_s_right;
      TextView tvSRight = ViewBindings.findChildViewById(rootView, id);
      if (tvSRight == null) {
        break missingId;
      }

      id = R.id.tv_stime;
      TextView tvStime = ViewBindings.findChildViewById(rootView, id);
      if (tvStime == null) {
        break missingId;
      }

      id = R.id.tv_tj;
      TextView tvTj = ViewBindings.findChildViewById(rootView, id);
      if (tvTj == null) {
        break missingId;
      }

      id = R.id.tvdate;
      TextView tvdate = ViewBindings.findChildViewById(rootView, id);
      if (tvdate == null) {
        break missingId;
      }

      id = R.id.tvmonth;
      TextView tvmonth = ViewBindings.findChildViewById(rootView, id);
      if (tvmonth == null) {
        break missingId;
      }

      id = R.id.tvweek;
      TextView tvweek = ViewBindings.findChildViewById(rootView, id);
      if (tvweek == null) {
        break missingId;
      }

      id = R.id.tvyear;
      TextView tvyear = ViewBindings.findChildViewById(rootView, id);
      if (tvyear == null) {
        break missingId;
      }

      id = R.id.zb_recyclerview;
      RecyclerView zbRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (zbRecyclerview == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned a view. The root cast requires bind's
      // argument to be the RelativeLayout at the top of activity_tj.
      return new ActivityTjBinding((RelativeLayout) rootView, btnBack, llS1, moreLineView,
          pageTitle, pageTopview, recyclerview, tvAllout, tvAver, tvIn, tvMax, tvOut, tvSLeft,
          tvSRight, tvStime, tvTj, tvdate, tvmonth, tvweek, tvyear, zbRecyclerview);
    }
    // Converts the remembered id to its resource name for the message. For example, a missing
    // zb_recyclerview gives a name ending in id/zb_recyclerview.
    String missingId = rootView.getResources().getResourceName(id);
    // No partially filled binding escapes: the method either returns with all twenty fields set or
    // throws here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
