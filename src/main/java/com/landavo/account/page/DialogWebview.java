/*
 * Shows a dialog holding a WebView that loads a fixed page and talks with it in both directions.
 * The page calls the native object registered as RandomReward with a JSON string whose "method"
 * field picks an action. Native code answers by running an HttpUtils request and injecting the
 * response back through javascript: URLs that call BccNativeUtil functions. A mini loading dialog
 * covers the page from onCreate until the page finishes or fails. mIsLoadSuc, set by
 * onPageFinished, gates pushing data, and mSignId must be set through setSignId before the page
 * asks for data.
 */
package com.landavo.account.page;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.landavo.account.base.BaseDialog;
import com.landavo.account.data.ResponseResult;
import com.landavo.account.databinding.DialogWebviewBinding;
import com.landavo.account.inter.HttpRequestListener;
import com.landavo.account.inter.JsCallJava;
import com.landavo.account.utils.GsonUtil;
import com.landavo.account.utils.HttpUtils;
import com.landavo.account.utils.LogUtil;
import com.landavo.account.utils.MainHandler;
import com.landavo.account.utils.ToastUtil;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.dialog.MiniLoadingDialog;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.json.JSONException;
import org.json.JSONObject;

public class DialogWebview extends BaseDialog<DialogWebviewBinding> {

    Context mContext;

    /**
     * Becomes true only in onPageFinished and is reset by initWebView; setPanData drops data while
     * it is false, so nothing is pushed into a page that has not finished loading.
     */
    boolean mIsLoadSuc = false;

    public DialogWebview(Context context) {
        super(context);
        mContext = context;
    }

    public DialogWebview(Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
    }

    public DialogWebview(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        mContext = context;
        // Also keeps the cancel listener in mCanceListener, a field inherited from BaseDialog.
        mCanceListener = cancelListener;
    }


    /**
     * Id sent with both requests; it stays -1 unless setSignId is called before the page triggers
     * a request.
     */
    int mSignId = -1;

    public void setSignId(int signId) {
        this.mSignId = signId;
    }

    @Override
    protected DialogWebviewBinding getViewBinding() {
        return DialogWebviewBinding.inflate(getLayoutInflater());
    }

    @Override
    protected boolean isPhysicalBack() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The loading dialog is created from the owner activity before showLoading runs, because
        // showLoading skips the show while mMiniLoadingDialog is null.
        mMiniLoadingDialog = WidgetUtils.getMiniLoadingDialog(getOwnerActivity());
        showLoading();
        initWebView();
        // initWebView must run before loadUrl so the settings, clients and JavaScript bridge are
        // in place when the page starts loading.
        binding.webview.loadUrl("http://app.example/dazhuanpan/");
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * Injects the whole response text as a literal script argument, so panData must be valid
     * script such as JSON; for example {"code":200} becomes
     * javascript:BccNativeUtil.setPanData({"code":200}).
     */
    void setPanData(String panData) {
        if (mIsLoadSuc) {
            String jsStr = "javascript:BccNativeUtil.setPanData(" + panData + ")";
            LogUtil.i(TAG, "setPanData >>" + jsStr);
            binding.webview.loadUrl(jsStr);
        } else {
            LogUtil.e(TAG, "err data");
        }

    }

