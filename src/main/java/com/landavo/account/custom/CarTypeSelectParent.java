/*
 * A right-side panel that slides in from the right, can be dragged back to the right, and on
 * release either springs back or slides out and hides. showAni records the resting x the first
 * time it runs and animates the panel onto it. dispatchTouchEvent sorts each gesture as horizontal
 * or vertical once it passes the touch slop. A horizontal drag cancels the children's gesture and
 * moves the panel by the finger's screen offset, never left of the resting x. On release, closeAni
 * or resetToRawPAni runs, and touches that start inside a nested panel of the same class are left
 * to that panel.
 */
package com.landavo.account.custom;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.RelativeLayout;

import com.landavo.account.utils.LogUtil;

public class CarTypeSelectParent extends RelativeLayout {

    String TAG  = "CarTypeSelectParent";
    /**
     * Distance in pixels, scaled for the device, that a finger must move before a gesture is
     * classed as horizontal or vertical.
     */
    private final int mTouchSlop;

    public CarTypeSelectParent(Context context) {
        super(context);
        mTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    public CarTypeSelectParent(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();

    }

    public CarTypeSelectParent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();

    }

    public CarTypeSelectParent(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        mTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();

    }

    /**
     * Resting x of the panel; drags are held at or right of it, and snap-backs return to it.
     */
    private float rawX = 0;
    private boolean rawXCaptured = false;

    /**
     * Set by showAni and cleared when closeAni ends or resetAni runs; while set, showAni does
     * nothing.
     */
    boolean isShowAni = false;

    public void showAni(){

        if(isShowAni){
            return;
        }

        // The resting x is taken once, so later shows and
        // snap-backs return to the same place.
        if(!rawXCaptured){
            rawX = getX();
            rawXCaptured = true;
        }

        isShowAni = true;

        Path path = new Path();
        //起始
        path.moveTo(rawX+this.getMeasuredWidth(),this.getY());
        //目的
        path.lineTo(rawX,this.getY());

        // With two property names and a Path, ObjectAnimator sets x and y together along the path;
        // y is constant, so the panel only moves across. With rawX 0 and width 400 it travels from
        // 400 to 0.
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(this,"x","y",path);
        animatorX.setDuration(300);
        animatorX.setInterpolator(new AccelerateDecelerateInterpolator());
        animatorX.start();
    }

    /**
     * Only clears the flag without moving the view, so the next showAni can animate again.
     */
    public void resetAni(){
        isShowAni = false;
    }

    /*
        手指松开 回弹到起始的位置。
     */
    private void resetToRawPAni(){

        Path path = new Path();
        // Starts from the current dragged x, so the panel does not jump before easing back.
        path.moveTo(getX(),this.getY());
        path.lineTo(rawX,this.getY());

        ObjectAnimator animatorX = ObjectAnimator.ofFloat(this,"x","y",path);
        animatorX.setDuration(300);
        animatorX.setInterpolator(new AccelerateDecelerateInterpolator());
        animatorX.start();

    }

    public void closeAni(){
        Path path = new Path();
        //起始
        path.moveTo(getX(),this.getY());
        //目的
        path.lineTo(getX()+this.getMeasuredWidth(),this.getY());

        ObjectAnimator animatorX = ObjectAnimator.ofFloat(this,"x","y",path);
        animatorX.setDuration(300);
        animatorX.setInterpolator(new AccelerateDecelerateInterpolator());
        animatorX.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Clearing the flag here lets a later showAni slide the panel in again.
                isShowAni = false;
                CarTypeSelectParent.this.setVisibility(GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animatorX.start();
    }


    /**
     * Down position in view coordinates (mPre) and screen coordinates (mWPre); mIsLRMove is 0
     * while undecided, 1 for a horizontal drag and -1 for a vertical one.
     */
    float mPreX = 0;
    float mPreY = 0;
    int mIsLRMove = 0;
    float mWPreX = 0;
    float mWPreY = 0;

    /**
     * Set on each down when the touch lands in a nested panel; moves and ups of that gesture then
     * skip all drag handling.
     */
    boolean igNoreTouch = false;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        // View coordinates decide the direction; screen coordinates give the drag offset, because
        // setX shifts the view and would skew its own coordinates.
        float curX=ev.getX();
        float curY=ev.getY();
        float wCurX=ev.getRawX();
        float wCurY=ev.getRawY();

        int action = ev.getAction();

        switch (action) {
            //按下
            case MotionEvent.ACTION_DOWN:
                if(checkIsInOtherSelf(ev)){
                    igNoreTouch = true;
                }else {
                    igNoreTouch = false;
                    mPreX = ev.getX();
                    mPreY = ev.getY();
                    mWPreX = ev.getRawX();
                    mWPreY = ev.getRawY();
                    mIsLRMove = 0;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if(igNoreTouch){
                    break;
                }
                //是否 x轴 上下滑动

                float dx=curX-mPreX;
                float dy=curY-mPreY;
                // Straight-line distance from the down point, e.g. dx 6 and dy 8 give 10.
                float d = (float) Math.sqrt(Math.pow(dx, 2.0) + Math.pow(dy, 2.0));

                float dwx=wCurX-mWPreX;

                if(mIsLRMove > 0){
                    // True only when dwx is at least 0; for a leftward offset the view is not
                    // moved for that event. Returning true keeps the drag from children.
                    if(rawX+dwx >= rawX){
                        this.setX(rawX+dwx);
                    }
                    return true;
                }else if(mIsLRMove == 0){
                    if(d >= mTouchSlop) {

                        // Children get a copied ACTION_CANCEL so they drop any press; later events
                        // are consumed here. A vertical gesture is marked -1 and keeps going to
                        // children until the next down.
                        if(Math.abs(dx) > Math.abs(dy)){
                            mIsLRMove = 1;
                            LogUtil.i(TAG,"左右 滑动");
                            MotionEvent cancel = MotionEvent.obtain(ev);
                            cancel.setAction(MotionEvent.ACTION_CANCEL);
                            super.dispatchTouchEvent(cancel);
                            cancel.recycle();
                            return true;
                        }else{
                            mIsLRMove = -1;
                            LogUtil.i(TAG,"上下 滑动");
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                if(igNoreTouch){
                    break;
                }
                // Gestures that were vertical or never passed the slop reach children unchanged.
                if(mIsLRMove > 0){

                    LogUtil.i(TAG,"up >>"+rawX+"/"+getX());
                    //根据 距离 检测复位还是关闭
                    if(getX()-rawX >= this.getMeasuredWidth()*0.5){
                        LogUtil.i(TAG,"执行关闭操作");
                        closeAni();
                    }else{
                        LogUtil.i(TAG,"还原操作");
                        resetToRawPAni();
                    }

                    return true;
                }
                break;
        }

        return super.dispatchTouchEvent(ev);
    }

    /**
     * Checks only direct children of this class, comparing their on-screen visible rectangle with
     * the event's screen point.
     */
    boolean checkIsInOtherSelf(MotionEvent event){
        int childNumber = getChildCount();
        for (int cj= 0;cj<childNumber;cj++){
            View tmp = getChildAt(cj);
            if(tmp instanceof CarTypeSelectParent){
                Rect rect = new Rect();
                tmp.getGlobalVisibleRect(rect);
                if(rect.contains((int)event.getRawX(),(int)event.getRawY())){
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Adds nothing to RelativeLayout's own handling.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return super.onTouchEvent(ev);
    }
}
