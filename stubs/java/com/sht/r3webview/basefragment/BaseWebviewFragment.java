/*
 * Stand-in for the r3webview library (com.sht.r3webview: web pages in a fragment), which no
 * package registry serves. Written for this project from its callers; it holds only the members
 * the project calls.
 */
package com.sht.r3webview.basefragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * A fragment that is one full-size WebView showing the URL in its arguments (key "url"). Links
 * open inside it, and back steps through its page history.
 */
public abstract class BaseWebviewFragment extends Fragment {

    protected static final String ARG_URL = "url";

    protected WebView webView;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        webView = new WebView(inflater.getContext());
        webView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        String url = getArguments() == null ? null : getArguments().getString(ARG_URL);
        beforeLoad(url);
        if (url != null) {
            webView.loadUrl(url);
        }
        return webView;
    }

    /**
     * Runs once the WebView exists, just before the URL is loaded.
     */
    protected void beforeLoad(String url) {
    }

    /**
     * Goes one page back and returns true, or returns false when there is no page to go back to.
     */
    public boolean onBackHandle() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    /**
     * The back key is handled as onBackHandle; other keys are not consumed.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK && onBackHandle();
    }

    @Override
    public void onDestroyView() {
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
        super.onDestroyView();
    }
}
