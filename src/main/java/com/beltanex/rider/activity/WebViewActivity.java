/*
 * Opens the page named by the "url" intent extra in a WebView, with JavaScript enabled and caching
 * turned off. A progress bar is shown while the page loads. WebViewClient shows the bar when a
 * page starts and hides it when the page finishes, while WebChromeClient updates the bar's value
 * as loading goes on. The WebView is destroyed in onDestroy.
 */
package com.beltanex.rider.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.beltanex.rider.R;
import com.beltanex.rider.base.BaseViewModelActivity;
import com.beltanex.rider.databinding.WebactivityLayoutBinding;

public class WebViewActivity extends BaseViewModelActivity {

    private WebactivityLayoutBinding webactivityLayoutBinding;
    private String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webactivityLayoutBinding = DataBindingUtil.setContentView(WebViewActivity.this,R.layout.webactivity_layout);
        if (getIntent() != null){
            url = getIntent().getStringExtra("url");
        }
        webactivityLayoutBinding.web.getSettings().setJavaScriptEnabled(true);
        webactivityLayoutBinding.web.getSettings().setDefaultTextEncodingName("UTF-8");
        webactivityLayoutBinding.web.getSettings().setAppCacheEnabled(false);
        // Together with disabling the app cache, LOAD_NO_CACHE makes each load fetch from the
        // network instead of reusing cached pages.
        webactivityLayoutBinding.web.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Lets page scripts call window.open without a user gesture.
        webactivityLayoutBinding.web.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webactivityLayoutBinding.web.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                webactivityLayoutBinding.progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                webactivityLayoutBinding.progressBar.setVisibility(View.GONE);
            }
        });
        webactivityLayoutBinding.web.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar is hidden. Below 100 it is shown again if hidden, for example
                // when a later navigation starts after an earlier page finished, and then set to
                // the value, so 45 sets the progress to 45.
                if(newProgress == 100) {
                    webactivityLayoutBinding.progressBar.setVisibility(View.GONE);
                } else {
                    if(webactivityLayoutBinding.progressBar.getVisibility() == View.GONE)
                        webactivityLayoutBinding.progressBar.setVisibility(View.VISIBLE);
                    webactivityLayoutBinding.progressBar.setProgress(newProgress);
                }
                super.onProgressChanged(view, newProgress);
            }
        });
        webactivityLayoutBinding.web.loadUrl(url);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Destroying the WebView when the activity ends releases the resources it holds.
        webactivityLayoutBinding.web.destroy();
    }

}
