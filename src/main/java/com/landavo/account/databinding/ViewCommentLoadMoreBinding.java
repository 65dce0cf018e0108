/*
 * Holds typed references to the six id-bearing children of the view_comment_load_more layout under
 * a FrameLayout root: three FrameLayouts, a LinearLayout and two TextViews. inflate produces the
 * tree and hands it to bind, which resolves the children in a fixed order. bind builds the object
 * only if every lookup succeeds; otherwise it throws a NullPointerException naming the first child
 * it could not find.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavo.account.R;

public final class ViewCommentLoadMoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout loadMoreLoadComplete;

  @NonNull
  public final FrameLayout loadMoreLoadEnd;

  @NonNull
  public final FrameLayout loadMoreLoadFail;

  @NonNull
  public final LinearLayout loadMoreLoading;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final TextView tvPrompt;

  private ViewCommentLoadMoreBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout loadMoreLoadComplete, @NonNull FrameLayout loadMoreLoadEnd,
      @NonNull FrameLayout loadMoreLoadFail, @NonNull LinearLayout loadMoreLoading,
      @NonNull TextView loadingText, @NonNull TextView tvPrompt) {
    this.rootView = rootView;
    this.loadMoreLoadComplete = loadMoreLoadComplete;
    this.loadMoreLoadEnd = loadMoreLoadEnd;
    this.loadMoreLoadFail = loadMoreLoadFail;
    this.loadMoreLoading = loadMoreLoading;
    this.loadingText = loadingText;
    this.tvPrompt = tvPrompt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommentLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommentLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the layout root itself rather than parent. parent only supplies
    // layout params until the addView below attaches the root.
    View root = inflater.inflate(R.layout.view_comment_load_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCommentLoadMoreBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run load_more_load_complete, load_more_load_end, load_more_load_fail,
    // load_more_loading, loading_text, tv_prompt. Because id is assigned before each search, a
    // layout lacking both load_more_load_fail and tv_prompt throws naming load_more_load_fail, and
    // later children are never searched.
    missingId: {
      id = R.id.load_more_load_complete;
      FrameLayout loadMoreLoadComplete = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreLoadComplete == null) {
        break missingId;
      }

      id = R.id.load_more_load_end;
      FrameLayout loadMoreLoadEnd = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreLoadEnd == null) {
        break missingId;
      }

      id = R.id.load_more_load_fail;
      FrameLayout loadMoreLoadFail = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreLoadFail == null) {
        break missingId;
      }

      id = R.id.load_more_loading;
      // load_more_loading is typed as a LinearLayout, unlike its three FrameLayout siblings. If
      // the layout gives that id another view type, the assignment from the generic lookup throws
      // ClassCastException.
      LinearLayout loadMoreLoading = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreLoading == null) {
        break missingId;
      }

      id = R.id.loading_text;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      id = R.id.tv_prompt;
      TextView tvPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvPrompt == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null, so every public field is non-null as
      // annotated.
      return new ViewCommentLoadMoreBinding((FrameLayout) rootView, loadMoreLoadComplete,
          loadMoreLoadEnd, loadMoreLoadFail, loadMoreLoading, loadingText, tvPrompt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
