/*
 * Shows three pages in a ViewPager, keeps them in step with a bottom RadioGroup, and checks the
 * local database for an unfinished sale before the cash page opens. onCreate registers with
 * EventBus and starts UpLoadService. initView builds the pages from ARouter paths, initEvent
 * connects the listeners on the pager and the buttons, and onDestroy unregisters. Other code
 * switches pages by posting a ChangePageEvent. Back closes every activity only when
 * TimeTools.is2seconds() agrees; otherwise it shows a toast.
 */
package com.quamevan.damai.phone.todo.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.quamevan.damai.phone.R;
import com.quamevan.damai.phone.todo.pay.PayActivity;
import com.pelmemex.commonbase.base.BaseDaggerActivity;
import com.pelmemex.commonbase.bean.db.Retail;
import com.pelmemex.commonbase.bean.db.RetailPayItem;
import com.pelmemex.commonbase.bean.db.TemporaryRetail;
import com.pelmemex.commonbase.bean.event.ChangePageEvent;
import com.pelmemex.commonbase.bean.event.ShowSelectSalerDialog;
import com.pelmemex.commonbase.downdbutils.CommonDao;
import com.pelmemex.commonbase.event.CashFragmentRefreshView;
import com.pelmemex.commonbase.service.DaoService;
import com.pelmemex.commonbase.service.UpLoadService;
import com.pelmemex.commonbase.utils.ActivityFinishUtil;
import com.pelmemex.commonbase.utils.TimeTools;
import com.pelmemex.commonbase.utils.WindowDialog;