    /**
     * Configures the WebView once per onCreate: transparent background, settings, load callbacks
     * and the RandomReward bridge.
     */
    void initWebView() {
        // Reset so that data is not pushed until this new load has finished.
        mIsLoadSuc = false;
        //设置透明背景
        binding.webview.setBackgroundColor(0);
        binding.webview.setBackgroundColor(Color.TRANSPARENT);
        binding.webview.getBackground().setAlpha(0);

        //通过反射允许file协议的页面跨域访问
        try {
            // The setter is looked up by name on the runtime settings class; any reflection
            // failure is only printed and setup carries on without it.
            if (Build.VERSION.SDK_INT >= 16) {
                Class<?> clazz = binding.webview.getSettings().getClass();
                Method method = clazz.getMethod("setAllowUniversalAccessFromFileURLs", boolean.class);
                if (method != null) {
                    method.invoke(binding.webview.getSettings(), true);
                }
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }

        // Only logs progress; the loading dialog is driven by the WebViewClient callbacks below.
        binding.webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                Log.i(TAG, "onProgressChanged: " + newProgress);

            }
        });


        //设置WebView支持加载
        WebSettings webSettings = binding.webview.getSettings();
        //设置支持JavaScript
        webSettings.setJavaScriptEnabled(true);
        // 开启 DOM storage API 功能
        webSettings.setDomStorageEnabled(true);
        //设置缓存模式,不使用缓存
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        //允许加载http和https混合的页面
        if (Build.VERSION.SDK_INT > 21) {
            // Applied only on SDK levels above 21, that is 22 and later.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        //设置爲可跳轉
        binding.webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                Log.i(TAG, "onReceivedError: " + error.toString() + request.getUrl());

                // Every failure callback hides the loading dialog so it does not stay up when the
                // page cannot load; mIsLoadSuc is not changed here.
                hideLaoding();
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                Log.i(TAG, "onReceivedHttpError: " + errorResponse.getStatusCode() + request.getUrl());
                hideLaoding();

            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // 默认实现会取消加载
                super.onReceivedSslError(view, handler, error);
                Log.d(TAG, "onReceivedSslError");
                hideLaoding();

            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
                Log.d(TAG, "onPageFinished" + url);
                // Marks the page ready for setPanData before the loading dialog is hidden.
                mIsLoadSuc = true;
                hideLaoding();
            }

        });

        //接口回调,js调用java同名方法
        binding.webview.addJavascriptInterface(new JsCallJava() {

            // Called by page script as RandomReward.onCallback(json) on a WebView bridge thread
            // rather than the UI thread, which is why UI work below goes through MainHandler.
            @JavascriptInterface
            @Override
            public void onCallback(String data) {
                Log.d(TAG, "onCallback: 收到webview回调！！！" + data);
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    boolean isReward;
                    // getString throws JSONException when "method" is missing, which is only
                    // printed; an unknown method name matches no case and is ignored.
                    String method = jsonObject.getString("method");
                    switch (method) {
                        case "doGetPanData":
                            // Starts the request straight from the bridge thread; the listener
                            // returns true from isBackUIThread, and its success path calls
                            // setPanData on the WebView.
                            getPanData();
                            break;
                        case "doGetReward":
                            MainHandler.postIfNotMain(() -> {
                                gotothelottery();
                            });

                            break;
                        case "doClosePage":
                            // Read before posting so the lambda captures a fixed value; a missing
                            // isReward throws JSONException, so the dialog is not dismissed.
                            isReward = jsonObject.getBoolean("isReward");
                            MainHandler.post(() -> {
                                if (isReward) {
                                    ToastUtil.s("领取成功");

                                    if (mBackDataListener != null) {
                                        // Reports 1 to the listener only when the page says a
                                        // reward was granted; the dialog is dismissed either way.
                                        mBackDataListener.back(1);
                                    }
                                }

                                dismiss();
                            });
                            break;
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        }, "RandomReward");
    }

    protected MiniLoadingDialog mMiniLoadingDialog;

    /**
     * Both loading helpers skip a null mMiniLoadingDialog and go through
     * MainHandler.postIfNotMain, since they are called from WebView callbacks as well as from
     * onCreate.
     */
    void showLoading() {
        MainHandler.postIfNotMain(() -> {
            if (mMiniLoadingDialog != null) {
                mMiniLoadingDialog.show();
            }
        });
    }

    void hideLaoding() {
        MainHandler.postIfNotMain(() -> {
            if (mMiniLoadingDialog != null) {
                mMiniLoadingDialog.dismiss();
            }
        });
    }

    /**
     * Requests data for mSignId with the fixed argument 8. On code 200 it hands the whole raw
     * response text to the page through setPanData; any other code shows a toast with resMsg, or a
     * default prompt when resMsg is empty.
     */
    void getPanData() {
        HttpUtils.ins().signinclockin(mSignId, 8, new HttpRequestListener() {
            @Override
            public void onSucess(String data) {
                ResponseResult responseResult = GsonUtil.toObject(data, ResponseResult.class);
                // A null result ends here without any toast or call into the page.
                if (responseResult == null) {
                    return;
                }
                if (responseResult.code == 200) { //相当于onSuccess
                    setPanData(data);
                } else {
                    ToastUtil.s(TextUtils.isEmpty(responseResult.resMsg) ? "请重试" : responseResult.resMsg);
                }
            }

            @Override
            public void onFail(int errorCode, String msg) {
                // Shows the failure message as given; nothing is sent to the page.
                ToastUtil.s(msg);
            }

            @Override
            public boolean isBackUIThread() {
                return true;
            }
        });
    }

    /**
     * Follows the same flow as getPanData but for the reward request. On code 200 the raw response
     * goes to BccNativeUtil.setRewardData without the mIsLoadSuc check that setPanData makes.
     */
    void gotothelottery() {
        HttpUtils.ins().gotothelottery(mSignId, new HttpRequestListener() {
            @Override
            public void onSucess(String data) {
                ResponseResult responseResult = GsonUtil.toObject(data, ResponseResult.class);
                if (responseResult == null) {
                    return;
                }
                if (responseResult.code == 200) { //相当于onSuccess
                    String jsStr = "javascript:BccNativeUtil.setRewardData(" + data + ")";
                    LogUtil.i(TAG, "setRewardData >>" + jsStr);
                    binding.webview.loadUrl(jsStr);
                } else {
                    ToastUtil.s(TextUtils.isEmpty(responseResult.resMsg) ? "请重试" : responseResult.resMsg);
                }
            }

            @Override
            public void onFail(int errorCode, String msg) {
                ToastUtil.s(msg);
            }

            @Override
            public boolean isBackUIThread() {
                return true;
            }
        });
    }

}
