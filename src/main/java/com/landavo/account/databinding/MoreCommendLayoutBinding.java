/*
 * Gives typed access to the more_commend_layout layout, whose root is a ConstraintLayout, and to
 * its two LinearLayouts, two TextViews and one line view. Callers inflate through either inflate
 * overload or bind an existing root. Every route resolves more_layoutClose, more_layoutOpen,
 * more_tvClose, more_tvMore and more_viewLine in that order and throws on the first that is
 * absent.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavo.account.R;

public final class MoreCommendLayoutBinding implements ViewBinding {
  /**
   * Unlike the item bindings, the root here is a ConstraintLayout, and bind casts to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout moreLayoutClose;

  @NonNull
  public final LinearLayout moreLayoutOpen;

  @NonNull
  public final TextView moreTvClose;

  @NonNull
  public final TextView moreTvMore;

  /**
   * Typed as plain View, so the lookup succeeds whatever view class the layout declares under
   * more_viewLine.
   */
  @NonNull
  public final View moreViewLine;

  /**
   * Private, so every instance comes from bind with all five child references non-null.
   */
  private MoreCommendLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout moreLayoutClose, @NonNull LinearLayout moreLayoutOpen,
      @NonNull TextView moreTvClose, @NonNull TextView moreTvMore, @NonNull View moreViewLine) {
    this.rootView = rootView;
    this.moreLayoutClose = moreLayoutClose;
    this.moreLayoutOpen = moreLayoutOpen;
    this.moreTvClose = moreTvClose;
    this.moreTvMore = moreTvMore;
    this.moreViewLine = moreViewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreCommendLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreCommendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching, so the returned view is the ConstraintLayout
    // root that bind casts, and the parent still supplies its LayoutParams.
    View root = inflater.inflate(R.layout.more_commend_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreCommendLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // Each id is set before its lookup, so a break leaves id on the missing view. With
    // more_tvClose and more_viewLine both absent, more_tvClose is reported.
    missingId: {
      id = R.id.more_layoutClose;
      LinearLayout moreLayoutClose = ViewBindings.findChildViewById(rootView, id);
      if (moreLayoutClose == null) {
        break missingId;
      }

      id = R.id.more_layoutOpen;
      LinearLayout moreLayoutOpen = ViewBindings.findChildViewById(rootView, id);
      if (moreLayoutOpen == null) {
        break missingId;
      }

      id = R.id.more_tvClose;
      TextView moreTvClose = ViewBindings.findChildViewById(rootView, id);
      if (moreTvClose == null) {
        break missingId;
      }

      id = R.id.more_tvMore;
      TextView moreTvMore = ViewBindings.findChildViewById(rootView, id);
      if (moreTvMore == null) {
        break missingId;
      }

      id = R.id.more_viewLine;
      // Any view with this id passes, because no more specific type is required.
      View moreViewLine = ViewBindings.findChildViewById(rootView, id);
      if (moreViewLine == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. Passing a root that is not a
      // ConstraintLayout throws ClassCastException.
      return new MoreCommendLayoutBinding((ConstraintLayout) rootView, moreLayoutClose,
          moreLayoutOpen, moreTvClose, moreTvMore, moreViewLine);
    }
    // The resource name, for example one ending in id/more_tvMore, makes the exception message
    // name the missing layout entry rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
