/*
 * Wraps one inflated item_task_list row, a RelativeLayout holding an image view, a progress bar, a
 * nested RelativeLayout, a LinearLayout and eight text views, and exposes each through a final
 * typed field. inflate builds the view tree and hands it to bind. bind performs twelve child
 * lookups below the root. It either constructs the holder or stops at the first absent id and
 * throws.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavo.account.R;

/**
 * Holds references only and never changes the views; getRoot returns the same RelativeLayout that
 * was passed to bind.
 */
public final class ItemTaskListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as a TextView, so the view with id iv_get must be a TextView or a subclass; any other
   * widget type makes the assignment in bind fail with ClassCastException.
   */
  @NonNull
  public final TextView ivGet;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final ProgressBar pbLevel;

  @NonNull
  public final RelativeLayout rlProgress;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvFinishNo;

  @NonNull
  public final TextView tvLownum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProcess;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvZlnum;

  private ItemTaskListBinding(@NonNull RelativeLayout rootView, @NonNull TextView ivGet,
      @NonNull ImageView ivHead, @NonNull LinearLayout llError, @NonNull ProgressBar pbLevel,
      @NonNull RelativeLayout rlProgress, @NonNull TextView tvFinish,
      @NonNull TextView tvFinishNo, @NonNull TextView tvLownum, @NonNull TextView tvName,
      @NonNull TextView tvProcess, @NonNull TextView tvTime, @NonNull TextView tvZlnum) {
    this.rootView = rootView;
    this.ivGet = ivGet;
    this.ivHead = ivHead;
    this.llError = llError;
    this.pbLevel = pbLevel;
    this.rlProgress = rlProgress;
    this.tvFinish = tvFinish;
    this.tvFinishNo = tvFinishNo;
    this.tvLownum = tvLownum;
    this.tvName = tvName;
    this.tvProcess = tvProcess;
    this.tvTime = tvTime;
    this.tvZlnum = tvZlnum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot build layout params for the root, so the layout_width
    // and layout_height set on the root element are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent only shapes layout params; adding to it is done
    // by the explicit addView below.
    View root = inflater.inflate(R.layout.item_task_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Twelve lookups run in alphabetical order of id, from iv_get to tv_zlnum, and id is updated
    // before each, so if both pb_level and tv_time are absent the exception names pb_level.
    missingId: {
      id = R.id.iv_get;
      TextView ivGet = ViewBindings.findChildViewById(rootView, id);
      if (ivGet == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ll_error;
      LinearLayout llError = ViewBindings.findChildViewById(rootView, id);
      if (llError == null) {
        break missingId;
      }

      id = R.id.pb_level;
      ProgressBar pbLevel = ViewBindings.findChildViewById(rootView, id);
      if (pbLevel == null) {
        break missingId;
      }

      id = R.id.rl_progress;
      RelativeLayout rlProgress = ViewBindings.findChildViewById(rootView, id);
      if (rlProgress == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_finish_no;
      TextView tvFinishNo = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishNo == null) {
        break missingId;
      }

      id = R.id.tv_lownum;
      TextView tvLownum = ViewBindings.findChildViewById(rootView, id);
      if (tvLownum == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_process;
      TextView tvProcess = ViewBindings.findChildViewById(rootView, id);
      if (tvProcess == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_zlnum;
      TextView tvZlnum = ViewBindings.findChildViewById(rootView, id);
      if (tvZlnum == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException here, after all children were found.
      return new ItemTaskListBinding((RelativeLayout) rootView, ivGet, ivHead, llError, pbLevel,
          rlProgress, tvFinish, tvFinishNo, tvLownum, tvName, tvProcess, tvTime, tvZlnum);
    }
    // getResourceName turns the int id into the package:type/entry form, for example
    // com.landavo.account:id/tv_lownum, so the message shows the readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
