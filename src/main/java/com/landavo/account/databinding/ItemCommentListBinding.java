/*
 * Binds the item_comment_list row layout to typed final fields: a RadiuImageView, three
 * ImageViews, two inner LinearLayouts, seven TextViews and the root LinearLayout itself. The
 * inflate overloads create the row and pass it to bind. bind resolves thirteen children by id in a
 * fixed order and throws at the first one absent. The public root field and the private rootView
 * returned by getRoot are the same object, so either one reaches the row.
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

public final class ItemCommentListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiuImageView commentImage;

  @NonNull
  public final ImageView homeImage;

  @NonNull
  public final ImageView ivHotComment;

  @NonNull
  public final ImageView ivUpvote;

  @NonNull
  public final LinearLayout llReply;

  @NonNull
  public final LinearLayout llUpvote;

  /**
   * This is not found by id: it is the cast root view, identical to what getRoot returns.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUpvote;

  private ItemCommentListBinding(@NonNull LinearLayout rootView,
      @NonNull RadiuImageView commentImage, @NonNull ImageView homeImage,
      @NonNull ImageView ivHotComment, @NonNull ImageView ivUpvote, @NonNull LinearLayout llReply,
      @NonNull LinearLayout llUpvote, @NonNull LinearLayout root, @NonNull TextView tvComment,
      @NonNull TextView tvContent, @NonNull TextView tvDelete, @NonNull TextView tvMore,
      @NonNull TextView tvName, @NonNull TextView tvTime, @NonNull TextView tvUpvote) {
    this.rootView = rootView;
    this.commentImage = commentImage;
    this.homeImage = homeImage;
    this.ivHotComment = ivHotComment;
    this.ivUpvote = ivUpvote;
    this.llReply = llReply;
    this.llUpvote = llUpvote;
    this.root = root;
    this.tvComment = tvComment;
    this.tvContent = tvContent;
    this.tvDelete = tvDelete;
    this.tvMore = tvMore;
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
  public static ItemCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the inflated row; with true, inflate would
    // return the parent and bind would be handed that instead of the row.
    View root = inflater.inflate(R.layout.item_comment_list, parent, false);
    // Passing true with a null parent fails here, since addView is called on the parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Each id is assigned just before its lookup. If comment_image through ll_upvote are found
      // but tv_comment is missing, for example, id equals R.id.tv_comment at the break and the
      // message names it.
      id = R.id.comment_image;
      RadiuImageView commentImage = ViewBindings.findChildViewById(rootView, id);
      if (commentImage == null) {
        break missingId;
      }

      id = R.id.home_image;
      ImageView homeImage = ViewBindings.findChildViewById(rootView, id);
      if (homeImage == null) {
        break missingId;
      }

      id = R.id.iv_hot_comment;
      ImageView ivHotComment = ViewBindings.findChildViewById(rootView, id);
      if (ivHotComment == null) {
        break missingId;
      }

      id = R.id.iv_upvote;
      ImageView ivUpvote = ViewBindings.findChildViewById(rootView, id);
      if (ivUpvote == null) {
        break missingId;
      }

      id = R.id.ll_reply;
      LinearLayout llReply = ViewBindings.findChildViewById(rootView, id);
      if (llReply == null) {
        break missingId;
      }

      id = R.id.ll_upvote;
      LinearLayout llUpvote = ViewBindings.findChildViewById(rootView, id);
      if (llUpvote == null) {
        break missingId;
      }

      // The root is taken by cast, not by lookup, and sits between the lookups only to match field
      // order. Moving it does not change which id a failure reports, because id is not touched
      // here.
      LinearLayout root = (LinearLayout) rootView;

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

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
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

      // Arguments follow the constructor's order, and many share the TextView type, so swapping
      // two of them would still compile but bind the wrong views.
      return new ItemCommentListBinding((LinearLayout) rootView, commentImage, homeImage,
          ivHotComment, ivUpvote, llReply, llUpvote, root, tvComment, tvContent, tvDelete, tvMore,
          tvName, tvTime, tvUpvote);
    }
    // This is reached only through a break, so id holds the resource that was not found;
    // getResourceName gives its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
