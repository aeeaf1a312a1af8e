/*
 * Builds the phone-side cashier dialogs: activation code entry, colour/size/quantity choice,
 * product details, points cash-off choice, cash and other payment amounts, retry after a failed
 * points deduction, discount details and refund confirmation. Each public dialog method reads the
 * default display, inflates a layout with no parent, wires its buttons, puts a new Dialog or
 * CustomDialog into the shared dialog field, sizes the container from the display and shows it.
 * Results go back through the listener interfaces declared at the end. The spec dialog keeps its
 * two spec lists in step with the SKU list through refreshCanSelect, hasSku, getSelectSpec and
 * findSku, while the two money dialogs share parseMoney and getGive.
 */
package com.quamevan.damai.phone.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jakewharton.rxbinding.view.RxView;
import com.pelmemex.commonbase.bean.http.MasterResponse;
import com.pelmemex.commonbase.bean.http.SelectCoupon;
import com.pelmemex.commonbase.bean.http.SelectInteTypeResponse;
import com.pelmemex.commonbase.bean.http.SelectProductResponse;
import com.pelmemex.commonbase.utils.CustomDialog;
import com.pelmemex.commonbase.utils.GlideUtils;
import com.pelmemex.commonbase.utils.WindowDialog;
import com.quamevan.damai.phone.R;
import com.quamevan.damai.phone.todo.cash.adapter.FlowAdapter;
import com.quamevan.damai.phone.todo.pay.adapter.IntegralAdapter;

import java.math.BigDecimal;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * 手机端弹窗，在WindowDialog的基础上增加收银、支付、激活等弹窗
 * Dialogs are sized to a share of the display width. dialog holds the most recent dialog shown by
 * this instance, and dismiss and isShowing act on it; the dialogs inherited from WindowDialog
 * keep their own.
 */
public class MyWindowDialog extends WindowDialog {

    /**
     * Click handlers in every dialog read this field when clicked, not when built, so they act on
     * whichever dialog this instance showed last.
     */
    private Dialog dialog;
    /**
     * Refreshed at the start of each dialog method and read only to size that dialog's container.
     */
    private Display display;

