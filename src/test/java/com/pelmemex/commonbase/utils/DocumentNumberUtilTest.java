/*
 * Checks the bill numbers the document number helper hands out: the date as yyMMdd, six digits of
 * the time of day, and a four-digit count. The count rises with each call on the same day and
 * starts again at 0001 when the stored last number belongs to another day. Once a device check
 * response is stored under CHECKCPU, its store code and POS code are put in front.
 */
package com.pelmemex.commonbase.utils;

import android.content.Context;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.pelmemex.commonbase.base.httpbean.CpuResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Date;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DocumentNumberUtilTest {

    @Test
    public void billNumbersCountWithinTheDayAfterTheStoreAndPos() {
        Context context = RuntimeEnvironment.getApplication();
        // The expected date part, in the same yyMMdd form.
        String today = new SimpleDateFormat("yyMMdd").format(new Date());

        // date, time of day, then the day's count
        String first = DocumentNumberUtil.getDocumentNumber(context);
        assertTrue(first, first.matches(today + "\\d{6}0001"));
        String second = DocumentNumberUtil.getDocumentNumber(context);
        assertTrue(second, second.matches(today + "\\d{6}0002"));

        // the count of another day starts again
        context.getSharedPreferences("DOCUMENTTYPESTR", Context.MODE_PRIVATE).edit()
                .putString("DOCUMENTTYPESTR", "2001011200000042").commit();
        String next = DocumentNumberUtil.getDocumentNumber(context);
        // The count does not carry on from the stored value but starts at 0001 again.
        assertTrue(next, next.matches(today + "\\d{6}0001"));

        // once the device was checked (CHECKCPU), the store code and POS code come first
        CpuResponse cpu = new CpuResponse();
        cpu.setCP_C_STORE_ECODE("S001");
        cpu.setPOS_CODE("S001-01");
        SPUtils.getInstance().put("CHECKCPU", new Gson().toJson(cpu));
        String prefixed = DocumentNumberUtil.getDocumentNumber(context);
        // The count goes on to 0002 from the number just issued, even though that number had no
        // prefix.
        assertTrue(prefixed, prefixed.matches("S001S001-01" + today + "\\d{6}0002"));
    }
}
