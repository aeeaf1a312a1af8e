/*
 * Hosts a web page inside a fragment, below a title bar with back and close buttons. Callers start
 * it through startCommonWeb, which puts the title, url, a level and the OkHttp cookies into the
 * intent extras, with each cookie flattened to a "name=value;domain=...;path=..." string. onCreate
 * reads those extras back and uses the level to pick the web fragment. The back button and
 * hardware key events go to the fragment first, and the activity finishes or falls back to default
 * handling only when the fragment does not handle them.
 */
package com.quamevan.damai.phone;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmemex.commonbase.base.BaseAppCompatActivity;
import com.sht.r3webview.AccountWebFragment;
import com.sht.r3webview.CommonWebFragment;
import com.sht.r3webview.basefragment.BaseWebviewFragment;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Cookie;

public class WebActivity extends BaseAppCompatActivity {

    private TextView tvTitle;
    BaseWebviewFragment webviewFragment;
    private ImageView ivBack;
    private ImageView ivClose;
    private String title;
    private String url;
    private ArrayList<String> valueCookies;

    /**
     * Builds the launch intent and starts it at once. Level 1 later selects CommonWebFragment, and
     * any other level selects AccountWebFragment with the cookie strings. For example, a cookie
     * named sid with value 1, domain d and path / becomes "sid=1;domain=d;path=/". An empty cookie
     * list gives an empty string list rather than a missing extra.
     */
    public static void startCommonWeb(Context context, String title, String url, int level, @NonNull List<Cookie> cookies) {
        Intent intent = new Intent(context, WebActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("url", url);
        bundle.putInt("level", level);
        ArrayList<String> valueCookies = new ArrayList<>();
        for (Cookie cookie : cookies) {
            String value = cookie.name() + "=" + cookie.value();
            String domain = ";domain=" + cookie.domain();
            String path = ";path=" + cookie.path();
            valueCookies.add(value + domain + path);
        }
        bundle.putStringArrayList("intent_tag_cookielist", valueCookies);
        // A Service has no task of its own, so starting an activity from it needs
        // FLAG_ACTIVITY_NEW_TASK. Other contexts start the activity in the caller's task.
        if (context instanceof Service) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_web);
        ivBack = (ImageView) findViewById(R.id.iv_back);
        ivClose = (ImageView) findViewById(R.id.iv_close);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        title = getIntent().getStringExtra("title");
        tvTitle.setText(title);

        url = getIntent().getStringExtra("url");

        valueCookies = getIntent().getStringArrayListExtra("intent_tag_cookielist");

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // If the level extra is missing it defaults to 1, so an intent without it gets
        // CommonWebFragment.
        int level = getIntent().getIntExtra("level", 1);
        webviewFragment = null;
        if (level == 1) {
            webviewFragment = CommonWebFragment.newInstance(url);
        } else {
            webviewFragment = AccountWebFragment.newInstance(url, getIntent().getExtras().getStringArrayList("intent_tag_cookielist"));
        }
        // replace swaps out whatever fragment already sits in the container, so only one web
        // fragment is shown after onCreate runs.
        transaction.replace(R.id.web_view_fragment, webviewFragment)
                .commit();

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (webviewFragment != null && webviewFragment instanceof BaseWebviewFragment) {
                    // When onBackHandle returns false the activity finishes. A true result keeps
                    // it open and leaves the step back to the fragment.
                    if (!webviewFragment.onBackHandle()) {
                        finish();
                    }
                }
            }
        });
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The fragment sees each key first. Only when it returns false does the default activity
        // handling run.
        if (webviewFragment!=null && webviewFragment instanceof BaseWebviewFragment && webviewFragment.onKeyDown(keyCode, event)) return true;
        return super.onKeyDown(keyCode, event);
    }
}
