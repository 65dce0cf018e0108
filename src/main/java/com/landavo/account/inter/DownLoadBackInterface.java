/*
 * Callback for a download's start, progress text, completion or failure, keyed by file path.
 */
package com.landavo.account.inter;

public interface DownLoadBackInterface {
    void onStart(String filePath);
    void onProgress(String filePath, String progress);
    void onComplete(String filePath);
    void onFailed(String filePath);
}
