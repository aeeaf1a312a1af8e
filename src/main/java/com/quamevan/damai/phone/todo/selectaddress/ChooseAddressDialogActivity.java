/*
 * Runs a three-level region choice through one list. regions is always the level on screen, and
 * chosen.size() says which level that is: 0 for provinces, 1 for cities, 2 for districts. A tap on
 * a province or city adds it to chosen and fetches the next level. A tap at the third level
 * returns the result and finishes. loading blocks taps while a fetch is running. A failed fetch
 * removes the entry it added, so chosen and the list stay in step.
 */
package com.quamevan.damai.phone.todo.selectaddress;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quamevan.damai.phone.R;
import com.quamevan.damai.phone.utils.MyTopBar;
import com.pelmemex.commonbase.base.BaseDaggerActivity;
import com.pelmemex.commonbase.base.BaseHttpListResponse;
import com.pelmemex.commonbase.base.BaseHttpResponse;
import com.pelmemex.commonbase.base.HttpResponseObserver;
import com.pelmemex.commonbase.bean.http.AddressRequest;
import com.pelmemex.commonbase.bean.http.CityDistrictResponse;
import com.pelmemex.commonbase.bean.http.ProvinceRequest;
import com.pelmemex.commonbase.bean.http.ProvinceResponse;
import com.pelmemex.commonbase.constant.RxSchedulers;
import com.pelmemex.commonbase.service.DaMaiHttpService;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 地址列表 - 新增地址 - 省市区级联选择: the provinces (selectProvince), then the chosen one's cities and
 * the city's districts (selectCity); the district ends it with PRO_/CITY_/DIST_ ID and ENAME extras.
 */
public class ChooseAddressDialogActivity extends BaseDaggerActivity {

    @BindView(R.id.top_bar)
    MyTopBar topBar;
    @BindView(R.id.tv_region_path)
    TextView tvRegionPath;
    @BindView(R.id.rv_region)
    RecyclerView rvRegion;
    @Inject
    DaMaiHttpService daMaiHttpService;
    /**
     * The adapter's backing list. show() replaces its contents for each level.
     */
    private final List<CityDistrictResponse> regions = new ArrayList<>();
    private BaseQuickAdapter<CityDistrictResponse, BaseViewHolder> adapter;
    /** The province and city chosen so far. */
    private final List<CityDistrictResponse> chosen = new ArrayList<>();
    /** True while the next level's list is being fetched. */
    private boolean loading;

    @Override
    public int provideContentViewId() {
        return R.layout.activity_choose_address_dialog;
    }

