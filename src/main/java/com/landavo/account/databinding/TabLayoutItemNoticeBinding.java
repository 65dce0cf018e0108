/*
 * Holds typed references to the children of the tab_layout_item_notice layout: a LinearLayout
 * root, two TextViews and an ImageView. Both inflate overloads build the view tree and pass it to
 * bind. bind looks up each child by id in a fixed order and builds the object only when all three
 * are found; otherwise it throws, naming the first id it could not find.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavo.account.R;

public final class TabLayoutItemNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView noticeCount;

  @NonNull
  public final TextView tabSelect;

  @NonNull
  public final ImageView tabicon;

  private TabLayoutItemNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView noticeCount, @NonNull TextView tabSelect, @NonNull ImageView tabicon) {
    this.rootView = rootView;
    this.noticeCount = noticeCount;
    this.tabSelect = tabSelect;
    this.tabicon = tabicon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabLayoutItemNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabLayoutItemNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root. parent, if
    // given, only supplies layout params, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.tab_layout_item_notice, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, so parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabLayoutItemNoticeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it holds the id that failed. With both
      // tab_select and tabicon absent, only tab_select is reported.
      id = R.id.notice_count;
      TextView noticeCount = ViewBindings.findChildViewById(rootView, id);
      if (noticeCount == null) {
        break missingId;
      }

      id = R.id.tab_select;
      TextView tabSelect = ViewBindings.findChildViewById(rootView, id);
      if (tabSelect == null) {
        break missingId;
      }

      id = R.id.tabicon;
      ImageView tabicon = ViewBindings.findChildViewById(rootView, id);
      if (tabicon == null) {
        break missingId;
      }

      return new TabLayoutItemNoticeBinding((LinearLayout) rootView, noticeCount, tabSelect,
          tabicon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
