/*
 * One shared instance starts uploads: each call builds an OSS client from the given endpoint and
 * STS credentials, wraps the file in a put request and starts it asynchronously. All uploads
 * report to the single listener field, which is read only when a callback fires.
 */
package com.landavo.account.widget;

import android.content.Context;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.landavo.account.utils.MainHandler;

/**
 * Uploads local files to OSS with the temporary STS credentials from getDoSts. Uploads run in the
 * background; each result is handed to the main thread and reported there to the listener set at
 * that time, so a caller may start the upload and then set the listener.
 */
public class OssManager {
    /**
     * Created eagerly; every caller shares this instance and its listener.
     */
    private static final OssManager INSTANCE = new OssManager();
    /**
     * Shared by all uploads in progress; replacing it also redirects the reports of uploads that
     * already started.
     */
    private isUploadResult mUploadResult;

    public static OssManager getOssManager() {
        return INSTANCE;
    }

    public void setOnUpLoadResult(isUploadResult uploadResult) {
        mUploadResult = uploadResult;
    }

    /**
     * Starts putting the file at localPath into bucketName under objectName.
     */
    public void constructionRequest(Context context, String localPath, String endpoint, String bucketName, String accessKeyId,
                                    String accessKeySecret, String securityToken, String objectName) {
        // A new client is built on every call, with the application context rather than the
        // caller's.
        OSSClient oss = new OSSClient(context.getApplicationContext(), endpoint,
                new OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken));
        PutObjectRequest put = new PutObjectRequest(bucketName, objectName, localPath);
        // Unlike success and failure, progress is not posted through MainHandler, so it reaches
        // the listener on whatever thread the SDK calls it from.
        put.setProgressCallback((request, currentSize, totalSize) -> {
            if (mUploadResult != null) {
                mUploadResult.onProgress(currentSize, totalSize);
            }
        });
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // The null check runs inside the posted task, so a listener cleared before the
                // task runs is skipped.
                MainHandler.post(() -> {
                    if (mUploadResult != null) {
                        mUploadResult.onSuccess(result);
                    }
                });
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                MainHandler.post(() -> {
                    if (mUploadResult != null) {
                        mUploadResult.onFailure(clientException, serviceException);
                    }
                });
            }
        });
    }

    public interface isUploadResult {
        void onSuccess(PutObjectResult result);

        void onProgress(long currentSize, long totalSize);

        void onFailure(ClientException clientException, ServiceException serviceException);
    }
}
