package com.landavo.account.inter;

/**
 * listview item中checkbox数据改变
 */
public interface ListCheckChangeListener<T> {
    /**
     * item中checkbox数据改变
     */
    public void onChanage(T data, boolean isChecked, int type);
}
