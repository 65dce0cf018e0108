/*
 * Callback with a single method that receives one response string.
 */
package com.landavo.account.inter;

public interface JsCallJava {
    void onCallback(String response);
}
