/*
 * Wraps each OkHttp call and builds a log text from the request's method, URL and body before it
 * goes on. It times the call, then saves any cookies the response sets. It adds the status code,
 * the time taken and a copy of the response body to the log text. logError gets exceptions and
 * non-2xx answers, and successes go only to logcat. Cookie merging runs under the class lock
 * because every instance shares one saved list.
 */
package com.pelmemex.commonbase.utils;

import android.util.Log;

import com.pelmemex.commonbase.service.AliYunLogService;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

/**
 * 网络请求拦截器：记录请求日志，保存服务端下发的cookie
 * Every exchange is written to logcat. Failed ones (an exception or a status outside 2xx) are
 * also sent through AliYunLogService. Cookies set by a response are merged into the list saved
 * under "cookie", which the H5 pages are opened with.
 */
public class HttpInterceptor implements Interceptor {

    private static final String TAG = "HttpInterceptor";
    /**
     * The charset used to decode logged request bodies.
     */
    private static final Charset UTF8 = Charset.forName("UTF-8");
    /**
     * Bodies longer than this are not copied into the log.
     */
    private static final long MAX_LOG_BODY = 64 * 1024;

    /**
     * May be null, and then logError writes only to logcat.
     */
    private AliYunLogService logService;

    public HttpInterceptor(AliYunLogService logService) {
        this.logService = logService;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // The text is built before proceeding so a call that throws can still be logged with its
        // request.
        String requestLog = request.method() + " " + request.url() + "\n" + requestBody(request.body());
        long startTime = System.currentTimeMillis();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            // The exception is rethrown unchanged, so the caller still sees the failure after it
            // is logged.
            logError(requestLog + "\n--> " + e.toString());
            throw e;
        }
        long tookMs = System.currentTimeMillis() - startTime;
        // Cookies are saved for every response, error statuses included.
        saveCookies(response);

        String responseLog = requestLog + "\n<-- " + response.code() + " (" + tookMs + "ms)\n" + responseBody(response);
        // isSuccessful covers codes 200 to 299, so 304 or 500 go through logError.
        if (response.isSuccessful()) {
            Log.i(TAG, responseLog);
        } else {
            logError(responseLog);
        }
        return response;
    }

    private void logError(String log) {
        Log.e(TAG, log);
        if (logService != null) {
            logService.e(TAG, log);
        }
    }

    private String requestBody(RequestBody body) {
        if (body == null) {
            return "";
        }
        try {
            // contentLength is -1 when unknown, which is not above the limit, so a text body of
            // unknown length is copied in full. A 100000-byte JSON body logs as "(100000-byte
            // body)".
            if (body.contentLength() > MAX_LOG_BODY || !isText(body.contentType())) {
                return "(" + body.contentLength() + "-byte body)";
            }
            Buffer buffer = new Buffer();
            body.writeTo(buffer);
            return buffer.readString(UTF8);
        } catch (IOException e) {
            // A body that cannot be written is left out of the log, and the call goes on.
            return "";
        }
    }

    /**
     * Reads a copy of the body, so the caller still gets the whole stream.
     */
    private String responseBody(Response response) {
        ResponseBody body = response.body();
        if (body == null || !isText(body.contentType())) {
            return "";
        }
        try {
            // peekBody copies at most MAX_LOG_BODY bytes, so a longer body is cut at 64 KB in the
            // log.
            return response.peekBody(MAX_LOG_BODY).string();
        } catch (IOException e) {
            return "";
        }
    }

    private boolean isText(MediaType mediaType) {
        if (mediaType == null) {
            // 表单参数通常没有声明类型
            return true;
        }
        // Only the subtype is lowercased. For example, "application/json; charset=utf-8" matches
        // on "json".
        String subtype = mediaType.subtype() == null ? "" : mediaType.subtype().toLowerCase();
        return "text".equals(mediaType.type())
                || subtype.contains("json")
                || subtype.contains("xml")
                || subtype.contains("html")
                || subtype.contains("x-www-form-urlencoded");
    }

    /**
     * A cookie replaces a saved one with the same name, domain and path; the others are kept.
     */
    private void saveCookies(Response response) {
        // parseAll uses the request URL to fill in the default domain and path of each cookie.
        List<Cookie> cookies = Cookie.parseAll(response.request().url(), response.headers());
        if (cookies.isEmpty()) {
            return;
        }
        try {
            // Without the lock, two responses could read the same saved list and each overwrite
            // the other's cookies.
            synchronized (HttpInterceptor.class) {
                List<Cookie> saved = SharedPreferencesUtil.getListData("cookie", Cookie.class);
                List<Cookie> merged = new ArrayList<>();
                for (Cookie old : saved) {
                    boolean replaced = false;
                    for (Cookie cookie : cookies) {
                        if (cookie.name().equals(old.name()) && cookie.domain().equals(old.domain())
                                && cookie.path().equals(old.path())) {
                            replaced = true;
                            break;
                        }
                    }
                    if (!replaced) {
                        merged.add(old);
                    }
                }
                // New cookies go after the kept old ones. For example, saved [a, b] and a response
                // setting b gives [a, b(new)].
                merged.addAll(cookies);
                SharedPreferencesUtil.putListData("cookie", merged);
            }
        } catch (Exception e) {
            // 未初始化SharedPreferencesUtil时不保存
            Log.e(TAG, "save cookie failed: " + e.toString());
        }
    }
}
