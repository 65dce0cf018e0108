/*
 * Binds activity_today_record to three typed fields, a RecyclerView, an ImageView and a TextView,
 * under a RelativeLayout root. Every instance is made by bind, which checks the ids in order.
 * inflate is just inflation followed by bind.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavo.account.R;

/**
 * Binding for activity_today_record, today's ranking: back image, bonus pool count and the list.
 */
public final class ActivityTodayRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView homeRecyclerview;

  /**
   * Typed ImageView, so the iv_back view must be an ImageView or a subclass, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvCount;

  private ActivityTodayRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView homeRecyclerview, @NonNull ImageView ivBack,
      @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.homeRecyclerview = homeRecyclerview;
    this.ivBack = ivBack;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTodayRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTodayRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the layout root. With attachToParent true, parent
    // must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_today_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTodayRecordBinding bind(@NonNull View rootView) {
    // id names the first view not found, for the error below.
    int id;
    // If home_recyclerview and iv_back are found but tv_count is not, id is R.id.tv_count when the
    // block is left, and that name goes into the message.
    missingId: {
      id = R.id.home_recyclerview;
      RecyclerView homeRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (homeRecyclerview == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      return new ActivityTodayRecordBinding((RelativeLayout) rootView, homeRecyclerview, ivBack,
          tvCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
