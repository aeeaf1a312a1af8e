/*
 * Lets the user search stores, tick several and return the ticked ones. The adapter shows stores,
 * while selected is a separate list that survives each new search. Each row's icon is worked out
 * from selected whenever the row is drawn. initEvent needs initView to have built adapter first,
 * and queryStore needs daMaiHttpService injected before initData calls it.
 */
package com.quamevan.damai.phone.todo.scan;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quamevan.damai.phone.R;
import com.quamevan.damai.phone.utils.MyTopBar;
import com.pelmemex.commonbase.base.BaseDaggerActivity;
import com.pelmemex.commonbase.base.BaseHttpResponse;
import com.pelmemex.commonbase.base.HttpResponseObserver;
import com.pelmemex.commonbase.bean.http.QueryStoreRequest;
import com.pelmemex.commonbase.bean.http.QueryStoreResponse;
import com.pelmemex.commonbase.constant.RxSchedulers;
import com.pelmemex.commonbase.service.DaMaiHttpService;
import com.pelmemex.commonbase.utils.DaMaiLoginInfoUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 选择门店: searches the stores the stock query may reach (retailStoreQuery, by code or name),
 * several can be picked; the chosen QueryStoreResponse.DataBean list comes back as a parcelable
 * list in the SweepCodeFragment.RESULTDATA extra.
 */
public class SearchStoreActivity extends BaseDaggerActivity {

    @BindView(R.id.top_bar)
    MyTopBar topBar;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.btn_search)
    Button btnSearch;
    @BindView(R.id.rcv_store)
    RecyclerView rcvStore;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;

    @Inject
    DaMaiHttpService daMaiHttpService;

    /** The stores found, and those picked (kept across searches). */
    private final List<QueryStoreResponse.DataBean> stores = new ArrayList<>();
    /**
     * Declared as ArrayList because putParcelableArrayListExtra takes an ArrayList of Parcelable;
     * the confirm button sends this very list.
     */
    private final ArrayList<QueryStoreResponse.DataBean> selected = new ArrayList<>();
    private BaseQuickAdapter<QueryStoreResponse.DataBean, BaseViewHolder> adapter;

    @Override
    public int provideContentViewId() {
        return R.layout.activity_search_store;
    }

    @Override
    public void initView() {
        super.initView();
        topBar.getTvTitle().setText(R.string.title_search_store);
        // The adapter is handed the stores list itself, so queryStore refills that list in place
        // and calls notifyDataSetChanged rather than giving the adapter a new list.
        adapter = new BaseQuickAdapter<QueryStoreResponse.DataBean, BaseViewHolder>(R.layout.item_search_store, stores) {
            @Override
            protected void convert(BaseViewHolder helper, QueryStoreResponse.DataBean item) {
                helper.setText(R.id.tv_store_code, item.getECODE());
                // The tick comes from indexOf on selected, not from any flag on the row, so it
                // also reflects picks made during earlier searches.
                helper.setImageResource(R.id.iv_select, indexOf(item) >= 0 ? R.drawable.paytype_select : R.drawable.paytype_noselect);
            }
        };
        rcvStore.setLayoutManager(new LinearLayoutManager(this));
        rcvStore.setAdapter(adapter);
    }

    @Override
    public void initData() {
        super.initData();
        // The first search runs as soon as the screen opens, with whatever the field holds then.
        queryStore();
    }

    @Override
    public void initEvent() {
        super.initEvent();
        btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                queryStore();
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // For an action from the soft keyboard, event is null, hence the null checks; a
                // hardware or scanner Enter arrives as a key event instead.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                        && event.getAction() == KeyEvent.ACTION_UP)) {
                    queryStore();
                    return true;
                }
                // Key-down of Enter is consumed, or the field never passes on its key-up.
                if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                        && event.getAction() == KeyEvent.ACTION_DOWN) {
                    return true;
                }
                return false;
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // Tapping toggles. Example: selected holds ids 5 and 9 and the row with id 9 is
                // tapped, so indexOf returns 1 and remove(1) drops it by position. A row whose id
                // is not found gets -1 and is appended.
                int index = indexOf(stores.get(position));
                if (index >= 0) {
                    selected.remove(index);
                } else {
                    selected.add(stores.get(position));
                }
                // Every row is redrawn so that convert recomputes each tick from selected.
                adapter.notifyDataSetChanged();
            }
        });
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With nothing picked, no result is set and the screen stays open.
                if (selected.isEmpty()) {
                    ToastUtils.showShort(R.string.select_store);
                    return;
                }
                Intent intent = new Intent();
                intent.putParcelableArrayListExtra(SweepCodeFragment.RESULTDATA, selected);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    /**
     * Linear scan of selected comparing getId() values with ==. It returns the position, not the
     * object, because onItemClick removes by index.
     */
    private int indexOf(QueryStoreResponse.DataBean store) {
        for (int i = 0; i < selected.size(); i++) {
            if (selected.get(i).getId() == store.getId()) {
                return i;
            }
        }
        return -1;
    }

    private void queryStore() {
        // The range is read from the setting stored under pos.inventorycheck.range, falling back
        // to the literal default; the search text is trimmed and may be empty.
        QueryStoreRequest request = new QueryStoreRequest(SPUtils.getInstance().getString("pos.inventorycheck.range", "D"),
                DaMaiLoginInfoUtils.getStoreID(), etSearch.getText().toString().trim());
        // Each query shows the progress dialog, and both callbacks dismiss it.
        showProgressDialog(R.string.loading);
        daMaiHttpService.queryStore(request)
                .compose(RxSchedulers.<BaseHttpResponse<QueryStoreResponse>>compose())
                .subscribe(new HttpResponseObserver<BaseHttpResponse<QueryStoreResponse>>() {
                    @Override
                    public void success(BaseHttpResponse<QueryStoreResponse> response) {
                        dismissProgressDialog();
                        // stores is emptied before it is filled, so a search that returns no data
                        // clears the list, while selected is left as it was.
                        stores.clear();
                        if (response.getData() != null && response.getData().getData() != null) {
                            stores.addAll(response.getData().getData());
                        }
                        if (stores.isEmpty()) {
                            ToastUtils.showShort(R.string.query_no_data);
                        }
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void error(int code, String message) {
                        // On error the previous results stay on screen; only the message is shown.
                        dismissProgressDialog();
                        ToastUtils.showShort(message);
                    }
                });
    }
}
