/*
 * Checks that the login helper reads the values the login screen stores in SPUtils. With nothing
 * stored, each getter returns an empty value (null, empty text, -1 or an empty list) instead of
 * failing. Once the login response, user info, device check response and brand ids are stored
 * under their keys, each getter returns the matching field.
 */
package com.pelmemex.commonbase.utils;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.pelmemex.commonbase.base.httpbean.CpuResponse;
import com.pelmemex.commonbase.base.httpbean.LoginResponse;
import com.pelmemex.commonbase.bean.UserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DaMaiLoginInfoUtilsTest {

    @Test
    public void readsTheLoginAndStoreThatLoginPresenterKeeps() {
        // before any login: empty values, no errors
        assertNull(DaMaiLoginInfoUtils.getLoginInfo());
        assertEquals("", DaMaiLoginInfoUtils.getUserName());
        assertEquals(-1, DaMaiLoginInfoUtils.getUserId());
        assertEquals("", DaMaiLoginInfoUtils.getStoreName());
        assertEquals("", DaMaiLoginInfoUtils.getStoreECode());
        assertNull(DaMaiLoginInfoUtils.getCheckCupResponse());
        assertTrue(DaMaiLoginInfoUtils.getIntBrandIds().isEmpty());

        // kept as LoginPresenter keeps them (Gson JSON)
        LoginResponse login = new LoginResponse();
        login.setID(1);
        login.setNAME("zhangsan");
        login.setENAME("张三");
        login.setCP_C_STORE_ID(101);
        SPUtils.getInstance().put("LOGINRESPONSE", new Gson().toJson(login));
        SPUtils.getInstance().put("uerInfo", new Gson().toJson(new UserInfo("南京路店", "zhangsan", "101", "张三", "")));
        CpuResponse cpu = new CpuResponse();
        cpu.setCP_C_STORE_ECODE("S001");
        // The store code comes from the CHECKCPU response; the user info stored above has no S001
        // in it.
        SPUtils.getInstance().put("CHECKCPU", new Gson().toJson(cpu));
        // The trailing comma yields no empty entry: 1,2, splits into the two ids 1 and 2, and
        // getIntBrandIds parses them as integers.
        SPUtils.getInstance().put("C_BRAND_IDS", "1,2,");

        assertEquals("zhangsan", DaMaiLoginInfoUtils.getUserName());
        assertEquals("张三", DaMaiLoginInfoUtils.getUserEName());
        assertEquals(1, DaMaiLoginInfoUtils.getUserId());
        assertEquals("101", DaMaiLoginInfoUtils.getStoreID());
        assertEquals("南京路店", DaMaiLoginInfoUtils.getStoreName());
        assertEquals("S001", DaMaiLoginInfoUtils.getStoreECode());
        assertEquals(Arrays.asList("1", "2"), DaMaiLoginInfoUtils.getBrandIds());
        assertEquals(Arrays.asList(1, 2), DaMaiLoginInfoUtils.getIntBrandIds());
    }
}
