/*
 * Wraps an inflated layout_report tree and exposes two nested LinearLayouts through final fields
 * next to the LinearLayout root. inflate builds the tree and calls bind. bind finds ll_copyright
 * and then ll_report below the root and throws if either is absent.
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

import com.landavo.account.R;

public final class LayoutReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCopyright;

  @NonNull
  public final LinearLayout llReport;

  private LayoutReportBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llCopyright,
      @NonNull LinearLayout llReport) {
    this.rootView = rootView;
    this.llCopyright = llCopyright;
    this.llReport = llReport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent only controls the explicit addView below; passing true with a null parent
    // throws NullPointerException there.
    View root = inflater.inflate(R.layout.layout_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReportBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If both views are absent, the message names ll_copyright, because it is checked first and
    // the block exits at the first null.
    missingId: {
      id = R.id.ll_copyright;
      LinearLayout llCopyright = ViewBindings.findChildViewById(rootView, id);
      if (llCopyright == null) {
        break missingId;
      }

      id = R.id.ll_report;
      LinearLayout llReport = ViewBindings.findChildViewById(rootView, id);
      if (llReport == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; both children have already been found, so a wrong
      // root type is the only failure left at this point.
      return new LayoutReportBinding((LinearLayout) rootView, llCopyright, llReport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
