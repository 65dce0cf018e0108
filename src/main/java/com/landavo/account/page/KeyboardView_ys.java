/*
 * Drives an on-screen numeric keypad that edits an amount shown in a TextView and allows one
 * pending addition or subtraction. init seeds a StringBuilder buffer from the view's current text
 * and makes this object the click handler, and onClick then appends or removes characters in the
 * buffer and mirrors it into the view. judgeNeedArithmetic folds an "a+b" or "a-b" buffer into one
 * number before a new operator is appended and again when doSaveToEditbox confirms the entry, so
 * each new operator follows an already evaluated number. Results reach the BackDataListener as
 * back(1) and back(2).
 */
package com.landavo.account.page;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.landavo.account.R;
import com.landavo.account.databinding.LayoutKeyboardYsBinding;
import com.landavo.account.inter.BackDataListener;

import java.math.BigDecimal;

public class KeyboardView_ys implements View.OnClickListener {

    String TAG = "KeyboardView";

    /**
     * Receives back(1) when the date key is pressed and back(2) after doSaveToEditbox confirms the
     * entry.
     */
    BackDataListener mListener;
    /**
     * Expression buffer edited by the keys; the TextView only mirrors it. It stays null until init
     * runs, so init must be called before any click arrives.
     */
    private StringBuilder mText;
    private TextView mTextView;

    LayoutKeyboardYsBinding binding;

    public void init(LayoutKeyboardYsBinding binding, TextView textview, BackDataListener listener) {
        this.binding = binding;
        mTextView=textview;
        mListener = listener;

        mText = new StringBuilder();
        if(mTextView != null) {
            String amt=mTextView.getText().toString();
            // An empty or "0" display leaves the buffer empty, so the first digit replaces the
            // zero: pressing 5 on a shown "0" gives "5", not "05".
            if(!TextUtils.isEmpty(amt) && !amt.equals("0")) {
                mText.append(amt);
            }
        }
        //0~1
        binding.tvZero.setOnClickListener(this);
        binding.tvOne.setOnClickListener(this);
        //2~3
        binding.tvTwo.setOnClickListener(this);
        binding.tvThree.setOnClickListener(this);
        //4~5
        binding.tvFour.setOnClickListener(this);
        binding.tvFive.setOnClickListener(this);
        //6~7
        binding.tvSix.setOnClickListener(this);
        binding.tvSeven.setOnClickListener(this);
        //8~9
        binding.tvEight.setOnClickListener(this);
        binding.tvNine.setOnClickListener(this);
        //.
        binding.tvPoint.setOnClickListener(this);
        //删除
        binding.tvDelete.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // Starts true, so digit, delete and unmatched keys all rewrite the view; the operator and
        // point cases reset it to false and set it back only when the key is accepted.
        boolean isUpdateTextView=true;

        switch (v.getId()) {
            case R.id.tv_zero:
                mText.append(0);
                break;

            case R.id.tv_one:
                mText.append(1);
                break;

            case R.id.tv_two:
                mText.append(2);
                break;

            case R.id.tv_three:
                mText.append(3);
                break;

            case R.id.tv_four:
                mText.append(4);
                break;

            case R.id.tv_five:
                mText.append(5);
                break;

            case R.id.tv_six:
                mText.append(6);
                break;

            case R.id.tv_seven:
                mText.append(7);
                break;

            case R.id.tv_eight:
                mText.append(8);
                break;

            case R.id.tv_nine:
                mText.append(9);
                break;

            case R.id.tv_date:
                if (null != mListener) {
                    mListener.back(1);
                }
                break;

            case R.id.tv_delete:
                // Delete on an empty buffer changes nothing, but the view is still rewritten with
                // the empty text.
                if (mText.length() > 0) {
                    mText.deleteCharAt(mText.length() - 1);
                }
                break;

            case R.id.tv_next:
                doSaveToEditbox();
                break;

            case R.id.tv_add:     // +
                isUpdateTextView = false;
                // An operator is accepted only after a digit or point, so '+' on an empty buffer
                // or right after '+' or '-' is ignored; pressing '-' on "3+4" first folds it to
                // "7" and gives "7-".
                if (mText.length() > 0) {
                    char lastCh=mText.charAt(mText.length()-1);
                    if (lastCh != '+' && lastCh != '-') {
                        isUpdateTextView = true;
                    }
                }
                if (isUpdateTextView) {
                    judgeNeedArithmetic();
                    mText.append("+");
                }
                break;

            case R.id.tv_reduce:  // -
                isUpdateTextView = false;
                if(mText.length()>0) {
                    char lastCh=mText.charAt(mText.length()-1);
                    if (lastCh != '+' && lastCh != '-') {
                        isUpdateTextView = true;
                    }
                }
                if(isUpdateTextView) {
                    judgeNeedArithmetic();
                    mText.append("-");
                }
                break;

            case R.id.tv_point:
                isUpdateTextView = false;
                if(mText.length()>0) {
                    char lastCh=mText.charAt(mText.length()-1);
                    // A point is refused when the last character is already '.', or when the
                    // number after the last operator already has one: "12.3" ignores the key while
                    // "1.5+2" becomes "1.5+2.".
                    if(lastCh == '.') {
                        // a point is already the last character
                    }else if(lastCh == '+' || lastCh == '-') {
                        // A point right after an operator, or on an empty buffer, gets a leading
                        // 0, so "3+" becomes "3+0." and an empty buffer becomes "0.".
                        isUpdateTextView = true;
                        mText.append("0");
                    }else {
                        boolean isHaved = false;
                        // The scan starts one before the end because the last character is a digit
                        // in this branch. It stops at the nearest operator (point allowed) or the
                        // nearest '.' (point refused), and reaching the start with neither allows
                        // it.
                        for(int i=mText.length()-2;i>=0;i--) {
                            char ch=mText.charAt(i);
                            if(ch == '+' || ch == '-') {
                                isUpdateTextView = true;
                                break;
                            }
                            if (ch == '.') {
                                isHaved = true;
                                break;
                            }
                        }
                        if(!isHaved) {
                            isUpdateTextView = true;
                        }
                    }
                }else{
                    isUpdateTextView = true;
                    mText.append("0");
                }
                if(isUpdateTextView) {
                    mText.append(".");
                }
                break;

            default:
                break;
        }

        if (isUpdateTextView) {
            mTextView.setText(mText.toString());
        }
    }

