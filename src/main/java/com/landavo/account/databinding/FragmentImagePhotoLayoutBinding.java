/*
 * Wraps the fragment_image_photo_layout view tree in typed, final references, so callers reach its
 * image buttons, loading bar and SmoothImageView without repeated lookups. Either inflate overload
 * creates the tree and hands it to bind, which resolves each child by id and builds the instance.
 * bind can also be called directly on a tree inflated elsewhere. The instance holds no state
 * beyond these references, and both root fields point to the same RelativeLayout.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavo.account.R;
import com.previewlibrary.wight.SmoothImageView;

public final class FragmentImagePhotoLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final ImageView btnVideo;

  @NonNull
  public final ImageView imgDownload;

  @NonNull
  public final ImageView imgSy;

  @NonNull
  public final ImageView imgSyIcon;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final SmoothImageView photoView;

  @NonNull
  public final RelativeLayout rootView;

  private FragmentImagePhotoLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnVideo, @NonNull ImageView imgDownload, @NonNull ImageView imgSy,
      @NonNull ImageView imgSyIcon, @NonNull ProgressBar loading,
      @NonNull SmoothImageView photoView, @NonNull RelativeLayout rootView2) {
    this.rootView_ = rootView;
    this.btnVideo = btnVideo;
    this.imgDownload = imgDownload;
    this.imgSy = imgSy;
    this.imgSyIcon = imgSyIcon;
    this.loading = loading;
    this.photoView = photoView;
    this.rootView = rootView2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentImagePhotoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImagePhotoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach false still lets the inflater build layout params
    // from the parent, while attaching is left to the explicit addView below; passing true with a
    // null parent fails at that addView.
    View root = inflater.inflate(R.layout.fragment_image_photo_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImagePhotoLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // id is set before each lookup. If btnVideo and img_download are found but img_sy is not,
      // for example, the break leaves id at R.id.img_sy and the error names that view.
      id = R.id.btnVideo;
      ImageView btnVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnVideo == null) {
        break missingId;
      }

      id = R.id.img_download;
      ImageView imgDownload = ViewBindings.findChildViewById(rootView, id);
      if (imgDownload == null) {
        break missingId;
      }

      id = R.id.img_sy;
      ImageView imgSy = ViewBindings.findChildViewById(rootView, id);
      if (imgSy == null) {
        break missingId;
      }

      id = R.id.img_sy_icon;
      ImageView imgSyIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgSyIcon == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.photoView;
      SmoothImageView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      // The root itself is not looked up by id but cast, which throws ClassCastException if the
      // layout's top element is not a RelativeLayout.
      RelativeLayout rootView2 = (RelativeLayout) rootView;

      return new FragmentImagePhotoLayoutBinding((RelativeLayout) rootView, btnVideo, imgDownload,
          imgSy, imgSyIcon, loading, photoView, rootView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
