/*
 * Turns the activity_asearch layout into typed, final view references. inflate builds the view
 * tree and hands its root to bind, and bind can also be called on a tree inflated elsewhere. bind
 * resolves each required id in a fixed order, wraps the included top bar in a
 * PageCommonTopviewBinding, and passes everything to the private constructor, the only place the
 * fields are set. A missing view aborts with an exception naming its id, so no partly filled
 * instance is ever returned.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.landavo.account.R;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for activity_asearch: the search box with its cancel text, the hot-search list (ll_hot,
 * a refreshable home_recyclerview) and the result tabs (ll_search_content, tab_layout over
 * view_pager).
 */
public final class ActivityAsearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final MaterialHeader header;

  @NonNull
  public final RecyclerView homeRecyclerview;

  @NonNull
  public final LinearLayout llHot;

  @NonNull
  public final LinearLayout llSearchContent;

  /**
   * Held as a nested binding rather than a View, so the top bar's own children are reached through
   * its fields.
   */
  @NonNull
  public final PageCommonTopviewBinding pageTopview;

  @NonNull
  public final SmartRefreshLayout rechargeDetailsSmart;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final ViewPager viewPager;

  private ActivityAsearchBinding(@NonNull LinearLayout rootView, @NonNull EditText edtSearch,
      @NonNull MaterialHeader header, @NonNull RecyclerView homeRecyclerview,
      @NonNull LinearLayout llHot, @NonNull LinearLayout llSearchContent,
      @NonNull PageCommonTopviewBinding pageTopview,
      @NonNull SmartRefreshLayout rechargeDetailsSmart, @NonNull TabLayout tabLayout,
      @NonNull TextView tvCancel, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.header = header;
    this.homeRecyclerview = homeRecyclerview;
    this.llHot = llHot;
    this.llSearchContent = llSearchContent;
    this.pageTopview = pageTopview;
    this.rechargeDetailsSmart = rechargeDetailsSmart;
    this.tabLayout = tabLayout;
    this.tvCancel = tvCancel;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAsearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root gets no layout params from a container here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAsearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater because attaching inside inflate would return the
    // parent instead of the layout root that bind needs. The parent only supplies layout params,
    // and addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_asearch, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAsearchBinding bind(@NonNull View rootView) {
    // id names the first view not found, for the error below.
    int id;
    // Each failed lookup breaks out of this block with id still holding the id just tried, and
    // only a full pass reaches the return. If ll_hot is missing, edt_search, header and
    // home_recyclerview are found, id becomes R.id.ll_hot, the lookup yields null and control
    // jumps to the error below.
    missingId: {
      id = R.id.edt_search;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.header;
      MaterialHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.home_recyclerview;
      RecyclerView homeRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (homeRecyclerview == null) {
        break missingId;
      }

      id = R.id.ll_hot;
      LinearLayout llHot = ViewBindings.findChildViewById(rootView, id);
      if (llHot == null) {
        break missingId;
      }

      id = R.id.ll_search_content;
      LinearLayout llSearchContent = ViewBindings.findChildViewById(rootView, id);
      if (llSearchContent == null) {
        break missingId;
      }

      id = R.id.page_topview;
      View pageTopview = ViewBindings.findChildViewById(rootView, id);
      if (pageTopview == null) {
        break missingId;
      }
      // Bound at once, so any exception from this call propagates before recharge_details_smart
      // and the later ids are checked.
      PageCommonTopviewBinding binding_pageTopview = PageCommonTopviewBinding.bind(pageTopview);

      id = R.id.recharge_details_smart;
      SmartRefreshLayout rechargeDetailsSmart = ViewBindings.findChildViewById(rootView, id);
      if (rechargeDetailsSmart == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast needs the layout's outermost view to be a LinearLayout; any other root type fails
      // here with ClassCastException.
      return new ActivityAsearchBinding((LinearLayout) rootView, edtSearch, header,
          homeRecyclerview, llHot, llSearchContent, binding_pageTopview, rechargeDetailsSmart,
          tabLayout, tvCancel, viewPager);
    }
    // Turns the id into its resource name, of the form package:id/ll_hot, so the message names the
    // view instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
