/*
 * Base class for injected activities without a presenter field. It adds a right-edge swipe menu, a
 * touch debounce and a shared loading dialog. onCreate registers the activity in a static list,
 * keeps the soft keyboard hidden, sets the layout and status bar, binds views and runs the init
 * hooks. Last, it prepares the gesture detector. dispatchTouchEvent routes gestures that start in
 * the right-edge strip to the detector, whose fling opens a popup menu; other touch-downs closer
 * than 500 ms to the previous accepted one are swallowed.
 */
package com.pelmemex.commonbase.base;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.jakewharton.rxbinding.view.RxView;
import com.pelmemex.commonbase.R;
import com.pelmemex.commonbase.mvp.BaseView;
import com.pelmemex.commonbase.ui.BaseLoadingDialog;

import dagger.android.support.DaggerAppCompatActivity;

import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public abstract class BaseDaggerActivity extends DaggerAppCompatActivity implements BaseView, View.OnClickListener {

    private  static final String TAG="BaseActivity";
    BaseLoadingDialog mLoadingDialog = null;
    /**
     * Static, so it is shared by every instance; each onCreate adds itself and onDestroy removes
     * it, both under a lock on the list.
     */
    public static List<Activity> mActivities = new LinkedList<>();
    /**
     * Set in onResume and cleared in onPause.
     */
    private static Activity mCurrentActivity;

    private PopupWindow mPopupWindow;
    private View mRootView;

    /**
     * Width of the strip at the right edge, in touch x units, where a gesture can open the menu.
     */
    private static final int DEFAULT_WIDTH = 40;

    private GestureDetector mGestureDetector;
    private int screenWidth;
    private int screenHeight;

    /**
     * Off until a subclass calls setCanScrollMenu(true). It is cleared when the menu opens and set
     * again on dismiss, so a single fling opens at most one popup.
     */
    boolean canScrollMenu = false;

    private View rightWindowView;
    private int measuredWidth;

    /**
     * Subclasses may override this to use their own layout; it is read once, in onCreate.
     */
    public int provideContentViewId() {
        return R.layout.activity_commom;
    }

    /**
     * Index, from 1, of the menu entry shown as current; values 1 to 4 match the four markers in
     * initMenuView.
     */
    private int currentPosition = 1;   //当前选中的菜单项

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Dagger injection runs inside this call, before any hook.
        super.onCreate(savedInstanceState);

        synchronized (mActivities) {
            mActivities.add(this);
        }
        // 软键盘不自动弹出
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // The soft input mode above is set before the content so it applies from the start.
        setContentView(provideContentViewId());

        //设置状态栏透明
        fullScreen(this, true);

        initButterKnife();
        initView();
        initData();
        initEvent();


        //菜单
        initRightMenu();

    }

    public void initButterKnife() {
        ButterKnife.bind(this);
    }

    /**
     * Stores the decor view as the popup anchor, and the screen size used by the edge test and the
     * popup height; both are read only here.
     */
    private void initRightMenu() {
        mRootView = getWindow().getDecorView();
        mGestureDetector = new GestureDetector(this, new GestureListener());
        screenWidth = ScreenUtils.getScreenWidth();
        screenHeight = ScreenUtils.getScreenHeight();

    }

    /**
     * Opens the menu only when the fling's first down lies in the edge strip and the menu is
     * enabled; e1 can be null and is checked.
     */
    private class GestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // With screenWidth 1080, a fling starting at x 1050 passes (1050 > 1040); one starting
            // at x 1000 does not.
            if (e1 != null && canScrollMenu && e1.getX() > screenWidth - DEFAULT_WIDTH) { // 坐标系以左上角为原点
                canScrollMenu = false;
                showMenu();
            }
            return super.onFling(e1, e2, velocityX, velocityY);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mCurrentActivity = this;
    }

    @Override
    protected void onPause() {
        super.onPause();
        mCurrentActivity = null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        dismissProgressDialog();
        synchronized (mActivities) {
            mActivities.remove(this);
        }
    }

    /**
     * Time of the last accepted touch-down in ms; 0 means there has been none yet.
     */
    long lastClickTime = 0;
    /**
     * Decided at each ACTION_DOWN and kept for the rest of that gesture, so moves and the final up
     * take the same route as their down.
     */
    private boolean edgeGesture = false;

    //防止按钮快速点击
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        //手势滑动，右侧菜单
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // With screenWidth 1080 and the menu enabled, a down at x 1060 starts an edge gesture.
            edgeGesture = canScrollMenu && ev.getX() > screenWidth - DEFAULT_WIDTH; // 坐标系以左上角为原点   点击事件
        }
        if (edgeGesture) {
            // Gestures that start at the edge skip the view tree and the debounce below, and go
            // straight to the gesture detector.
            return onTouchEvent(ev);
        }

        // For the first finger the raw action equals ACTION_DOWN; extra fingers report
        // ACTION_POINTER_DOWN and are not debounced.
        final int ACTION_TYPE = ev.getAction();

        if (ACTION_TYPE == MotionEvent.ACTION_DOWN) {// 屏蔽重复点击
            final long MIN_CLICK_DELAY_TIME = 500;// 防止重复点击事件间隔
            long currentTime = System.currentTimeMillis();
            // Downs at 1000 ms and 1300 ms: the second is swallowed and lastClickTime stays 1000,
            // so a third at 1600 ms passes (600 ≥ 500) and becomes the new base.
            if (lastClickTime == 0) {
                lastClickTime = currentTime;
            } else if (currentTime - lastClickTime < MIN_CLICK_DELAY_TIME) {
                return true;// 消耗掉此事件，上层View不会收到此事件
            }
            lastClickTime = currentTime;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Every event it receives goes to the gesture detector and is reported as handled. These
     * include edge gestures routed from dispatchTouchEvent and events that no view consumed.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mGestureDetector.onTouchEvent(event);
        return true;
    }


    public interface OnCallListenter {
        void onCall();
    }


    @Override
    public void dismissProgressDialog() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
            mLoadingDialog = null;
        }
    }

    /**
     * Reuses an existing dialog and ignores msg in that case; a null msg falls back to
     * common_loading.
     */
    @Override
    public void showProgressDialog(String msg) {
        if (mLoadingDialog == null) {
            if (msg == null) {
                msg = getResources().getString(R.string.common_loading);
            }
            mLoadingDialog = new BaseLoadingDialog(this, msg, R.layout.base_loading_dialog);
            mLoadingDialog.setCancelable(false);
            mLoadingDialog.setCanceledOnTouchOutside(false);
        }

        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    @Override
    public void showProgressDialog(int msgId) {
        String msg = getResources().getString(msgId);

        showProgressDialog(msg);
    }

    /**
     * Adds, not replaces, into contentFrame, which must exist in the current layout; commit runs
     * asynchronously, and two calls stack two fragments.
     */
    public void addFragment(Fragment fragment) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.add(R.id.contentFrame, fragment);
        ft.commit();
    }

    @Override
    public BaseLoadingDialog getDilag() {
        return mLoadingDialog;
    }

    public void initView() {

    }

    public void initData() {

    }

    public void initEvent() {

    }

    /**
     * Same throttle as in BaseActivity, with time in seconds; the listener type is the one nested
     * in BaseDaggerFragment.
     */
    protected void preventRepeatedClick(View view, long time, final BaseDaggerFragment.OnCallListenter listenter) {
        RxView.clicks(view).throttleFirst(time, TimeUnit.SECONDS).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                listenter.onCall();
            }
        });
    }

    /**
     * While false, touches at the edge go through normal dispatch and the debounce.
     */
    public void setCanScrollMenu(boolean canScrollMenu) {
        this.canScrollMenu = canScrollMenu;
    }

    /**
     * Decides which marker initMenuView shows the next time the menu opens.
     */
    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    /**
     * Hides the keyboard first. The menu view is inflated and the popup is built only once, then
     * reused on each open.
     */
    private void showMenu() {
        if (KeyboardUtils.isSoftInputVisible(this)) {
            KeyboardUtils.hideSoftInput(this);
        }
        if (rightWindowView == null) {
            rightWindowView = getLayoutInflater().inflate(R.layout.pop_menu_right, null);
        }
        // measure(0, 0) uses unspecified specs, so the view reports its natural size for the width
        // below.
        rightWindowView.measure(0, 0);
        if (mPopupWindow == null) {
            // The width is fixed when the popup is first built: a measured width of 600 gives 480.
            // The final true makes the popup focusable.
            mPopupWindow = new PopupWindow(rightWindowView, (int) (rightWindowView.getMeasuredWidth() * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT,
                    true);
        }
        initMenuView(rightWindowView);
        mPopupWindow.setAnimationStyle(R.style.AnimationRightFade);

        // ColorDrawable(0) is fully transparent.
        ColorDrawable dw = new ColorDrawable(0);
        mPopupWindow.setBackgroundDrawable(dw);

        // Recomputed on each open: a screenHeight of 1920 gives 1632.
        mPopupWindow.setHeight((int) (screenHeight * 0.85));
        mPopupWindow.setOutsideTouchable(true);
        // Anchored on the decor view at the end side, 10 pixels down.
        mPopupWindow.showAtLocation(mRootView, Gravity.END, 0, 10);
        // However the popup closes, this turns the edge gesture back on.
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            public void onDismiss() {
                canScrollMenu = true;
            }
        });
    }

    /**
     * Runs on every open, so the markers follow the latest currentPosition. Only the marker whose
     * index equals it is visible, and a value outside 1 to 4 hides all four.
     */
    private void initMenuView(View rightMenuView) {
        RelativeLayout loveBtn = rightMenuView.findViewById(R.id.rll_love);
        RelativeLayout mobileCashierBtn = rightMenuView.findViewById(R.id.rll_mobile_cashier);
        RelativeLayout shopManageBtn = rightMenuView.findViewById(R.id.rll_shop_management);
        RelativeLayout dataKanban = rightMenuView.findViewById(R.id.rll_data_kanban);

        View singleIcon = rightMenuView.findViewById(R.id.view1);
        View deleteIcon = rightMenuView.findViewById(R.id.view2);
        View locationIcon = rightMenuView.findViewById(R.id.view3);
        View keyunIcon = rightMenuView.findViewById(R.id.view4);

        singleIcon.setVisibility(currentPosition == 1 ? View.VISIBLE : View.GONE);
        deleteIcon.setVisibility(currentPosition == 2 ? View.VISIBLE : View.GONE);
        locationIcon.setVisibility(currentPosition == 3 ? View.VISIBLE : View.GONE);
        keyunIcon.setVisibility(currentPosition == 4 ? View.VISIBLE : View.GONE);

        loveBtn.setOnClickListener(this);
        mobileCashierBtn.setOnClickListener(this);
        shopManageBtn.setOnClickListener(this);
        dataKanban.setOnClickListener(this);
    }

    /**
     * Clicking the entry that is already current does nothing; any other of the first three passes
     * its number 1 to 3 to startMoudle.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.rll_love) {
            if (currentPosition != 1) {
                startMoudle(1);
            }
        } else if (id == R.id.rll_mobile_cashier) {
            if (currentPosition != 2) {
                startMoudle(2);
            }
        } else if (id == R.id.rll_shop_management) {
            if (currentPosition != 3) {
                startMoudle(3);
            }
        }
    }

    /**
     * Closes the menu if it is showing; its dismiss listener then turns the edge gesture back on.
     */
    public void startMoudle(int moudle) {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }


    }

    @Override
    public void playFailVoice() {
    }

    /**
     * 实现全屏的方法（解决白边问题）statusBar为true时使用浅色状态栏样式。
     */
    public static void fullScreen(Activity activity, boolean statusBar) {
        // From API 21 the window draws the bar background, content extends behind a transparent
        // status bar, and stable layout keeps insets fixed. API 19 and 20 get a translucent status
        // bar instead; older versions are left unchanged.
        if (Build.VERSION.SDK_INT >= 19) {
            View decorView;
            int option;
            if (Build.VERSION.SDK_INT >= 21) {//5.0及以上版本
                Window window = activity.getWindow();
                //Android 5.0的切换状态栏颜色的方法：
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

                decorView = activity.getWindow().getDecorView();
                if (statusBar) {
                    option = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
                } else {
                    option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
                }
                decorView.setSystemUiVisibility(option);

                window.setStatusBarColor(Color.TRANSPARENT);

            } else if (Build.VERSION.SDK_INT >= 19) {//4.4到5.0
                Window window = activity.getWindow();
                WindowManager.LayoutParams params = window.getAttributes();
                params.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
                window.setAttributes(params);
            }
        }
    }
}
