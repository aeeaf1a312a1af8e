/*
 * Stand-in for the Aliyun Log Service Android SDK (com.aliyun.sls.android.sdk), which no package
 * registry serves. Written for this project from its callers; it holds only the members the
 * project calls.
 */
package com.aliyun.sls.android.sdk;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import com.aliyun.sls.android.sdk.core.auth.PlainTextAKSKCredentialProvider;
import com.aliyun.sls.android.sdk.core.callback.CompletedCallback;
import com.aliyun.sls.android.sdk.request.PostLogRequest;
import com.aliyun.sls.android.sdk.result.PostLogResult;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Dispatcher;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.ByteString;

/**
 * Posts log groups over HTTP to the log service at endpoint ("host", "host:port" or with an
 * http:// or https:// scheme; plain http when none is given). A group goes as JSON in a POST to
 * http://{project}.{host}/logstores/{logStore}/shards/lb, signed with the access key
 * ("Authorization: LOG {id}:{base64 HMAC-SHA1}"). Any 2xx answer is success; a 5xx answer or no
 * answer is sent again up to maxErrorRetry times, then reported as a failure.
 */
public class LOGClient {

    private static final MediaType JSON = MediaType.parse("application/json");
    private static final String API_VERSION = "0.6.0";

    private final Context context;
    private final String endpoint;
    private final PlainTextAKSKCredentialProvider credentialProvider;
    private final ClientConfiguration configuration;
    private final OkHttpClient httpClient;

    public LOGClient(Context context, String endpoint, PlainTextAKSKCredentialProvider credentialProvider,
                     ClientConfiguration configuration) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.endpoint = endpoint;
        this.credentialProvider = credentialProvider;
        this.configuration = configuration;
        Dispatcher dispatcher = new Dispatcher();
        dispatcher.setMaxRequests(configuration.getMaxConcurrentRequest());
        dispatcher.setMaxRequestsPerHost(configuration.getMaxConcurrentRequest());
        this.httpClient = new OkHttpClient.Builder()
                .dispatcher(dispatcher)
                .connectTimeout(configuration.getConnectionTimeout(), TimeUnit.MILLISECONDS)
                .readTimeout(configuration.getSocketTimeout(), TimeUnit.MILLISECONDS)
                .writeTimeout(configuration.getSocketTimeout(), TimeUnit.MILLISECONDS)
                .retryOnConnectionFailure(false)
                .build();
    }

    /**
     * Sends the request in the background and tells callback the outcome on a worker thread (on
     * the calling thread when the network policy forbids sending at all). Throws when the request
     * cannot be built: no project or log store, an endpoint that is not a URL, or logs that do not
     * convert to JSON.
     */
    public void asyncPostLog(final PostLogRequest request,
                             final CompletedCallback<PostLogRequest, PostLogResult> callback) throws LogException {
        if (TextUtils.isEmpty(request.getProject()) || TextUtils.isEmpty(request.getLogStoreName())) {
            throw new LogException("InvalidParameter", "project and log store must be set", null);
        }
        String body;
        try {
            body = request.getLogGroup().toJsonString();
        } catch (JSONException e) {
            throw new LogException("InvalidParameter", "logs do not convert to JSON", e, null);
        }
        String resource = "/logstores/" + request.getLogStoreName() + "/shards/lb";
        HttpUrl base = HttpUrl.parse(endpoint != null && endpoint.contains("://") ? endpoint : "http://" + endpoint);
        if (base == null) {
            throw new LogException("InvalidParameter", "endpoint is not a URL: " + endpoint, null);
        }
        HttpUrl url = base.newBuilder()
                .host(request.getProject() + "." + base.host())
                .encodedPath(resource)
                .build();

        if (configuration.getConnectType() == ClientConfiguration.NetworkPolicy.WIFI_ONLY && !isOnWifi()) {
            SLSLog.logE("not sent: Wi-Fi only and no Wi-Fi connection");
            callback.onFailure(request, new LogException("NetworkPolicy", "logs may only be sent over Wi-Fi", null));
            return;
        }

        byte[] bytes = body.getBytes(java.nio.charset.Charset.forName("UTF-8"));
        String contentMd5 = ByteString.of(bytes).md5().hex().toUpperCase(Locale.US);
        SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        String date = format.format(new Date());
        // Canonical x-log-* headers, sorted by name.
        String logHeaders = "x-log-apiversion:" + API_VERSION + "\n"
                + "x-log-bodyrawsize:" + bytes.length + "\n"
                + "x-log-signaturemethod:hmac-sha1";
        String stringToSign = "POST\n" + contentMd5 + "\n" + JSON + "\n" + date + "\n" + logHeaders + "\n" + resource;
        String signature = ByteString.encodeUtf8(stringToSign)
                .hmacSha1(secretKey(credentialProvider.getAccessKeySecret()))
                .base64();

        Request httpRequest = new Request.Builder()
                .url(url)
                .header("Content-MD5", contentMd5)
                .header("Date", date)
                .header("x-log-apiversion", API_VERSION)
                .header("x-log-bodyrawsize", String.valueOf(bytes.length))
                .header("x-log-signaturemethod", "hmac-sha1")
                .header("Authorization", "LOG " + credentialProvider.getAccessKeyId() + ":" + signature)
                .post(RequestBody.create(JSON, bytes))
                .build();
        SLSLog.logD("POST " + url + " " + body);
        send(httpRequest, request, callback, 0);
    }

    /**
     * HMAC pads its key with zero bytes, so an empty secret signs as one zero byte (okio refuses
     * an empty key).
     */
    private static ByteString secretKey(String secret) {
        return secret.isEmpty() ? ByteString.of((byte) 0) : ByteString.encodeUtf8(secret);
    }

    private void send(final Request httpRequest, final PostLogRequest request,
                      final CompletedCallback<PostLogRequest, PostLogResult> callback, final int attempt) {
        httpClient.newCall(httpRequest).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (attempt < configuration.getMaxErrorRetry()) {
                    send(httpRequest, request, callback, attempt + 1);
                    return;
                }
                SLSLog.logE("no answer from " + httpRequest.url() + ": " + e);
                callback.onFailure(request, new LogException("ClientException", String.valueOf(e.getMessage()), e, null));
            }

            @Override
            public void onResponse(Call call, Response response) {
                String requestId = response.header("x-log-requestid");
                int code = response.code();
                String text = "";
                try {
                    text = response.body() == null ? "" : response.body().string();
                } catch (IOException ignored) {
                } finally {
                    response.close();
                }
                if (response.isSuccessful()) {
                    SLSLog.logD("accepted: " + code + " " + requestId);
                    callback.onSuccess(request, new PostLogResult(code, requestId));
                    return;
                }
                if (code >= 500 && attempt < configuration.getMaxErrorRetry()) {
                    send(httpRequest, request, callback, attempt + 1);
                    return;
                }
                // The server names the error in a JSON body: {"errorCode": ..., "errorMessage": ...}.
                String errorCode = "HTTP" + code;
                String errorMessage = text;
                try {
                    JSONObject error = new JSONObject(text);
                    errorCode = error.optString("errorCode", errorCode);
                    errorMessage = error.optString("errorMessage", errorMessage);
                } catch (JSONException ignored) {
                }
                SLSLog.logE("refused: " + code + " " + errorCode + " " + errorMessage);
                callback.onFailure(request, new LogException(errorCode, errorMessage, requestId));
            }
        });
    }

    private boolean isOnWifi() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }
}
