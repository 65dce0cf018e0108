/*
 * Binds the item_comment_reply_list row, a LinearLayout holding a RadiuImageView and three
 * TextViews, to typed final fields, with the root also exposed publicly as root. The inflate
 * overloads create the row and pass it to bind. bind looks up the four children in order and
 * either returns the binding or throws naming the first one absent.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavo.account.R;
import com.landavo.account.custom.RadiuImageView;

public final class ItemCommentReplyListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiuImageView commentImage2;

  /**
   * This is the same object as the private rootView returned by getRoot.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvName;

  private ItemCommentReplyListBinding(@NonNull LinearLayout rootView,
      @NonNull RadiuImageView commentImage2, @NonNull LinearLayout root,
      @NonNull TextView tvContent, @NonNull TextView tvDelete, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.commentImage2 = commentImage2;
    this.root = root;
    this.tvContent = tvContent;
    this.tvDelete = tvDelete;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentReplyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentReplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false means bind gets the row and not the parent; the parent, if any,
    // only shapes the row's layout params.
    View root = inflater.inflate(R.layout.item_comment_reply_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentReplyListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // If comment_image_2 is missing, the other three are never looked up and the message names
      // comment_image_2.
      id = R.id.comment_image_2;
      RadiuImageView commentImage2 = ViewBindings.findChildViewById(rootView, id);
      if (commentImage2 == null) {
        break missingId;
      }

      // The root is cast, not looked up; a top element that is not a LinearLayout throws
      // ClassCastException before any later lookup runs.
      LinearLayout root = (LinearLayout) rootView;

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

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // rootView in effect goes in twice, once as the private root and once as the public root
      // field.
      return new ItemCommentReplyListBinding((LinearLayout) rootView, commentImage2, root,
          tvContent, tvDelete, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