import gen.dao.RetailDao;
import gen.dao.TemporaryRetailDao;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseDaggerActivity {

    @BindView(R.id.vp_main)
    ViewPager vpMain;
    @BindView(R.id.rb_home)
    RadioButton rbHome;
    @BindView(R.id.rb_cash)
    RadioButton rbCash;
    @BindView(R.id.rb_mine)
    RadioButton rbMine;
    @BindView(R.id.rg_bottom)
    RadioGroup rgBottom;

    /**
     * The order of this list fixes the page indices (0 home, 1 cash, 2 mine), which both listeners
     * in initEvent depend on.
     */
    List<Fragment> fragmentList = null;
    MainPageAdapter pageAdapter = null;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering is what lets changePage receive events; it is paired with unregister in
        // onDestroy.
        EventBus.getDefault().register(this);
        //开启服务
        Intent i=new Intent(this, UpLoadService.class);
        // The service is started on every onCreate; starting a service that is already running
        // only delivers another start command to it.
        startService(i);
    }

    @Override
    public int provideContentViewId() {
        return R.layout.activity_main;
    }


    @Override
    public void initView() {
        super.initView();
        // initFragment calls vpMain.setAdapter, so it needs vpMain already bound.
        initFragment();
    }

    @Override
    public void initEvent() {
        super.initEvent();
        // Swiping checks the matching radio button, which fires the RadioGroup listener. That
        // listener sets the same page again, and for the cash page it also runs the
        // unfinished-sale check, so swiping to page 1 behaves like tapping the cash button.
        vpMain.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Positions other than 0 to 2 are ignored, since only three pages exist.
                switch (i) {
                    case 0:
                        rbHome.setChecked(true);
                        break;
                    case 1:
                        rbCash.setChecked(true);
                        break;
                    case 2:
                        rbMine.setChecked(true);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        rgBottom.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.rb_home:
                        vpMain.setCurrentItem(0);
                        break;
                    case R.id.rb_cash:
                        //检查是否有异常订单
                        if (!checkAbnormalDocument()) {
                            //没有异常订单时 弹出选择营业员对话框
                            EventBus.getDefault().post(new ShowSelectSalerDialog());
                        }
                        // The refresh event is posted whether or not an unfinished sale was found;
                        // only the salesperson dialog depends on the check.
                        EventBus.getDefault().post(new CashFragmentRefreshView());
                        vpMain.setCurrentItem(1);
                        break;
                    case R.id.rb_mine:
                        vpMain.setCurrentItem(2);
                        break;
                }
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initFragment() {
        fragmentList = new ArrayList<>();
        // navigation() returns Object, so each route must resolve to a support-library Fragment or
        // the cast fails.
        fragmentList.add((Fragment) ARouter.getInstance().build("/phone/home").navigation());
        fragmentList.add((Fragment) ARouter.getInstance().build("/phone/cash").navigation());
        fragmentList.add((Fragment) ARouter.getInstance().build("/phone/mine").navigation());
        pageAdapter = new MainPageAdapter(getSupportFragmentManager(), fragmentList);
        vpMain.setAdapter(pageAdapter);
    }

    /**
     * MAIN thread mode delivers the event on the UI thread, so a ChangePageEvent posted from a
     * background thread still changes the ViewPager safely on the UI thread. The null check covers
     * an event that arrives before vpMain is bound.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changePage(ChangePageEvent changePageEvent){
        int pagePosition = changePageEvent.getPagePosition();
        if (vpMain!=null){
            vpMain.setCurrentItem(pagePosition);
        }
    }

    /**
     * 检查是否有异常订单
     */
    private boolean checkAbnormalDocument() {
        boolean isAbnormalOrderFound = false;
        List<TemporaryRetail> temporaryRetailList = null;
        try {
            // A failed query is printed and then treated as no rows, so the caller goes on to show
            // the salesperson dialog.
            temporaryRetailList = DaoService.selectDaoBeanWhereCondition(TemporaryRetail.class, TemporaryRetailDao.Properties.BillStatus.eq(1));
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (temporaryRetailList == null||temporaryRetailList.size()==0) {
            return isAbnormalOrderFound;
        }
        // Only the first record in TemporaryRetail's own ordering is examined; the others are
        // ignored.
        Collections.sort(temporaryRetailList);
        TemporaryRetail temporaryRetail = temporaryRetailList.get(0);
        String billNo = temporaryRetail.getBillNo();
        List<Retail> retails = null;
        try {
            retails = DaoService.selectDaoBeanWhereCondition(Retail.class, RetailDao.Properties.BILL_NO.eq(billNo));
        } catch (Exception e) {
            e.printStackTrace();
        }
        Retail retail = null;
        // If several Retail rows share the bill number, only the first is checked.
        if (retails != null && retails.size() != 0) {
            retail = retails.get(0);
        }
        if (retail == null) {
            return isAbnormalOrderFound;
        }
        List<RetailPayItem> retailPayItems = retail.getRetailPayItems();
        if (retailPayItems == null||retailPayItems.size()==0) {
            //没有支付信息
            CommonDao.deleteDaoBean(temporaryRetail);
            return isAbnormalOrderFound;
        } else {
            double salesAmount = 0.00d;
            for (RetailPayItem retailPayItem : retailPayItems) {
                // One row in state 0 is enough; the loop stops and the sum below is left
                // incomplete but no longer used.
                if (retailPayItem.getSTATE() == 0) {
                    //存在状态为0的支付行即为异常订单
                    isAbnormalOrderFound = true;
                    break;
                }
                // The running total goes through BigDecimal and is rounded half-up to two decimals
                // after each row. For example, rows of 12.50 and 7.25 give 12.50, then 19.75.
                BigDecimal bigDecimal = new BigDecimal(salesAmount);
                BigDecimal bigDecimal1 = bigDecimal.add(new BigDecimal(retailPayItem.getPAY_AMT()));
                salesAmount = bigDecimal1.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            }
            if (!isAbnormalOrderFound) {
                //支付行总金额与应收金额不相等则订单异常
                if (salesAmount != Double.valueOf(retail.getSUM_AMT_RECEIVABLE())) {
                    isAbnormalOrderFound = true;
                }
            }
            if (isAbnormalOrderFound) {
                WindowDialog windowDialog = new WindowDialog();
                // Only the right button acts, opening PayActivity to finish the sale; the left
                // button just closes the dialog.
                windowDialog.showconfirmDialog(this, getString(R.string.have_exception_order), getString(R.string.later), getString(R.string.confirm), new WindowDialog.OnClickListener() {
                    @Override
                    public void onRightClick() {
                        //跳转到结算页面
                        PayActivity.launch(MainActivity.this);
                    }

                    @Override
                    public void onLeftClick() {

                    }
                },0.8,0.3);
            }
        }
        // Returns true even after the dialog is shown, which tells the caller to skip the
        // salesperson dialog.
        return isAbnormalOrderFound;
    }

    @Override
    public void onBackPressed() {
        // A single press only shows the toast; a second press that TimeTools.is2seconds() accepts
        // finishes all tracked activities and this one.
        if (TimeTools.is2seconds()){
            ActivityFinishUtil.finishAllActivity();
            finish();
        }else {
            ToastUtils.showShort(R.string.press_again_quit);
        }
    }
}
