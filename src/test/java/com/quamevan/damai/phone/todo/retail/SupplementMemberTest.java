package com.quamevan.damai.phone.todo.retail;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.quamevan.damai.phone.R;
import com.quamevan.damai.phone.todo.member.MemberScreens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;

import stubs.backend.RetailBackend;

import static com.quamevan.damai.phone.AppTestSupport.await;
import static com.quamevan.damai.phone.AppTestSupport.latestToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 补充会员 on a bill the app uploaded without a member. */
@RunWith(RobolectricTestRunner.class)
public class SupplementMemberTest {
    private RetailBackend backend;

    @Before
    public void startBackend() throws Exception {
        backend = new RetailBackend(0);
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    private static SupplementMemberActivity open(String billNo, String... brandIds) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SupplementMemberActivity.class);
        intent.putExtra("BILL_NO", billNo);
        intent.putStringArrayListExtra("BRAND_IDS", new ArrayList<>(Arrays.asList(brandIds)));
        return Robolectric.buildActivity(SupplementMemberActivity.class, intent).setup().get();
    }

    private static void search(Dialog dialog, String code) {
        EditText text = dialog.findViewById(R.id.et_search);
        text.setText(code);
        text.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void aMemberIsBoundToAKeptBillOnceWithTheCardOfEachBrand() throws Exception {
        MemberScreens.loggedIn(backend.getUrl());
        MemberScreens.uploadBill(backend, "S00101240310001", "2024-03-10 11:00:00", null, null,
                "P1001001S", 1, 199.0, "P1003002S", 1, 259.0);
        SupplementMemberActivity activity = open("S00101240310001", "1", "2");
        Dialog dialog = ShadowDialog.getLatestDialog();

        // a miss clears the member shown before
        search(dialog, "13800000002");
        await("the member", () -> ((TextView) dialog.findViewById(R.id.tv_name)).getText().toString().contains("周强"));
        search(dialog, "13999999999");
        await("the miss", () -> dialog.findViewById(R.id.tv_no_member).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, dialog.findViewById(R.id.rll_info).getVisibility());

        search(dialog, "13800000001");
        await("the member", () -> ((TextView) dialog.findViewById(R.id.tv_name)).getText().toString().contains("林小雨"));
        assertEquals("生日：1990-05-12", ((TextView) dialog.findViewById(R.id.tv_birthday)).getText().toString());
        dialog.findViewById(R.id.tv_confirm).performClick();
        await("the binding", activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(shadowOf(activity).getResultIntent().getStringExtra("vipBean").contains("林小雨"));
        JSONObject bill = backend.getRetail("S00101240310001");
        assertEquals("DM0001", bill.getString("VP_C_VIP_ECODE"));
        assertEquals("13800000001", bill.getString("VP_C_VIP_MOBIL"));
        assertEquals("DM0001", bill.getJSONArray("items").getJSONObject(0).getString("VP_C_VIP_ECODE"));
        assertEquals("XM0001", bill.getJSONArray("items").getJSONObject(1).getString("VP_C_VIP_ECODE"));

        // the bill has its member now: a second binding is refused
        SupplementMemberActivity again = open("S00101240310001", "1");
        Dialog second = ShadowDialog.getLatestDialog();
        search(second, "13800000002");
        await("the member", () -> ((TextView) second.findViewById(R.id.tv_name)).getText().toString().contains("周强"));
        second.findViewById(R.id.tv_confirm).performClick();
        await("the refusal", () -> latestToast() != null && latestToast().contains("已有会员"));
        assertFalse(again.isFinishing());
        assertEquals("DM0001", backend.getRetail("S00101240310001").getString("VP_C_VIP_ECODE"));
    }
}
