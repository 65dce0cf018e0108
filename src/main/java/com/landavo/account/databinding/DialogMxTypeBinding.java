/*
 * Gives typed access to the dialog_mx_type layout, whose root is a RelativeLayout. It holds a
 * RecyclerView and an included view with id nodata, which bind wraps in a CommonListNodataBinding.
 * Lookups run in a fixed order, nodata first, and the first missing id is reported in a thrown
 * exception.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavo.account.R;

public final class DialogMxTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is a nested binding built by CommonListNodataBinding.bind from the child with id nodata;
   * its inner views are reached through it.
   */
  @NonNull
  public final CommonListNodataBinding nodata;

  @NonNull
  public final RecyclerView recyclerview;

  private DialogMxTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull CommonListNodataBinding nodata, @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.nodata = nodata;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMxTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMxTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind always gets the inflated root; a true attachToParent requires
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_mx_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMxTypeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.nodata;
      // The child is kept as a plain View because only its presence is checked here; the nested
      // bind resolves its contents.
      View nodata = ViewBindings.findChildViewById(rootView, id);
      if (nodata == null) {
        break missingId;
      }
      // The nested bind runs before recyclerview is checked, so it happens even when that later
      // lookup fails.
      CommonListNodataBinding binding_nodata = CommonListNodataBinding.bind(nodata);

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      return new DialogMxTypeBinding((RelativeLayout) rootView, binding_nodata, recyclerview);
    }
    // A missing recyclerview leaves id at R.id.recyclerview, and that resource name is what the
    // exception reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
