/*
 * Binds the tab_layout_item layout: a RelativeLayout root with the TextView tabSelect and the
 * ImageView tabicon. inflate inflates the layout and always passes the result to bind. bind
 * resolves both ids and builds the binding, or throws a NullPointerException naming the first id
 * it could not find.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavo.account.R;

public final class TabLayoutItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tabSelect;

  @NonNull
  public final ImageView tabicon;

  /**
   * Private, so both fields are non-null by the checks in bind.
   */
  private TabLayoutItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView tabSelect,
      @NonNull ImageView tabicon) {
    this.rootView = rootView;
    this.tabSelect = tabSelect;
    this.tabicon = tabicon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached item; the caller attaches getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the item root; attaching to parent is done
    // separately when attachToParent is true.
    View root = inflater.inflate(R.layout.tab_layout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabLayoutItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // tab_select is looked up before tabicon; a failure breaks out with id still set to the
    // failing one.
    missingId: {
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

      return new TabLayoutItemBinding((RelativeLayout) rootView, tabSelect, tabicon);
    }
    // For example, with only tabicon absent, the message ends with the full resource name of
    // tabicon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
