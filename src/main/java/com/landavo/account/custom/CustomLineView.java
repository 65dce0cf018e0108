/*
 * Draws a dashed line along the view's full length, horizontal or vertical. The constructor reads
 * dash length, gap length, orientation and color from XML attributes, with 10 px and black as
 * defaults. Each onDraw rebuilds the path through drawVirtualLine and strokes it with a width
 * equal to the view's thickness, so the dashes fill the view across.
 */
package com.landavo.account.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.landavo.account.R;

public class CustomLineView extends View{
    String TAG = "CustomLineView";
    int mLineLen = 10;
    int mLineWhiteLen = 10;
    int mOritation = HORIZONTAL;
    int mLineColor = Color.BLACK;
    Paint mPaint;
    Path mPath = new Path();
    public CustomLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray sAttr = context.obtainStyledAttributes(attrs, R.styleable.CustomLineView);
        mLineLen = sAttr.getDimensionPixelOffset(R.styleable.CustomLineView_lineLen,mLineLen);
        mLineWhiteLen = sAttr.getDimensionPixelOffset(R.styleable.CustomLineView_lineWhiteLen,mLineWhiteLen);
        mOritation = sAttr.getInt(R.styleable.CustomLineView_orientation,mOritation);
        mLineColor = sAttr.getColor(R.styleable.CustomLineView_lineColor,mLineColor);
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setColor(mLineColor);
        // BUTT caps end each dash exactly at its path end, since other caps would lengthen every
        // dash by the stroke width.
        mPaint.setStrokeCap(Paint.Cap.BUTT);
        mPaint.setStyle(Paint.Style.FILL_AND_STROKE);


    }
    public CustomLineView(Context context) {
        this(context,null);
    }
    public CustomLineView(Context context, AttributeSet attrs) {
        this(context,attrs,-1);
    }
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mPath.reset();
        int w = this.getMeasuredWidth();
        int h = this.getMeasuredHeight();
        if (mOritation == HORIZONTAL){
            // The stroke is as thick as the view, drawn along its middle.
            mPaint.setStrokeWidth(h);
            int y = h/2;
            drawVirtualLine(true,0,y,w,y);
        }else {
            mPaint.setStrokeWidth(w);
            int x = w/2;
            drawVirtualLine(false,x,0,x,h);
        }
        canvas.drawPath(mPath,mPaint);
    }
    /**
     * Puts a fixed dash at each end, fits as many dash-plus-gap pairs as whole units into the
     * space left after both end dashes and one gap, and then widens the leading gaps by one pixel
     * each out of the remainder. Example: length 91, dash 10, gap 10: total 61, three pairs, one
     * pixel left over. This gives dashes 0–10, 21–31, 41–51, 61–71 and 81–91.
     */
    void drawVirtualLine(boolean virtualXorY, float x1, float y1, float x2, float y2) {
        logPrint(TAG,"drawVirtualLine >> (" + x1 + ":" + y1 + ")" + "(" + x2 + ":" + y2 + ")");
        int virtLineLen = mLineLen;
        int virtBlankLen = mLineWhiteLen;
        int total = 0;
        if (virtualXorY) {
            //水平曲线
            total = (int) (x2 - x1 - virtLineLen * 2 - virtBlankLen);
            int temp = virtLineLen + virtBlankLen;
            int nVirt = (int) (total / temp);
            int more = (int) (total - temp * nVirt);
            int virtAddMore = 0;
            mPath.moveTo(x1, y1);
            mPath.lineTo(x1 + virtLineLen, y1);

            logPrint(TAG, "drawVirtualLine >>" + more);
            for (int x = 1; x <= nVirt; x++) {
                // spread the leftover length over the first gaps, one pixel each
                if (more > 0){
                    virtAddMore += 1;
                    more--;
                }
                mPath.moveTo(x1 + virtLineLen + virtBlankLen * x+((x-1)*virtLineLen ) + virtAddMore, y1);
                mPath.lineTo(x1 + virtLineLen + virtLineLen * x + virtBlankLen * x + virtAddMore, y1);
            }

            mPath.moveTo(x2 - virtLineLen, y1);
            mPath.lineTo(x2, y1);
        } else {
            total = (int) (y2 - y1 - virtLineLen * 2 - virtBlankLen);
            int temp = virtLineLen + virtBlankLen;
            int nVirt = (int) (total / temp);

            int more = (int) (total - temp * nVirt);
            int virtAddMore = 0;
            // In the vertical case the first dash runs upward from the bottom y2, and the middle
            // dashes are laid out downward from y1.
            mPath.moveTo(x1,y2);
            mPath.lineTo(x1,y2-virtLineLen);
            for (int x = 1; x <= nVirt; x++) {
                if (more > 0){
                    virtAddMore += 1;
                    more--;
                }
                mPath.moveTo(x1, y1 + virtLineLen+virtBlankLen*x +((x-1)*virtLineLen ) + virtAddMore);
                mPath.lineTo(x1,y1+ virtLineLen + virtLineLen * x + virtBlankLen * x  + virtAddMore);
            }
            mPath.moveTo(x2, y1+ virtLineLen);
            mPath.lineTo(x2, y1);
        }
    }
    /**
     * Does nothing, so the log calls only build their strings.
     */
    void logPrint(String TAG, String str) {}
}
