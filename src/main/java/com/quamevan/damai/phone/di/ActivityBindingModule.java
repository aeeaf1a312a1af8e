/*
 * Dagger module that uses @ContributesAndroidInjector to have Dagger's Android support generate
 * one subcomponent per listed activity, fragment and service. Each subcomponent's Builder goes
 * into the injector map under that class as its key, and this is how a screen's injection call
 * finds its factory. The ActivityBindingModule_ classes that follow show this generated form. A
 * module named in the annotation is installed only in that one subcomponent. A scope annotation
 * becomes the subcomponent's scope, so scoped objects live as long as one injected instance.
 */
package com.quamevan.damai.phone.di;

import com.quamevan.damai.phone.todo.cash.CashFragment;
import com.quamevan.damai.phone.todo.home.HomePageFragment;
import com.quamevan.damai.phone.todo.login.LoginActivity;
import com.quamevan.damai.phone.todo.login.LoginModule;
import com.quamevan.damai.phone.todo.main.MainActivity;
import com.quamevan.damai.phone.todo.member.MemberAddActivity;
import com.quamevan.damai.phone.todo.member.MemberAddFragment;
import com.quamevan.damai.phone.todo.member.MemberConsumeRecordActivity;
import com.quamevan.damai.phone.todo.member.addaddress.MemberAddAddressActivity;
import com.quamevan.damai.phone.todo.member.addaddress.MemberAddAddressFragment;
import com.quamevan.damai.phone.todo.member.addaddress.SelectAddressActivity;
import com.quamevan.damai.phone.todo.member.query.MemberAddressActivity;
import com.quamevan.damai.phone.todo.member.query.MemberQueryActivity;
import com.quamevan.damai.phone.todo.member.query.MemberQueryFragment;
import com.quamevan.damai.phone.todo.message.MessageActivity;
import com.quamevan.damai.phone.todo.message.MessageModule;
import com.quamevan.damai.phone.todo.mine.AboutAppActivity;
import com.quamevan.damai.phone.todo.mine.MineFragment;
import com.quamevan.damai.phone.todo.mine.ModifyPasswordActivity;
import com.quamevan.damai.phone.todo.mine.PosPrinterActivity;
import com.quamevan.damai.phone.todo.mine.SettingActivity;
import com.quamevan.damai.phone.todo.onlineshopper.OnlineShopperActivity;
import com.quamevan.damai.phone.todo.onlineshopper.OnlineShopperModule;
import com.quamevan.damai.phone.todo.onlineshopper.ShopperVipBindingActivity;
import com.quamevan.damai.phone.todo.other.UploadErrorDetailActivity;
import com.quamevan.damai.phone.todo.pay.CouponActivity;
import com.quamevan.damai.phone.todo.pay.PayActivity;
import com.quamevan.damai.phone.todo.pay.PayModule;
import com.quamevan.damai.phone.todo.pay.PaySuccessActivity;
import com.quamevan.damai.phone.todo.retail.SelectReturnProductActivity;
import com.quamevan.damai.phone.todo.retail.SupplementMemberActivity;
import com.quamevan.damai.phone.todo.retail.SupplementMemberFragment;
import com.quamevan.damai.phone.todo.retail.itemdetail.RetailListDetailActivity;
import com.quamevan.damai.phone.todo.retail.itemdetail.RetailListDetailFragment;
import com.quamevan.damai.phone.todo.retail.retaillist.RetailListActivity;
import com.quamevan.damai.phone.todo.retail.retaillist.RetailListFragment;
import com.quamevan.damai.phone.todo.retail.returngoods.ReturnGoodsActivity;
import com.quamevan.damai.phone.todo.retail.returngoods.ReturnGoodsFragment;
import com.quamevan.damai.phone.todo.scan.SearchStoreActivity;
import com.quamevan.damai.phone.todo.scan.SweepCodeActivity;
import com.quamevan.damai.phone.todo.scan.SweepCodeFragment;
import com.quamevan.damai.phone.todo.schedule.ScheduleActivity;
import com.quamevan.damai.phone.todo.schedule.ScheduleModule;
import com.quamevan.damai.phone.todo.selectaddress.ChooseAddressDialogActivity;
import com.quamevan.damai.phone.todo.selectaddress.ChooseAddressDialogModule;
import com.quamevan.damai.phone.todo.selectcoupon.SelectCouponActivity;
import com.quamevan.damai.phone.todo.selectcoupon.SelectCouponModule;
import com.pelmemex.commonbase.di.ActivityScoped;
import com.pelmemex.commonbase.di.FragmentScoped;
import com.pelmemex.commonbase.service.UpLoadService;