    /**
     * 激活码输入弹窗；isCancel为false时只能输入激活码，不能关闭
     * The dialog stays open after confirm: the caller closes it on success or calls showTip.
     */
    public void showActivationCodeDialog(final Activity activity, boolean isCancel, final ActivationCodeListenter listenter) {
        display = ((WindowManager) activity.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        // Inflated without a parent, so the layout's own root size is dropped; the width comes
        // from the params set on container before show.
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_activation_code, null);
        View container = view.findViewById(R.id.container);
        final EditText etActivationCode = view.findViewById(R.id.et_activation_code);
        TextView tvBack = view.findViewById(R.id.tv_back);
        TextView tvConfirm = view.findViewById(R.id.tv_confirm);
        // isCancel also drives setCancelable below, so when it is false neither the back key nor a
        // button can close the dialog and only a valid code moves the flow on.
        if (isCancel) {
            tvBack.setVisibility(View.VISIBLE);
            tvBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        } else {
            tvBack.setVisibility(View.GONE);
        }
        // throttleFirst lets the first tap through and drops taps in the next 2 seconds, so a
        // double tap sends one code; the subscription is made on the main thread, where RxView
        // click streams must be subscribed.
        RxView.clicks(tvConfirm).throttleFirst(2, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // Trimmed first, so input of only spaces is treated as empty and gets the
                        // hint toast instead of reaching the listener.
                        String code = etActivationCode.getText().toString().trim();
                        if (TextUtils.isEmpty(code)) {
                            ToastUtils.showShort(R.string.activation_code_hint);
                            return;
                        }
                        if (listenter != null)
                            listenter.onListener(code);
                    }
                });
        dialog = new CustomDialog(activity, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        dialog.setCancelable(isCancel);
        // Outside touches are ignored even when isCancel is true, leaving the back key and the
        // back button as the ways out.
        dialog.setCanceledOnTouchOutside(false);
        // Width is 80% of the display with height fitting the content; a 1080 px wide display
        // gives an 864 px container.
        container.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.show();
    }

    /**
     * 弹窗打开时的提示信息
     */
    public void showTip(Context context, String msg) {
        // A plain toast, so the dialog behind it stays open for another try.
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Does nothing before any dialog has been shown; only the dialog last stored in the field is
     * closed.
     */
    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public boolean isShowing() {
        // False before the first dialog, and false once the latest dialog is closed even if an
        // earlier one from this instance is still up.
        return dialog != null && dialog.isShowing();
    }

    /**
     * 扫描款号后选择颜色、尺码和数量
     * A spec is greyed out when no SKU pairs it with the spec chosen on the other side.
     */
    public void showSelectProductDialog(final Activity activity, final SelectProductResponse selectProductResponse, final SelectProductListener listener) {
        display = ((WindowManager) activity.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_select_product, null);
        View container = view.findViewById(R.id.container);
        ImageView ivProduct = view.findViewById(R.id.iv_product);
        TextView tvProductName = view.findViewById(R.id.tv_product_name);
        final TextView tvProductPrice = view.findViewById(R.id.tv_product_price);
        RecyclerView rcvSpec1 = view.findViewById(R.id.rcv_spec1);
        RecyclerView rcvSpec2 = view.findViewById(R.id.rcv_spec2);
        final ImageView ivSub = view.findViewById(R.id.iv_sub);
        ImageView ivAdd = view.findViewById(R.id.iv_add);
        final TextView tvQty = view.findViewById(R.id.tv_qty);
        TextView tvBack = view.findViewById(R.id.tv_back);
        TextView tvConfirm = view.findViewById(R.id.tv_confirm);

        // These lists belong to selectProductResponse and are changed in place: select and
        // canSelect flags are written onto the Spec objects and stay there after the dialog
        // closes.
        final List<SelectProductResponse.Spec> spec1List = selectProductResponse.getSpec1();
        final List<SelectProductResponse.Spec> spec2List = selectProductResponse.getSpec2();
        final List<SelectProductResponse.Sku> skuList = selectProductResponse.getItems();
        // The response must hold at least one SKU, since get on an empty list throws; its price
        // and image stand in until a full colour/size pair is chosen.
        SelectProductResponse.Sku firstSku = skuList.get(0);

        tvProductName.setText(selectProductResponse.getProductName());
        tvProductPrice.setText("¥" + firstSku.getRetailPrice());
        GlideUtils.loadImageViewLoding(activity, firstSku.getIMAGRURL(), ivProduct, R.drawable.product_error_pic, R.drawable.product_error_pic);

        // Selections left on the Spec objects by an earlier opening are cleared, so each opening
        // starts with nothing chosen on either side.
        for (SelectProductResponse.Spec spec : spec1List) {
            spec.setSelect(false);
        }
        for (SelectProductResponse.Spec spec : spec2List) {
            spec.setSelect(false);
        }
        // With nothing chosen, a spec is marked choosable when at least one SKU uses it at all.
        refreshCanSelect(spec1List, spec2List, skuList);

        final FlowAdapter spec1Adapter = new FlowAdapter(activity);
        final FlowAdapter spec2Adapter = new FlowAdapter(activity);
        // Both spec lists are laid out four per row.
        rcvSpec1.setLayoutManager(new GridLayoutManager(activity, 4));
        rcvSpec2.setLayoutManager(new GridLayoutManager(activity, 4));
        rcvSpec1.setAdapter(spec1Adapter);
        rcvSpec2.setAdapter(spec2Adapter);
        spec1Adapter.setList(spec1List);
        spec2Adapter.setList(spec2List);
        // Single choice per side: every spec on this side is cleared, then the tapped one takes
        // the adapter's isSelect, so false leaves this side with nothing chosen.
        spec1Adapter.setItemClick(new FlowAdapter.OnListItemPartClickListener() {
            @Override
            public void onListItemPartClick(int position, boolean isSelect) {
                for (SelectProductResponse.Spec spec : spec1List) {
                    spec.setSelect(false);
                }
                spec1List.get(position).setSelect(isSelect);
                // Both lists are pushed back to both adapters because a choice on one side changes
                // which specs are greyed on the other.
                refreshCanSelect(spec1List, spec2List, skuList);
                spec1Adapter.setList(spec1List);
                spec2Adapter.setList(spec2List);
                // The price only changes once both sides form an existing SKU; otherwise the last
                // price shown stays.
                SelectProductResponse.Sku sku = findSku(spec1List, spec2List, skuList);
                if (sku != null) {
                    tvProductPrice.setText("¥" + sku.getRetailPrice());
                }
            }
        });
        spec2Adapter.setItemClick(new FlowAdapter.OnListItemPartClickListener() {
            @Override
            public void onListItemPartClick(int position, boolean isSelect) {
                for (SelectProductResponse.Spec spec : spec2List) {
                    spec.setSelect(false);
                }
                spec2List.get(position).setSelect(isSelect);
                refreshCanSelect(spec1List, spec2List, skuList);
                spec1Adapter.setList(spec1List);
                spec2Adapter.setList(spec2List);
                SelectProductResponse.Sku sku = findSku(spec1List, spec2List, skuList);
                if (sku != null) {
                    tvProductPrice.setText("¥" + sku.getRetailPrice());
                }
            }
        });

        // The quantity starts at 1 and never goes below it.
        tvQty.setText("1");
        // The quantity starts at the minimum, so the minus icon starts in its disabled look.
        ivSub.setImageResource(R.drawable.cant_reduce);
        ivSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Parsing is safe here because only this dialog's handlers write to tvQty, always
                // with a whole number.
                int qty = Integer.parseInt(tvQty.getText().toString());
                if (qty > 1) {
                    qty--;
                }
                tvQty.setText(String.valueOf(qty));
                // The minus icon turns disabled again once the count is back at 1, e.g. 2 then
                // minus gives 1 and cant_reduce.
                ivSub.setImageResource(qty == 1 ? R.drawable.cant_reduce : R.drawable.reduce);
            }
        });
        ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // There is no upper limit; each tap adds 1 and re-enables the minus icon.
                int qty = Integer.parseInt(tvQty.getText().toString()) + 1;
                tvQty.setText(String.valueOf(qty));
                ivSub.setImageResource(R.drawable.reduce);
            }
        });
        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        RxView.clicks(tvConfirm).throttleFirst(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // Confirm needs a spec chosen on both sides that matches a SKU; otherwise
                        // a toast asks for a spec and the dialog stays open.
                        SelectProductResponse.Sku sku = findSku(spec1List, spec2List, skuList);
                        if (sku == null) {
                            ToastUtils.showShort(R.string.select_spec);
                            return;
                        }
                        // Closed before the listener runs, and the quantity passed is read from
                        // the text view at this moment.
                        dialog.dismiss();
                        if (listener != null)
                            listener.selectProduct(sku, Integer.parseInt(tvQty.getText().toString()));
                    }
                });
        // A plain Dialog that is not made uncancelable, so the back key closes it without calling
        // the listener.
        dialog = new Dialog(activity, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        // This dialog is wider than the others, 90% of the display: 972 px on a 1080 px display.
        container.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * 0.9), ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.show();
    }

    /**
     * A spec on one side can be chosen when nothing is chosen on the other side, or when a SKU has
     * both it and the chosen one.
     */
    private void refreshCanSelect(List<SelectProductResponse.Spec> spec1List, List<SelectProductResponse.Spec> spec2List,
                                  List<SelectProductResponse.Sku> skuList) {
        // Each side is checked against the spec chosen on the other side, not its own, so the spec
        // already chosen on a side stays choosable and the user can switch within that side.
        // Example: SKUs red/S, red/M, blue/M; after choosing blue, S is greyed and M stays, while
        // red and blue both stay choosable because no size is chosen.
        SelectProductResponse.Spec selectSpec1 = getSelectSpec(spec1List);
        SelectProductResponse.Spec selectSpec2 = getSelectSpec(spec2List);
        for (SelectProductResponse.Spec spec1 : spec1List) {
            spec1.setCanSelect(hasSku(skuList, spec1, selectSpec2));
        }
        for (SelectProductResponse.Spec spec2 : spec2List) {
            spec2.setCanSelect(hasSku(skuList, selectSpec1, spec2));
        }
    }

    /**
     * A null spec matches any SKU on its side.
     */
    private boolean hasSku(List<SelectProductResponse.Sku> skuList, SelectProductResponse.Spec spec1, SelectProductResponse.Spec spec2) {
        // True as soon as one SKU matches both given specs; with both specs null any SKU matches,
        // and an empty SKU list gives false.
        for (SelectProductResponse.Sku sku : skuList) {
            if ((spec1 == null || sku.getSpec1Id() == spec1.getID())
                    && (spec2 == null || sku.getSpec2Id() == spec2.getID())) {
                return true;
            }
        }
        return false;
    }

    @Nullable
    private SelectProductResponse.Spec getSelectSpec(List<SelectProductResponse.Spec> specList) {
        // Returns the first selected spec; the click handlers clear a side before setting one, so
        // a side has at most one.
        for (SelectProductResponse.Spec spec : specList) {
            if (spec.isSelect()) {
                return spec;
            }
        }
        return null;
    }

    /**
     * The SKU of the chosen pair, or null until both sides are chosen.
     */
    @Nullable
    private SelectProductResponse.Sku findSku(List<SelectProductResponse.Spec> spec1List, List<SelectProductResponse.Spec> spec2List,
                                              List<SelectProductResponse.Sku> skuList) {
        SelectProductResponse.Spec selectSpec1 = getSelectSpec(spec1List);
        SelectProductResponse.Spec selectSpec2 = getSelectSpec(spec2List);
        // No SKU is looked up until both sides have a choice.
        if (selectSpec1 == null || selectSpec2 == null) {
            return null;
        }
        for (SelectProductResponse.Sku sku : skuList) {
            // The first SKU whose two spec ids equal the chosen pair is returned; a pair with no
            // SKU gives null, and confirm then asks for a spec.
            if (sku.getSpec1Id() == selectSpec1.getID() && sku.getSpec2Id() == selectSpec2.getID()) {
                return sku;
            }
        }
        return null;
    }

    /**
     * 商品详情
     */
    public void showProductInfoDialog(Activity activity, String productdesc) {
        // Shows the description text with a single confirm button that closes it.
        display = ((WindowManager) activity.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_show_phone_common, null);
        View container = view.findViewById(R.id.container);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView tvTipsContent = view.findViewById(R.id.tv_tips_content);
        TextView tvBack = view.findViewById(R.id.tv_back);
        TextView tvConfirm = view.findViewById(R.id.tv_confirm);
        tvTitle.setText(R.string.product_info);
        tvTipsContent.setText(productdesc);
        // The back button is hidden, leaving confirm and the back key as the ways to close.
        tvBack.setVisibility(View.GONE);
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog = new Dialog(activity, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        // Height is fixed at half the display rather than fitting the text: a 1920 px tall display
        // gives 960 px.
        container.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * 0.8), (int) (display.getHeight() * 0.5)));
        dialog.show();
    }

    /**
     * 积分抵现：选择积分活动
     * Row 0 is "no points cash-off": a blank entry is put at the head of inteTypeBeans, so a
     * position reported to the listener indexes that same list. Confirm reports the chosen
     * position, or -1 when nothing is chosen.
     */
    public void showIntegralCashDialog(Activity activity, List<SelectInteTypeResponse.InteTypeBean> inteTypeBeans,
                                       SelectInteTypeResponse.InteTypeBean selectedInteTypeBean,
                                       final SelectIntegralLister lister, int inte) {
        display = ((WindowManager) activity.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_integral_cash, null);
        View container = view.findViewById(R.id.container);
        TextView tvUsableIntegral = view.findViewById(R.id.tv_usable_integral);
        RecyclerView rcvIntegral = view.findViewById(R.id.rcv_integral);
        TextView tvBack = view.findViewById(R.id.tv_back);
        TextView tvConfirm = view.findViewById(R.id.tv_confirm);
        // The member's usable points are shown after the label, e.g. 350 points appended as "350".
        tvUsableIntegral.setText(activity.getString(R.string.member_usable_integral) + inte);

        // inteTypeBeans must be writable and is changed in place, so the caller's list keeps the
        // blank head row after the dialog closes.
        inteTypeBeans.add(0, new SelectInteTypeResponse.InteTypeBean());
        final IntegralAdapter integralAdapter = new IntegralAdapter(R.layout.item_integral_type, inteTypeBeans);
        // The search starts at 1 to skip the blank row and matches on ID; if the earlier choice is
        // at index 1 of the caller's list it is now at 2 and that row is preselected. With no
        // earlier choice or no match the adapter keeps its initial position.
        if (selectedInteTypeBean != null) {
            for (int i = 1; i < inteTypeBeans.size(); i++) {
                if (inteTypeBeans.get(i).getID() == selectedInteTypeBean.getID()) {
                    integralAdapter.setSelectPosition(i);
                    break;
                }
            }
        }
        rcvIntegral.setLayoutManager(new LinearLayoutManager(activity));
        rcvIntegral.setAdapter(integralAdapter);

        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        RxView.clicks(tvConfirm).throttleFirst(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // The position is reported on every confirm, even when it did not change.
                        dialog.dismiss();
                        if (lister != null)
                            lister.onItemSelect(integralAdapter.getSelectPosition());
                    }
                });
        dialog = new Dialog(activity, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        container.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.show();
    }

    /**
     * 现金收款：输入实收金额，超出待付金额的部分为找零
     * Example: 87 due and 100 tendered report money 100 and give 13. Less than due reports give 0.
     */
    public void showCashDialog(Activity activity, final double waitPay, final SelectCashLister lister) {
        // Cash dialog; the amount field starts filled with the amount due and the change line is
        // recomputed on every edit.
        display = ((WindowManager) activity.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_show_pay_cash, null);
        View container = view.findViewById(R.id.container);
        final EditText etMoney = view.findViewById(R.id.et_money);
        final TextView tvSmallMoney = view.findViewById(R.id.tv_small_money);
        TextView tvPayName = view.findViewById(R.id.tv_pay_name);
        ImageView ivIconUnion = view.findViewById(R.id.iv_icon_union);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tvConfirm = view.findViewById(R.id.tv_confirm);
        // The union-pay icon is hidden because this layout is shared with other payment dialogs.
        ivIconUnion.setVisibility(View.GONE);
        tvPayName.setText(R.string.pay_cash);
        // Prefilled from the double, so 87 due shows as 87.0 and the cursor is placed after it for
        // editing.
        etMoney.setText(String.valueOf(waitPay));
        etMoney.setSelection(etMoney.length());
        // Change starts at 0.0, since the prefilled amount equals the amount due.
        tvSmallMoney.setText(activity.getString(R.string.give_change) + "0.0");
        etMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text that is not a number counts as 0, which is below the amount due, so the
                // change line shows 0 while the field is empty or mid-edit.
                tvSmallMoney.setText(etMoney.getContext().getString(R.string.give_change) + getGive(parseMoney(s.toString()), waitPay));
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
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
                        // Empty, non-numeric, zero and negative amounts are all rejected with a
                        // toast and the dialog stays open; an amount below the amount due is
                        // accepted.
                        double money = parseMoney(etMoney.getText().toString());
                        if (money <= 0) {
                            ToastUtils.showShort(R.string.input_money_error);
                            return;
                        }
                        dialog.dismiss();
                        if (lister != null)
                            lister.onItemCashSelect(money, getGive(money, waitPay));
                    }
                });
        // Outside touches are ignored but the dialog stays cancelable by the back key, which
        // closes it without calling the listener.
        dialog = new CustomDialog(activity, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        container.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.show();
    }

    /**
     * Change due, rounded half-up to 2 decimals, or 0 when the money does not exceed waitPay.
     */
    private double getGive(double money, double waitPay) {
        // Equal amounts also give 0, so no change is reported for exact payment.
        if (money <= waitPay) {
            return 0;
        }
        // new BigDecimal of a double keeps that double's binary error, and setScale(2, HALF_UP)
        // brings the difference back to cents: 100 tendered against 87.35 due gives 12.65.
        return new BigDecimal(money).subtract(new BigDecimal(waitPay)).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * Text that is not a number counts as 0.
     */
    private double parseMoney(String text) {
        try {
            // Trimmed so surrounding spaces still parse; empty text throws NumberFormatException
            // and becomes 0, which the callers reject.
            return Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * 其他支付方式：输入本次收款金额，默认为待付金额，不能超过待付金额
     */
    public void showInputMomeyDialog(Activity activity, MasterResponse.PAYMENTBean paymentBean, final double waitPay,
                                     final InputMoneyListener listener) {
        // Reuses the cash layout for another payment method, titled with the method's name, with
        // the change line hidden because the amount may not exceed what is due.
        display = ((WindowManager) activity.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_show_pay_cash, null);
        View container = view.findViewById(R.id.container);
        final EditText etMoney = view.findViewById(R.id.et_money);
        TextView tvSmallMoney = view.findViewById(R.id.tv_small_money);
        TextView tvPayName = view.findViewById(R.id.tv_pay_name);
        ImageView ivIconUnion = view.findViewById(R.id.iv_icon_union);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tvConfirm = view.findViewById(R.id.tv_confirm);
        ivIconUnion.setVisibility(View.GONE);
        tvSmallMoney.setVisibility(View.GONE);
        tvPayName.setText(paymentBean.getENAME());
        // Starts at the full amount due, so confirming at once pays the remainder with this
        // method.
        etMoney.setText(String.valueOf(waitPay));
        etMoney.setSelection(etMoney.length());
        tvCancel.setOnClickListener(new View.OnClickListener() {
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
                        double money = parseMoney(etMoney.getText().toString());
                        if (money <= 0) {
                            ToastUtils.showShort(R.string.input_money_error);
                            return;
                        }
                        // Partial payment is allowed but overpaying is not: with 50 due, 60 is
                        // refused with a toast while 30 reports onConfirm(30).
                        if (money > waitPay) {
                            ToastUtils.showShort(R.string.money_more_than_wait_pay);
                            return;
                        }
                        dialog.dismiss();
                        if (listener != null)
                            listener.onConfirm(money);
                    }
                });
        dialog = new CustomDialog(activity, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        container.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.show();
    }

    /**
     * 积分抵现扣减积分失败：重试或者取消积分抵现
     */
    public void updateInteFlowFail(Activity activity, final UpdateInteFlowFailListener listener) {
        // Asks whether to retry the failed points deduction or drop the points cash-off, and
        // reports the answer as true or false.
        display = ((WindowManager) activity.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_tips_common, null);
        View container = view.findViewById(R.id.container);
        TextView tvTipsContent = view.findViewById(R.id.tv_tips_content);
        TextView tvBack = view.findViewById(R.id.tv_back);
        TextView tvConfirm = view.findViewById(R.id.tv_confirm);
        tvTipsContent.setText(R.string.update_inte_flow_fail);
        // The confirm button is relabelled as the retry action.
        tvConfirm.setText(R.string.go_again);
        // Back means giving up the points cash-off, reported as false after the dialog closes.
        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (listener != null)
                    listener.onSelectListener(false);
            }
        });
        RxView.clicks(tvConfirm).throttleFirst(2, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        dialog.dismiss();
                        if (listener != null)
                            listener.onSelectListener(true);
                    }
                });
        // Only the two buttons close it, so one of the two answers always comes back.
        dialog = new Dialog(activity, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // Fixed size: 80% of the display width and 30% of its height, e.g. 864 by 576 px on a 1080
        // by 1920 display.
        container.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * 0.8), (int) (display.getHeight() * 0.3)));
        dialog.show();
    }

    /**
     * 优惠明细：已选的优惠券和积分抵现
     * The list shown is selectCoupons itself. When a coupon is set free, the listener's
     * SetFreeCouPonListener removes it from that list.
     */
    public void showDiscountDetailDialog(Activity activity, final List<SelectCoupon> selectCoupons,
                                         SelectInteTypeResponse.InteTypeBean selectedInteTypeBean,
                                         final OnItemClickListener listener) {
        // Lists the chosen coupons, each with a button to release it, and shows the chosen points
        // cash-off line only when one is given.
        display = ((WindowManager) activity.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_discount_detail, null);
        View container = view.findViewById(R.id.container);
        RecyclerView rcvDiscount = view.findViewById(R.id.rcv_discount);
        View lloutIntegral = view.findViewById(R.id.llout_integral);
        TextView tvIntegralName = view.findViewById(R.id.tv_integral_name);
        TextView tvIntegralAmount = view.findViewById(R.id.tv_integral_amount);
        TextView tvConfirm = view.findViewById(R.id.tv_confirm);

        if (selectedInteTypeBean != null) {
            lloutIntegral.setVisibility(View.VISIBLE);
            tvIntegralName.setText(selectedInteTypeBean.getENAME());
            // The points line shows the activity's maximum amount as a deduction.
            tvIntegralAmount.setText("-¥" + selectedInteTypeBean.getMAX_AMOUNT());
        } else {
            lloutIntegral.setVisibility(View.GONE);
        }

        // The adapter is given selectCoupons itself, so removing from that list changes what is
        // shown.
        final DiscountDetailAdapter adapter = new DiscountDetailAdapter(R.layout.item_discount_detail, selectCoupons);
        adapter.setOnSetFreeClickListener(new DiscountDetailAdapter.OnSetFreeClickListener() {
            @Override
            public void onSetFreeClick(final int position) {
                // A row is removed only when the listener calls onSuccess; if it never does, or
                // there is no listener, the coupon stays listed.
                if (listener != null)
                    listener.onItemClick(position, new SetFreeCouPonListener() {
                        @Override
                        public void onSuccess() {
                            // The position was read at click time, and notifyDataSetChanged
                            // rebinds every row so later rows get their new positions.
                            selectCoupons.remove(position);
                            adapter.notifyDataSetChanged();
                        }
                    });
            }
        });
        rcvDiscount.setLayoutManager(new LinearLayoutManager(activity));
        rcvDiscount.setAdapter(adapter);
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog = new Dialog(activity, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        container.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.show();
    }

    /**
     * 退货退款：确认退款方式与金额
     */
    public void showPhonePayDialog(final Activity activity, String payName, final double money, final SelectPayLister selectPayLister) {
        // Confirms a refund of the given amount through the named payment method.
        display = ((WindowManager) activity.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_show_pay_other, null);
        View container = view.findViewById(R.id.container);
        TextView tvContent = view.findViewById(R.id.tv_content);
        TextView tvMoney = view.findViewById(R.id.tv_money);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tvConfirm = view.findViewById(R.id.tv_confirm);
        // The message is built from two string resources around the payment method's name.
        tvContent.setText(activity.getString(R.string.launched_soon) + payName + activity.getString(R.string.return_money));
        tvMoney.setText("¥" + money);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // The refund confirm uses a 3 second throttle, so repeated taps in that window send one
        // refund call.
        RxView.clicks(tvConfirm).throttleFirst(3, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // The dialog closes before the refund amount is passed on.
                        dialog.dismiss();
                        selectPayLister.onItemCashSelect(money);
                    }
                });
        dialog = new Dialog(activity, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        container.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.show();
    }

    /**
     * 优惠明细中的优惠券：名称、优惠金额和释放按钮
     */
    static class DiscountDetailAdapter extends BaseQuickAdapter<SelectCoupon, BaseViewHolder> {

        private OnSetFreeClickListener onSetFreeClickListener;

        DiscountDetailAdapter(int layoutResId, @Nullable List<SelectCoupon> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(final BaseViewHolder helper, SelectCoupon item) {
            // Label falls back from the coupon's name to its voucher number, then to an empty
            // string when there is no voucher either.
            String name = !TextUtils.isEmpty(item.getName()) ? item.getName()
                    : (item.getVOU() != null ? item.getVOU().getVOU_NO() : "");
            helper.setText(R.id.tv_coupon_name, name);
            // The row shows the coupon's realised discount as a deduction.
            helper.setText(R.id.tv_coupon_amount, "-¥" + item.getRealDis());
            helper.getView(R.id.tv_set_free).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onSetFreeClickListener != null) {
                        // Read at click time, so rows removed earlier are accounted for.
                        onSetFreeClickListener.onSetFreeClick(helper.getLayoutPosition());
                    }
                }
            });
        }

        void setOnSetFreeClickListener(OnSetFreeClickListener onSetFreeClickListener) {
            this.onSetFreeClickListener = onSetFreeClickListener;
        }

        interface OnSetFreeClickListener {
            void onSetFreeClick(int position);
        }
    }

    /************************interface*****************************/
    public interface ActivationCodeListenter {
        /**
         * Called with a trimmed, non-empty code; the dialog is still open when this runs.
         */
        void onListener(String code);
    }

    public interface SelectProductListener {
        /**
         * Called after the dialog closes, with a SKU matching both chosen specs and a quantity of
         * at least 1.
         */
        void selectProduct(SelectProductResponse.Sku sku, int qty);
    }

    public interface SelectIntegralLister {
        /**
         * -1 nothing chosen, 0 no points cash-off, otherwise the chosen activity.
         */
        void onItemSelect(int position);
    }

    /**
     * Hides WindowDialog.SelectCashLister: the phone cash dialog reports the money and the change.
     */
    public interface SelectCashLister {
        void onItemCashSelect(double money, double give);
    }

    public interface InputMoneyListener {
        /**
         * Called after the dialog closes, with an amount greater than 0 and no more than the
         * amount due.
         */
        void onConfirm(double money);
    }

    public interface UpdateInteFlowFailListener {
        /**
         * True asks for the deduction to be retried, false gives up the points cash-off; the
         * dialog is already closed.
         */
        void onSelectListener(boolean reTry);
    }

    public interface OnItemClickListener {
        /**
         * position indexes the coupon list given to the dialog; call onSuccess on the passed
         * listener once the coupon is released so its row is removed.
         */
        void onItemClick(int position, SetFreeCouPonListener setFreeCouPonListener);
    }

    public interface SetFreeCouPonListener {
        /**
         * Removes the released coupon from the list and refreshes the rows.
         */
        void onSuccess();
    }
}
