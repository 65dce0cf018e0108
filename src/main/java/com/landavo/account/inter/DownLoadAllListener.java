/*
 * Callback that receives one map of String keys to JSONObject values.
 */
package com.landavo.account.inter;

import java.util.HashMap;

import org.json.JSONObject;

public interface DownLoadAllListener {
    void onBack(HashMap<String, JSONObject> mDownLoadedEnd);
}