import dagger.android.ContributesAndroidInjector;

/**
 * The abstract methods are never called; the Dagger processor reads only their return types and
 * annotations.
 */
@dagger.Module
public abstract class ActivityBindingModule {
    // --- Login ---
    @ActivityScoped
    @ContributesAndroidInjector(modules = LoginModule.class)
    abstract LoginActivity loginActivity();
    // --- End ---


    @ActivityScoped
    @ContributesAndroidInjector
    abstract MainActivity mainActivity();


    /**
     * MessageModule is installed only in MessageActivity's subcomponent, so its bindings are not
     * visible to other screens.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = MessageModule.class)
    abstract MessageActivity messageActivity();

    /**
     * Fragments declared here get subcomponents under whichever component installs this module,
     * not under an activity's subcomponent.
     */
    @FragmentScoped
    @ContributesAndroidInjector
    abstract HomePageFragment homePageFragment();

    // --- 提货 - 选择零售单 ---
    @ActivityScoped
    @ContributesAndroidInjector
    abstract RetailListActivity retailListActivity();
    @FragmentScoped
    @ContributesAndroidInjector
    abstract RetailListFragment retailListFragment();
    // --- End ---

    // --- 提货 - 选择零售单 - 零售单详情 ---
    @ActivityScoped
    @ContributesAndroidInjector
    abstract RetailListDetailActivity retailListDetailActivity();
    /**
     * The return type being a support Fragment makes the generated binding use the support
     * FragmentKey, as the CashFragment module below shows.
     */
    @FragmentScoped
    @ContributesAndroidInjector
    abstract RetailListDetailFragment retailListDetailFragment();
    // --- End ---

    @FragmentScoped
    @ContributesAndroidInjector
    abstract SupplementMemberFragment supplementMemberFragment();

    // --- 补积分员工绑定会员 ---
    @ActivityScoped
    @ContributesAndroidInjector
    abstract SupplementMemberActivity supplementMemberActivity();

    // --- 补积分 - 选产品退 ---
    @ActivityScoped
    @ContributesAndroidInjector
    abstract SelectReturnProductActivity selectReturnProductActivity();

    // --- 退货 - 扫码退 ---
    @ActivityScoped
    @ContributesAndroidInjector
    abstract SweepCodeActivity sweepCodeActivity();
    @FragmentScoped
    @ContributesAndroidInjector
    abstract SweepCodeFragment sweepCodeFragment();
    // --- End ---

    // --- 退货 ---
    @ActivityScoped
    @ContributesAndroidInjector
    abstract ReturnGoodsActivity returnGoodsActivity();
    /**
     * No module is named here, so ReturnGoodsFragment can only use bindings from the parent
     * component.
     */
    @FragmentScoped
    @ContributesAndroidInjector
    abstract ReturnGoodsFragment returnGoodsFragment();
    // --- End ---

    // --- 会员查询及会员详情 ---
    @ActivityScoped
    @ContributesAndroidInjector()
    abstract MemberQueryActivity memberQueryActivity();
    /**
     * Empty parentheses mean the same as no argument: no extra modules.
     */
    @FragmentScoped
    @ContributesAndroidInjector()
    abstract MemberQueryFragment memberQueryFragment();
    /**
     * MemberConsumeRecordActivity has no fragment entry here, unlike the query screen above it.
     */
    @ActivityScoped
    @ContributesAndroidInjector()
    abstract MemberConsumeRecordActivity memberConsumeRecordActivity();
    // --- End ---


