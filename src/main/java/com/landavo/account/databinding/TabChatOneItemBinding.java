/*
 * Binds the tab_chat_one_item layout, a RelativeLayout holding the TextViews noticeCount and
 * tabSelect. inflate creates the tree and bind finds both children by id. bind returns a binding
 * only when both exist and throws NullPointerException otherwise.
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

public final class TabChatOneItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView noticeCount;

  @NonNull
  public final TextView tabSelect;

  /**
   * Private; reached only from bind once both views are found.
   */
  private TabChatOneItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView noticeCount,
      @NonNull TextView tabSelect) {
    this.rootView = rootView;
    this.noticeCount = noticeCount;
    this.tabSelect = tabSelect;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabChatOneItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabChatOneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the inflater returns the item's own root. Adding it to parent happens below only
    // when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.tab_chat_one_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabChatOneItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // notice_count is checked before tab_select, so it is the one reported when both are
      // missing.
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

      // Throws ClassCastException if the item root is not a RelativeLayout.
      return new TabChatOneItemBinding((RelativeLayout) rootView, noticeCount, tabSelect);
    }
    // id holds the value from the failing lookup, which is named here in full resource form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
