package com.quamevan.damai.phone.todo.member;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.pelmemex.commonbase.bean.http.SelectMemberResponse;
import com.quamevan.damai.phone.R;
import com.quamevan.damai.phone.todo.main.MainActivity;
import com.quamevan.damai.phone.todo.member.addaddress.MemberAddAddressActivity;
import com.quamevan.damai.phone.todo.member.addaddress.SelectAddressActivity;
import com.quamevan.damai.phone.todo.member.query.MemberAddressActivity;
import com.quamevan.damai.phone.todo.member.query.MemberQueryActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import stubs.backend.RetailBackend;

import static com.quamevan.damai.phone.AppTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A member's delivery addresses: from the member query, and picked for the cash screen. */
@RunWith(RobolectricTestRunner.class)
public class MemberAddressTest {
    private RetailBackend backend;

    @Before
    public void startBackend() throws Exception {
        backend = new RetailBackend(0);
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    private List<JSONObject> kept() {
        return backend.query("SELECT * FROM VP_C_ADDR WHERE VP_C_VIP_ID = 1001 ORDER BY ID");
    }

    @Test
    public void addressesAreListedAddedWithTheRegionPickerAndDeleted() throws Exception {
        MainActivity main = MemberScreens.loggedIn(backend.getUrl());
        MemberQueryActivity query = MemberScreens.fromHome(main, "会员查询", MemberQueryActivity.class);
        EditText code = query.findViewById(R.id.et_member_phone1);
        code.setText("13800000001");
        code.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await("the member", () -> query.findViewById(R.id.scrollView).getVisibility() == View.VISIBLE);
        query.findViewById(R.id.rll_receiver_address).performClick();
        MemberAddressActivity list = MemberScreens.started(query, MemberAddressActivity.class);
        RecyclerView rows = list.findViewById(R.id.rv_address);
        await("the addresses", () -> MemberScreens.hasRow(rows, "林小雨"));
        assertEquals(2, rows.getAdapter().getItemCount());

        // a new default address replaces the old default
        list.findViewById(R.id.btn_add_address).performClick();
        MemberAddAddressActivity add = MemberScreens.started(list, MemberAddAddressActivity.class);
        ((EditText) add.findViewById(R.id.et_receiver)).setText("林小风");
        ((EditText) add.findViewById(R.id.et_mobile)).setText("13600000006");
        ((EditText) add.findViewById(R.id.et_address)).setText("中山路5号");
        add.findViewById(R.id.cb_default).performClick();
        add.findViewById(R.id.tv_region).performClick();
        MemberScreens.chooseRegion(add, "江苏省", "南京市", "鼓楼区");
        add.findViewById(R.id.btn_save).performClick();
        await("the saving", add::isFinishing);
        MemberScreens.returnResult(list, add);
        await("the new address", () -> MemberScreens.hasRow(rows, "林小风"));
        List<JSONObject> kept = kept();
        assertEquals(3, kept.size());
        assertEquals("N", kept.get(0).getString("ISDEFAULT"));
        assertEquals("Y", kept.get(2).getString("ISDEFAULT"));
        assertEquals(320106, kept.get(2).getIntValue("CP_C_DIST_ID"));

        // the second one is opened from its edit icon and deleted
        rows.getChildAt(1).findViewById(R.id.iv_edit).performClick();
        MemberAddAddressActivity edit = MemberScreens.started(list, MemberAddAddressActivity.class);
        assertEquals("林大山", ((EditText) edit.findViewById(R.id.et_receiver)).getText().toString());
        edit.findViewById(R.id.btn_delete).performClick();
        await("the deletion", edit::isFinishing);
        MemberScreens.returnResult(list, edit);
        await("the list without it", () -> rows.getAdapter().getItemCount() == 2);
        assertEquals(2, kept().size());
    }

    @Test
    public void anAddressIsPickedForTheCashScreen() throws Exception {
        MemberScreens.loggedIn(backend.getUrl());
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), SelectAddressActivity.class);
        intent.putExtra("NUMBER_PHONE", "13800000001");
        intent.putExtra("VIPID", "1001");
        SelectAddressActivity select = Robolectric.buildActivity(SelectAddressActivity.class, intent).setup().get();
        RecyclerView rows = select.findViewById(R.id.rv_address);
        await("the addresses", () -> MemberScreens.hasRow(rows, "林大山"));
        MemberScreens.tapRow(rows, "林大山");
        assertEquals(Activity.RESULT_OK, shadowOf(select).getResultCode());
        SelectMemberResponse.VPCADDRBean picked = shadowOf(select).getResultIntent().getParcelableExtra("ADDRESSBEAN");
        assertEquals("文三路88号", picked.getADDRESS());
        assertEquals(330106, picked.getCP_C_DIST_ID());
    }
}
