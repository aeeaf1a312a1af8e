/*
 * Stand-in for the r3webview library (com.sht.r3webview: web pages in a fragment), which no
 * package registry serves. Written for this project from its callers; it holds only the members
 * the project calls.
 */
package com.sht.r3webview;

import android.os.Bundle;
import android.webkit.CookieManager;

import com.sht.r3webview.basefragment.BaseWebviewFragment;

import java.util.ArrayList;

/**
 * Shows a page of a signed-in account: before loading, each cookie (a Set-Cookie style string
 * such as "sid=42;domain=h;path=/") is stored for the page's URL.
 */
public class AccountWebFragment extends BaseWebviewFragment {

    private static final String ARG_COOKIES = "cookies";

    public static AccountWebFragment newInstance(String url, ArrayList<String> cookies) {
        AccountWebFragment fragment = new AccountWebFragment();
        Bundle args = new Bundle();
        args.putString(ARG_URL, url);
        args.putStringArrayList(ARG_COOKIES, cookies);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void beforeLoad(String url) {
        ArrayList<String> cookies = getArguments() == null ? null : getArguments().getStringArrayList(ARG_COOKIES);
        if (url == null || cookies == null) {
            return;
        }
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        for (String cookie : cookies) {
            cookieManager.setCookie(url, cookie);
        }
        cookieManager.flush();
    }
}
