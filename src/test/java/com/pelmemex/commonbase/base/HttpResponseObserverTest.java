/*
 * Checks how HttpResponseObserver, ProgressObserver and PayHttpResponseObserver report a finished
 * request as success or error. Answers come either from RetailBackend or from a local HttpServer
 * that replies with whatever status and body the test last set. Each callback, including the
 * loading-dialog calls on view, appends a line to results. await polls until the expected number
 * of lines is there, and each test then compares the exact list. Requests run one at a time so
 * that the order of lines is fixed.
 */
package com.pelmemex.commonbase.base;

import com.blankj.utilcode.util.SPUtils;
import com.pelmemex.commonbase.R;
import com.pelmemex.commonbase.base.httpbean.LoginResponse;
import com.pelmemex.commonbase.bean.http.PayMirCopayResponse;
import com.pelmemex.commonbase.constant.RxSchedulers;
import com.quamevan.damai.phone.AppTestSupport;
import com.pelmemex.commonbase.listenter.ObserverResponseListener;
import com.pelmemex.commonbase.mvp.BaseView;
import com.pelmemex.commonbase.service.DaMaiHttpService;
import com.pelmemex.commonbase.ui.BaseLoadingDialog;
import com.pelmemex.commonbase.utils.LoginInfoUtils;
import com.pelmemex.commonbase.utils.PayUtils;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import stubs.backend.RetailBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * How the three observers turn what a request brings into success or error, with the requests
 * composed as the presenters compose them (service call, RxSchedulers.compose(), subscribe).
 */
@RunWith(RobolectricTestRunner.class)
public class HttpResponseObserverTest {

    /**
     * The tests append "123456" for a login the backend accepts and "wrong" for one it rejects.
     */
    private static final String LOGIN = "/api/retail/pos/v1/login?CP_C_STORE_ID=101&NAME=zhangsan&PASSWORD=";

    /**
     * Shared by all observers and the view; await and every assertion read its size and order, so
     * an unexpected extra line fails the test.
     */
    private final List<String> results = new ArrayList<>();
    private final CompositeDisposable disposables = new CompositeDisposable();
    private RetailBackend backend;
    /** A server of this test's own that answers every request with status and body. */
    private HttpServer server;
    /**
     * The handler reads status and body at request time, so a test sets them before subscribing,
     * and a change affects only later requests.
     */
    private int status;
    private String body;

