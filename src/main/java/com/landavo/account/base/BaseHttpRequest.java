/*
 * Sends HTTP requests on a background pool and hands each response body to an HttpRequestListener,
 * either on the worker thread or through MainHandler.postIfNotMain when the listener's
 * isBackUIThread() returns true. The two "Entry" POST variants parse the params string as JSON,
 * attach a "header" object of device, app and session fields through addPublicParams, run the
 * result through RSAUtils.getEntryData and send it as a single data= form field. requestByPost
 * instead flattens the JSON into key=value& pairs with parceAndParams, and requestByGet sends no
 * body. Every HTTP 200 body is first screened by checkAccountRestrict; non-200 codes and thrown
 * exceptions become onFail with code 10001.
 */
package com.landavo.account.base;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.landavo.account.AccApplication;
import com.landavo.account.data.ResponseResult;
import com.landavo.account.data.UserInfo;
import com.landavo.account.inter.HttpRequestListener;
import com.landavo.account.page.OneKeyLoginUtil;
import com.landavo.account.utils.AppUtils;
import com.landavo.account.utils.GsonUtil;
import com.landavo.account.utils.LogUtil;
import com.landavo.account.utils.MainHandler;
import com.landavo.account.utils.MyApp;
import com.landavo.account.utils.RSAUtils;
import com.landavo.account.utils.ShuMeiUtils;
import com.landavo.account.utils.ThreadUtils;
import com.landavo.account.utils.ToastUtil;
import com.landavo.account.utils.URIEncoder;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * All members are static and no instance state is kept, so concurrent requests share only the
 * singletons read in addPublicParams and checkAccountRestrict (MyApp, UserInfo, ShuMeiUtils and
 * others).
 */
public class BaseHttpRequest {
    private static final String TAG = "HttpRequestUtils";

    /**
     * Joins the current millisecond time with an int in the range 10000 to 19999, so the suffix
     * always has five digits. For example, millis 1000 and Math.random() 0.25 give floor(2500 +
     * 10000) = 12500 and the id "100012500".
     */
    private static String randomRequestId() {
        return System.currentTimeMillis() + "" + (int) Math.floor(Math.random() * 10000 + 10000);
    }

