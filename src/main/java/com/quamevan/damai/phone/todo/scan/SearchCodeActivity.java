package com.quamevan.damai.phone.todo.scan;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.quamevan.damai.phone.R;
import com.quamevan.damai.phone.utils.MyTopBar;
import com.pelmemex.commonbase.base.BaseAppCompatActivity;

/**
 * 搜索: opened for a result by the cash screen (boolean extra "isCashFragemnt") and by the product
 * query (boolean extra "SweepCodeFragment"); the code typed comes back in the "RESULTDATA" extra
 * with RESULT_OK. Blank text is not returned; back returns nothing.
 */
public class SearchCodeActivity extends BaseAppCompatActivity {

    @BindView(R.id.top_bar)
    MyTopBar topBar;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.btn_search)
    Button btnSearch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_code);
        ButterKnife.bind(this);
        topBar.getTvTitle().setText(R.string.title_search_code);

        btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                returnCode();
            }
        });
        // The keyboard's search key and a scanner's Enter return the code as the button does.
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                        && event.getAction() == KeyEvent.ACTION_UP)) {
                    returnCode();
                    return true;
                }
                if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                        && event.getAction() == KeyEvent.ACTION_DOWN) {
                    return true;
                }
                return false;
            }
        });
        etSearch.requestFocus();
    }

    private void returnCode() {
        String code = etSearch.getText().toString().trim();
        if (code.length() == 0) {
            ToastUtils.showShort(R.string.enter_code);
            return;
        }
        Intent intent = new Intent();
        intent.putExtra(SweepCodeFragment.RESULTDATA, code);
        setResult(RESULT_OK, intent);
        finish();
    }
}
