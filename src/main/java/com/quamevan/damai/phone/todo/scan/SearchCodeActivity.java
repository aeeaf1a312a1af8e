package com.quamevan.damai.phone.todo.scan;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quamevan.damai.phone.R;
import com.quamevan.damai.phone.utils.MyTopBar;
import com.pelmemex.commonbase.base.BaseAppCompatActivity;

/**
 * 搜索: opened for a result by the cash screen (boolean extra "isCashFragemnt") and by the product
 * query (boolean extra "SweepCodeFragment"); the code comes back in the "RESULTDATA" extra. For now
 * the screen shows only its title.
 */
public class SearchCodeActivity extends BaseAppCompatActivity {

    @BindView(R.id.top_bar)
    MyTopBar topBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_code);
        ButterKnife.bind(this);
        topBar.getTvTitle().setText(R.string.title_search_code);
    }
}
