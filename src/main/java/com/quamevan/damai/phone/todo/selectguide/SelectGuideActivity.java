package com.quamevan.damai.phone.todo.selectguide;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.quamevan.damai.phone.R;
import com.quamevan.damai.phone.utils.MyTopBar;
import com.pelmemex.commonbase.base.BaseAppCompatActivity;
import com.pelmemex.commonbase.bean.http.MasterResponse;
import com.pelmemex.commonbase.utils.BottomAdapter;
import com.pelmemex.commonbase.utils.SharedPreferencesUtil;

import java.util.List;

/**
 * 选择导购员: opened for a result. Lists the store's guides that login kept ("shoppingGuide"), the
 * one chosen so far marked. The result carries the position it was opened with in
 * "SELECTPOSITION" and the chosen guide as MasterResponse.EMPSINFOBean JSON in "SELECTGUIDE";
 * tapping the marked guide again chooses nobody ("").
 */
public class SelectGuideActivity extends BaseAppCompatActivity {

    @BindView(R.id.top_bar)
    MyTopBar topBar;
    @BindView(R.id.rcv_guide)
    RecyclerView rcvGuide;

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

        final List<MasterResponse.EMPSINFOBean> guides = SharedPreferencesUtil.getListData("shoppingGuide", MasterResponse.EMPSINFOBean.class);
        String selectGuide = getIntent().getStringExtra("SELECTGUIDE");
        MasterResponse.EMPSINFOBean selected = TextUtils.isEmpty(selectGuide) ? null : new Gson().fromJson(selectGuide, MasterResponse.EMPSINFOBean.class);
        for (MasterResponse.EMPSINFOBean guide : guides) {
            guide.setSelect(selected != null && TextUtils.equals(selected.getID(), guide.getID()));
        }

        BottomAdapter adapter = new BottomAdapter(R.layout.bottom_item, guides) {
            @Override
            protected void convert(BaseViewHolder helper, MasterResponse.EMPSINFOBean item) {
                super.convert(helper, item);
                helper.setTextColor(R.id.tv_content, getResources().getColor(item.isSelect() ? R.color.color_FF7490D8 : R.color.text_dark));
            }
        };
        rcvGuide.setLayoutManager(new LinearLayoutManager(this));
        rcvGuide.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MasterResponse.EMPSINFOBean guide = guides.get(position);
                Intent intent = new Intent();
                intent.putExtra("SELECTPOSITION", getIntent().getIntExtra("SELECTPOSITION", -1));
                intent.putExtra("SELECTGUIDE", guide.isSelect() ? "" : new Gson().toJson(guide));
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }
}
