/*
 * Wraps activity_chat_tz in a binding with three fields: the included top bar as a
 * PageCommonTopviewBinding, a TabLayout and a ViewPager. inflate produces the tree and delegates
 * to bind. bind resolves the ids in order and builds the instance only when all are present.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.landavo.account.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for activity_chat_tz, the notices page: the common top bar and tab_layout over
 * view_pager.
 */
public final class ActivityChatTzBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PageCommonTopviewBinding pageTopview;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Only bind calls this, so all three references are non-null.
   */
  private ActivityChatTzBinding(@NonNull LinearLayout rootView,
      @NonNull PageCommonTopviewBinding pageTopview, @NonNull TabLayout tabLayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.pageTopview = pageTopview;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatTzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatTzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the root take the parent's layout params while root
    // stays the layout root.
    View root = inflater.inflate(R.layout.activity_chat_tz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatTzBinding bind(@NonNull View rootView) {
    // id names the first view not found, for the error below.
    int id;
    missingId: {
      id = R.id.page_topview;
      View pageTopview = ViewBindings.findChildViewById(rootView, id);
      if (pageTopview == null) {
        break missingId;
      }
      // The top bar is bound before tab_layout is looked up, so an exception thrown by this call
      // stops binding before the remaining ids are checked.
      PageCommonTopviewBinding binding_pageTopview = PageCommonTopviewBinding.bind(pageTopview);

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityChatTzBinding((LinearLayout) rootView, binding_pageTopview, tabLayout,
          viewPager);
    }
    // For a missing view_pager, id still holds R.id.view_pager here, so the message ends with its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
