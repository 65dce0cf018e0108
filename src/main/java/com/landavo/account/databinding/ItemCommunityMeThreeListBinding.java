/*
 * Holds typed references to the child views of a tree inflated from item_community_me_three_list:
 * three RadiuImageView heads and a tvNum text view alongside the like, upvote, trample, top, share
 * and text views. Either inflate method inflates the layout and passes the root to bind. bind
 * resolves each required id in a fixed order and constructs the binding only when all of them
 * resolve; otherwise it throws a NullPointerException naming the first id not found. All fields
 * are final, so a binding reflects the views found at bind time, and getRoot returns the
 * LinearLayout at the top.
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
import com.landavo.account.custom.RadiuImageView;

public final class ItemCommunityMeThreeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiuImageView headImage1;

  @NonNull
  public final RadiuImageView headImage2;

  @NonNull
  public final RadiuImageView headImage3;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final ImageView ivTrample;

  @NonNull
  public final ImageView ivUpvote;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llTrample;

  @NonNull
  public final LinearLayout llUpvote;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final TextView tvTrample;

  @NonNull
  public final TextView tvUpvote;

  private ItemCommunityMeThreeListBinding(@NonNull LinearLayout rootView,
      @NonNull RadiuImageView headImage1, @NonNull RadiuImageView headImage2,
      @NonNull RadiuImageView headImage3, @NonNull ImageView ivLike, @NonNull ImageView ivShare,
      @NonNull ImageView ivTop, @NonNull ImageView ivTrample, @NonNull ImageView ivUpvote,
      @NonNull LinearLayout llCheck, @NonNull LinearLayout llLike, @NonNull LinearLayout llTop,
      @NonNull LinearLayout llTrample, @NonNull LinearLayout llUpvote, @NonNull TextView tvComment,
      @NonNull TextView tvContent, @NonNull TextView tvDay, @NonNull TextView tvDelete,
      @NonNull TextView tvLike, @NonNull TextView tvMonth, @NonNull TextView tvNum,
      @NonNull TextView tvTime, @NonNull TextView tvTop, @NonNull TextView tvTrample,
      @NonNull TextView tvUpvote) {
    this.rootView = rootView;
    this.headImage1 = headImage1;
    this.headImage2 = headImage2;
    this.headImage3 = headImage3;
    this.ivLike = ivLike;
    this.ivShare = ivShare;
    this.ivTop = ivTop;
    this.ivTrample = ivTrample;
    this.ivUpvote = ivUpvote;
    this.llCheck = llCheck;
    this.llLike = llLike;
    this.llTop = llTop;
    this.llTrample = llTrample;
    this.llUpvote = llUpvote;
    this.tvComment = tvComment;
    this.tvContent = tvContent;
    this.tvDay = tvDay;
    this.tvDelete = tvDelete;
    this.tvLike = tvLike;
    this.tvMonth = tvMonth;
    this.tvNum = tvNum;
    this.tvTime = tvTime;
    this.tvTop = tvTop;
    this.tvTrample = tvTrample;
    this.tvUpvote = tvUpvote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommunityMeThreeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommunityMeThreeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_community_me_three_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommunityMeThreeListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    missingId: {
      id = R.id.head_image1;
      RadiuImageView headImage1 = ViewBindings.findChildViewById(rootView, id);
      if (headImage1 == null) {
        break missingId;
      }

      // Head images are checked before any ImageView or text view. So if head_image2 and iv_like
      // are both absent, the loop breaks with id equal to R.id.head_image2 and only head_image2
      // appears in the message.
      id = R.id.head_image2;
      RadiuImageView headImage2 = ViewBindings.findChildViewById(rootView, id);
      if (headImage2 == null) {
        break missingId;
      }

      id = R.id.head_image3;
      RadiuImageView headImage3 = ViewBindings.findChildViewById(rootView, id);
      if (headImage3 == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.iv_trample;
      ImageView ivTrample = ViewBindings.findChildViewById(rootView, id);
      if (ivTrample == null) {
        break missingId;
      }

      id = R.id.iv_upvote;
      ImageView ivUpvote = ViewBindings.findChildViewById(rootView, id);
      if (ivUpvote == null) {
        break missingId;
      }

      id = R.id.ll_check;
      LinearLayout llCheck = ViewBindings.findChildViewById(rootView, id);
      if (llCheck == null) {
        break missingId;
      }

      id = R.id.ll_like;
      LinearLayout llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.ll_trample;
      LinearLayout llTrample = ViewBindings.findChildViewById(rootView, id);
      if (llTrample == null) {
        break missingId;
      }

      id = R.id.ll_upvote;
      LinearLayout llUpvote = ViewBindings.findChildViewById(rootView, id);
      if (llUpvote == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      id = R.id.tv_trample;
      TextView tvTrample = ViewBindings.findChildViewById(rootView, id);
      if (tvTrample == null) {
        break missingId;
      }

      id = R.id.tv_upvote;
      TextView tvUpvote = ViewBindings.findChildViewById(rootView, id);
      if (tvUpvote == null) {
        break missingId;
      }

      // Runs only when all lookups succeeded. The cast here is the sole point where rootView must
      // be a LinearLayout; a different root type fails at this line instead of at the start of
      // bind.
      return new ItemCommunityMeThreeListBinding((LinearLayout) rootView, headImage1, headImage2,
          headImage3, ivLike, ivShare, ivTop, ivTrample, ivUpvote, llCheck, llLike, llTop,
          llTrample, llUpvote, tvComment, tvContent, tvDay, tvDelete, tvLike, tvMonth, tvNum, tvTime,
          tvTop, tvTrample, tvUpvote);
    }
    // id still holds the last id assigned before the break, so the exception names exactly the
    // view whose lookup failed. For example, a missing tv_num gives "Missing required view with
    // ID: com.landavo.account:id/tv_num".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
