/*
 * Gives typed access to the six required views of the activity_sq layout, all under a
 * RelativeLayout root: an ImageButton, two LinearLayouts, a TabLayout, a TextView and a ViewPager.
 * Both inflate overloads inflate R.layout.activity_sq and pass the root to bind. bind resolves
 * each id in order and either builds the binding or throws, naming the first id that is missing.
 * Fields are final and are set once in the private constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.landavo.account.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivitySqBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout pageTopview;

  /**
   * tabLayout and viewPager are only held here. Any link between them, such as
   * TabLayout.setupWithViewPager, has to be made by the code that uses the binding.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvfatie;

  @NonNull
  public final ViewPager viewPager;

  private ActivitySqBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton btnBack,
      @NonNull LinearLayout llSearch, @NonNull LinearLayout pageTopview,
      @NonNull TabLayout tabLayout, @NonNull TextView tvfatie, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.llSearch = llSearch;
    this.pageTopview = pageTopview;
    this.tabLayout = tabLayout;
    this.tvfatie = tvfatie;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView keeps the return value as the
    // layout root rather than the parent. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_sq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySqBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_back;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // ll_search and page_topview are the same R.id values that ActivitySignBinding looks up.
      // Each bind searches only below the root it is given, so ids repeated across layouts do not
      // collide.
      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.page_topview;
      LinearLayout pageTopview = ViewBindings.findChildViewById(rootView, id);
      if (pageTopview == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvfatie;
      TextView tvfatie = ViewBindings.findChildViewById(rootView, id);
      if (tvfatie == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivitySqBinding((RelativeLayout) rootView, btnBack, llSearch, pageTopview,
          tabLayout, tvfatie, viewPager);
    }
    // id holds the value assigned just before the failed lookup. For example, if the TabLayout is
    // absent it is R.id.tab_layout, which getResourceName renders as a name ending in
    // id/tab_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
