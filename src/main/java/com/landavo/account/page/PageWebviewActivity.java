/*
 * Shows a titled page that loads a single URL in a WebView with JavaScript enabled. The title and
 * url come first from a Bundle stored under the "data" extra, which is how PageRegisterActivity
 * sends them, and otherwise from the intent's top-level extras. refreshUI then loads mUrl, and the
 * back button closes the page.
 */
package com.landavo.account.page;

import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.landavo.account.base.BaseActivity;
import com.landavo.account.databinding.PageWebviewBinding;

public class PageWebviewActivity extends BaseActivity<PageWebviewBinding> {
    /**
     * Both default to empty and are overwritten from the intent in onCreate.
     */
    String mTitle = "";
    String mUrl = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fitStatusBar();
        Bundle bundle = getIntent().getBundleExtra("data");
        if (bundle != null) {
            mTitle = bundle.getString("title");
            mUrl = bundle.getString("url");
        }
        // The fallback also runs when the "data" bundle exists but has no url, because isEmpty
        // treats null as empty. In that case, if top-level extras exist, their title replaces the
        // one read earlier.
        if(TextUtils.isEmpty(mUrl)){
            Bundle bundle2 = getIntent().getExtras();
            if(bundle2 != null){
                mTitle = bundle2.getString("title");
                mUrl = bundle2.getString("url");
            }
        }
        Log.i(TAG, "onCreate: "+mUrl+"/"+mTitle);
        binding.pageTopview.pageTitle.setText(mTitle);
        binding.pageTopview.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.webview.getSettings().setJavaScriptEnabled(true);
        binding.webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Reject pages whose certificate cannot be verified
                handler.cancel();
            }
        });
        refreshUI();
    }

    @Override
    protected PageWebviewBinding getViewBinding() {
        return PageWebviewBinding.inflate(getLayoutInflater());
    }

    /**
     * Called once at the end of onCreate, after mUrl has been resolved.
     */
    void refreshUI(){
        binding.webview.loadUrl(mUrl);
    }
}
