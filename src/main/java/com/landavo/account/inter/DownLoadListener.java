/*
 * Callback keyed by file path for download start, progress text, completion and failure, with the
 * same four methods as DownLoadBackInterface.
 */
package com.landavo.account.inter;

public interface DownLoadListener {

    /**
     * 下载开始
     */
    void onStart(String filePath);
    /**
     * 下载进度
     */
    void onProgress(String filePath, String progress);
    /**
     * 下载结束
     */
    void onComplete(String filePath);

    void onFailed(String filePath);

}
