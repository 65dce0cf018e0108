/*
 * Wraps the activity_video_player view tree for the player page. bind looks up the close image and
 * then the ExoPlayer PlayerView, and throws with the resource name of the first one it cannot
 * find. The inflate overloads feed bind, with the same attach rule as the other bindings.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavo.account.R;
import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Binding for activity_video_player: the full-screen player_view and the close image.
 */
public final class ActivityVideoPlayerBinding implements ViewBinding {
  /**
   * The layout root; bind casts it, so activity_video_player must have a RelativeLayout at the
   * top.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView finishNowPage;

  @NonNull
  public final PlayerView playerView;

  private ActivityVideoPlayerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView finishNowPage, @NonNull PlayerView playerView) {
    this.rootView = rootView;
    this.finishNowPage = finishNowPage;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent only supplies layout params; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayerBinding bind(@NonNull View rootView) {
    // id names the first view not found, for the error below.
    int id;
    // Each failed lookup breaks out with id set to that view, so the message names exactly the
    // missing one.
    missingId: {
      id = R.id.finish_now_page;
      ImageView finishNowPage = ViewBindings.findChildViewById(rootView, id);
      if (finishNowPage == null) {
        break missingId;
      }

      id = R.id.player_view;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      // Only reached when both views were found, so neither field is null.
      return new ActivityVideoPlayerBinding((RelativeLayout) rootView, finishNowPage, playerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
