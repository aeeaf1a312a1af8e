/*
 * Builds and shows the app's popups: notices, confirmations, text input, bottom pick lists,
 * payment prompts, quantity editors, printer settings, an image viewer and two date-wheel pickers.
 * Most show methods follow the same steps. They read the default display, inflate a layout and
 * find its views, wire the buttons, and create a new Dialog or CustomDialog stored in a shared
 * instance field. They then size the container as a fraction of the display and show it. Click
 * handlers dismiss through that field and then call one of the nested callback interfaces, and
 * confirm buttons are throttled with RxBinding. showInputMemberDialog must run before refreshUI on
 * the same instance, while ConfirmDialogBuilder keeps its dialog local and shares no state with
 * the outer class.
 */
package com.pelmemex.commonbase.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.support.annotation.StringRes;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jakewharton.rxbinding.view.RxView;
import com.ortiz.touchview.TouchImageView;
import com.pelmemex.commonbase.CommonBaseApplication;
import com.pelmemex.commonbase.R;
import com.pelmemex.commonbase.bean.http.MasterResponse;
import com.pelmemex.commonbase.bean.http.SelectMemberResponse;
import com.pelmemex.commonbase.bean.other.CashierProductBean;
import com.pelmemex.commonbase.ui.wheel.DateScrollerDialog;
import com.pelmemex.commonbase.ui.wheel.OnDateSetListener;
import com.pelmemex.commonbase.ui.wheel.PhoneDateScrollerDialog;
import com.pelmemex.commonbase.ui.wheel.Type;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * 统一提示弹窗
 */
public class WindowDialog {

    /**
     * Last plain Dialog created by this instance. The click handlers read the field when tapped,
     * not when wired, so on a reused instance they dismiss whichever Dialog was created most
     * recently. showDownLoadSucesss can reset it to null.
     */
    private Dialog dialog;
    /**
     * Same role for the methods that build a CustomDialog. showSettingPrint keeps its CustomDialog
     * in a local variable and leaves this field untouched.
     */
    private CustomDialog customDialog;
    /**
     * Default display, fetched again at the start of most show methods and used only to turn width
     * and height fractions into pixel sizes.
     */
    private Display display;
    /**
     * Container for the methods that do not declare their own local one; several methods shadow it
     * with a local RelativeLayout, LinearLayout or ConstraintLayout of the same id.
     */
    private LinearLayout container;
    /**
     * Answer from the filing dialog's radio group. It starts true and showFilingDialog never
     * resets it, so confirming without touching the group reports the last choice made on this
     * instance, or true on first use.
     */
    private boolean isYes = true;
    /**
     * Answer from the pre-scan import dialog: rb_yes stores false and rb_no stores true. It starts
     * false and carries over between calls in the same way as isYes.
     */
    private boolean isCover = false;
    private RelativeLayout rllInfo;
    /**
     * Member views captured by showInputMemberDialog so that refreshUI can fill them after a
     * search; they stay null until that method has run on this instance.
     */
    private TextView tvMemberName, tvMemberSex, tvMemberPhone, tvMemberBirthday, tvNoMember;

