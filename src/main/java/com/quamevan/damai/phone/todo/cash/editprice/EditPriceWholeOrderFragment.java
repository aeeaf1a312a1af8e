/*
 * Takes one amount for the whole order. On confirm, it parses the entry, posts an EditPriceEvent
 * on the default EventBus and finishes the host activity; an unparsable entry only shows a toast.
 * Unlike the single-line screen, it reads no arguments and keeps no list or selection. Views are
 * bound in onCreateView and released in onDestroyView.
 */
package com.quamevan.damai.phone.todo.cash.editprice;

import android.os.Bundle;
import android.support.v4.app.Fragment;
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
import com.pelmemex.commonbase.bean.event.EditPriceEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 整单金额: the entered amount is spread over the whole order through an EditPriceEvent of type 1,
 * and the screen closes.
 */
public class EditPriceWholeOrderFragment extends Fragment {

    @BindView(R.id.et_amount)
    EditText etAmount;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_edit_price_whole_order, container, false);
        unbinder = ButterKnife.bind(this, view);

        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                double amount;
                try {
                    // " 88 " is trimmed and parsed to 88.0, while "" or "abc" throws
                    // NumberFormatException, which the catch below turns into a toast. Zero and
                    // negative amounts pass.
                    amount = Double.parseDouble(etAmount.getText().toString().trim());
                } catch (NumberFormatException e) {
                    ToastUtils.showShort("请输入金额");
                    return;
                }
                // The position is not used for a whole-order change.
                EventBus.getDefault().post(new EditPriceEvent(1, -1, amount));
                getActivity().finish();
            }
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The view is destroyed but the fragment may survive, so the bound field references are
        // cleared here.
        unbinder.unbind();
    }
}
