package com.pelmemex.commonbase.downdbutils;

import com.blankj.utilcode.util.SPUtils;
import com.pelmemex.commonbase.base.BaseHttpResponse;
import com.pelmemex.commonbase.base.httpbean.UpdatePackageRequest;
import com.pelmemex.commonbase.base.httpbean.UpdatePackageResponse;
import com.pelmemex.commonbase.bean.BrandInfo;
import com.pelmemex.commonbase.bean.ProductInfo;
import com.pelmemex.commonbase.bean.SkuBean;
import com.pelmemex.commonbase.bean.other.ProdimBean;
import com.quamevan.damai.phone.AppTestSupport;
import com.pelmemex.commonbase.utils.LoginInfoUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

import stubs.backend.RetailBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The data package upgrade as LoginPresenter and MinePresenter run it: ask the back end for the
 * package, keep its URL as "GETOSSUPLOAD", then UpgradeDataEngine.startUpgradeData().
 */
@RunWith(RobolectricTestRunner.class)
public class UpgradeDataEngineTest {

    private final List<String> reports = new ArrayList<>();
    private RetailBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = new RetailBackend(0);
        LoginInfoUtils.setBaseUrl(backend.getUrl());
        // a product the package no longer has
        CommonDao.insertOrReplaceDaoBean(new ProductInfo(9999L, "OLD", "旧款", 1, 1, null));
        UpgradeDataEngine.getInstance().setOnUpgrade(new OnUpgradeListener() {
            @Override
            public void onUpgrading(String message, int allTable, int currTable, String detail, int allRecord, int currRecord) {
                reports.add(message + " " + detail + " " + currRecord + "/" + allRecord + " table " + currTable + "/" + allTable);
            }

            @Override
            public void onError(String message, String msg) {
                reports.add("error " + message + ": " + msg);
            }

            @Override
            public void onFinished() {
                reports.add("finished");
            }
        });
    }

    @After
    public void stop() {
        backend.stop();
    }

    private static int count(Class<?> bean) throws Exception {
        return CommonDao.loadAllDbBean(bean).size();
    }

    @Test
    public void thePackageOfTheStoreReplacesTheLocalMasterData() throws Exception {
        BaseHttpResponse<UpdatePackageResponse> offer = AppTestSupport.daMaiHttpService()
                .selectUpdatePosPackageg(new UpdatePackageRequest("1", "base", "B01", "1", "101")).blockingFirst();
        SPUtils.getInstance().put("GETOSSUPLOAD", offer.getData().getFiles().get(0).getUrl());

        UpgradeDataEngine.getInstance().startUpgradeData();

        assertEquals("finished", reports.get(reports.size() - 1));
        // store 101 sells brands 1 and 2: their active products and SKUs, and no more the old one
        assertEquals(4, count(ProductInfo.class));
        assertEquals(8, count(SkuBean.class));
        assertEquals(10, count(ProdimBean.class)); // every dimension item, the sizes XL and XXL of cashier-seed.sql too
        assertEquals(2, count(BrandInfo.class));
        assertTrue(reports.toString(), reports.contains("正在更新品牌(4/4) 品牌：2/2 2/2 table 4/4"));
    }

    @Test
    public void aPackageThatCannotBeHadLeavesTheLocalDataAsItWas() throws Exception {
        SPUtils.getInstance().put("GETOSSUPLOAD", "");
        UpgradeDataEngine.getInstance().startUpgradeData();

        ServerSocket closed = new ServerSocket(0);
        closed.close();
        SPUtils.getInstance().put("GETOSSUPLOAD", "http://127.0.0.1:" + closed.getLocalPort() + "/download/package");
        UpgradeDataEngine.getInstance().startUpgradeData();

        assertEquals("error 数据包地址为空: 没有可下载的数据包", reports.get(0));
        assertTrue(reports.get(1), reports.get(1).startsWith("error 数据包下载失败: "));
        assertEquals(2, reports.size());
        assertEquals(1, count(ProductInfo.class));
    }
}
