package com.quamevan.damai.phone.todo.selectguide;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quamevan.damai.phone.R;
import com.quamevan.damai.phone.utils.MyTopBar;
import com.pelmemex.commonbase.base.BaseAppCompatActivity;

/**
 * 选择导购员: opened for a result. The result carries the position it was opened with in
 * "SELECTPOSITION" and the chosen guide as MasterResponse.EMPSINFOBean JSON in "SELECTGUIDE". For
 * now the screen shows only its title.
 */
public class SelectGuideActivity extends BaseAppCompatActivity {

    @BindView(R.id.top_bar)
    MyTopBar topBar;

    /**
     * @param position      the cart line the guide is for, or -1 for the whole order
     * @param selectGuide   the guide chosen so far as MasterResponse.EMPSINFOBean JSON, or ""
     * @param isReturnGoods true when opened from the return screen
     */
    public static void launch(Fragment fragment, int position, int requestCode, String selectGuide, boolean isReturnGoods) {
        Intent intent = new Intent(fragment.getActivity(), SelectGuideActivity.class);
        intent.putExtra("SELECTPOSITION", position);
        intent.putExtra("SELECTGUIDE", selectGuide);
        intent.putExtra("ISRETURNGOODS", isReturnGoods);
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_guide);
        ButterKnife.bind(this);
        topBar.getTvTitle().setText(R.string.title_select_guide);
    }
}
