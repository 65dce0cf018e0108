/*
 * Callback with two methods that signal success or failure and carry no data.
 */
package com.landavo.account.inter;

public interface ShuMeiInitListener {
    public void onSucess();
    public void onFail();
}
