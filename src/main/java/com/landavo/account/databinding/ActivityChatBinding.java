/*
 * Binds the activity_chat layout to typed view fields with a RelativeLayout root. Both inflate
 * overloads end in bind, which resolves the six required ids one by one and only then calls the
 * private constructor. The fields are public final, so the references stay fixed for the life of
 * the instance. Unlike the layouts that include the common top bar, this one has no nested
 * binding.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavo.account.R;

/**
 * Binding for activity_chat: a top bar with back button and title, the notice, group and nearby-
 * people entries, and fl_pager, the container of the conversation list.
 */
public final class ActivityChatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final FrameLayout flPager;

  @NonNull
  public final ImageView ivFriends;

  @NonNull
  public final LinearLayout llQun;

  @NonNull
  public final LinearLayout llRecent;

  @NonNull
  public final TextView pageTitle;

  /**
   * Reached only from bind after every lookup succeeded, so each argument is known to be non-null.
   */
  private ActivityChatBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton btnBack,
      @NonNull FrameLayout flPager, @NonNull ImageView ivFriends, @NonNull LinearLayout llQun,
      @NonNull LinearLayout llRecent, @NonNull TextView pageTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.flPager = flPager;
    this.ivFriends = ivFriends;
    this.llQun = llQun;
    this.llRecent = llRecent;
    this.pageTitle = pageTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root, the same as passing a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches: parent, when given, only shapes the root's layout params, and
    // addView below does the attaching so that root stays the layout's own root.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    // id names the first view not found, for the error below.
    int id;
    // Lookups run in the listed order and stop at the first null, so only the first missing view
    // is reported. With btn_back and fl_pager present but iv_friends absent, id ends as
    // R.id.iv_friends and the exception names it.
    missingId: {
      id = R.id.btn_back;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.fl_pager;
      FrameLayout flPager = ViewBindings.findChildViewById(rootView, id);
      if (flPager == null) {
        break missingId;
      }

      id = R.id.iv_friends;
      ImageView ivFriends = ViewBindings.findChildViewById(rootView, id);
      if (ivFriends == null) {
        break missingId;
      }

      id = R.id.ll_qun;
      LinearLayout llQun = ViewBindings.findChildViewById(rootView, id);
      if (llQun == null) {
        break missingId;
      }

      id = R.id.ll_recent;
      LinearLayout llRecent = ViewBindings.findChildViewById(rootView, id);
      if (llRecent == null) {
        break missingId;
      }

      id = R.id.page_title;
      TextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      // Throws ClassCastException here if the layout's root is not a RelativeLayout, the type
      // getRoot promises.
      return new ActivityChatBinding((RelativeLayout) rootView, btnBack, flPager, ivFriends, llQun,
          llRecent, pageTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
