/*
 * Callback with one method, back(), that takes no argument and returns nothing.
 */
package com.landavo.account.inter;

public interface FunCallBack {
    public void back();
}
