/*
 * Binds the views of one item_community_collect_list layout to typed fields, following the same
 * inflate-then-bind route as the comment-list binding. Both inflate overloads end in bind, which
 * searches the given root for 17 child views in a fixed order and builds an instance only when all
 * of them are present. The first absent view stops the search and becomes a NullPointerException
 * naming its resource, and nothing is returned in that case. The private constructor fills every
 * final field once, so a finished binding never changes which views it points to.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavo.account.R;

public final class ItemCommunityCollectListBinding implements ViewBinding {
  /**
   * Outer LinearLayout of the inflated layout, reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public view fields are assigned once from bind's lookups and are non-null after
   * construction.
   */
  @NonNull
  public final ImageView homeImage;

  @NonNull
  public final RecyclerView imageRecyclerview;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivUpvote;

  @NonNull
  public final ImageView ivZan;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llUpvote;

  @NonNull
  public final TextView tvAtten;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUpvote;

  /**
   * Only bind calls this. The parameter order must line up with the argument list at the end of
   * bind, since same-typed views could be swapped without a compile error.
   */
  private ItemCommunityCollectListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView homeImage, @NonNull RecyclerView imageRecyclerview,
      @NonNull ImageView ivMore, @NonNull ImageView ivShare, @NonNull ImageView ivUpvote,
      @NonNull ImageView ivZan, @NonNull LinearLayout llCheck, @NonNull LinearLayout llLike,
      @NonNull LinearLayout llUpvote, @NonNull TextView tvAtten, @NonNull TextView tvComment,
      @NonNull TextView tvContent, @NonNull TextView tvHot, @NonNull TextView tvLike,
      @NonNull TextView tvName, @NonNull TextView tvTime, @NonNull TextView tvUpvote) {
    this.rootView = rootView;
    this.homeImage = homeImage;
    this.imageRecyclerview = imageRecyclerview;
    this.ivMore = ivMore;
    this.ivShare = ivShare;
    this.ivUpvote = ivUpvote;
    this.ivZan = ivZan;
    this.llCheck = llCheck;
    this.llLike = llLike;
    this.llUpvote = llUpvote;
    this.tvAtten = tvAtten;
    this.tvComment = tvComment;
    this.tvContent = tvContent;
    this.tvHot = tvHot;
    this.tvLike = tvLike;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvUpvote = tvUpvote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommunityCollectListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attach, so the root's layout params stay unset.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommunityCollectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent, if given, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.item_community_collect_list, parent, false);
    // With true, the parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind then fails, a root already added to the parent stays there while the exception
    // propagates.
    return bind(root);
  }

  @NonNull
  public static ItemCommunityCollectListBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check breaks out of this block; only a full set of views reaches the return
    // inside it.
    missingId: {
      // id is updated before every lookup so the error path can report the one that failed. For
      // example, a layout missing iv_zan leaves the block with id still set to R.id.iv_zan.
      id = R.id.home_image;
      ImageView homeImage = ViewBindings.findChildViewById(rootView, id);
      if (homeImage == null) {
        break missingId;
      }

      id = R.id.image_recyclerview;
      RecyclerView imageRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (imageRecyclerview == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_upvote;
      ImageView ivUpvote = ViewBindings.findChildViewById(rootView, id);
      if (ivUpvote == null) {
        break missingId;
      }

      id = R.id.iv_zan;
      ImageView ivZan = ViewBindings.findChildViewById(rootView, id);
      if (ivZan == null) {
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

      id = R.id.ll_upvote;
      LinearLayout llUpvote = ViewBindings.findChildViewById(rootView, id);
      if (llUpvote == null) {
        break missingId;
      }

      id = R.id.tv_atten;
      TextView tvAtten = ViewBindings.findChildViewById(rootView, id);
      if (tvAtten == null) {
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

      id = R.id.tv_hot;
      TextView tvHot = ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_upvote;
      TextView tvUpvote = ViewBindings.findChildViewById(rootView, id);
      if (tvUpvote == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the view passed to bind is not a
      // LinearLayout.
      return new ItemCommunityCollectListBinding((LinearLayout) rootView, homeImage,
          imageRecyclerview, ivMore, ivShare, ivUpvote, ivZan, llCheck, llLike, llUpvote, tvAtten,
          tvComment, tvContent, tvHot, tvLike, tvName, tvTime, tvUpvote);
    }
    // Turns the last attempted ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