    /**
     * 提交通知之类的提示弹窗
     */
    public void showUpdateDialog(final Activity activity, String tipsContent, int color, final OnSureListenter listenter) {
        display = ((WindowManager) activity.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_show_common, null);
        RelativeLayout container = view.findViewById(R.id.container);
        TextView tvConfirm = view.findViewById(R.id.tv_confirm);
        TextView tvTipsContent = view.findViewById(R.id.tv_tips_content);
        // Zero or a negative value keeps the layout's own text color; any positive value is
        // resolved as a color resource id.
        if (color > 0){
            tvTipsContent.setTextColor(activity.getResources().getColor(color));
        }
        tvTipsContent.setText(tipsContent);
        // Back only closes the dialog, and no callback reports it.
        view.findViewById(R.id.tv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // throttleFirst lets the first tap through and drops further taps for one second, so a
        // quick double tap calls onSure once.
        RxView.clicks(tvConfirm).throttleFirst(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // Dismiss runs before the callback. If onSure opens another dialog on this
                        // instance and replaces the field, this handler has already finished with
                        // the old one.
                        dialog.dismiss();
                        if (listenter != null)
                            listenter.onSure();
                    }
                });
        dialog = new Dialog(activity, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        // The width is 90% of the display width after truncation by the int cast, e.g. 1080 px
        // gives 972, and the height wraps the content.
        container.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * 0.9), ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.show();
    }

    /**
     * Shows a prefilled text field that is editable or read-only, an optional tip line, and custom
     * button labels and colors. Confirm passes the field's text untrimmed to the listener.
     */
    public void showEditDialog(final Activity activity, String content, String tips, String left, String right, int tipsColor, int leftColor, int rightColor, boolean isEdit, final EditOnSureListenter listenter) {
        display = ((WindowManager) activity.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_show_erpurl, null);
        container = view.findViewById(R.id.container);
        TextView tvConfirm = view.findViewById(R.id.tv_confirm);
        final EditText etTipsContent = view.findViewById(R.id.et_tips_content);
        final TextView tvTipsBelowContext = view.findViewById(R.id.tv_tips_below_context);
        TextView tvBack = view.findViewById(R.id.tv_back);
        etTipsContent.setText(content);
        // tipsColor is resolved only when tips has text, so it may be 0 when tips is null or
        // empty.
        if (!TextUtils.isEmpty(tips)) {
            tvTipsBelowContext.setVisibility(View.VISIBLE);
            tvTipsBelowContext.setTextColor(activity.getResources().getColor(tipsColor));
            tvTipsBelowContext.setText(tips);
        } else {
            tvTipsBelowContext.setVisibility(View.GONE);
        }
        // A null or empty label keeps the layout's default text for that button.
        if (!TextUtils.isEmpty(left)) {
            tvBack.setText(left);
        }
        if (!TextUtils.isEmpty(right)) {
            tvConfirm.setText(right);
        }
        // Both colors are resolved unconditionally, so leftColor and rightColor must be valid
        // color resource ids.
        tvBack.setTextColor(activity.getResources().getColor(leftColor));
        tvConfirm.setTextColor(activity.getResources().getColor(rightColor));
        // When editable, the cursor goes to the end of the prefilled text, e.g. "abc" puts it at
        // 3. When not, the field is disabled and gets a gray rounded background.
        if (isEdit) {
            etTipsContent.setSelection(etTipsContent.getText().toString().length());
        } else {
            etTipsContent.setEnabled(false);
            etTipsContent.setBackgroundResource(R.drawable.button_grayc7c7c7c_fillet_rectangle);
        }
        view.findViewById(R.id.tv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Two-second throttle on confirm.
        RxView.clicks(tvConfirm).throttleFirst(2, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // Empty text keeps the dialog open and shows the enter_code toast. Any
                        // other text, even spaces alone, closes it and is passed on as-is.
                        if (!TextUtils.isEmpty(etTipsContent.getText().toString())) {
                            dialog.dismiss();
                            if (listenter != null)
                                listenter.onSure(etTipsContent.getText().toString());
                        } else {
                            ToastUtils.showShort(R.string.enter_code);
                        }
                    }
                });
        dialog = new Dialog(activity, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        container.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * 0.9), ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.show();
    }

    /**
     * 导购单筛选
     */
    public void showGuideDialog(final Activity activity, final List<MasterResponse.EMPSINFOBean> mlist, final OnItemListenter listenter) {
        display = ((WindowManager) activity.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        View view = LayoutInflater.from(activity).inflate(R.layout.bottom_dialog, null);
        RecyclerView rcyBottom = view.findViewById(R.id.rcy_bottom);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // The layout manager is built with the application context, not the activity.
        LinearLayoutManager manager = new LinearLayoutManager(CommonBaseApplication.getInstance());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyBottom.setLayoutManager(manager);
        // Each row of the list uses bottom_item and is bound from mlist by BottomAdapter.
        BottomAdapter adapter = new BottomAdapter(R.layout.bottom_item, mlist);
        rcyBottom.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes mlist directly, so the list must not change while the dialog is
                // open or the reported entry may not match the tapped row.
                dialog.dismiss();
                if (listenter != null)
                    listenter.onClick(mlist.get(position));
            }
        });
        container = view.findViewById(R.id.container);
        // The no-title style plus bottom gravity makes the dialog a sheet along the bottom edge at
        // full display width.
        dialog = new Dialog(activity, R.style.common_dialog_NoTitle);
        dialog.setContentView(view);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        // More than five entries caps the height at half the display, e.g. six entries on a 1920
        // px high display give 960 px. Five or fewer wrap their content.
        if (mlist.size() > 5) {
            container.setLayoutParams(new FrameLayout.LayoutParams(display.getWidth(), (int) (display.getHeight() * 0.5)));
        } else {
            container.setLayoutParams(new FrameLayout.LayoutParams(display.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        dialog.show();
    }

    /**
     * 单据描述弹窗
     */
    public void showDocumentDescriptionDialog(final Activity activity, final String type, final OnDescriptionListenter listenter) {
        display = ((WindowManager) activity.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        View view = LayoutInflater.from(activity).inflate(R.layout.document_description_dialog, null);
        container = view.findViewById(R.id.container);
        TextView tvBack = view.findViewById(R.id.tv_back);
        TextView tvConfirm = view.findViewById(R.id.tv_confirm);
        final EditText etTipsContent = view.findViewById(R.id.et_tips_content);
        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This and the confirm handler use the customDialog field, not dialog.
                customDialog.dismiss();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The text is trimmed first, so input made only of spaces counts as empty. It
                // shows the must_hava_data toast and leaves the dialog open.
                if (TextUtils.isEmpty(etTipsContent.getText().toString().trim())) {
                    ToastUtils.showShort(activity.getString(R.string.must_hava_data));
                    return;
                }
                customDialog.dismiss();
                // type is returned unchanged alongside the trimmed text, so the caller gets back
                // the value it passed in.
                if (listenter != null)
                    listenter.onClick(type, etTipsContent.getText().toString().trim());
            }
        });
        customDialog = new CustomDialog(activity, R.style.AlertDialogStyle);
        customDialog.setContentView(view);
        container.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * 0.9), ViewGroup.LayoutParams.WRAP_CONTENT));
        customDialog.show();
    }

    /**
     * 报备弹窗
     */
    public void showFilingDialog(final Activity activity, boolean type, final OnSelectListenter listenter) {
        display = ((WindowManager) activity.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        View view = LayoutInflater.from(activity).inflate(R.layout.filing_dialog, null);
        container = view.findViewById(R.id.container);
        TextView tvBack = view.findViewById(R.id.tv_back);
        TextView tvSkip = view.findViewById(R.id.tv_skip);
        TextView tvTipsContent = view.findViewById(R.id.tv_tips_content);
        TextView tvConfirm = view.findViewById(R.id.tv_confirm);
        // type true picks the commit_into strings and false the commit_out ones for the confirm
        // label, the skip text and the tip.
        tvConfirm.setText(activity.getString(type ? R.string.commit_into : R.string.commit_out));
        tvSkip.setText(activity.getString(type ? R.string.filing_tip : R.string.filing_tip_out));
        tvTipsContent.setText(activity.getString(type ? R.string.last_commit_into : R.string.last_commit_out));
        RadioGroup rgAll = view.findViewById(R.id.rg_all);
        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customDialog.dismiss();
            }
        });
        // Checked ids other than rb_yes and rb_no leave isYes as it was.
        rgAll.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_yes) {
                    isYes = true;
                } else if (checkedId == R.id.rb_no) {
                    isYes = false;
                }
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the current isYes, which may come from an earlier dialog on this
                // instance if the group was not touched this time.
                customDialog.dismiss();
                if (listenter != null)
                    listenter.onClick(isYes);
            }
        });
        customDialog = new CustomDialog(activity, R.style.AlertDialogStyle);
        customDialog.setContentView(view);
        container.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * 0.9), ViewGroup.LayoutParams.WRAP_CONTENT));
        customDialog.show();
    }

    /**
     * Unlike the first showUpdateDialog, this one reports both buttons.
     * It is sized to 30% of each dimension, e.g. 1920 x 1080 gives 576 x 324.
     */
    public void showUpdateDialog(final Activity activity, String tipsContent, String left, String right, final OnClickListener listenter) {
        display = ((WindowManager) activity.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_show_common, null);
        RelativeLayout container = view.findViewById(R.id.container);
        TextView tvConfirm = view.findViewById(R.id.tv_confirm);
        TextView tvTipsContent = view.findViewById(R.id.tv_tips_content);
        tvTipsContent.setText(tipsContent);
        TextView tvBack = view.findViewById(R.id.tv_back);
        tvBack.setText(left);
        tvConfirm.setText(right);
        view.findViewById(R.id.tv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (listenter != null) {
                    listenter.onLeftClick();
                }
            }
        });
        RxView.clicks(tvConfirm).throttleFirst(2, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        dialog.dismiss();
                        if (listenter != null)
                            listenter.onRightClick();
                    }
                });
        dialog = new Dialog(activity, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        container.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * 0.3), (int) (display.getHeight() * 0.3)));
        dialog.show();
    }

    /**
     * 预扫导入
     */
    public void showPreScanImport(final Activity activity, final OnPreSelectListenter listenter) {
        display = ((WindowManager) activity.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        View view = LayoutInflater.from(activity).inflate(R.layout.prescan_import_dialog, null);
        container = view.findViewById(R.id.container);
        TextView tvBack = view.findViewById(R.id.tv_back);
        TextView tvConfirm = view.findViewById(R.id.tv_confirm);
        RadioGroup rgAll = view.findViewById(R.id.rg_all);
        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customDialog.dismiss();
            }
        });
        rgAll.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The mapping is inverted relative to the ids: rb_yes means no cover (false) and
                // rb_no means cover (true).
                if (checkedId == R.id.rb_yes) {
                    isCover = false;
                } else if (checkedId == R.id.rb_no) {
                    isCover = true;
                }
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customDialog.dismiss();
                // Reports isCover as last set on this instance, false if never changed.
                if (listenter != null)
                    listenter.onClick(isCover);
            }
        });
        customDialog = new CustomDialog(activity, R.style.AlertDialogStyle);
        customDialog.setContentView(view);
        container.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * 0.9), ViewGroup.LayoutParams.WRAP_CONTENT));
        customDialog.show();
    }

    /**
     * 无法匹配提示弹窗
     */
    public void showNoMatchDialog(final Activity activity, String tipsContent, int colorId, final OnMatchListenter listenter) {
        display = ((WindowManager) activity.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_show_notmatch, null);
        container = view.findViewById(R.id.container);
        TextView tvContinue = view.findViewById(R.id.tv_continue);
        TextView tvDownload = view.findViewById(R.id.tv_download);
        TextView tvTipsContent = view.findViewById(R.id.tv_tips_content);
        // Same color rule as showUpdateDialog: a value of 0 or less keeps the layout color.
        if (colorId > 0){
            tvTipsContent.setTextColor(activity.getResources().getColor(colorId));
        }
        tvTipsContent.setText(tipsContent);

        // The close icon only dismisses; neither onContinue nor onDownLoad is called.
        view.findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // Each button has its own two-second throttle, so tapping continue does not block a tap on
        // download.
        RxView.clicks(tvContinue).throttleFirst(2, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        dialog.dismiss();
                        if (listenter != null)
                            listenter.onContinue();
                    }
                });
        RxView.clicks(tvDownload).throttleFirst(2, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        dialog.dismiss();
                        if (listenter != null)
                            listenter.onDownLoad();
                    }
                });
        dialog = new Dialog(activity, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        container.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * 0.9), ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.show();
    }

    /**
     * 下载成功弹窗
     */
    public void showDownLoadSucesss(final Activity activity, String tipsContent) {
        display = ((WindowManager) activity.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_show_common, null);
        RelativeLayout container = view.findViewById(R.id.container);
        TextView tvConfirm = view.findViewById(R.id.tv_confirm);
        TextView tvTipsContent = view.findViewById(R.id.tv_tips_content);
        tvTipsContent.setText(tipsContent);
        TextView tvBack = view.findViewById(R.id.tv_back);
        // Back is hidden, so confirm is the only button shown.
        tvBack.setVisibility(View.GONE);
        TextView tvSure = view.findViewById(R.id.tv_confirm);
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After the first tap the field is null, so the check stops a repeated tap from
                // dismissing twice. Other methods on this instance that later call
                // dialog.dismiss() rely on a new Dialog having been created first.
                if (dialog != null) {
                    dialog.dismiss();
                    dialog = null;
                }
            }
        });
        dialog = new Dialog(activity, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        container.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * 0.9), ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.show();
    }

    /**
     * 时间滚动弹窗
     */
    public void showTimeDialog(boolean isOK, String title, long curtime, long left, long right, int width, int marginLeft, FragmentActivity activity, OnDateSetListener callBack) {
        // Shows a year-month-day wheel fragment bounded around curtime; nothing is shown if the
        // built fragment is already added.
        DateScrollerDialog timerDialog = null;
        // With isOK the upper bound counts from now, otherwise from curtime, e.g. curtime
        // 1,000,000, left 400 and right 100 with isOK false give a range of 999,600 to 1,000,100.
        long maxTime = isOK ? System.currentTimeMillis() + right : curtime + right;
        timerDialog = new DateScrollerDialog.Builder()
                .setType(Type.YEAR_MONTH_DAY)
                .setTitleStringId(title)
                .setMinMilliseconds(curtime - left)
                .setMaxMilliseconds(maxTime)
                .setCurMilliseconds(curtime)
                .setWidth(width)
                .setMarginLeft(marginLeft)
                .setCallback(callBack)
                .build();
        // The fragment is shown under the tag "year_month_day", which showPhoneTimeDialog also
        // uses.
        if (timerDialog != null && !timerDialog.isAdded()) {
            timerDialog.show(activity.getSupportFragmentManager(), "year_month_day");
        }
    }

    public void showPhoneTimeDialog(boolean isOK, String title, long curtime, long left, long right, int width, int marginLeft, FragmentActivity activity, OnDateSetListener callBack) {
        PhoneDateScrollerDialog timerDialog = null;
        // Without isOK the upper bound counts from the value of CommonUtils.monthTimeInMillis()
        // instead of curtime.
        long maxTime = isOK ? System.currentTimeMillis() + right : CommonUtils.monthTimeInMillis() + right;
        // Unlike showTimeDialog, the lower bound counts back from the current time, not from
        // curtime, and the wheel text size is set to 5.
        timerDialog = new PhoneDateScrollerDialog.Builder()
                .setType(Type.YEAR_MONTH_DAY)
                .setTitleStringId(title)
                .setMinMilliseconds(System.currentTimeMillis() - left)
                .setMaxMilliseconds(maxTime)
                .setCurMilliseconds(curtime)
                .setWidth(width)
                .setMarginLeft(marginLeft)
                .setWheelItemTextSize(5)
                .setCallback(callBack)
                .build();
        if (timerDialog != null && !timerDialog.isAdded()) {
            timerDialog.show(activity.getSupportFragmentManager(), "year_month_day");
        }
    }

    /**
     * 快速收银 其他支付
     */
    public void showPayDialog(final Activity activity, String payName, final double money, final SelectPayLister selectCashLister) {
        display = ((WindowManager) activity.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_show_pay_other, null);
        container = view.findViewById(R.id.container);
        TextView tvConfirm = view.findViewById(R.id.tv_confirm);
        TextView tvContent = view.findViewById(R.id.tv_content);
        TextView tvMoney = view.findViewById(R.id.tv_money);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        // The message is the launched_soon string, then payName, then the return_money string,
        // joined with no separator.
        tvContent.setText(activity.getString(R.string.launched_soon) + payName + activity.getString(R.string.return_money));
        // Concatenation uses Double's string form, so 12.5 shows as "¥12.5" and 10 as "¥10.0".
        tvMoney.setText("¥" + money);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Three-second throttle on confirm.
        RxView.clicks(tvConfirm).throttleFirst(3, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        dialog.dismiss();
                        // The listener is called without a null check, so selectCashLister must
                        // not be null. It receives the same money that was displayed.
                        selectCashLister.onItemCashSelect(money);
                    }
                });
        dialog = new Dialog(activity, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        // Taps outside the dialog do not close it, while the Back key still can.
        dialog.setCanceledOnTouchOutside(false);
        // Width is 33% of the display, e.g. 1920 px gives 633 after truncating 633.6.
        container.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * 0.33), ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.show();
    }

    /**
     * 快速收银 现金支付
     */
    public void showCashDialog(final Activity activity, double money, String payType, final SelectCashLister selectCashLister) {
        display = ((WindowManager) activity.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_show_pay_cash, null);
        container = view.findViewById(R.id.container);
        EditText editText = view.findViewById(R.id.et_money);
        TextView tvSmallMoney = view.findViewById(R.id.tv_small_money);
        TextView tvConfirm = view.findViewById(R.id.tv_confirm);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tvPayName = view.findViewById(R.id.tv_pay_name);
        ImageView ivIconUnion = view.findViewById(R.id.iv_icon_union);
        // These four calls together make the amount field display-only: it cannot take focus,
        // receive keys or react to clicks.
        editText.setFocusableInTouchMode(false);
        editText.setKeyListener(null);
        editText.setClickable(false);
        editText.setFocusable(false);
        // The amount uses Double's string form, e.g. 8 shows as "8.0".
        editText.setText(String.valueOf(money));
        // Only "BANKCARD", "MONEY" and "RESERVED_SUBSTITUTE" change the label; any other payType,
        // including null, keeps the layout's text.
        if ("BANKCARD".equals(payType)) {
            tvPayName.setText(activity.getString(R.string.pay_bandcard));
        } else if ("MONEY".equals(payType)) {
            tvPayName.setText(activity.getString(R.string.pay_cash));
        } else if ("RESERVED_SUBSTITUTE".equals(payType)) {
            tvPayName.setText(activity.getString(R.string.reserved_substitute_pay));
        }
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customDialog.dismiss();
            }
        });
        RxView.clicks(tvConfirm).throttleFirst(3, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        customDialog.dismiss();
                        // The callback carries no amount, so the caller must keep it.
                        if (selectCashLister != null)
                            selectCashLister.onItemCashSelect();
                    }
                });
        customDialog = new CustomDialog(activity, R.style.AlertDialogStyle);
        customDialog.setContentView(view);
        customDialog.setCanceledOnTouchOutside(false);
        // Width is 38% of the display, e.g. 1920 px gives 729 after truncating 729.6.
        container.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * 0.38), ViewGroup.LayoutParams.WRAP_CONTENT));
        customDialog.show();
    }

    /**
     * 新的提示弹窗，带提示文字左右文字和按钮色值已经固定类型弹窗
     */

    public void showconfirmDialog(Activity activity, String tipsContent, String left, String right, final OnClickListener listenter, double withp, double heightp) {
        // Two-button prompt on dialog_tips_common with caller-chosen labels and size fractions;
        // left and right each dismiss and then call the matching callback.
        display = ((WindowManager) activity.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_tips_common, null);
        ConstraintLayout container = view.findViewById(R.id.container);
        TextView tvConfirm = view.findViewById(R.id.tv_confirm);
        TextView tvTipsContent = view.findViewById(R.id.tv_tips_content);
        tvTipsContent.setText(tipsContent);
        TextView tvBack = view.findViewById(R.id.tv_back);
        tvBack.setText(left);
        tvConfirm.setText(right);
        view.findViewById(R.id.tv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (listenter != null) {
                    listenter.onLeftClick();
                }
            }
        });
        RxView.clicks(tvConfirm).throttleFirst(2, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        dialog.dismiss();
                        if (listenter != null)
                            listenter.onRightClick();
                    }
                });
        dialog = new Dialog(activity, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        // Outside taps are ignored, but the Back key still cancels, and a cancel made that way
        // calls neither onLeftClick nor onRightClick.
        dialog.setCanceledOnTouchOutside(false);
        // withp and heightp are fractions of the display, e.g. 0.35 and 0.4 on 1920 x 1080 give
        // 672 x 432.
        container.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * withp), (int) (display.getHeight() * heightp)));
        dialog.show();
    }

    /**
     * 新的提示弹窗，  手机操作规则类型弹窗
     */

    public void showPhoneConfirmDialog(Activity activity, String tipsContent, String left, String right, final OnClickListener listenter, double withp, double heightp) {
        display = ((WindowManager) activity.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        // Same flow as showconfirmDialog with the phone layout and a RelativeLayout container, but
        // outside taps are left at the dialog's default.
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_show_phone_common, null);
        RelativeLayout container = view.findViewById(R.id.container);
        TextView tvConfirm = view.findViewById(R.id.tv_confirm);
        TextView tvTipsContent = view.findViewById(R.id.tv_tips_content);
        tvTipsContent.setText(tipsContent);
        TextView tvBack = view.findViewById(R.id.tv_back);
        tvBack.setText(left);
        tvConfirm.setText(right);
        view.findViewById(R.id.tv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (listenter != null) {
                    listenter.onLeftClick();
                }
            }
        });
        RxView.clicks(tvConfirm).throttleFirst(2, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        dialog.dismiss();
                        if (listenter != null)
                            listenter.onRightClick();
                    }
                });
        dialog = new Dialog(activity, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        container.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * withp), (int) (display.getHeight() * heightp)));
        dialog.show();
    }

    /**
     * 新的提示弹窗，只有提示文字和一个按钮
     */

    public void showTipDialog(final Activity activity, String tipsContent, String right, final OnClickListener listenter, double withp, double heightp) {

        display = ((WindowManager) activity.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_show_common, null);
        RelativeLayout container = view.findViewById(R.id.container);
        TextView tvConfirm = view.findViewById(R.id.tv_confirm);
        TextView tvTipsContent = view.findViewById(R.id.tv_tips_content);
        tvTipsContent.setText(tipsContent);
        // A null or empty right label keeps the layout's confirm text, while tipsContent is set as
        // given.
        if (!TextUtils.isEmpty(right))
            tvConfirm.setText(right);
        TextView tvBack = view.findViewById(R.id.tv_back);
        // The hidden back view keeps its listener, so only the right button can be tapped and
        // onLeftClick is not reachable by a tap.
        tvBack.setVisibility(View.GONE);
        view.findViewById(R.id.tv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (listenter != null) {
                    listenter.onLeftClick();
                }
            }
        });
        RxView.clicks(tvConfirm).throttleFirst(2, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        dialog.dismiss();
                        if (listenter != null)
                            listenter.onRightClick();
                    }
                });
        dialog = new Dialog(activity, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        container.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * withp), (int) (display.getHeight() * heightp)));
        dialog.show();
    }

    /**
     * 输入会员手机号弹窗
     */
    public void showInputMemberDialog(final Activity activity, final OnMemberClickListener listenter) {
        display = ((WindowManager) activity.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_input_member, null);
        container = view.findViewById(R.id.container);
        TextView tvConfirm = view.findViewById(R.id.tv_confirm);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        EditText etSearch = view.findViewById(R.id.et_search);
        // These views go into fields rather than locals so that refreshUI can update this dialog
        // after the caller's search returns.
        rllInfo = view.findViewById(R.id.rll_info);
        tvMemberName = view.findViewById(R.id.tv_name);
        tvMemberSex = view.findViewById(R.id.tv_sex);
        tvMemberPhone = view.findViewById(R.id.tv_phone);
        tvMemberBirthday = view.findViewById(R.id.tv_birthday);
        tvNoMember = view.findViewById(R.id.tv_no_member);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (listenter != null)
                    listenter.onCancel();
            }
        });
        // The keyboard shows a search action; both search and done are accepted below.
        etSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
                    // Only non-blank input is reported, and it is trimmed, e.g. " 138 " is passed
                    // as "138".
                    if (v.getText().toString().trim().length() > 0) {
                        if (listenter != null)
                            listenter.onSearchLisenter(v.getText().toString().trim());
                    }
                }
                // Returning false leaves the editor's default handling of the action in place.
                return false;
            }
        });
        RxView.clicks(tvConfirm).throttleFirst(2, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // Confirm does not dismiss. The listener gets the dialog and decides
                        // whether to close it, e.g. after checking that a member was found.
                        if (listenter != null)
                            listenter.onSure(dialog);
                    }
                });
        dialog = new Dialog(activity, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        // Width is 40% of the display and outside taps do not close it; cancel dismisses and then
        // calls onCancel.
        container.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * 0.4), ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.show();
    }

    /**
     * 更新会员UI
     */
    public void refreshUI(SelectMemberResponse selectMemberResponse, Context context) {
        // Call this only after showInputMemberDialog on the same instance, otherwise the member
        // views are still null. When the response has no VP_C_VIP, the dialog shows that no
        // member was found.
        if (selectMemberResponse.getVP_C_VIP() != null) {
            rllInfo.setVisibility(View.VISIBLE);
            tvNoMember.setVisibility(View.GONE);
            tvMemberName.setText(context.getString(R.string.member_name1) + selectMemberResponse.getVP_C_VIP().getENAME());
            tvMemberPhone.setText(context.getString(R.string.member_phone1) + selectMemberResponse.getVP_C_VIP().getMOBIL());
            // Only "W" selects the woman label; any other value, including null, shows the man
            // label.
            if ("W".equals(selectMemberResponse.getVP_C_VIP().getSEX())) {
                tvMemberSex.setText(context.getString(R.string.member_sex1) + context.getString(R.string.member_woman));
            } else {
                tvMemberSex.setText(context.getString(R.string.member_sex1) + context.getString(R.string.member_man));
            }
            tvMemberBirthday.setText(context.getString(R.string.member_birthday1) + CommonUtils.formatString(String.valueOf(selectMemberResponse.getVP_C_VIP().getBIRTHDATE())));
        } else {
            rllInfo.setVisibility(View.GONE);
            tvNoMember.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 切换 订单或券码弹窗
     */
    public void showOrderOrCode(final Activity activity, final EditOnSureListenter listenter) {
        display = ((WindowManager) activity.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_show_order_code, null);
        LinearLayout container = view.findViewById(R.id.container);
        TextView tvOrder = view.findViewById(R.id.tv_order);
        TextView tvCode = view.findViewById(R.id.tv_code);
        // Each option passes its own displayed label as the string, so the listener tells order
        // from code by the label text. Each has a one-second throttle.
        RxView.clicks(tvOrder).throttleFirst(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        dialog.dismiss();
                        if (listenter != null)
                            listenter.onSure(tvOrder.getText().toString());
                    }
                });
        RxView.clicks(tvCode).throttleFirst(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        dialog.dismiss();
                        if (listenter != null)
                            listenter.onSure(tvCode.getText().toString());
                    }
                });
        dialog = new Dialog(activity, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        container.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * 0.9), ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.show();
    }


    /**
     * 是否处理异常订单
     */

    public void showAbnormalOrder(final Activity activity, final DealWithOrderListenter listenter, float foat) {
        display = ((WindowManager) activity.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_show_exception, null);
        container = view.findViewById(R.id.container);
        TextView tvConfirm = view.findViewById(R.id.tv_confirm);
        TextView tvTips = view.findViewById(R.id.tv_tips);
        TextView tvBack = view.findViewById(R.id.tv_back);

        dialog = new Dialog(activity, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        // With both flags off, neither Back nor outside taps close the dialog; only the two
        // buttons do, and only confirm calls dealWithOrder.
        dialog.setCancelable(false);

        tvBack.setOnClickListener(new View.OnClickListener() { //点击取消关闭弹窗
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        RxView.clicks(tvConfirm).throttleFirst(2, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        dialog.dismiss();
                        if (listenter != null)
                            listenter.dealWithOrder();
                    }
                });
        // foat is the width fraction, e.g. 0.5 on a 1080 px display gives 540.
        container.setLayoutParams(new FrameLayout.LayoutParams((int) (foat * display.getWidth()), ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.show();
    }

    /**
     * 打印设置
     */
    public void showSettingPrint(Activity activity, final OnSettingListenter listenter) {
        display = ((WindowManager) activity.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_show_setting, null);
        container = view.findViewById(R.id.container);
        ImageView ivClose = view.findViewById(R.id.iv_close);
        EditText etIp = view.findViewById(R.id.et_ip);
        EditText etPort = view.findViewById(R.id.et_port);
        final Button button = view.findViewById(R.id.btn_test);
        // The saved printer IP, or an empty string if none was stored.
        final String ip = SPUtils.getInstance().getString("POS_PRINTER_IP", "");

        if (!TextUtils.isEmpty(ip))
            etIp.setText(ip);
        // Port 8686 is prefilled only when the saved category is "B"; an unset category reads as
        // "A" and leaves the port field as the layout has it.
        if ("B".equals(SPUtils.getInstance().getString("pos.DmPosCategory", "A"))) {
            etPort.setText("8686");
        }

        etIp.requestFocus();
        // A local CustomDialog, not the customDialog field, so another popup shown from this
        // instance cannot replace what these handlers close.
        final CustomDialog dialog = new CustomDialog(activity, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        RxView.clicks(button).throttleFirst(2, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // A blank IP does nothing and keeps the dialog open. A non-blank IP is
                        // trimmed, while the port is passed untrimmed and may be empty.
                        if (!TextUtils.isEmpty(etIp.getText().toString().trim())) {
                            dialog.dismiss();
                            if (listenter != null)
                                listenter.printSetting(etIp.getText().toString().trim(), etPort.getText().toString());
                        }
                    }
                });
        container.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * 0.4), ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.show();
    }

    /**
     * 查看大图弹窗
     */
    public void showBigPicDialog(Context context, String picUrl) {
        display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        View view = LayoutInflater.from(context).inflate(R.layout.layout_picture, null);
        View containerView = view.findViewById(R.id.container);
        TouchImageView ivPic = view.findViewById(R.id.iv_pic);
        // With a null or empty URL no dialog is created or shown.
        if (!TextUtils.isEmpty(picUrl)) {
            GlideUtils.loadImg(context, picUrl, ivPic);
            dialog = new Dialog(context, R.style.AlertDialogStyle);
            dialog.setContentView(view);
            // The container fills the whole display.
            containerView.setLayoutParams(new FrameLayout.LayoutParams(display.getWidth(), display.getHeight()));
            dialog.show();
        }
        ivPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the image closes the dialog; the null and isShowing checks make a tap
                // harmless when none is open.
                if (dialog != null) {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
            }
        });

    }

    /**
     * 清除缓存弹窗
     */
    public void showClearCacheDialog(Activity activity, String tipsContent, final OnClearClickListener listenter) {
        display = ((WindowManager) activity.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_show_clear_cache, null);
        RelativeLayout container = view.findViewById(R.id.container);
        TextView tvConfirm = view.findViewById(R.id.tv_confirm);
        TextView tvTipsContent = view.findViewById(R.id.tv_tips_content);
        tvTipsContent.setText(tipsContent);
        view.findViewById(R.id.tv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        RxView.clicks(tvConfirm).throttleFirst(2, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        dialog.dismiss();
                        if (listenter != null)
                            listenter.onSureClick();
                    }
                });
        dialog = new Dialog(activity, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        // Fixed at 30% of each display dimension and closable only by its two buttons, since both
        // cancel paths are off.
        container.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * 0.3), (int) (display.getHeight() * 0.3)));
        dialog.show();
    }

    /**
     * 关于提示弹窗
     */
    public void showAboutDialog(Activity activity) {
        display = ((WindowManager) activity.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_show_about, null);
        RelativeLayout container = view.findViewById(R.id.container);
        ImageView ivClose = view.findViewById(R.id.iv_close);
        TextView tvVersion = view.findViewById(R.id.tv_version);
        // Shows the app's version name with a "v" in front.
        tvVersion.setText("v" + AppUtils.getAppVersionName());
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog = new Dialog(activity, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        // Only the close icon dismisses, since Back and outside taps are disabled.
        dialog.setCancelable(false);
        container.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * 0.4), ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.show();
    }

    /**
     * 修改商品数量弹窗
     */
    public void showEditQtyDialog(Activity activity, CashierProductBean cashierProductBean, double withs, double heights, final OnClickListener listenter) {
        // Edits the product's quantity in place: plus and minus step the number, confirm writes it
        // to cashierProductBean and then calls onRightClick.
        display = ((WindowManager) activity.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_edit_qty, null);
        ConstraintLayout container = view.findViewById(R.id.container);
        TextView tvConfirm = view.findViewById(R.id.tv_confirm);
        EditText etQty = view.findViewById(R.id.et_qty);
        ImageView ivSub = view.findViewById(R.id.iv_sub);
        ImageView ivAdd = view.findViewById(R.id.iv_add);
        ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Empty or non-numeric text makes Integer.valueOf throw; the catch leaves the
                    // text unchanged, e.g. "3" becomes "4" but "" stays "".
                    int number = Integer.valueOf(etQty.getText().toString());
                    etQty.setText(String.valueOf(number + 1));
                } catch (Exception e) {
                }
            }
        });
        ivSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Minus is only blocked while the text is exactly "1" or "0", so typed values
                    // such as "-2" can still be stepped further down.
                    int number = Integer.valueOf(etQty.getText().toString());
                    etQty.setText(String.valueOf(number - 1));
                } catch (Exception e) {
                }
            }
        });
        etQty.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String qty = s.toString();
                // Minus is disabled with the cant_reduce icon at "1" or "0", e.g. "2" leaves it
                // enabled, one tap gives "1" and disables it.
                if ("1".equals(qty) || "0".equals(qty)) {
                    ivSub.setEnabled(false);
                    ivSub.setImageResource(R.drawable.cant_reduce);
                } else {
                    ivSub.setEnabled(true);
                    ivSub.setImageResource(R.drawable.reduce);
                }
            }
        });
        view.findViewById(R.id.tv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is hidden before dismiss, while the window still has a focused view
                // to take the token from.
                hideSoftKeyBoard(dialog.getWindow());//把键盘隐藏
                dialog.dismiss();
                if (listenter != null) {
                    listenter.onLeftClick();
                }
            }
        });
        RxView.clicks(tvConfirm).throttleFirst(2, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        try {
                            // Empty text is ignored and "0" returns early, so neither closes the
                            // dialog. Unparsable text throws, is caught and also leaves it open.
                            if (etQty.getText().length() != 0) {
                                //如果是输入0,则不关闭弹窗,不成功提交
                                if ("0".equals(etQty.getText().toString())) {
                                    return;
                                }
                                // The bean is updated before onRightClick, which takes no
                                // arguments, so the listener reads the new quantity from the bean.
                                cashierProductBean.setQty(Integer.valueOf(etQty.getText().toString()));
                                if (listenter != null)
                                    listenter.onRightClick();
                                hideSoftKeyBoard(dialog.getWindow());//把键盘隐藏
                                dialog.dismiss();
                            }
                        } catch (Exception e) {
                        }

                    }
                });

        // The text is set after the watcher is added, so the minus state matches the starting
        // quantity, e.g. a quantity of 1 opens with minus disabled.
        etQty.setText(String.valueOf(cashierProductBean.getQty()));
        // Puts the cursor after the prefilled number.
        etQty.setSelection(etQty.length());
        dialog = new Dialog(activity, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        container.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * withs), (int) (display.getHeight() * heights)));
        dialog.show();
    }

    /**
     * 打印份数设置
     */
    public void showPrintQtyDialog(Activity activity, int printNumber, double withs, double heights, final OnClickListener listenter) {
        // Same stepper flow as showEditQtyDialog, but confirm stores the count in preferences
        // instead of a bean; printNumber is only the starting value.
        display = ((WindowManager) activity.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_edit_print_number, null);
        ConstraintLayout container = view.findViewById(R.id.container);
        TextView tvConfirm = view.findViewById(R.id.tv_confirm);
        EditText etQty = view.findViewById(R.id.et_qty);
        ImageView ivSub = view.findViewById(R.id.iv_sub);
        ImageView ivAdd = view.findViewById(R.id.iv_add);
        ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    int number = Integer.valueOf(etQty.getText().toString());
                    etQty.setText(String.valueOf(number + 1));
                } catch (Exception e) {
                }
            }
        });
        ivSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    int number = Integer.valueOf(etQty.getText().toString());
                    etQty.setText(String.valueOf(number - 1));
                } catch (Exception e) {
                }
            }
        });
        etQty.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String qty = s.toString();
                if ("1".equals(qty) || "0".equals(qty)) {
                    ivSub.setEnabled(false);
                    ivSub.setImageResource(R.drawable.cant_reduce);
                } else {
                    ivSub.setEnabled(true);
                    ivSub.setImageResource(R.drawable.reduce);
                }
            }
        });
        view.findViewById(R.id.tv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideSoftKeyBoard(dialog.getWindow());//把键盘隐藏
                dialog.dismiss();
                if (listenter != null) {
                    listenter.onLeftClick();
                }
            }
        });
        RxView.clicks(tvConfirm).throttleFirst(2, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        try {
                            if (etQty.getText().length() != 0) {
                                //如果是输入0,则不关闭弹窗,不成功提交
                                if ("0".equals(etQty.getText().toString())) {
                                    return;
                                }
                                // Saved under "PRINTNUMBER" as an int before onRightClick, so the
                                // listener can read the new count from SPUtils.
                                SPUtils.getInstance().put("PRINTNUMBER", Integer.valueOf(etQty.getText().toString()).intValue());
                                if (listenter != null)
                                    listenter.onRightClick();
                                hideSoftKeyBoard(dialog.getWindow());//把键盘隐藏
                                dialog.dismiss();
                            }
                        } catch (Exception e) {
                        }

                    }
                });

        // Set after the watcher is added so the minus state matches printNumber on open.
        etQty.setText(String.valueOf(printNumber));
        etQty.setSelection(etQty.length());
        dialog = new Dialog(activity, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        container.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * withs), (int) (display.getHeight() * heights)));
        dialog.show();
    }


    /**************************统一弹窗 内容上下左右 均为 直接传值***************************/
    public static class ConfirmDialogBuilder {
        /**
         * The fields are public and can be set directly as well as through the chained setters.
         */
        public OnClickListener onClickListener;
        public String content = "";
        /**
         * Default labels used when leftText or rightText is never called.
         */
        public String left = "取消";
        public String right = "确认";
        /**
         * Default size fractions are the phone values, e.g. 1080 x 1920 gives 864 x 480.
         */
        public double withp = 0.8;
        public double heightp = 0.25;
        /**
         * The default true only matches the default fractions; the field does not change sizes
         * unless phone() is called.
         */
        public boolean isPhone = true;  //默认手机弹窗
        public Activity activity;

        public ConfirmDialogBuilder(Activity activity) {
            this.activity = activity;
        }

        public ConfirmDialogBuilder activity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public ConfirmDialogBuilder content(String content) {
            this.content = content;
            return this;
        }

        /**
         * Resolved at once through activity, so activity must be set before this overload and the
         * other resource-id setters are used.
         */
        public ConfirmDialogBuilder content(@StringRes int contentREs) {
            this.content = activity.getResources().getString(contentREs);
            return this;
        }

        public ConfirmDialogBuilder leftText(String left) {
            this.left = left;
            return this;
        }

        public ConfirmDialogBuilder leftText(@StringRes int leftRes) {
            this.left = activity.getResources().getString(leftRes);
            return this;
        }

        public ConfirmDialogBuilder rightText(String right) {
            this.right = right;
            return this;
        }

        public ConfirmDialogBuilder rightText(@StringRes int rightRes) {
            this.right = activity.getResources().getString(rightRes);
            return this;
        }

        public ConfirmDialogBuilder onClickListener(OnClickListener listenter) {
            this.onClickListener = listenter;
            return this;
        }

        public ConfirmDialogBuilder withp(double withp) {
            this.withp = withp;
            return this;
        }

        public ConfirmDialogBuilder heightp(double heightp) {
            this.heightp = heightp;
            return this;
        }

        /**
         * Overwrites both fractions: phone gets 0.8 x 0.25 and otherwise 0.35 x 0.4. Calling withp
         * or heightp before phone has no lasting effect.
         */
        public ConfirmDialogBuilder phone(boolean isPhone) {
            this.isPhone = isPhone;
            if (this.isPhone) {
                this.withp = 0.8;
                this.heightp = 0.25;
            } else {
                this.withp = 0.35;
                this.heightp = 0.4;
            }
            return this;
        }

        public void show() {
            // A null activity shows the dialog_activity_cant_be_null toast and creates no dialog.
            if (activity != null) {
                Display display = ((WindowManager) activity.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
                View view = LayoutInflater.from(activity).inflate(R.layout.dialog_tips_common, null);
                ConstraintLayout container = view.findViewById(R.id.container);
                TextView tvConfirm = view.findViewById(R.id.tv_confirm);
                TextView tvTipsContent = view.findViewById(R.id.tv_tips_content);
                tvTipsContent.setText(content);
                TextView tvBack = view.findViewById(R.id.tv_back);
                tvBack.setText(left);
                tvConfirm.setText(right);

                // Each show() builds its own final Dialog, so handlers always close the dialog
                // they belong to, independent of the outer class's fields.
                final Dialog dialog = new Dialog(activity, R.style.AlertDialogStyle);
                dialog.setContentView(view);
                // Non-phone defaults on 1920 x 1080 give 672 x 432.
                container.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * withp), (int) (display.getHeight() * heightp)));

                view.findViewById(R.id.tv_back).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        if (onClickListener != null) {
                            onClickListener.onLeftClick();
                        }
                    }
                });
                RxView.clicks(tvConfirm).throttleFirst(2, TimeUnit.SECONDS)
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<Void>() {
                            @Override
                            public void call(Void aVoid) {
                                dialog.dismiss();
                                if (onClickListener != null)
                                    onClickListener.onRightClick();
                            }
                        });
                // Outside taps and Back are left at the style's defaults here, unlike
                // showconfirmDialog.
                dialog.show();

            } else {
                ToastUtils.showShort(R.string.dialog_activity_cant_be_null);
            }
        }


    }
    /**************************自定义弹窗结束***************************/

    /**
     * 隐藏键盘
     */
    public void hideSoftKeyBoard(Window window) {
        // Without a focused view there is no window token to use, so nothing is done.
        if (window.getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager) window.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(window.getCurrentFocus().getWindowToken(), 0);
        }
    }

    /************************interface*****************************/
    public interface OnSureListenter {
        void onSure();
    }

    /**
     * Receives the filing choice: true for rb_yes, false for rb_no, or the carried-over value.
     */
    public interface OnSelectListenter {
        void onClick(boolean isYes);
    }

    public interface OnItemListenter {
        void onClick(MasterResponse.EMPSINFOBean empsinfoBean);
    }

    /**
     * Receives true when rb_no was chosen and false when rb_yes was chosen or nothing changed.
     */
    public interface OnPreSelectListenter {
        void onClick(boolean isCover);
    }

    public interface OnMatchListenter {
        void onContinue();

        void onDownLoad();
    }

    /**
     * onSearchLisenter gets trimmed non-blank input, and onSure gets the open dialog so the
     * listener decides when to dismiss it.
     */
    public interface OnMemberClickListener {
        void onSearchLisenter(String phone);

        void onCancel();

        void onSure(Dialog dialog);
    }

    public interface SelectCashLister {
        void onItemCashSelect();
    }

    /**
     * Receives the same amount that showPayDialog displayed.
     */
    public interface SelectPayLister {
        void onItemCashSelect(double money);
    }

    public interface DealWithOrderListenter {
        void dealWithOrder();
    }

    /**
     * Used by showEditDialog for the field's text and by showOrderOrCode for the tapped option's
     * label.
     */
    public interface EditOnSureListenter {
        void onSure(String number);
    }

    public interface OnClearClickListener {
        void onSureClick();
    }

    /**
     * The IP arrives trimmed and non-empty; the port is untrimmed and may be empty.
     */
    public interface OnSettingListenter {
        void printSetting(String ip, String port);
    }

    /**
     * type is echoed from the showDocumentDescriptionDialog call; content is trimmed and
     * non-empty.
     */
    public interface OnDescriptionListenter {
        void onClick(String type, String content);
    }

    /**
     * Shared by the two-button prompts, the quantity editors and ConfirmDialogBuilder. Left and
     * right are each called after their dialog has been dismissed.
     */
    public interface OnClickListener {
        void onLeftClick();

        void onRightClick();
    }
}
