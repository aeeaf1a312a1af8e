package com.quamevan.damai.phone.todo.login;

import android.content.Context;
import android.content.Intent;

import com.quamevan.damai.phone.R;
import com.pelmemex.commonbase.base.BaseDaggerActivity;

import javax.inject.Inject;

/**
 * 登录页面，界面与逻辑都在LoginFragment中
 */
public class LoginActivity extends BaseDaggerActivity {

    /**
     * true: 退出登录后回到登录页，重新校验设备；false: 修改激活码后回到登录页
     */
    public static final String ISACCOUNT = "ISACCOUNT";
    public static final String ACTIVATIONCODE = "ACTIVATIONCODE";

    @Inject
    LoginFragment loginFragment;

    @Override
    public void initView() {
        super.initView();
        // After a restore the fragment manager already holds the fragment, so only a first start
        // adds the injected one.
        if (getSupportFragmentManager().findFragmentById(R.id.contentFrame) == null) {
            addFragment(loginFragment);
        }
    }

    /**
     * launch brings the running instance back to the top, so the new request arrives here and is
     * passed on to the fragment.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        LoginFragment fragment = (LoginFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (fragment != null) {
            fragment.onNewIntent(intent.getBooleanExtra(ISACCOUNT, false), intent.getStringExtra(ACTIVATIONCODE));
        }
    }

    /**
     * @param isAccount      true 退出登录；false 修改了激活码
     * @param activationCode 新的激活码，可为空
     */
    public static void launch(Context context, boolean isAccount, String activationCode) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra(ISACCOUNT, isAccount);
        intent.putExtra(ACTIVATIONCODE, activationCode);
        // Clears the screens above an existing login page and reuses it, which then gets
        // onNewIntent instead of a second instance.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }
}