    // --- 会员添加编辑 ---
    @ActivityScoped
    @ContributesAndroidInjector()
    abstract MemberAddAddressActivity memberAddAddressActivity();
    /**
     * Its paired activity is bound separately, and each gets its own graph.
     */
    @FragmentScoped
    @ContributesAndroidInjector()
    abstract MemberAddAddressFragment memberAddAddressFragment();
    // --- End ---

    // --- 添加编辑会员 ---
    @ActivityScoped
    @ContributesAndroidInjector()
    abstract MemberAddActivity memberAddActivity();
    /**
     * Like the other fragment entries, MemberAddFragment is keyed by its own class, so every
     * fragment subclass that injects needs its own entry.
     */
    @FragmentScoped
    @ContributesAndroidInjector()
    abstract MemberAddFragment memberAddFragment();
    // --- End ---



    // --- 地址列表 ---
    @ActivityScoped
    @ContributesAndroidInjector()
    abstract MemberAddressActivity memberAddressActivity();


    // --- 地址列表 - 新增地址 -  级联 ---
    @ActivityScoped
    @ContributesAndroidInjector(modules = ChooseAddressDialogModule.class)
    abstract ChooseAddressDialogActivity chooseAddressDialogActivity();

    // --- 地址列表 - 新增地址 - 选择图标 ---
    @ActivityScoped
    @ContributesAndroidInjector()
    abstract SelectAddressActivity selectAddressActivity();

    // --- 提货 ---
    @FragmentScoped
    @ContributesAndroidInjector
    abstract CashFragment cashFragment();
    // --- End ---

    // --- 我的 ---
    @FragmentScoped
    @ContributesAndroidInjector
    abstract MineFragment mineFragment();

    // --- 我的模块下--修改密码 ---
    @ActivityScoped
    @ContributesAndroidInjector
    abstract ModifyPasswordActivity modifyPasswordActivity();

    // --- 我的模块下--设置 ---
    @ContributesAndroidInjector
    abstract SettingActivity settingActivity();

    // --- 我的模块下--设置-打印设置 ---
    @ActivityScoped
    @ContributesAndroidInjector()
    abstract PosPrinterActivity settingPrinterActivity();

    // --- 我的模块下--关于App ---
    @ContributesAndroidInjector
    abstract AboutAppActivity aboutAppActivity();

    // 我的模块下--上传错误日志
    @ContributesAndroidInjector()
    abstract UpLoadService upLoadService();

    /**
     * Like UpLoadService just above, this entry has no scope. Its subcomponent therefore cannot
     * hold scoped bindings, and each injection gets fresh unscoped instances.
     */
    @ContributesAndroidInjector()
    abstract UploadErrorDetailActivity uploadErrorDetailActivity();
    // --- End ---

    // --- 线上购物 ---
    @ContributesAndroidInjector(modules = OnlineShopperModule.class)
    abstract OnlineShopperActivity onlineShopperActivity();

    /**
     * Has no scope and no module; injection draws only on the parent component's bindings.
     */
    @ContributesAndroidInjector()
    abstract ShopperVipBindingActivity shopperVipBindingActivity();

    //--- 付款 ---
    @ActivityScoped
    @ContributesAndroidInjector(modules = PayModule.class)
    abstract PayActivity payActivity();

    //--- 以及页面搜索门店的界面 ---
    @ActivityScoped
    @ContributesAndroidInjector()
    abstract SearchStoreActivity searchStoreActivity();

    // --- 日程 ---
    @ActivityScoped
    @ContributesAndroidInjector(modules = ScheduleModule.class)
    abstract ScheduleActivity scheduleActivity();

    //---优惠券-----
    @ActivityScoped
    @ContributesAndroidInjector(modules = SelectCouponModule.class)
    abstract SelectCouponActivity selectCouponActivity();

    @ActivityScoped
    @ContributesAndroidInjector()
    abstract PaySuccessActivity paySuccessActivity();

    /**
     * CouponActivity is separate from SelectCouponActivity, which is the one that receives
     * SelectCouponModule.
     */
    @ActivityScoped
    @ContributesAndroidInjector()
    abstract CouponActivity couponActivity();

}
