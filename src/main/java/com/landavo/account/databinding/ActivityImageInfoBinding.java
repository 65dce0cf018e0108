/*
 * Binds the activity_image_info layout: a LinearLayout root holding a PhotoViewPager, a
 * BezierBannerView, a TextView, and four ImageViews with ids finish_now_page, iv_download,
 * iv_download2 and iv_share. Both inflate overloads hand the new root to bind. bind fetches the
 * seven required children by id in field order and returns a populated binding, or throws a
 * NullPointerException naming the first id not found. The BezierBannerView, ltAddDot and viewPager
 * ids also appear in ActivityImagePreviewPhotoBinding, where they sit under a FrameLayout root.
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
import com.previewlibrary.wight.BezierBannerView;
import com.previewlibrary.wight.PhotoViewPager;

public final class ActivityImageInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BezierBannerView bezierBannerView;

  @NonNull
  public final ImageView finishNowPage;

  /**
   * Two separate views with ids iv_download and iv_download2 exist, and bind requires both, so
   * removing either from the layout breaks binding.
   */
  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivDownload2;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final TextView ltAddDot;

  @NonNull
  public final PhotoViewPager viewPager;

  private ActivityImageInfoBinding(@NonNull LinearLayout rootView,
      @NonNull BezierBannerView bezierBannerView, @NonNull ImageView finishNowPage,
      @NonNull ImageView ivDownload, @NonNull ImageView ivDownload2, @NonNull ImageView ivShare,
      @NonNull TextView ltAddDot, @NonNull PhotoViewPager viewPager) {
    this.rootView = rootView;
    this.bezierBannerView = bezierBannerView;
    this.finishNowPage = finishNowPage;
    this.ivDownload = ivDownload;
    this.ivDownload2 = ivDownload2;
    this.ivShare = ivShare;
    this.ltAddDot = ltAddDot;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned root is the layout itself; with attachToParent true a
    // non-null parent is required, since addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_image_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageInfoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // id is reassigned before each lookup so that on a break it still holds the failing id; for
    // instance, a missing iv_share leaves id at R.id.iv_share and the message reports that name.
    missingId: {
      id = R.id.bezierBannerView;
      BezierBannerView bezierBannerView = ViewBindings.findChildViewById(rootView, id);
      if (bezierBannerView == null) {
        break missingId;
      }

      id = R.id.finish_now_page;
      ImageView finishNowPage = ViewBindings.findChildViewById(rootView, id);
      if (finishNowPage == null) {
        break missingId;
      }

      id = R.id.iv_download;
      ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.iv_download2;
      ImageView ivDownload2 = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload2 == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ltAddDot;
      TextView ltAddDot = ViewBindings.findChildViewById(rootView, id);
      if (ltAddDot == null) {
        break missingId;
      }

      id = R.id.viewPager;
      PhotoViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityImageInfoBinding((LinearLayout) rootView, bezierBannerView, finishNowPage,
          ivDownload, ivDownload2, ivShare, ltAddDot, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
