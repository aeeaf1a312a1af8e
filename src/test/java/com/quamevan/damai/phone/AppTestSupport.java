package com.quamevan.damai.phone;

import android.Manifest;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.pelmemex.commonbase.bean.http.DmEngineResponse;
import com.pelmemex.commonbase.di.AliYunLogModule;
import com.pelmemex.commonbase.di.ApiServiceModule;
import com.pelmemex.commonbase.di.ApiServiceModule_ProvideApiServiceFactory;
import com.pelmemex.commonbase.di.ApiServiceModule_ProvideServiceFactory;
import com.pelmemex.commonbase.di.HttpIntercepterModel;
import com.pelmemex.commonbase.di.RetrofitModule;
import com.pelmemex.commonbase.service.DaMaiHttpService;
import com.pelmemex.commonbase.utils.HttpInterceptor;
import com.pelmemex.commonbase.utils.DeviceUtils;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * What app tests share: the state an activated device keeps, and waiting for the app's
 * asynchronous work while the main looper runs.
 */
public final class AppTestSupport {

    private AppTestSupport() {
    }

    /**
     * The device as an earlier activation left it: its id and the engine response pointing at the
     * back end, the permissions granted by the user.
     */
    public static void activatedDevice(String cpu, String backendUrl) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA);
        DeviceUtils.saveDeviceID(cpu, app);
        DmEngineResponse engine = new DmEngineResponse();
        engine.setIsExist(1);
        engine.setActivationCode("A1001");
        engine.setDmUrl(backendUrl);
        engine.setEngineUrl(backendUrl);
        SPUtils.getInstance().put("DMENGINERESPONSE", new Gson().toJson(engine));
    }

    /**
     * DaMaiHttpService as the app's component provides it, for the base URL saved at this moment.
     */
    public static DaMaiHttpService daMaiHttpService() {
        Application app = RuntimeEnvironment.getApplication();
        AliYunLogModule log = new AliYunLogModule();
        HttpInterceptor interceptor = new HttpIntercepterModel()
                .provideHttpInterceptor(log.provideLogService(log.provideLogClient(app), app));
        RetrofitModule retrofit = new RetrofitModule();
        ApiServiceModule api = new ApiServiceModule();
        return ApiServiceModule_ProvideServiceFactory.proxyProvideService(api, ApiServiceModule_ProvideApiServiceFactory.proxyProvideApiService(api,
                retrofit.provideRetrofit(retrofit.provideOkHttpClient(interceptor), retrofit.provideBuilder())));
    }

    /**
     * The text of the latest toast: utilcode's ToastUtils shows its text in a view of its own.
     */
    public static String latestToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null || ShadowToast.getTextOfLatestToast() != null) {
            return ShadowToast.getTextOfLatestToast();
        }
        return firstText(toast.getView());
    }

    private static String firstText(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String text = firstText(((ViewGroup) view).getChildAt(i));
            if (text != null) {
                return text;
            }
        }
        return null;
    }

    /**
     * Runs the main looper until the condition holds, for at most 20 seconds.
     */
    public static void await(String what, Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("timed out waiting for " + what);
    }

    /**
     * The cash tab of the main screen, logged in from the launcher as LoginFlowTest does (zhangsan
     * of 南京路店), the device's stored engine response naming the promotion engine at engineUrl.
     */
    public static com.quamevan.damai.phone.todo.cash.CashFragment cashTab(String backendUrl, String engineUrl) throws Exception {
        return cashTab("CPU-0001-NJ", "zhangsan", "123456", backendUrl, engineUrl);
    }

    /** The cash tab as above, for the device and user given. */
    public static com.quamevan.damai.phone.todo.cash.CashFragment cashTab(String cpu, String user, String password, String backendUrl,
                                                                          String engineUrl) throws Exception {
        activatedDevice(cpu, backendUrl);
        DmEngineResponse engine = new Gson().fromJson(SPUtils.getInstance().getString("DMENGINERESPONSE"), DmEngineResponse.class);
        engine.setEngineUrl(engineUrl);
        SPUtils.getInstance().put("DMENGINERESPONSE", new Gson().toJson(engine));
        android.app.Activity login = org.robolectric.Robolectric.buildActivity(com.quamevan.damai.phone.todo.login.LoginActivity.class).setup().get();
        TextView store = login.findViewById(R.id.tv_store);
        await("the device check", () -> store.getText().length() > 0);
        ((TextView) login.findViewById(R.id.login_et_account)).setText(user);
        ((TextView) login.findViewById(R.id.login_et_pwd)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        await("the main screen", () -> shadowOf(login).peekNextStartedActivity() != null
                && !com.pelmemex.commonbase.utils.SharedPreferencesUtil.getListData("shoppingGuide",
                com.pelmemex.commonbase.bean.http.MasterResponse.EMPSINFOBean.class).isEmpty());
        android.support.v4.view.ViewPager pager = org.robolectric.Robolectric.buildActivity(com.quamevan.damai.phone.todo.main.MainActivity.class,
                shadowOf(login).getNextStartedActivity()).setup().get().findViewById(R.id.vp_main);
        pager.setCurrentItem(1);
        com.quamevan.damai.phone.todo.cash.CashFragment cash = (com.quamevan.damai.phone.todo.cash.CashFragment)
                ((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(1);
        await("the cash tab", () -> cash.getView() != null);
        return cash;
    }

    /** Lays a view tree out on a phone-sized screen, so that lists hold their item views. */
    public static void layOut(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }
}
