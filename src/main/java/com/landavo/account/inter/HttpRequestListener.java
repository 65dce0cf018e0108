/*
 * HTTP callback that gets the response string on success, or a code and message on failure.
 */
package com.landavo.account.inter;

public interface HttpRequestListener {
    void onSucess(String response);

    void onFail(int code, String message);

    //返回数据后，是否在UI线程回调
    boolean isBackUIThread();
}