    /**
     * Confirms the entry. A trailing '+' or '-' is dropped so both operands exist, the pending
     * operation is evaluated, the result is written to the view unless the buffer is empty, and
     * the listener gets back(2) even when nothing was typed. Example: "8-" becomes "8", and "8-3"
     * becomes "5".
     */
    void doSaveToEditbox(){
        if(mTextView == null) {
            return;
        }
        if(mText.length() > 0){
            char lastCh=mText.charAt(mText.length()-1);
            if (lastCh == '+' || lastCh=='-') {
                mText.deleteCharAt(mText.length() - 1);
            }

            judgeNeedArithmetic();

            if(mText.length() > 0){
                mTextView.setText(mText.toString());
            }
        }

        if (null != mListener) {
            mListener.back(2);
        }
    }


    /**
     * Evaluates the buffer in place, searching for '+' before '-'; a buffer with no operator is
     * left unchanged. Both operands must be numeric text for the BigDecimal parsing, which the
     * callers arrange by only evaluating when the last character is not an operator.
     */
    void judgeNeedArithmetic(){

        if(mText.length() <= 0) {
            return;
        }

        BigDecimal addBigNum2;
        String addStrNum1,addStrNum2;
        int addIndex=mText.indexOf("+");
        if (addIndex > -1) {
            addStrNum1=mText.substring(0,addIndex);
            addStrNum2=mText.substring(addIndex+1);
            addBigNum2=new BigDecimal(addStrNum1).add(new BigDecimal(addStrNum2));
            // A fractional part keeps its plain decimal text, and a whole value is written as an
            // integer, so "1.5+2" gives "3.5" and "1.5+1.5" gives "3", not "3.0".
            if(addBigNum2.remainder(BigDecimal.ONE).signum() != 0) {
                mText.delete(0,mText.length());
                mText.append(addBigNum2.stripTrailingZeros().toPlainString());
            }else {
                mText.delete(0,mText.length());
                mText.append(addBigNum2.toBigInteger());
            }

            Log.i(TAG, "judgeNeedArithmetic: "+mText);
            return;
        }

        int subIndex=mText.indexOf("-");
        if (subIndex > -1) {
            addStrNum1=mText.substring(0,subIndex);
            addStrNum2=mText.substring(subIndex+1);
            addBigNum2=new BigDecimal(addStrNum1).subtract(new BigDecimal(addStrNum2));
            // A difference of zero or below becomes "0", so the amount never drops under zero:
            // "5-8" gives "0". A positive result is formatted like the sum above, so "5-2.5" gives
            // "2.5".
            if(addBigNum2.floatValue() <= 0.0f) {
                mText.delete(0,mText.length());
                mText.append(0);
            }else {
                if(addBigNum2.remainder(BigDecimal.ONE).signum() != 0) {
                    mText.delete(0,mText.length());
                    mText.append(addBigNum2.stripTrailingZeros().toPlainString());
                }else {
                    mText.delete(0,mText.length());
                    mText.append(addBigNum2.toBigInteger());
                }
                Log.i(TAG, "judgeNeedArithmetic: "+mText);
            }
        }
    }
}
