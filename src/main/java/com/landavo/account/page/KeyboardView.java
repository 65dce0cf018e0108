/*
 * A calculator-style number pad that builds an amount as text and mirrors it into a TextView. The
 * text holds at most one pending + or - between two numbers: pressing a second operator first
 * folds the pending sum into one number. Subtraction results at or below zero become 0. The date
 * key and the next key report 1 and 2 to a listener; the next key first drops any trailing
 * operator and finishes the sum.
 */
package com.landavo.account.page;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.landavo.account.R;
import com.landavo.account.databinding.LayoutKeyboardBinding;
import com.landavo.account.inter.BackDataListener;

import java.math.BigDecimal;

public class KeyboardView implements View.OnClickListener {
    private TextView mTextView;
    /**
     * Edit buffer holding the expression, such as "12.5+3"; kept with at most one operator by
     * judgeNeedArithmetic.
     */
    private StringBuilder mText;
    BackDataListener     mListener;
    LayoutKeyboardBinding binding;
    String TAG = "KeyboardView";

 

    public KeyboardView () {}

    /**
     * 初始化编辑属性
     */
    public void init(LayoutKeyboardBinding binding1, TextView textView, BackDataListener listener) {
        // init must run before any key is pressed, since onClick uses the buffer it creates.
        binding = binding1;
        this.mTextView = textView;
        this.mListener = listener;
        mText = new StringBuilder();
        if (mTextView != null) {
            String str = mTextView.getText().toString();
            // Existing text seeds the buffer, except an empty string or "0", so the first digit
            // replaces a shown zero instead of being appended to it.
            if (!TextUtils.isEmpty(str) && !str.equals("0")) {
                mText.append(str);
            }
        }

        //设置按键的监听
        binding.tvZero.setOnClickListener(this);
        binding.tvOne.setOnClickListener(this);
        binding.tvTwo.setOnClickListener(this);
        binding.tvThree.setOnClickListener(this);
        binding.tvFour.setOnClickListener(this);
        binding.tvFive.setOnClickListener(this);
        binding.tvSix.setOnClickListener(this);
        binding.tvSeven.setOnClickListener(this);
        binding.tvEight.setOnClickListener(this);
        binding.tvNine.setOnClickListener(this);
        binding.tvPoint.setOnClickListener(this);
        binding.tvDelete.setOnClickListener(this);
        binding.tvAdd.setOnClickListener(this);
        binding.tvReduce.setOnClickListener(this);
        binding.tvNext.setOnClickListener(this);
        binding.tvDate.setOnClickListener(this);
    }

    /**
     * 功能：设置按钮的点击事件
     */
    @Override
    public void onClick(View v) {
        // Set when the display must be refreshed after the key is handled.
        boolean isNeedSet = false;
        switch (v.getId()) {
            case R.id.tv_add:
                // An operator is refused on an empty buffer and directly after another operator,
                // so "+" then "-" leaves only the first.
                if (mText.length() > 0) {
                    char c = mText.charAt(mText.length() - 1);
                    if (c != '+' && c != '-') {
                        isNeedSet = true;
                    }
                }
                if (isNeedSet) {
                    // Folds any pending operation first: "12+3" followed by + becomes "15+".
                    judgeNeedArithmetic();
                    mText.append("+");
                }
                break;
            case R.id.tv_reduce:
                if (mText.length() > 0) {
                    char c = mText.charAt(mText.length() - 1);
                    if (c != '+' && c != '-') {
                        isNeedSet = true;
                    }
                }
                if (isNeedSet) {
                    judgeNeedArithmetic();
                    mText.append("-");
                }
                break;
            case R.id.tv_delete:
                if (mText.length() > 0) {
                    // Delete removes one character, operators included, and refreshes even when
                    // the buffer is already empty.
                    mText.deleteCharAt(mText.length() - 1);
                }
                isNeedSet = true;
                // 无需多余的校验和叠加，直接撤销尾部值
                break;
            case R.id.tv_zero:
                mText.append("0");
                isNeedSet = true;
                break;
            // Finishes the sum, shows it and tells the listener the entry is done.
            case R.id.tv_next:
                doSaveToEditbox();
                isNeedSet = true;
                break;
            case R.id.tv_date:
                if (mListener != null) {
                    mListener.back(1);  //选择日期
                }
                isNeedSet = true;
                break;
            case R.id.tv_one:
                mText.append("1");
                isNeedSet = true;
                break;
            case R.id.tv_two:
                mText.append("2");
                isNeedSet = true;
                break;
            case R.id.tv_three:
                mText.append("3");
                isNeedSet = true;
                break;
            case R.id.tv_four:
                mText.append("4");
                isNeedSet = true;
                break;
            case R.id.tv_five:
                mText.append("5");
                isNeedSet = true;
                break;
            case R.id.tv_six:
                mText.append("6");
                isNeedSet = true;
                break;
            case R.id.tv_seven:
                mText.append("7");
                isNeedSet = true;
                break;
            case R.id.tv_eight:
                mText.append("8");
                isNeedSet = true;
                break;
            case R.id.tv_nine:
                mText.append("9");
                isNeedSet = true;
                break;
            // A point is refused right after another point and when the current number already has
            // one; isNeedSet follows that decision, so a refused point leaves the display as it
            // was.
            case R.id.tv_point:
                if (mText.length() > 0) {
                    char c = mText.charAt(mText.length() - 1);
                    if (c == '.') {
                        // 忽略，不用做呀
                    } else {
                        // 继续判断，是否允许执行
                        boolean isPermission = false;
                        // After an operator a leading zero is added, so "5+" becomes "5+0.".
                        if (c == '+' || c == '-') {
                            mText.append("0");
                            isPermission = true;
                        } else {
                            // 当前数字中已有小数点则不允许再加
                            isPermission = true;
                            // Scans back from the character before last, since the last is already
                            // known not to be a point, and stops at the first operator, so only
                            // the number being typed is checked: "1.5+2" allows a point, "1+2.5"
                            // does not.
                            for (int i = mText.length() - 2; i >= 0; i--) {
                                char item = mText.charAt(i);
                                if (item == '+' || item == '-') {
                                    break;
                                } else if (item == '.') {
                                    isPermission = false;
                                    break;
                                }
                            }
                        }
                        if (isPermission) {
                            mText.append(".");
                        }
                        isNeedSet = isPermission;
                    }
                } else {
                    // 首行写入写入
                    mText.append("0");
                    // Together with the zero appended just before, a point on an empty buffer
                    // gives "0.".
                    mText.append(".");
                    isNeedSet = true;
                }
                break;
            default:
                isNeedSet = true;
                break;
        }

        if (isNeedSet) {
            // 刷新显示文本
            mTextView.setText(mText.toString());
        }
    }

