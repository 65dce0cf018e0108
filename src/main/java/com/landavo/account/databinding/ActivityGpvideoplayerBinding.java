/*
 * Binds the single VideoView of the video player layout. With only one lookup, bind resolves the
 * resource name of gpVideo at the point of failure instead of keeping a numeric ID, then throws.
 * Otherwise it wraps the RelativeLayout root and the video view.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavo.account.R;

public final class ActivityGpvideoplayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final VideoView gpVideo;

  private ActivityGpvideoplayerBinding(@NonNull RelativeLayout rootView,
      @NonNull VideoView gpVideo) {
    this.rootView = rootView;
    this.gpVideo = gpVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGpvideoplayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGpvideoplayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_gpvideoplayer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGpvideoplayerBinding bind(@NonNull View rootView) {
    // Holds the readable name of the missing view, assigned only on the failure branch just before
    // the break, so it is always set when the throw is reached.
    String missingId;
    missingId: {
      VideoView gpVideo = ViewBindings.findChildViewById(rootView, R.id.gpVideo);
      if (gpVideo == null) {
        // Resolved inside the branch because R.id.gpVideo is the only ID that can be missing.
        missingId = rootView.getResources().getResourceName(R.id.gpVideo);
        break missingId;
      }
      // Reached only when gpVideo was found; the root must be a RelativeLayout for the cast.
      return new ActivityGpvideoplayerBinding((RelativeLayout) rootView, gpVideo);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
