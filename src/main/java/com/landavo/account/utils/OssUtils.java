/*
 * Uploads local files to object storage with temporary credentials and reports the public URLs
 * they will have. getDoSts must succeed first: it fills the endpoint, bucket, key and token fields
 * from the server reply, and upload returns silently while the token is empty. upload names each
 * file, hands it to the OssManager singleton and builds its URL from baseUrl. It then registers
 * one result callback that counts successes in countNum and reports the URL list once every file
 * has succeeded.
 */
package com.landavo.account.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.landavo.account.data.OssBean;
import com.landavo.account.inter.HttpRequestListener;
import com.landavo.account.widget.OssManager;

import java.util.ArrayList;
import java.util.List;

public class OssUtils {

    private String baseUrl;
    private String endpoint;
    private String bucketName;
    private String accessKeyId;
    private String accessKeySecret;
    private String securityToken;

    /**
     * Credentials are kept only when the parsed reply is non-null and its code is 200. A failure
     * or any other code leaves the previous values in place, so an earlier token may still be
     * used.
     */
    public void getDoSts() {
        HttpUtils.ins().getDoSts(new HttpRequestListener() {
            @Override
            public boolean isBackUIThread() {
                return true;
            }

            @Override
            public void onSucess(String data) {
                OssBean ossBean = GsonUtil.toObject(data, OssBean.class);
                if (ossBean == null) {
                    return;
                }
                if (ossBean.getCode() == 200) {
                    baseUrl = ossBean.getBaseUrl();
                    endpoint = ossBean.getEndpoint();
                    bucketName = ossBean.getBucketName();
                    accessKeyId = ossBean.getAccessKeyId();
                    accessKeySecret = ossBean.getAccessKeySecret();
                    securityToken = ossBean.getSecurityToken();
                }

            }

            @Override
            public void onFail(int errorType, String msg) {

            }
        });
    }

    /**
     * Per-batch state is reset at the start of every upload call, so overlapping uploads on one
     * instance share and overwrite it.
     */
    private int countNum = 0;
    private List<String> ossResultUrl = new ArrayList<>();

    public void upload(Context context, List<String> paths,OnOssListener ossListener) {
        if (paths == null || paths.size() == 0) {
            return;
        }
        countNum = 0;
        ossResultUrl = new ArrayList<>();
        if (paths.size() > 0) {
            // No listener method is called here, so the caller hears nothing when credentials are
            // missing.
            if (TextUtils.isEmpty(securityToken)) {
                return;
            }
            for (int i = 0; i < paths.size(); i++) {
                String imgPath = paths.get(i);
                // Each path must contain a dot; otherwise lastIndexOf returns -1 and substring
                // throws.
                String suffix = imgPath.substring(imgPath.lastIndexOf("."));
                // Time plus index keeps names distinct within one batch. At time 1000, a path
                // ending in .jpg at index 2 becomes 10002.jpg.
                String fileName = System.currentTimeMillis() + "" + i + suffix;
                OssManager.getOssManager().constructionRequest(context, paths.get(i), endpoint, bucketName, accessKeyId, accessKeySecret, securityToken, fileName);
                // URLs are built before any upload finishes, in the same order as paths.
                String ossUrl = baseUrl  + fileName;
                ossResultUrl.add(ossUrl);
            }
            Log.e("wnnanan",ossResultUrl.toString());
            OssManager.getOssManager().setOnUpLoadResult(new OssManager.isUploadResult() {
                @Override
                public void onSuccess(PutObjectResult putObjectResult) {
                    countNum++;
                    // Success is reported only when the count equals the number of paths. This
                    // callback runs on whichever thread OssManager uses, unlike progress and
                    // failure, which are posted to the main looper.
                    if (countNum == paths.size()) {
                        if(ossListener != null){
                            ossListener.onSuccess(ossResultUrl);
                        }
                    }
                }

                @Override
                public void onProgress(long progress, long max) {
                    Handler dfHandler = new Handler(Looper.getMainLooper());
                    dfHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if(ossListener != null){
                                ossListener.onProgress(progress,max);
                            }
                        }
                    });
                }

                @Override
                public void onFailure(ClientException clientExcepion, ServiceException serviceException) {
                    // onFail is called once per failing file, and a failure never advances
                    // countNum, so onSuccess is not reported for that batch.
                    Handler dfHandler = new Handler(Looper.getMainLooper());
                    dfHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if(ossListener != null){
                                ossListener.onFail();
                            }
                        }
                    });
                    if (clientExcepion != null) {
                        // 本地异常如网络异常等
                        clientExcepion.printStackTrace();
                        ToastUtil.s("RawMessage0" + clientExcepion.getMessage());
                        ToastUtil.s("RawMessage1" + clientExcepion.getLocalizedMessage());
                    }
                    if (serviceException != null) {
                        // 服务异常
                        ToastUtil.s("RawMessage2" + serviceException.getMessage());
                    }
                }
            });
        }
    }

    public interface OnOssListener{
        void onSuccess(List<String> paths);
        void onFail();
        void onProgress(long progress, long max);
    }
}
