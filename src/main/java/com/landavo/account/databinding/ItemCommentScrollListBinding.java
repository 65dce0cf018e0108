/*
 * Binds the views of one item_comment_scroll_list layout to typed fields, so callers reach them
 * without their own lookups. Callers either inflate the layout through one of the inflate methods,
 * which both end in bind, or pass an existing view straight to bind. bind looks up 25 child views
 * by ID in a fixed order and builds an instance only once every lookup has found a view. The first
 * lookup that comes back empty ends the search and throws an exception naming that ID. Every field
 * is final and set once by the private constructor, so an instance always holds a complete set of
 * views.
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

public final class ItemCommentScrollListBinding implements ViewBinding {
  /**
   * Outermost view of the inflated layout; kept private and handed out only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below refers to one child view found by bind and is fixed for the life of
   * the binding, so a holder can keep the binding and skip repeated lookups.
   */
  @NonNull
  public final RecyclerView authorRecyclerview;

  @NonNull
  public final ImageView homeImage;

  @NonNull
  public final RecyclerView imageRecyclerview;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivMore;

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
  public final TextView tvLoc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final TextView tvTrample;

  @NonNull
  public final TextView tvUpvote;

  /**
   * Private, so the only way to get an instance is through bind, which checks every view first.
   * The argument order must match the call at the end of bind: many parameters share a type, so a
   * swap would still compile but wire the wrong view.
   */
  private ItemCommentScrollListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView authorRecyclerview, @NonNull ImageView homeImage,
      @NonNull RecyclerView imageRecyclerview, @NonNull ImageView ivLike,
      @NonNull ImageView ivMore, @NonNull ImageView ivShare, @NonNull ImageView ivTop,
      @NonNull ImageView ivTrample, @NonNull ImageView ivUpvote, @NonNull LinearLayout llCheck,
      @NonNull LinearLayout llLike, @NonNull LinearLayout llTop, @NonNull LinearLayout llTrample,
      @NonNull LinearLayout llUpvote, @NonNull TextView tvAtten, @NonNull TextView tvComment,
      @NonNull TextView tvContent, @NonNull TextView tvHot, @NonNull TextView tvLike,
      @NonNull TextView tvLoc, @NonNull TextView tvName, @NonNull TextView tvTime,
      @NonNull TextView tvTop, @NonNull TextView tvTrample, @NonNull TextView tvUpvote) {
    this.rootView = rootView;
    this.authorRecyclerview = authorRecyclerview;
    this.homeImage = homeImage;
    this.imageRecyclerview = imageRecyclerview;
    this.ivLike = ivLike;
    this.ivMore = ivMore;
    this.ivShare = ivShare;
    this.ivTop = ivTop;
    this.ivTrample = ivTrample;
    this.ivUpvote = ivUpvote;
    this.llCheck = llCheck;
    this.llLike = llLike;
    this.llTop = llTop;
    this.llTrample = llTrample;
    this.llUpvote = llUpvote;
    this.tvAtten = tvAtten;
    this.tvComment = tvComment;
    this.tvContent = tvContent;
    this.tvHot = tvHot;
    this.tvLike = tvLike;
    this.tvLoc = tvLoc;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvTop = tvTop;
    this.tvTrample = tvTrample;
    this.tvUpvote = tvUpvote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the very view that bind received, cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static ItemCommentScrollListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container. Use the
    // three-argument form when the view will sit inside a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentScrollListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // never done here; the next lines do it when asked.
    View root = inflater.inflate(R.layout.item_comment_scroll_list, parent, false);
    // Passing true needs a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing, the root is already added to the parent
    // when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ItemCommentScrollListBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. It is written before each search, so after a break
    // it names exactly the view that was not found.
    int id;
    // Labelled block: any failed lookup breaks out to the error path below, while full success
    // returns from inside it. Code after the block therefore runs only on failure.
    missingId: {
      id = R.id.author_recyclerview;
      // findChildViewById searches the root's descendants and yields null when none has this ID.
      RecyclerView authorRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (authorRecyclerview == null) {
        break missingId;
      }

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

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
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

      // The search stops at the first gap, so order matters. If both iv_upvote and tv_name were
      // absent, only iv_upvote would be reported, because its check comes earlier and breaks
      // first.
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

      id = R.id.tv_loc;
      TextView tvLoc = ViewBindings.findChildViewById(rootView, id);
      if (tvLoc == null) {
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

      // The cast assumes the root passed to bind is a LinearLayout. Any other view type fails here
      // with ClassCastException rather than with the missing-view message.
      return new ItemCommentScrollListBinding((LinearLayout) rootView, authorRecyclerview,
          homeImage, imageRecyclerview, ivLike, ivMore, ivShare, ivTop, ivTrample, ivUpvote,
          llCheck, llLike, llTop, llTrample, llUpvote, tvAtten, tvComment, tvContent, tvHot, tvLike,
          tvLoc, tvName, tvTime, tvTop, tvTrample, tvUpvote);
    }
    // Reached only on failure. It turns the numeric ID into its full resource name, e.g.
    // "com.landavo.account:id/tv_upvote", so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get either a complete binding or this exception, never a partly filled instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
