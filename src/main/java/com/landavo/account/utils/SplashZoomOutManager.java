/*
 * Moves a splash ad's view into a floating holder over the page and animates it down into a corner
 * window. The singleton works out a margin and a default window size from the screen once;
 * setSplashEyeAdViewSize and clearStaticData change the target size that startZoomOut animates to.
 * The caller hears when the animation starts and ends through AnimationCallBack.
 */
package com.landavo.account.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Shrinks a splash ad's view into a small window in the bottom-right corner of the page.
 */
public class SplashZoomOutManager {

    private static final int DURATION = 300;
    private static SplashZoomOutManager sInstance;
    private final int mMargin;
    private final int mDefaultWidth;
    private int mWidth;
    private int mHeight;

    private SplashZoomOutManager(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // 16 dp in pixels, the gap left at the right and bottom edges.
        mMargin = (int) (16 * dm.density);
        // 30% of the screen's shorter side, so rotation does not change it: 1080 px gives 324.
        mDefaultWidth = Math.min(dm.widthPixels, dm.heightPixels) * 3 / 10;
        // The target window starts at the default size.
        clearStaticData();
    }

    public static SplashZoomOutManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new SplashZoomOutManager(context.getApplicationContext());
        }
        return sInstance;
    }

    /** Size of the small window, in pixels; kept until clearStaticData. */
    public void setSplashEyeAdViewSize(int width, int height) {
        mWidth = width;
        mHeight = height;
    }

    /** Back to the default window size (16:9 upright). */
    public void clearStaticData() {
        mWidth = mDefaultWidth;
        // A width of 324 gives a height of 576.
        mHeight = mDefaultWidth * 16 / 9;
    }

    /**
     * Moves splash out of its container (splashViewContainer) into a holder laid over the top-left of
     * decorView, shown first at its old place and size, then animated into the corner window.
     * Returns the holder, which the caller removes when the ad ends.
     */
    public ViewGroup startZoomOut(View splash, ViewGroup decorView, ViewGroup splashViewContainer, AnimationCallBack callBack) {
        int[] from = new int[2];
        int[] base = new int[2];
        // Positions and size are read before the view leaves its parent, while they still hold.
        splash.getLocationOnScreen(from);
        decorView.getLocationOnScreen(base);
        int width = splash.getWidth();
        int height = splash.getHeight();
        ViewUtils.removeFromParent(splash);
        FrameLayout holder = new FrameLayout(decorView.getContext());
        holder.addView(splash, new FrameLayout.LayoutParams(width, height));
        decorView.addView(holder, new ViewGroup.LayoutParams(width, height));
        // With the pivot at the top-left, scaling shrinks toward that corner and the translation
        // places it directly.
        holder.setPivotX(0);
        holder.setPivotY(0);
        // Offsets relative to decorView keep the splash where it was on screen in the first frame.
        holder.setTranslationX(from[0] - base[0]);
        holder.setTranslationY(from[1] - base[1]);
        // The callback gets the animation length before the animation is set up.
        callBack.animationStart(DURATION);
        // The scale factors map the splash size onto the window: 1080 wide to 324 is 0.3; the
        // final translation puts the window's right and bottom edges mMargin inside decorView's.
        holder.animate().scaleX((float) mWidth / width).scaleY((float) mHeight / height)
                .translationX(decorView.getWidth() - mMargin - mWidth)
                .translationY(decorView.getHeight() - mMargin - mHeight)
                .setDuration(DURATION).withEndAction(callBack::animationEnd);
        return holder;
    }

    public interface AnimationCallBack {
        void animationStart(int animationTime);

        void animationEnd();
    }
}
