// Stand-in for ZoomPreviewPicture (not served by the registries here): a row of dots, the current page's larger, following a ViewPager.
package com.previewlibrary.wight;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.landavo.account.R;

public class BezierBannerView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int selectedColor;
    private final int unSelectedColor;
    private final float selectedRadius;
    private final float unSelectedRadius;
    private final float spacing;
    private ViewPager viewPager;

    public BezierBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float dp = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BezierBannerView);
        selectedColor = a.getColor(R.styleable.BezierBannerView_selectedColor, 0xFFFFFFFF);
        unSelectedColor = a.getColor(R.styleable.BezierBannerView_unSelectedColor, 0x80FFFFFF);
        selectedRadius = a.getDimension(R.styleable.BezierBannerView_selectedRaduis, 5 * dp);
        unSelectedRadius = a.getDimension(R.styleable.BezierBannerView_unSelectedRaduis, 3 * dp);
        spacing = a.getDimension(R.styleable.BezierBannerView_spacing, 10 * dp);
        a.recycle();
    }

    /** Draws a dot per page of viewPager's adapter, redrawn on each page change. */
    public void attachToViewpager(ViewPager viewPager) {
        this.viewPager = viewPager;
        // The library's view also follows onPageScrolled to stretch a Bezier shape between dots;
        // this one changes only when a page is selected.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                invalidate();
            }
        });
        requestLayout();
        invalidate();
    }

    private int count() {
        return viewPager == null || viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) Math.ceil(count() * (2 * selectedRadius + spacing));
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize((int) Math.ceil(2 * selectedRadius), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = count();
        float step = 2 * selectedRadius + spacing;
        float x = (getWidth() - count * step + spacing) / 2 + selectedRadius;
        for (int i = 0; i < count; i++, x += step) {
            boolean selected = i == viewPager.getCurrentItem();
            paint.setColor(selected ? selectedColor : unSelectedColor);
            canvas.drawCircle(x, getHeight() / 2f, selected ? selectedRadius : unSelectedRadius, paint);
        }
    }
}
