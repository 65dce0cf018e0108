/*
 * Plots one or more value series over an axis grid laid out by the base view, each as straight
 * segments or a smoothed curve, optionally filled underneath with a vertical gradient and marked
 * with a dashed average line and label. Series are appended with addFoldLineXYData, and updateUI
 * asks for a new layout and redraw. During onDraw each series is turned into screen points in the
 * shared mVPoints list by canculateVPoints, which maps values to pixels through getYByV using the
 * base class's y-tick positions and mXYData.yData. The outline goes into mPath and the fill region
 * into mRectPath. Paths, paint and point list are shared across series, so each one is reset or
 * reconfigured before use.
 */
package com.landavo.account.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

public class CoordinateMoreLineView extends CoordinateBaseView<String,Integer>{
    String TAG = "CoordinateMoreLineView";

    /**
     * Fill region under the current series, rebuilt for each series and kept apart from mPath so
     * it can be filled while mPath is stroked.
     */
    Path mRectPath = new Path();

    public CoordinateMoreLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);


    }
    public CoordinateMoreLineView(Context context, AttributeSet attrs) {
        this(context,attrs,-1);
    }
    public CoordinateMoreLineView(Context context) {
        this(context,null);
    }

    @Override
    void localInit() {
        // Fixed axis setup: six x labels and y ticks 0,4,5,6,7,8. getYByV gives every tick
        // interval the same pixel height, so 0 to 4 takes as much room on screen as 4 to 5.
        XYData XYData = new XYData();
        XYData.xData = new String[]{"0","1","2","3","4","5"};
        XYData.yData = new Integer[]{0,4,5,6,7,8};
        XYData.showY = true;
        XYData.showX = true;
        XYData.xMax = "8";
        XYData.yMax = 8;
        XYData.xBetween = 50f;
        XYData.xTopPadding = 10;
        XYData.xBotPadding = 10 ;
        XYData.yBetween = 10f;
        XYData.yLeftPadding = 10 ;
        XYData.yRightPadding = 10;
        XYData.showX0 = true;
        XYData.showY0 = true;
        XYData.showXLine = true;
        XYData.showYLine = true;
        XYData.showXVirtuallyLine = true;
        XYData.showYVirtuallyLine = true;
        XYData.xLineLeftOffset = 0;
        XYData.xLineRightOffset = 0;
        XYData.yLineTopOffset = 0;
        XYData.yLineBotOffset = 0;
        setXYData(XYData);
    }
    /**
     * Builds three sample series, one straight and two curved, and appends them in that order.
     */
    private void doTest(){

        XYFoldLineData<Float> f = new XYFoldLineData<Float>();
        f.vData = new Float[]{7f,5f,6f,4f,5.2f,5.8f};
        f.mLineType = lINE_TYPE.straight;
        f.lineTopColor = Color.BLACK;
        f.lineBotColor = Color.RED;
        f.showLineRect = true;//折线之下是否用一个渐变色填充。
        f.rectAlpha = 55;

        f.lineColor = Color.BLUE;

        XYFoldLineData<Float> f2 = new XYFoldLineData<Float>();
        f2.vData = new Float[]{5f,4f,6f,7f,7.2f,4.8f};
        f2.mLineType = lINE_TYPE.curve;
        f2.lineTopColor = Color.BLUE;
        f2.lineBotColor = Color.GREEN;
        f2.showLineRect = true;//折线之下是否用一个渐变色填充。
        f2.rectAlpha = 55;
        f2.lineColor = Color.GREEN;



        XYFoldLineData<Float> f3 = new XYFoldLineData<Float>();
        f3.vData  = new Float[]{4f,6f,7f,8f,5.2f,4.2f};
        f3.mLineType = lINE_TYPE.curve;
        f3.lineTopColor = Color.BLUE;
        f3.lineBotColor = Color.GREEN;
        f3.showLineRect = true;//折线之下是否用一个渐变色填充。
        f3.rectAlpha = 55;
        f3.lineColor = Color.BLACK;


        addFoldLineXYData(f);
        addFoldLineXYData(f2);
        addFoldLineXYData(f3);
    }
    /**
     * Series are drawn in list order, so later series paint over earlier ones.
     */
    List<XYFoldLineData<Float>> mXYFoldLineDataList = new ArrayList<>();
    public void addFoldLineXYData(XYFoldLineData e){
        // Adding at size() appends. vData elements must be Float, because canculateVPoints casts
        // each one to Float when drawing.
        mXYFoldLineDataList.add(mXYFoldLineDataList.size(),e);
    }
    public void clearFoldLineXYData(){
        mXYFoldLineDataList.clear();
    }
    public void updateUI(){
        this.requestLayout();
        this.postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        logPrint(TAG,"onDraw" + mXYFoldLineDataList.size());
        // With no series only the base view's drawing appears.
        if (mXYFoldLineDataList.size() == 0){
            return;
        }
        for(XYFoldLineData<Float> f : mXYFoldLineDataList){
            CoordinateBaseView<String, Integer>.PointXY pointStart = null;
            mVPoints.clear();
            canculateVPoints(f);

            if (f.mLineType == lINE_TYPE.straight){
                mPath.reset();
                mRectPath.reset();
                float baseY = mYPoints.get(0).y;//该值是最小坐标的y值，据此算出路径
                // Each straight segment adds a trapezoid to mRectPath: along the line to the
                // current point, down to baseY, back along baseY to the previous x, then a move to
                // the current point to start the next one. A fill closes each open contour, so the
                // left edge is implied. Example: previous (0,100), current (50,80), baseY 200
                // gives corners (50,80), (50,200), (0,200).
                for(int x = 0;x < mXPoints.size();x++){
                    CoordinateBaseView<String, Integer>.PointXY pointEnd = mVPoints.get(x);
                    if (x == 0){
                        pointStart = pointEnd;
                        // Only the first point is shifted 2 px to the right, in both paths.
                        mPath.moveTo(pointEnd.x + 2,pointEnd.y);
                        mRectPath.moveTo(pointEnd.x + 2,pointEnd.y);
                    }else {
                        mPath.lineTo(pointEnd.x,pointEnd.y);
                        mRectPath.lineTo(pointEnd.x,pointEnd.y);
                        pointStart = mVPoints.get(x-1);
                        mRectPath.lineTo(pointEnd.x,baseY);
                        mRectPath.lineTo(pointStart.x,baseY);
                        mRectPath.moveTo(pointEnd.x,pointEnd.y);
                    }
                }
            }else if (f.mLineType == lINE_TYPE.curve) {
                mPath.reset();
                mRectPath.reset();
                CoordinateBaseView<String, Integer>.PointXY pv = null;//前一个点
                CoordinateBaseView<String, Integer>.PointXY p = null;//当前点
                CoordinateBaseView<String, Integer>.PointXY n = null;//下个点
                p = mVPoints.get(0);
                // Returning here also skips every later series in the list.
                if (p == null){
                    return;
                }
                float baseY = mYPoints.get(0).y;//该值是最小坐标的y值，据此算出路径

                int preIndex = -1;
                pv = p;
                pointStart = p;
                mPath.moveTo(p.x + 2, p.y);
                mRectPath.moveTo(p.x + 2, p.y);
                int temp;
                // index moves forward by one each pass through temp. Inside the loop index is
                // briefly bumped so n is the point after p. At the last point temp is not below
                // the size, so n equals p. preIndex stops p from being reloaded, because p was
                // already set to n at the end of the previous pass.
                for (int index = 1; index < mXPoints.size(); index = temp) {
                    if (preIndex != index) {
                        p = mVPoints.get(index);
                    }
                    temp = index + 1;
                    if (temp < mVPoints.size()) {
                        index = temp;
                    }
                    n = mVPoints.get(index);

                    // Each segment runs from pointStart S to p P, with pv the point before S (S
                    // itself on the first segment) and n the point after P. The controls are S +
                    // 0.2·(P − pv) and P − 0.2·(n − S). Example: S=(0,100), P=(50,80), n=(100,120)
                    // on the first segment gives c1=(10,96) and c2=(30,76).
                    float diffX = (p.x - pv.x)*0.2f;
                    float diffY = (p.y - pv.y)*0.2f;

                    float diffX2 = (n.x - pointStart.x)*0.2f;
                    float diffY2 = (n.y - pointStart.y)*0.2f;
                    // Control y values are capped at baseY, so no control point lies below the
                    // baseline, since larger y is lower on screen.
                    mPath.cubicTo(pointStart.x + diffX, Math.min(baseY,(pointStart.y + diffY)), p.x - diffX2, Math.min(baseY,(p.y - diffY2)), p.x, p.y);
                    // Each curved segment is its own closed region: the same cubic, down to baseY,
                    // then back to the segment's start x.
                    mRectPath.moveTo(pointStart.x, pointStart.y);
                    mRectPath.cubicTo(pointStart.x + diffX, Math.min(baseY,(pointStart.y + diffY)) , p.x - diffX2, Math.min(baseY,(p.y - diffY2)), p.x, p.y);
                    mRectPath.lineTo(p.x,baseY);
                    mRectPath.lineTo(pointStart.x,baseY);

                    // Slides the window one point forward: the old start becomes the previous
                    // point, and the end becomes the new start.
                    pv = pointStart;
                    preIndex = index;
                    pointStart = p;
                    p = n;
                }
            }
            if (f.showLineRect){
                // The gradient spans the whole view height from lineTopColor to lineBotColor,
                // whatever the curve's position, and CLAMP holds the end colors beyond it.
                Shader lg = new LinearGradient(0, 0, 0, this.getHeight(), f.lineTopColor, f.lineBotColor, Shader.TileMode.CLAMP);
                mPaint.setShader(lg);//设置渐变填充色
                // With SRC_ATOP the fill keeps only the parts that land on pixels already drawn on
                // the canvas.
                mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
                //SRC_ATOP 覆盖 SRC_IN SRC_OUT相交部分就是dst矩形的大小
                mPaint.setStyle(Paint.Style.FILL);
                // Set after the shader, so this alpha (55 of 255 by default) dims the gradient
                // fill.
                mPaint.setAlpha(f.rectAlpha);
                canvas.drawPath(mRectPath,mPaint);
            }
            // Paint is shared, so the shader, transfer mode and alpha from the fill are cleared
            // before the line is stroked in its solid color.
            mPaint.setShader(null);
            mPaint.setXfermode(null);
            mPaint.setStrokeWidth(f.lineWidth);
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setAlpha(255);
            mPaint.setColor(f.lineColor);
            canvas.drawPath(mPath,mPaint);
        }
        // A second pass, so every average line sits above all series' fills and lines.
        for(XYFoldLineData<Float> f : mXYFoldLineDataList){
            if (f.showAverageLine){
                mPath.reset();
                mPaint.setColor(f.averageLineColor);
                mPaint.setAlpha(255);
                mPaint.setStrokeWidth(1);
                mPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                int y = getAveragePy(f);
                PointXY p1 = mXPoints.get(0);
                PointXY p2 = mXPoints.get(mXPoints.size()-1);
                // The average line runs from the first to the last x tick at the average's pixel
                // y.
                drawVirtualLine(true,p1.x,y,p2.x,y);
                canvas.drawPath(mPath,mPaint);

                mPaint.setColor(f.averageTextColor);
                mPaint.setTextSize(f.averageTextSize);
                mPaint.setStyle(Paint.Style.FILL);

                String str = f.averageTextStart +  getAverAgeV(f);
                mPaint.getTextBounds(str,0,str.length(),mRect);
                // The label is right-aligned to the last x tick and drawn one text height below
                // the line.
                canvas.drawText(str,  p2.x - mRect.width(),y + mRect.height(),mPaint);

            }
        }
    }

    public enum lINE_TYPE{
        straight,
        curve
    }
    /**
     * Scratch list refilled for each series, valid only while that series is being drawn.
     */
    private final List<CoordinateBaseView<String, Integer>.PointXY> mVPoints = new ArrayList<>();//该值是实际值对应的坐标值


    /**
     * An inner, non-static class, so instances need an enclosing view, for example through
     * getNewXYFoldLineData.
     */
    public class XYFoldLineData<T>{
        /**
         * canculateVPoints plots x positions beyond vData as value 0. Extra values get no point
         * but are still counted in the average.
         */
        public T[] vData;//折线对应的值的集合。值的个数必须是X轴的值的个数。
        public lINE_TYPE mLineType = lINE_TYPE.curve;
        public int lineColor = Color.BLACK;
        public int lineWidth = 2;
        public int lineTopColor = Color.BLUE;
        public int lineBotColor = Color.GREEN;
        public boolean showLineRect = true;//折线之下是否用一个渐变色填充。
        public int rectAlpha = 55;

        public boolean showAverageLine = true;
        public int averageLineColor =  Color.BLACK;
        public int averageTextColor = Color.BLACK;
        public int averageTextSize = 10;
        public String averageTextStart = "平均值 ";

    }

    /**
     * Solves the quadratic Bézier B(v)=p1(1−v)²+2v(1−v)c+p3v² = p2 for c, giving the control point
     * that makes the curve pass through p2 at parameter v. v must lie strictly between 0 and 1, or
     * the divisor is zero.
     */
    private PointXY getControlPoint(PointXY p1,PointXY p2,PointXY p3,float v){
        float px = (p2.x-p1.x*(1f-v)*(1f-v) - p3.x*v*v)/(2*v*(1-v));
        float py = (p2.y-p1.y*(1f-v)*(1f-v) - p3.y*v*v)/(2*v*(1-v));
        PointXY p4 = new PointXY(px,py);
        return p4;
    }
    void canculateVPoints(XYFoldLineData<Float> XYFoldLineData){
        mVPoints.clear();
        for (int x = 0; x < mXPoints.size(); x++) {
            PointXY rp = mXPoints.get(x);
            // Missing values are plotted at value 0.
            if (x > XYFoldLineData.vData.length - 1 ){
                mVPoints.add(x,new PointXY(rp.x,getYByV(0)));
            }else {
                float v = (float) XYFoldLineData.vData[x];
                mVPoints.add(x,new PointXY(rp.x,getYByV(v)));
            }
        }
    }
    /**
     * The sum of all values is divided by the number of x points, not by vData's length. Example:
     * {7,5,6,4,5.2,5.8} sums to 33, and over 6 points that gives 5.5. With no x points the float
     * division yields Infinity or NaN.
     */
    float getAverAgeV(XYFoldLineData<Float> XYFoldLineData){
        float a = 0;
        for (int x = 0; x < XYFoldLineData.vData.length; x++) {
            a += XYFoldLineData.vData[x];
        }
        a /= mXPoints.size();
        return a;
    }
    /**
     * The same average as getAverAgeV, converted to a pixel y.
     */
    int getAveragePy(XYFoldLineData<Float> XYFoldLineData){
        float a = 0;
        for (int x = 0; x < XYFoldLineData.vData.length; x++) {
            a += XYFoldLineData.vData[x];
        }
        a /= mXPoints.size();
        return getYByV(a);
    }
    /**
     * Starts at the first tick's y and subtracts one tick spacing for each yData interval below v,
     * then interpolates inside the interval that holds v. Example: first tick y 400 and last 150
     * over six ticks gives a spacing of 50. v=5.5 passes 0–4 and 4–5 (400→300), then adds half of
     * 5–6, giving 275. A value outside the tick range matches no interval and ends on the last
     * tick's y. The result is truncated to int.
     */
    int getYByV(float v){
        Integer yData[] = mXYData.yData;
        PointXY p1 = mYPoints.get(0);
        float baseY = p1.y;
        float temp = p1.y - mYPoints.get(mYPoints.size()-1).y;
        float xDis = temp/(mYPoints.size()-1);
        for(int x = 1;x < yData.length;x++){
            Integer y1 = yData[x-1];
            Integer y2 = yData[x];
            if (v >= y1 && v <= y2){
                float disY = y2 - y1;
                float disV = v - y1;
                float tmp = xDis/disY*disV;
                baseY = baseY - tmp;
                break;
            }
            baseY = baseY - xDis;
        }
        return (int)baseY;
    }
    public  XYFoldLineData getNewXYFoldLineData(){
        return new XYFoldLineData();

    }
    /**
     * Returns the live list, so changes made by a caller affect what onDraw draws.
     */
    List<XYFoldLineData<Float>> getAllLineData(){
        return mXYFoldLineDataList;
    }
}