    /**
     * 功能：完成之后的保存操作，去除尾部的多余项
     */
    void doSaveToEditbox() {
        // With no target view there is nothing to finish, and the listener is not told either.
        if (mTextView == null) {
            return;
        }
        if (mText.length() > 0) {
            char c = mText.charAt(mText.length() - 1);
            // A trailing operator is dropped before the sum is worked out, so "7+" saves as "7".
            if (c == '+' || c == '-') {
                mText.deleteCharAt(mText.length() - 1);
            }
            judgeNeedArithmetic();
            if (mText.length() > 0) {
                mTextView.setText(mText.toString());
            }
        }
        // The listener hears 2 whether or not the buffer held anything.
        if (mListener != null) {
            mListener.back(2);
        }
    }

    /**
     * 功能：判断是否需要做加减法
     */
    void judgeNeedArithmetic() {
        // Works out "a+b" or "a-b" in place with BigDecimal, so decimal amounts add exactly. A
        // buffer with no operator is left unchanged.
        if (mText.length() <= 0) {
            return;
        }
        // Plus is checked before minus, and only the first plus is used; the keypad never lets the
        // buffer hold more than one operator.
        int offsetPlus = mText.indexOf("+");
        String left1 ;
        String right1 ;
        BigDecimal b1 ;
        BigDecimal b2 ;
        BigDecimal result ;
        if (offsetPlus > -1) {
            // 开始加法计算
            left1 = mText.substring(0, offsetPlus);
            right1 = mText.substring(offsetPlus + 1);

            // The parts on each side of the operator must be valid decimals; the keypad input
            // rules keep both sides non-empty when this is called.
            b1 = new BigDecimal(left1);
            b2 = new BigDecimal(right1);
            result = b1.add(b2);
            // Whole results are written as integers and fractional ones as exact decimals, e.g.
            // "1.5+2.25" gives "3.75" and "1.5+1.5" gives "3".
            if (result.remainder(BigDecimal.ONE).signum() != 0) {
                mText.delete(0, mText.length());
                mText.append(result.stripTrailingZeros().toPlainString());
            } else {
                mText.delete(0, mText.length());
                mText.append(result.toBigInteger());
            }
            Log.i(TAG, "judgeNeedArithmetic: " + mText);
            return;
        }
        // Reached only when there is no plus; the first minus splits the buffer.
        offsetPlus = mText.indexOf("-");
        if (offsetPlus > -1) {
            // 开始减法计算
            left1 = mText.substring(0, offsetPlus);
            right1 = mText.substring(offsetPlus + 1);

            b1 = new BigDecimal(left1);
            b2 = new BigDecimal(right1);
            result = b1.subtract(b2);
            // A difference of zero or less becomes "0": "5-8" and "5-5" both give "0", so the
            // buffer never starts with a minus sign.
            if (result.floatValue() <= 0) {
                // 小于零的计算，返回无金额的处理
                mText.delete(0, mText.length());
                mText.append(0);
                return;
            }
            // Positive differences are formatted as in addition: "5.5-2.5" gives "3", "5-2.25"
            // gives "2.75".
            if (result.remainder(BigDecimal.ONE).signum() != 0) {
                mText.delete(0, mText.length());
                mText.append(result.stripTrailingZeros().toPlainString());
            } else {
                mText.delete(0, mText.length());
                mText.append(result.toBigInteger());
            }
            Log.i(TAG, "judgeNeedArithmetic: " + mText);
        }
    }
}