    @Before
    public void start() throws Exception {
        backend = new RetailBackend(0);
        // Port 0 lets the system pick a free port, which serverUrl reads back; backlog 0 means the
        // system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json");
            // A length of -1 tells HttpServer to send no body, so an empty body string gives an
            // empty reply, which the "empty data" case needs; otherwise the exact byte count is
            // sent.
            ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
            ex.getResponseBody().write(bytes);
            ex.close();
        });
        server.start();
    }

    @After
    public void stop() {
        backend.stop();
        server.stop(0);
    }

    /**
     * Stores the base URL in LoginInfoUtils before fetching the service; the last test calls this
     * again to point at a closed port.
     */
    private DaMaiHttpService service(String baseUrl) {
        LoginInfoUtils.setBaseUrl(baseUrl);
        return AppTestSupport.daMaiHttpService();
    }

    private String serverUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /**
     * Up to 250 rounds of 20 ms (about 5 s). Each round idles the main looper so that callbacks
     * posted to it can run, and polling stops once count lines exist; results is the failure
     * message.
     */
    private void await(int count) throws InterruptedException {
        for (int i = 0; i < 250 && results.size() < count; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(results.toString(), count, results.size());
    }

    /**
     * success assumes a login answer: data is cast to BaseHttpResponse and its payload to
     * LoginResponse, and only ENAME is recorded.
     */
    private <T> HttpResponseObserver<T> observer() {
        return new HttpResponseObserver<T>() {
            @Override
            public void success(T data) {
                results.add("success " + ((LoginResponse) ((BaseHttpResponse<?>) data).getData()).getENAME());
            }

            @Override
            public void error(int code, String msg) {
                results.add("error " + code + " " + msg);
            }
        };
    }

    private final ObserverResponseListener<Object> listener = new ObserverResponseListener<Object>() {
        @Override
        public void success(Object o) {
            results.add("success");
        }

        @Override
        public void onError(int code, String msg) {
            results.add("error " + code + " " + msg);
        }
    };

    private final PayHttpResponseObserver<PayMirCopayResponse> payObserver = new PayHttpResponseObserver<PayMirCopayResponse>() {
        @Override
        public void success(PayMirCopayResponse response) {
            results.add("success");
        }

        @Override
        public void error(String code, String msg) {
            results.add("error " + code + " " + msg);
        }
    };

    /** The loading dialog of a screen: shown by ProgressObserver, dismissed when the request ends. */
    private final BaseView view = new BaseView() {
        BaseLoadingDialog dialog;

        @Override
        public void showProgressDialog(String msg) {
            results.add("show " + msg);
            // A real dialog is kept so that getDilag can hand it to the cancel step of the second
            // test.
            dialog = new BaseLoadingDialog(RuntimeEnvironment.getApplication(), msg, R.layout.base_loading_dialog);
        }

        // The int overload records nothing, so only String-message shows appear in results.
        @Override
        public void showProgressDialog(int msgId) {
        }

        @Override
        public void dismissProgressDialog() {
            results.add("dismiss");
        }

        @Override
        public BaseLoadingDialog getDilag() {
            return dialog;
        }

        @Override
        public void playFailVoice() {
        }
    };

    /**
     * Sends "{}" as a form-encoded body; the pay tests put the server address under "pay_url"
     * before calling this.
     */
    private Observable<PayMirCopayResponse> micropay() {
        return PayUtils.createApiService().payMirCopay(RequestBody.create(MediaType.parse("application/x-www-form-urlencoded; charset=utf-8"), "{}"));
    }

    @Test
    public void theBackEndsCodeDecidesBetweenSuccessAndError() throws Exception {
        DaMaiHttpService service = service(backend.getUrl());
        service.login(LOGIN + "123456").compose(RxSchedulers.compose()).subscribe(observer());
        // Waiting after each request keeps the success line ahead of the error line.
        await(1);
        service.login(LOGIN + "wrong").compose(RxSchedulers.compose()).subscribe(observer());
        await(2);
        assertEquals(Arrays.asList("success 张三", "error -1 密码错误"), results);
    }

    @Test
    public void progressObserverShowsTheDialogUntilTheAnswerAndCancelsWithIt() throws Exception {
        DaMaiHttpService service = service(backend.getUrl());
        // With true and a null message, a show line with a default text appears, then success and
        // dismiss: 3 lines.
        service.login(LOGIN + "123456").compose(RxSchedulers.compose())
                .subscribe(new ProgressObserver<>(listener, true, view, null, disposables));
        await(3);
        // With false, no show line is recorded, yet dismiss still follows the error, bringing the
        // total to 5.
        service.login(LOGIN + "wrong").compose(RxSchedulers.compose())
                .subscribe(new ProgressObserver<>(listener, false, view, "登录中", disposables));
        await(5);
        assertEquals(Arrays.asList("show 正在加载，请稍候…", "success", "dismiss", "error -1 密码错误", "dismiss"), results);

        // cancelling the dialog cancels the request: no answer reaches the screen
        results.clear();
        ProgressObserver<Object> cancelled = new ProgressObserver<>(listener, true, view, "登录中", disposables);
        service.login(LOGIN + "123456").compose(RxSchedulers.compose()).subscribe(cancelled);
        // Cancelling right after subscribing, before the reply can be delivered.
        view.getDilag().cancel();
        // 500 ms gives the reply time to arrive; idling then runs anything posted, so an empty
        // outcome shows that the answer was dropped.
        Thread.sleep(500);
        ShadowLooper.idleMainLooper();
        assertTrue(cancelled.isDisposed());
        assertEquals(Arrays.asList("show 登录中"), results);
    }

    @Test
    public void payGatewaySucceedsOnlyOnStatusSUCCESS() throws Exception {
        SPUtils.getInstance().put("pay_url", serverUrl());
        status = 200;
        // Upper-case SUCCESS counts as success even though the inner result_code is a waiting
        // state.
        body = "{\"status_code\":\"SUCCESS\",\"response\":{\"result_code\":\"WAIT_BUYER_PAY\"}}";
        micropay().compose(RxSchedulers.compose()).subscribe(payObserver);
        await(1);
        // Lower-case "success" is an error whose code is the status text itself; the empty err_msg
        // leaves a trailing space in the expected line.
        body = "{\"status_code\":\"success\",\"err_msg\":\"\"}";
        micropay().compose(RxSchedulers.compose()).subscribe(payObserver);
        await(2);
        body = "{\"status_code\":\"FAIL\",\"err_msg\":\"签名错误\"}";
        micropay().compose(RxSchedulers.compose()).subscribe(payObserver);
        await(3);
        assertEquals(Arrays.asList("success", "error success ", "error FAIL 签名错误"), results);
    }

    @Test
    public void failedExchangesReachEachObserverAsAnError() throws Exception {
        DaMaiHttpService service = service(serverUrl());
        SPUtils.getInstance().put("pay_url", serverUrl());
        // Each row gives an answer and the line each of the three observers should record for it.
        String[][] cases = {
                // status, body, HttpResponseObserver, ProgressObserver, PayHttpResponseObserver
                {"200", "<html>维护中</html>", "-1 数据解析出错", "-1 数据解析出错", "FAIL 数据解析出错"},
                {"200", "", "-1 返回数据为空", "-1 返回数据为空", "FAIL 返回数据为空"},
                {"502", "{}", "-1 retrofit2.adapter.rxjava2.HttpException: HTTP 502 Bad Gateway", "-1 retrofit2.adapter.rxjava2.HttpException: HTTP 502 Bad Gateway", "FAIL "},
                // nobody listening on the port
                {null, null, "-1 网络连接失败，请检查网络", "-1 网络异常，请检查网络后重试", "FAIL 网络异常，请检查网络后重试"},
        };
        // Binding and closing at once yields a port number with nothing listening on it.
        ServerSocket closed = new ServerSocket(0);
        closed.close();
        for (String[] c : cases) {
            results.clear();
            // The null row points the service and pay_url at the closed port for good, so it must
            // stay last.
            if (c[0] == null) {
                service = service("http://127.0.0.1:" + closed.getLocalPort() + "/");
                SPUtils.getInstance().put("pay_url", "http://127.0.0.1:" + closed.getLocalPort() + "/");
            } else {
                status = Integer.parseInt(c[0]);
                body = c[1];
            }
            service.login(LOGIN + "123456").compose(RxSchedulers.compose()).subscribe(observer());
            await(1);
            service.login(LOGIN + "123456").compose(RxSchedulers.compose()).subscribe(new ProgressObserver<>(listener, false, view, null, disposables));
            // The ProgressObserver adds its error and then dismiss, with no show line because of
            // false, so the count goes from 1 to 3.
            await(3);
            micropay().compose(RxSchedulers.compose()).subscribe(payObserver);
            await(4);
            assertEquals(Arrays.asList("error " + c[2], "error " + c[3], "dismiss", "error " + c[4]), results);
        }
    }
}
