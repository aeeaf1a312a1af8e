package com.quamevan.damai.phone.todo.scan;

import butterknife.BindView;

import com.quamevan.damai.phone.R;
import com.quamevan.damai.phone.utils.MyTopBar;
import com.pelmemex.commonbase.base.BaseDaggerActivity;

/**
 * 选择门店: opened for a result; the chosen QueryStoreResponse.DataBean list comes back as a
 * parcelable list in the SweepCodeFragment.RESULTDATA extra. For now the screen shows only its title.
 */
public class SearchStoreActivity extends BaseDaggerActivity {

    @BindView(R.id.top_bar)
    MyTopBar topBar;

    @Override
    public int provideContentViewId() {
        return R.layout.activity_search_store;
    }

    @Override
    public void initView() {
        super.initView();
        topBar.getTvTitle().setText(R.string.title_search_store);
    }
}
