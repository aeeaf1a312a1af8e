/*
 * Stand-in for the r3webview library (com.sht.r3webview: web pages in a fragment), which no
 * package registry serves. Written for this project from its callers; it holds only the members
 * the project calls.
 */
package com.sht.r3webview;

import android.os.Bundle;

import com.sht.r3webview.basefragment.BaseWebviewFragment;

/**
 * Shows a page with no cookies set beforehand.
 */
public class CommonWebFragment extends BaseWebviewFragment {

    public static CommonWebFragment newInstance(String url) {
        CommonWebFragment fragment = new CommonWebFragment();
        Bundle args = new Bundle();
        args.putString(ARG_URL, url);
        fragment.setArguments(args);
        return fragment;
    }
}
