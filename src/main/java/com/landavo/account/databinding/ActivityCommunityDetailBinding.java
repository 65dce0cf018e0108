/*
 * Holds typed references to the views of the community detail layout, so code can reach them
 * without its own ID lookups. A caller gets an instance from one of the two inflate methods, which
 * build the layout and hand its root to bind, or calls bind directly on a root it already has.
 * bind looks up 28 child views by ID in a fixed order and stops at the first one it cannot find,
 * throwing with that ID's resource name. The private constructor runs only after every lookup
 * succeeds, so none of the 28 child fields of a returned instance is null.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavo.account.R;
import com.landavo.account.custom.RadiuImageView;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Every field is final and set once by the constructor, and only bind calls the constructor, so a
 * binding never changes after it is created.
 */
public final class ActivityCommunityDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView commitRecyclerview;

  @NonNull
  public final EditText edtInput;

  @NonNull
  public final BallPulseFooter footer;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final RadiuImageView homeImage;

  @NonNull
  public final ImageView imageDel;

  @NonNull
  public final RecyclerView imageRecyclerview;

  @NonNull
  public final ImageView imgreport;

  @NonNull
  public final ImageView imgshowall;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivUpvote;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llLoc;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llUpvote;

  @NonNull
  public final SmartRefreshLayout rechargeDetailsSmart;

  @NonNull
  public final RelativeLayout rlImage;

  @NonNull
  public final RecyclerView tagRecyclerview;

  @NonNull
  public final TextView tvAtten;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLoc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUpvote;

  /**
   * Private, so instances come only from bind after every view has been found; it stores the
   * references in the order bind passes them and does no checks of its own.
   */
  private ActivityCommunityDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView commitRecyclerview, @NonNull EditText edtInput,
      @NonNull BallPulseFooter footer, @NonNull ImageView headImage,
      @NonNull RadiuImageView homeImage, @NonNull ImageView imageDel,
      @NonNull RecyclerView imageRecyclerview, @NonNull ImageView imgreport,
      @NonNull ImageView imgshowall, @NonNull ImageView ivBack, @NonNull ImageView ivLike,
      @NonNull ImageView ivMore, @NonNull ImageView ivPic, @NonNull ImageView ivShare,
      @NonNull ImageView ivUpvote, @NonNull LinearLayout llCheck, @NonNull LinearLayout llLike,
      @NonNull LinearLayout llLoc, @NonNull LinearLayout llShare, @NonNull LinearLayout llUpvote,
      @NonNull SmartRefreshLayout rechargeDetailsSmart, @NonNull RelativeLayout rlImage,
      @NonNull RecyclerView tagRecyclerview, @NonNull TextView tvAtten, @NonNull TextView tvContent,
      @NonNull TextView tvLoc, @NonNull TextView tvName, @NonNull TextView tvUpvote) {
    this.rootView = rootView;
    this.commitRecyclerview = commitRecyclerview;
    this.edtInput = edtInput;
    this.footer = footer;
    this.headImage = headImage;
    this.homeImage = homeImage;
    this.imageDel = imageDel;
    this.imageRecyclerview = imageRecyclerview;
    this.imgreport = imgreport;
    this.imgshowall = imgshowall;
    this.ivBack = ivBack;
    this.ivLike = ivLike;
    this.ivMore = ivMore;
    this.ivPic = ivPic;
    this.ivShare = ivShare;
    this.ivUpvote = ivUpvote;
    this.llCheck = llCheck;
    this.llLike = llLike;
    this.llLoc = llLoc;
    this.llShare = llShare;
    this.llUpvote = llUpvote;
    this.rechargeDetailsSmart = rechargeDetailsSmart;
    this.rlImage = rlImage;
    this.tagRecyclerview = tagRecyclerview;
    this.tvAtten = tvAtten;
    this.tvContent = tvContent;
    this.tvLoc = tvLoc;
    this.tvName = tvName;
    this.tvUpvote = tvUpvote;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout instance handed to bind, the one all the child views were
    // looked up under.
    return rootView;
  }

  @NonNull
  public static ActivityCommunityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent, so the root gets no layout params from a
    // parent and is attached nowhere; the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommunityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // the parent's type without adding it; any add happens next, so bind always works on a fully
    // inflated, detached or just-attached root.
    View root = inflater.inflate(R.layout.activity_community_detail, parent, false);
    if (attachToParent) {
      // Only done on request; with attachToParent false the caller must add the returned root to a
      // hierarchy itself.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommunityDetailBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up; each step sets it before searching, so after a failed lookup
    // breaks out of the block it still names the missing view.
    int id;
    // Labeled block: every break skips the return and lands on the error path below, so one exit
    // handles any missing view.
    missingId: {
      // Lookups run in field order, so if several views are absent only the first in this order is
      // reported; with both edt_input and tv_name missing, the message names edt_input.
      id = R.id.commit_recyclerview;
      RecyclerView commitRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (commitRecyclerview == null) {
        break missingId;
      }

      id = R.id.edt_input;
      EditText edtInput = ViewBindings.findChildViewById(rootView, id);
      if (edtInput == null) {
        break missingId;
      }

      id = R.id.footer;
      BallPulseFooter footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.head_image;
      ImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.home_image;
      RadiuImageView homeImage = ViewBindings.findChildViewById(rootView, id);
      if (homeImage == null) {
        break missingId;
      }

      id = R.id.image_del;
      ImageView imageDel = ViewBindings.findChildViewById(rootView, id);
      if (imageDel == null) {
        break missingId;
      }

      id = R.id.image_recyclerview;
      RecyclerView imageRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (imageRecyclerview == null) {
        break missingId;
      }

      id = R.id.imgreport;
      ImageView imgreport = ViewBindings.findChildViewById(rootView, id);
      if (imgreport == null) {
        break missingId;
      }

      id = R.id.imgshowall;
      ImageView imgshowall = ViewBindings.findChildViewById(rootView, id);
      if (imgshowall == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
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

      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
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

      id = R.id.ll_loc;
      LinearLayout llLoc = ViewBindings.findChildViewById(rootView, id);
      if (llLoc == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.ll_upvote;
      LinearLayout llUpvote = ViewBindings.findChildViewById(rootView, id);
      if (llUpvote == null) {
        break missingId;
      }

      id = R.id.recharge_details_smart;
      SmartRefreshLayout rechargeDetailsSmart = ViewBindings.findChildViewById(rootView, id);
      if (rechargeDetailsSmart == null) {
        break missingId;
      }

      id = R.id.rl_image;
      RelativeLayout rlImage = ViewBindings.findChildViewById(rootView, id);
      if (rlImage == null) {
        break missingId;
      }

      id = R.id.tag_recyclerview;
      RecyclerView tagRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (tagRecyclerview == null) {
        break missingId;
      }

      id = R.id.tv_atten;
      TextView tvAtten = ViewBindings.findChildViewById(rootView, id);
      if (tvAtten == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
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

      // Last lookup; once it passes, all 28 references are non-null.
      id = R.id.tv_upvote;
      TextView tvUpvote = ViewBindings.findChildViewById(rootView, id);
      if (tvUpvote == null) {
        break missingId;
      }

      // Reached only when all 28 lookups returned a view; the cast assumes the layout's root is a
      // RelativeLayout.
      return new ActivityCommunityDetailBinding((RelativeLayout) rootView, commitRecyclerview,
          edtInput, footer, headImage, homeImage, imageDel, imageRecyclerview, imgreport, imgshowall,
          ivBack, ivLike, ivMore, ivPic, ivShare, ivUpvote, llCheck, llLike, llLoc, llShare,
          llUpvote, rechargeDetailsSmart, rlImage, tagRecyclerview, tvAtten, tvContent, tvLoc,
          tvName, tvUpvote);
    }
    // Converts the numeric ID still held in id into its full resource name for a readable message;
    // getResourceName throws Resources.NotFoundException if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on this path, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
