/*
 * Shows the cart lines passed in as JSON in a vertical list and takes one new price. On confirm,
 * it reads the selected row from EditProductPriceAdapter, parses the typed price, posts the event
 * on the default EventBus and finishes the host activity. The fragment keeps no selection of its
 * own; the adapter owns it, and it is read only when confirm is tapped. Views are bound in
 * onCreateView and released in onDestroyView.
 */
package com.quamevan.damai.phone.todo.cash.editprice;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ToastUtils;
import com.quamevan.damai.phone.R;
import com.quamevan.damai.phone.todo.cash.adapter.EditProductPriceAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pelmemex.commonbase.bean.event.EditPriceEvent;
import com.pelmemex.commonbase.bean.other.CashierProductBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 单价: the cart lines from the PRODUCTINFO argument. The chosen line gets the entered price through
 * an EditPriceEvent of type 0, and the screen closes.
 */
public class EditPriceSingleLineFragment extends Fragment {

    @BindView(R.id.rcv_product)
    RecyclerView rcvProduct;
    @BindView(R.id.et_price)
    EditText etPrice;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    private Unbinder unbinder;
    private EditProductPriceAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_edit_price_single_line, container, false);
        unbinder = ButterKnife.bind(this, view);

        List<CashierProductBean> products = new ArrayList<>();
        // Missing arguments or an empty string leave the product list empty, and the JSON parse is
        // skipped.
        String productInfo = getArguments() == null ? null : getArguments().getString(EditePriceActivity.PRODUCTINFO);
        if (!TextUtils.isEmpty(productInfo)) {
            // Gson needs the TypeToken to keep the list's element type at runtime; the cast only
            // satisfies the compiler.
            products.addAll((List<CashierProductBean>) new Gson().fromJson(productInfo,
                    new TypeToken<ArrayList<CashierProductBean>>() {
                    }.getType()));
        }
        // Row positions match the cart's, so the selected position names the cart line.
        adapter = new EditProductPriceAdapter(R.layout.item_edit_product_price, products);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rcvProduct.setLayoutManager(manager);
        rcvProduct.setAdapter(adapter);

        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selection is checked before the price, so a missing choice is reported even
                // when the price field is also empty.
                if (adapter.getSelectPosition() == -1) {
                    ToastUtils.showShort("请先选择商品");
                    return;
                }
                double price;
                try {
                    // Input is trimmed and then parsed: " 12.5 " gives 12.5, while "" or "12a"
                    // throws NumberFormatException and only shows a toast. Zero and negative
                    // prices are not rejected.
                    price = Double.parseDouble(etPrice.getText().toString().trim());
                } catch (NumberFormatException e) {
                    ToastUtils.showShort("请输入价格");
                    return;
                }
                // The event is posted before finish, and the screen neither waits for nor checks
                // any reply from its subscribers.
                EventBus.getDefault().post(new EditPriceEvent(0, adapter.getSelectPosition(), price));
                getActivity().finish();
            }
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The view is gone but the fragment may live on, so the bound view references are dropped
        // here and not in onDestroy.
        unbinder.unbind();
    }
}