    @Override
    public void initView() {
        super.initView();
        topBar.getTvTitle().setText(R.string.title_select_address);
        rvRegion.setLayoutManager(new LinearLayoutManager(this));
        // Every level is a CityDistrictResponse, so one adapter showing ENAME serves provinces,
        // cities and districts.
        adapter = new BaseQuickAdapter<CityDistrictResponse, BaseViewHolder>(R.layout.item_region, regions) {
            @Override
            protected void convert(BaseViewHolder holder, CityDistrictResponse item) {
                holder.setText(R.id.tv_name, item.getENAME());
            }
        };
        rvRegion.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter a, View view, int position) {
                // position indexes regions, which holds the level currently shown.
                choose(regions.get(position));
            }
        });
        // Provinces are requested as soon as the views exist. The list stays empty until they
        // arrive.
        loadProvinces();
    }

    private void loadProvinces() {
        daMaiHttpService.selectProvince(new ProvinceRequest())
                .compose(RxSchedulers.<BaseHttpResponse<ProvinceResponse>>compose())
                .subscribe(new HttpResponseObserver<BaseHttpResponse<ProvinceResponse>>() {
                    @Override
                    public void success(BaseHttpResponse<ProvinceResponse> response) {
                        // The four group lists are appended in the order A_G, H_N, O_U, V_Z. Each
                        // entry is converted to the same CityDistrictResponse shape that cities
                        // and districts use.
                        List<CityDistrictResponse> provinces = new ArrayList<>();
                        ProvinceResponse data = response.getData();
                        // Null data, or a null group, adds nothing instead of throwing.
                        if (data != null) {
                            for (ProvinceResponse.AGBean p : nonNull(data.getA_G())) {
                                provinces.add(region(p.getECODE(), p.getENAME()));
                            }
                            for (ProvinceResponse.HNBean p : nonNull(data.getH_N())) {
                                provinces.add(region(p.getECODE(), p.getENAME()));
                            }
                            for (ProvinceResponse.OUBean p : nonNull(data.getO_U())) {
                                provinces.add(region(p.getECODE(), p.getENAME()));
                            }
                            for (ProvinceResponse.VZBean p : nonNull(data.getV_Z())) {
                                provinces.add(region(p.getECODE(), p.getENAME()));
                            }
                        }
                        show(provinces);
                    }

                    @Override
                    public void error(int code, String msg) {
                        // After a failed province load the list stays empty.
                        ToastUtils.showShort(msg);
                    }
                });
    }

    /**
     * Lets the loops and show() treat a null list as empty.
     */
    private static <T> List<T> nonNull(List<T> list) {
        return list == null ? new ArrayList<T>() : list;
    }

    private static CityDistrictResponse region(int ecode, String ename) {
        CityDistrictResponse region = new CityDistrictResponse();
        region.setECODE(ecode);
        region.setENAME(ename);
        return region;
    }

    /**
     * Example: if chosen holds regions named A and B, the path reads "A B". The trailing space is
     * removed by trim.
     */
    private void show(List<CityDistrictResponse> list) {
        regions.clear();
        regions.addAll(list);
        adapter.setNewData(regions);
        StringBuilder path = new StringBuilder();
        for (CityDistrictResponse c : chosen) {
            path.append(c.getENAME()).append(" ");
        }
        tvRegionPath.setText(path.toString().trim());
    }

    private void choose(CityDistrictResponse region) {
        // Taps during a fetch are ignored, so a quick double tap cannot add two entries to chosen.
        if (loading) {
            return;
        }
        // Two entries mean districts are on screen, so this tap completes the choice. The tapped
        // district is read directly and never added to chosen.
        if (chosen.size() == 2) {
            Intent data = new Intent();
            data.putExtra("PRO_ID", chosen.get(0).getECODE());
            data.putExtra("PRO_ENAME", chosen.get(0).getENAME());
            data.putExtra("CITY_ID", chosen.get(1).getECODE());
            data.putExtra("CITY_ENAME", chosen.get(1).getENAME());
            data.putExtra("DIST_ID", region.getECODE());
            data.putExtra("DIST_ENAME", region.getENAME());
            setResult(RESULT_OK, data);
            finish();
            return;
        }
        // The region is added before the request so that chosen.size() picks what to ask for: 1
        // asks for "city", 2 for "dist". The code is sent as a string.
        chosen.add(region);
        loading = true;
        daMaiHttpService.selectCity(new AddressRequest(String.valueOf(region.getECODE()), chosen.size() == 1 ? "city" : "dist"))
                .compose(RxSchedulers.<BaseHttpListResponse<CityDistrictResponse>>compose())
                .subscribe(new HttpResponseObserver<BaseHttpListResponse<CityDistrictResponse>>() {
                    @Override
                    public void success(BaseHttpListResponse<CityDistrictResponse> response) {
                        // loading is reset in both callbacks; otherwise every later tap would be
                        // ignored.
                        loading = false;
                        show(nonNull(response.getData()));
                    }

                    @Override
                    public void error(int code, String msg) {
                        loading = false;
                        // Undoes the add above, so chosen matches the level still on screen and
                        // the user can tap again.
                        chosen.remove(chosen.size() - 1);
                        ToastUtils.showShort(msg);
                    }
                });
    }
}
