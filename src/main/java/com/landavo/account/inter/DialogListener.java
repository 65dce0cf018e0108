package com.landavo.account.inter;

/**
 * dialog选择的点击事件
 */

public interface DialogListener {
    //确定
    void onSure();
    //取消
    void onCncel();
}
