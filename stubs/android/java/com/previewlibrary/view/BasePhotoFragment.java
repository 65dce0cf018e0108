// Stand-in for ZoomPreviewPicture (not served by the registries here): one page of the preview: the picture, a spinner until it loads, and the watermark the app's layout puts over it.
package com.previewlibrary.view;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.landavo.account.R;
import com.previewlibrary.GPreviewActivity;
import com.previewlibrary.ZoomMediaLoader;
import com.previewlibrary.loader.MySimpleTarget;
import com.previewlibrary.wight.SmoothImageView;

/**
 * Inflates the page layout, shows the watermark views per the activity's "isShowSy" extra, shows
 * the spinner, and hands the URL to the shared loader's GIF or image call by its ".gif" suffix;
 * the target hides the spinner and puts any non-null error drawable in place.
 */
public class BasePhotoFragment extends Fragment {
    private static final String KEY_URL = "url";
    private View watermark;
    private View watermarkIcon;

    public static BasePhotoFragment getInstance(String url) {
        BasePhotoFragment fragment = new BasePhotoFragment();
        Bundle args = new Bundle();
        args.putString(KEY_URL, url);
        fragment.setArguments(args);
        return fragment;
    }

    /** The watermark shows when the preview was started with the extra "isShowSy" true. */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_image_photo_layout, container, false);
        GPreviewActivity activity = (GPreviewActivity) requireActivity();
        SmoothImageView photo = root.findViewById(R.id.photoView);
        View loading = root.findViewById(R.id.loading);
        watermark = root.findViewById(R.id.img_sy);
        watermarkIcon = root.findViewById(R.id.img_sy_icon);
        int shown = activity.getIntent().getBooleanExtra("isShowSy", false) ? View.VISIBLE : View.GONE;
        watermark.setVisibility(shown);
        watermarkIcon.setVisibility(shown);
        if (activity.isSingleFling()) {
            photo.setOnClickListener(v -> activity.transformOut());
        }
        MySimpleTarget target = new MySimpleTarget() {
            @Override
            public void onResourceReady() {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                loading.setVisibility(View.GONE);
                if (errorDrawable != null) {
                    photo.setImageDrawable(errorDrawable);
                }
            }
        };
        loading.setVisibility(View.VISIBLE);
        String url = requireArguments().getString(KEY_URL);
        if (url != null && url.toLowerCase().endsWith(".gif")) {
            ZoomMediaLoader.getInstance().getLoader().displayGifImage(this, url, photo, target);
        } else {
            ZoomMediaLoader.getInstance().getLoader().displayImage(this, url, photo, target);
        }
        return root;
    }

    @Override
    public void onStop() {
        ZoomMediaLoader.getInstance().getLoader().onStop(this);
        super.onStop();
    }

    /** Hides the watermark. */
    public void clearSy() {
        watermark.setVisibility(View.GONE);
        watermarkIcon.setVisibility(View.GONE);
    }
}
