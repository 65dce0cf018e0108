// Stand-in for ZoomPreviewPicture (not served by the registries here): pages through the pictures GPreviewBuilder gave, with a dot or number indicator.
package com.previewlibrary;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.landavo.account.R;
import com.previewlibrary.view.BasePhotoFragment;
import com.previewlibrary.wight.BezierBannerView;
import com.previewlibrary.wight.PhotoViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Makes one BasePhotoFragment per intent URL, opens the pager at the given position, and shows a
 * counter or dots only for several pictures or when single display is asked; page changes update
 * currentIndex and the counter.
 */
public class GPreviewActivity extends FragmentActivity {
    /** The page shown. */
    protected int currentIndex;
    private final List<BasePhotoFragment> fragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(setContentLayout());
        Intent intent = getIntent();
        for (String url : intent.getStringArrayListExtra(GPreviewBuilder.KEY_URLS)) {
            fragments.add(BasePhotoFragment.getInstance(url));
        }
        currentIndex = intent.getIntExtra(GPreviewBuilder.KEY_POSITION, 0);
        PhotoViewPager viewPager = findViewById(R.id.viewPager);
        TextView number = findViewById(R.id.ltAddDot);
        BezierBannerView dots = findViewById(R.id.bezierBannerView);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        viewPager.setCurrentItem(currentIndex);
        boolean indicator = fragments.size() > 1 || intent.getBooleanExtra(GPreviewBuilder.KEY_SINGLE_SHOW, false);
        boolean numbers = GPreviewBuilder.IndicatorType.Number.name().equals(intent.getStringExtra(GPreviewBuilder.KEY_TYPE));
        number.setVisibility(indicator && numbers ? View.VISIBLE : View.GONE);
        dots.setVisibility(indicator && !numbers ? View.VISIBLE : View.GONE);
        dots.attachToViewpager(viewPager);
        number.setText((currentIndex + 1) + "/" + fragments.size());
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentIndex = position;
                number.setText((position + 1) + "/" + fragments.size());
            }
        });
    }

    /** The layout to show; it needs a PhotoViewPager viewPager, a TextView ltAddDot and a BezierBannerView bezierBannerView. */
    public int setContentLayout() {
        return R.layout.activity_image_preview_photo;
    }

    /** One fragment per picture, in pager order. */
    public List<BasePhotoFragment> getFragments() {
        return fragments;
    }

    public boolean isSingleFling() {
        return getIntent().getBooleanExtra(GPreviewBuilder.KEY_SINGLE_FLING, false);
    }

    /** Closes the preview. */
    public void transformOut() {
        // Finishes at once without transition, unlike the library, which first zooms the picture
        // back to its thumbnail.
        finish();
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onDestroy() {
        ZoomMediaLoader.getInstance().getLoader().clearMemory(this);
        super.onDestroy();
    }
}