    /**
     * Null or an empty object yields "". Each key adds "key=value&", so a non-empty result always
     * ends with '&', and values are written without any escaping.
     */
    private static String parceAndParams(JSONObject startParams) {
        if (startParams == null) {
            return "";
        }
        // flatten the params into a key=value& form body
        StringBuilder sbParamsChild = new StringBuilder();

        // Pair order follows the JSONObject key iterator rather than any sorting done here.
        Iterator<String> keys = startParams.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            try {
                Object value = startParams.get(key);
                if (value instanceof JSONObject) {
                    JSONObject childJson = (JSONObject) value;
                    // A nested object is flattened recursively and placed inline after its key, so
                    // {"a":1,"b":{"c":2}} becomes "a=1&b=c=2&&" when a comes first.
                    sbParamsChild.append(key + "=" + parceAndParams(childJson) + "&");
                } else if (value instanceof JSONArray) {
                    sbParamsChild.append(key + "=" + value.toString() + "&");
                } else {
                    sbParamsChild.append(key + "=" + value + "&");
                }
            } catch (JSONException e) {
                // A JSONException is rethrown unchecked; inside requestByPost this lands in its
                // catch block and is reported through onFail with UNKOWN_ERROR.
                throw new RuntimeException(e);
            }
        }
        return sbParamsChild.toString();
    }

    /**
     * Returns the JSON text of org with a "header" object added; a null org is replaced by a new
     * object, so the result is at least {"header":{...}}. The caller's object is modified in
     * place.
     */
    public static String addPublicParams(JSONObject org) {
        try {
            if (org == null) {
                org = new JSONObject();
            }
            JSONObject json = new JSONObject();
            Context cx = AccApplication.getAppContext();
            // Called on every invocation, before GetDeviceToken is read on the next line.
            MyApp.getInstance().DeviceUuidFactory(cx);
            json.put("deviceToken", MyApp.getInstance().GetDeviceToken());
            json.put("versionCode", AppUtils.getVersionCode(cx));
            json.put("versionName", AppUtils.getVersionName(cx));
            json.put("appName", URIEncoder.encodeURI(AppUtils.getAppName(cx)));
            json.put("osType", "ANDROID");
            json.put("mac", "");

            // "token" gets a fresh randomRequestId on every call, and "timestamp" is read
            // separately, so the two come from slightly different moments.
            json.put("token", BaseHttpRequest.randomRequestId());
            json.put("timestamp", System.currentTimeMillis());
            json.put("apkId", 9004);
            json.put("deviceCode", ShuMeiUtils.sDeviceId);
            json.put("sessionId", UserInfo.ins().sessionId);
            json.put("onlyId", UserInfo.ins().onlyId);
            // Any "header" key already in org is overwritten.
            org.put("header", json);
        } catch (JSONException e) {
        } catch (UnsupportedEncodingException e) {
            // A checked UnsupportedEncodingException is rethrown unchecked. A JSONException from
            // any put is ignored, and org is returned as it stands at that point, possibly without
            // "header".
            throw new RuntimeException(e);
        }
        return org.toString();
    }

    /**
     * Returns at once, and the result arrives only through listener. On HTTP 200, onSucess gets
     * the body unless checkAccountRestrict handles it. Any other status gives onFail(10001,
     * "request error code:<status>"), and any exception gives onFail(10001, UNKOWN_ERROR).
     */
    public static void requestByPostAndEntry(String url, String params, HttpRequestListener listener) {
        LogUtil.i(TAG, "requestByPost: " + url);
        ThreadUtils.runOnThreadPool(() -> {
            try {
                // The connection and its output stream are opened before params is parsed. A
                // malformed params string therefore still fails inside the try block and is
                // reported through onFail.
                HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                conn.setRequestMethod("POST");
                conn.setRequestProperty("content-type", "application/x-www-form-urlencoded;charset=UTF-8");
                conn.setDoOutput(true);
                conn.setConnectTimeout(10000);
                OutputStream os = conn.getOutputStream();
                LogUtil.e(TAG, "params >>" + params);
                //加上公参 header
                JSONObject jsonObject = new JSONObject(TextUtils.isEmpty(params) ? "{}" : params);
                // An empty or null params string becomes "{}" on the line above, so the request
                // still carries the public header.
                String req = addPublicParams(jsonObject);
                LogUtil.i(TAG, "params addPublicParams >>" + req);
                // The whole JSON payload is sent as one form field named data, holding the
                // URI-component-encoded output of RSAUtils.getEntryData.
                String entryParams = "data=" + URIEncoder.encodeURIComponent(RSAUtils.getEntryData(req));
                // getBytes() with no argument uses the platform default charset.
                os.write(entryParams.getBytes());
                os.flush();
                conn.connect();
                int code = conn.getResponseCode();
                LogUtil.e(TAG, "response >>" + url);
                LogUtil.i(TAG, "requestByPost code: " + code);
                StringBuilder sb1 = null;
                // Only 200 counts as success. Other 2xx codes such as 204, and every other code,
                // take the failure branch.
                if (code == HttpURLConnection.HTTP_OK) {
                    InputStream is = conn.getInputStream();
                    BufferedInputStream bis = new BufferedInputStream(is);
                    BufferedReader resultBR = new BufferedReader(new InputStreamReader(bis));
                    sb1 = new StringBuilder();
                    String line1;
                    // readLine strips line terminators, so a body of "a\nb" is delivered as "ab".
                    while ((line1 = resultBR.readLine()) != null) {
                        sb1.append(line1);
                    }
                    LogUtil.e(TAG, "respone >>" + url);
                    LogUtil.i(TAG, "requestByPost respone: " + sb1);
                    if (listener.isBackUIThread()) {
                        // sb1 is assigned twice, so it is not effectively final and cannot be
                        // captured by the lambda; this final copy is captured instead.
                        StringBuilder forLambda = sb1;
                        MainHandler.postIfNotMain(() -> {
                            // When checkAccountRestrict returns true, the listener gets neither
                            // onSucess nor onFail for this request.
                            if(!checkAccountRestrict(forLambda.toString())){
                                listener.onSucess(forLambda.toString());
                            }
                        });
                    } else {
                        if(!checkAccountRestrict(sb1.toString())){
                            listener.onSucess(sb1.toString());
                        }
                    }
                } else {
                    if (listener.isBackUIThread()) {
                        MainHandler.postIfNotMain(() -> {
                            listener.onFail(10001, "request error code:" + code);
                        });
                    } else {
                        listener.onFail(10001, "request error code:" + code);
                    }
                }
            } catch (Exception e) {
                // Catches every Exception, including bad URLs, timeouts, JSON parse failures and
                // errors thrown by the helpers. All of them give the same code and message.
                e.printStackTrace();
                if (listener.isBackUIThread()) {
                    MainHandler.postIfNotMain(() -> {
                        listener.onFail(10001, UNKOWN_ERROR);
                    });
                } else {
                    listener.onFail(10001, UNKOWN_ERROR);
                }
            }
        });
    }

    /**
     * Builds the same request as requestByPostAndEntry and has the same callback rules. The only
     * difference is extra logging, including the getEntryData output before it is URI-encoded.
     */
    public static void requestByPostAndEntryWithEncode(String url, String params, HttpRequestListener listener) {
        LogUtil.i(TAG, "requestByPost: " + url);
        ThreadUtils.runOnThreadPool(() -> {
            try {
                HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                conn.setRequestMethod("POST");
                conn.setRequestProperty("content-type", "application/x-www-form-urlencoded;charset=UTF-8");
                conn.setDoOutput(true);
                conn.setConnectTimeout(10000);
                OutputStream os = conn.getOutputStream();
                LogUtil.e(TAG, "params >>" + params);
                //加上公参 header
                JSONObject jsonObject = new JSONObject(TextUtils.isEmpty(params) ? "{}" : params);
                String req = addPublicParams(jsonObject);
                LogUtil.i(TAG, "params addPublicParams >>" + req);
                String entryData = RSAUtils.getEntryData(req);
                // Logged through android.util.Log directly rather than LogUtil, so this line does
                // not go through LogUtil's handling.
                Log.i(TAG, "entryParams: " + entryData);
                String entryParams = "data=" + URIEncoder.encodeURIComponent(entryData);
                os.write(entryParams.getBytes());
                os.flush();
                conn.connect();
                int code = conn.getResponseCode();
                LogUtil.e(TAG, "requestByPost " + url);
                LogUtil.i(TAG, "requestByPost code: " + code);
                StringBuilder sb1 = null;
                if (code == HttpURLConnection.HTTP_OK) {
                    InputStream is = conn.getInputStream();
                    BufferedInputStream bis = new BufferedInputStream(is);
                    BufferedReader resultBR = new BufferedReader(new InputStreamReader(bis));
                    sb1 = new StringBuilder();
                    String line1;
                    while ((line1 = resultBR.readLine()) != null) {
                        sb1.append(line1);
                    }
                    LogUtil.i(TAG, "requestByPost respone: " + sb1);
                    if (listener.isBackUIThread()) {
                        StringBuilder forLambda = sb1;
                        MainHandler.postIfNotMain(() -> {
                            if(!checkAccountRestrict(forLambda.toString())){
                                listener.onSucess(forLambda.toString());
                            }
                        });
                    } else {
                        if(!checkAccountRestrict(sb1.toString())){
                            listener.onSucess(sb1.toString());
                        }
                    }
                } else {
                    if (listener.isBackUIThread()) {
                        MainHandler.postIfNotMain(() -> {
                            listener.onFail(10001, "request error code:" + code);
                        });
                    } else {
                        listener.onFail(10001, "request error code:" + code);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                if (listener.isBackUIThread()) {
                    MainHandler.postIfNotMain(() -> {
                        listener.onFail(10001, UNKOWN_ERROR);
                    });
                } else {
                    listener.onFail(10001, UNKOWN_ERROR);
                }
            }
        });
    }

    /**
     * Message passed to onFail whenever a request throws. HTTP error statuses use a "request error
     * code:" message instead.
     */
    private static final String UNKOWN_ERROR = "网络异常,请检查您的网络连接";

    /**
     * Sends the URL as given, with no body and no public header. Callback handling matches the
     * POST methods: 200 goes through checkAccountRestrict, and other statuses and exceptions give
     * onFail with code 10001.
     */
    public static void requestByGet(String url, HttpRequestListener listener) {
        LogUtil.i(TAG, "requestByGet: " + url);
        ThreadUtils.runOnThreadPool(() -> {
            try {
                HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                conn.setRequestMethod("GET");
                // The form content-type header is set even though a GET sends no body here.
                conn.setRequestProperty("content-type", "application/x-www-form-urlencoded;charset=UTF-8");
                conn.setConnectTimeout(10000);
                conn.connect();
                int code = conn.getResponseCode();
                LogUtil.i(TAG, "requestByGet code: " + code);
                StringBuilder sb1 = null;
                if (code == HttpURLConnection.HTTP_OK) {
                    InputStream is = conn.getInputStream();
                    BufferedInputStream bis = new BufferedInputStream(is);
                    BufferedReader resultBR = new BufferedReader(new InputStreamReader(bis));
                    sb1 = new StringBuilder();
                    String line1;
                    while ((line1 = resultBR.readLine()) != null) {
                        sb1.append(line1);
                    }
                    LogUtil.e(TAG, "respone >>" + url);
                    LogUtil.i(TAG, "requestByPost respone: " + sb1);
                    if (listener.isBackUIThread()) {
                        StringBuilder forLambda = sb1;
                        MainHandler.postIfNotMain(() -> {
                            if(!checkAccountRestrict(forLambda.toString())){
                                listener.onSucess(forLambda.toString());
                            }
                        });
                    } else {
                        if(!checkAccountRestrict(sb1.toString())){
                            listener.onSucess(sb1.toString());
                        }
                    }
                } else {
                    if (listener.isBackUIThread()) {
                        MainHandler.postIfNotMain(() -> {
                            listener.onFail(10001, "request error code:" + code);
                        });
                    } else {
                        listener.onFail(10001, "request error code:" + code);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                if (listener.isBackUIThread()) {
                    MainHandler.postIfNotMain(() -> {
                        listener.onFail(10001, UNKOWN_ERROR);
                    });
                } else {
                    listener.onFail(10001, UNKOWN_ERROR);
                }
            }
        });
    }

    /**
     * Sends params as a plain form body built by parceAndParams. Unlike the Entry variants, it
     * adds no public header and does not call RSAUtils.
     */
    public static void requestByPost(String url, String params, HttpRequestListener listener) {
        LogUtil.i(TAG, "requestByPost: " + url);
        ThreadUtils.runOnThreadPool(() -> {
            try {
                HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                conn.setRequestMethod("POST");
                conn.setRequestProperty("content-type", "application/x-www-form-urlencoded;charset=UTF-8");
                conn.setDoOutput(true);
                conn.setConnectTimeout(10000);
                OutputStream os = conn.getOutputStream();
                LogUtil.i(TAG, "params >>" + params);
                JSONObject jsonObject = new JSONObject(TextUtils.isEmpty(params) ? "{}" : params);
                // An empty params string becomes "{}", which parceAndParams turns into "", so an
                // empty body is posted.
                String req = parceAndParams(jsonObject);
                LogUtil.i(TAG, "params addPublicParams >>" + req);
                // The flattened pairs are written exactly as built, with the trailing '&' and no
                // encoding of keys or values.
                os.write(req.getBytes());
                os.flush();
                conn.connect();
                int code = conn.getResponseCode();
                LogUtil.i(TAG, "requestByPost code: " + code);
                StringBuilder sb1 = null;
                if (code == HttpURLConnection.HTTP_OK) {
                    InputStream is = conn.getInputStream();
                    BufferedInputStream bis = new BufferedInputStream(is);
                    BufferedReader resultBR = new BufferedReader(new InputStreamReader(bis));
                    sb1 = new StringBuilder();
                    String line1;
                    while ((line1 = resultBR.readLine()) != null) {
                        sb1.append(line1);
                    }
                    LogUtil.e(TAG, "respone >>" + url);
                    LogUtil.i(TAG, "requestByPost respone: " + sb1);
                    if (listener.isBackUIThread()) {
                        StringBuilder forLambda = sb1;
                        MainHandler.postIfNotMain(() -> {
                            if(!checkAccountRestrict(forLambda.toString())){
                                listener.onSucess(forLambda.toString());
                            }
                        });
                    } else {
                        if(!checkAccountRestrict(sb1.toString())){
                            listener.onSucess(sb1.toString());
                        }
                    }
                } else {
                    if (listener.isBackUIThread()) {
                        MainHandler.postIfNotMain(() -> {
                            listener.onFail(10001, "request error code:" + code);
                        });
                    } else {
                        listener.onFail(10001, "request error code:" + code);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                if (listener.isBackUIThread()) {
                    MainHandler.postIfNotMain(() -> {
                        listener.onFail(10001, UNKOWN_ERROR);
                    });
                } else {
                    listener.onFail(10001, UNKOWN_ERROR);
                }
            }
        });
    }

    /**
     * Returns true only when the body parses into a ResponseResult whose code is 100. In that case
     * it logs the user out and starts login, and the caller skips onSucess. It runs on whichever
     * thread the caller is on, which is the pool thread when isBackUIThread() is false.
     */
    static boolean checkAccountRestrict(String s){
        if(TextUtils.isEmpty(s)){
            return false;
        }
        // Empty input and a null parse result both return false, so the body still reaches
        // onSucess unchanged.
        ResponseResult r= GsonUtil.toObject(s,ResponseResult.class);
        if(r==null){
            return false;
        }
        // Only code 100 triggers this path. Any other code, including error codes, is left to the
        // listener.
        if(r.code==100){
            // restricted account: log out, clear saved credentials and go back to login
            UserInfo.ins().logOut();
            // The stored phone and password entries are overwritten with empty strings before the
            // login flow starts on the lines below.
            AppUtils.setLocalStorage("user_phone_key", "");
            AppUtils.setLocalStorage("user_pswd_key", "");
            // All tracked activities are finished first, and then the one-key or normal login
            // check is started.
            ActivityManager.ins().finishAll();
            OneKeyLoginUtil.ins().checkToLoginOrOnekeyLogin();
            // Shows the server's resMsg as a toast after the login flow has been started.
            ToastUtil.s(r.resMsg);
            return true;
        }
        return false;
    }
}
