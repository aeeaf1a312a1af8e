/*
 * Tests the product stock query reached from the home shortcut under Robolectric, against a local
 * RetailBackend created fresh before each test and stopped after it. The test picks stores on a
 * store search screen, then a product code on a code search screen. Each screen is started for a
 * result and then built by hand with open, and its result is handed back with back. It then checks
 * the first page of stock rows and pulls up for the next page. Last, it checks that the total
 * equals the stock rows the backend's database holds for the product.
 */
package com.quamevan.damai.phone.todo.scan;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.widget.TextView;

import com.quamevan.damai.phone.R;
import com.quamevan.damai.phone.todo.home.HomePageFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

import stubs.backend.RetailBackend;

import static com.quamevan.damai.phone.AppTestSupport.await;
import static com.quamevan.damai.phone.AppTestSupport.cashTab;
import static com.quamevan.damai.phone.AppTestSupport.layOut;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The product stock query from the home shortcut 商品查询: stores picked by search, the code by
 * search, a page of stock rows and the next.
 */
@RunWith(RobolectricTestRunner.class)
public class SweepCodeFragmentTest {
    private RetailBackend backend;

    @Before
    public void startBackend() throws Exception {
        backend = new RetailBackend(0);
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /**
     * Lays out the whole window first so the list has bound view holders. Otherwise
     * findViewHolderForAdapterPosition returns null.
     */
    static void click(RecyclerView list, int position) {
        layOut(list.getRootView());
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** The screen the activity started for a result, its result handed back when it has finished. */
    static Activity open(Activity from, Class<? extends Activity> screen) {
        // Peeks without consuming, so back can later take the same request off the queue and
        // answer it.
        ShadowActivity.IntentForResult request = shadowOf(from).peekNextStartedActivityForResult();
        assertEquals(screen.getName(), request.intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, request.intent).setup().get();
    }

    static void back(Activity from, Activity screen) {
        // back needs the screen finished so its result code and intent are final. It then consumes
        // the pending request and calls receiveResult, which runs the starting activity's
        // onActivityResult.
        assertTrue(screen.isFinishing());
        ShadowActivity.IntentForResult request = shadowOf(from).getNextStartedActivityForResult();
        shadowOf(from).receiveResult(request.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    static void drag(android.view.View view, float... ys) {
        // All events share down time t and are spaced 20 ms apart at x = 500. The first is DOWN,
        // the last is UP and any between are MOVE. For 800, 700, 500, 500 this is a 300-pixel
        // upward drag. A single value sends only DOWN, and none sends nothing.
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < ys.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == ys.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, action, 500, ys[i], 0));
        }
    }

    @Test
    public void twoStoresStockOfAProductPageByPage() throws Exception {
        Activity main = cashTab(backend.getUrl(), backend.getUrl()).getActivity();
        ViewPager pager = main.findViewById(R.id.vp_main);
        HomePageFragment home = (HomePageFragment) ((FragmentPagerAdapter) pager.getAdapter()).getItem(0);
        RecyclerView icons = home.getView().findViewById(R.id.rcv_icon);
        // Confirms the fourth shortcut is the stock query before clicking it. A missing adapter
        // yields null and fails the assert.
        assertEquals("商品查询", icons.getAdapter() == null ? null : ((com.chad.library.adapter.base.BaseQuickAdapter) icons.getAdapter()).getData().get(3));
        click(icons, 3);
        // The shortcut uses a plain start, not a start for a result, so it is read with
        // getNextStartedActivity.
        Activity query = Robolectric.buildActivity(SweepCodeActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        SweepCodeFragment fragment = (SweepCodeFragment) ((SweepCodeActivity) query).getSupportFragmentManager().findFragmentById(R.id.contentFrame);

        fragment.tvStore.performClick();
        Activity stores = open(query, SearchStoreActivity.class);
        RecyclerView storeList = stores.findViewById(R.id.rcv_store);
        await("the stores", () -> storeList.getAdapter().getItemCount() == 2); // the open stores of the company
        ((TextView) stores.findViewById(R.id.et_search)).setText("西湖");
        stores.findViewById(R.id.btn_search).performClick();
        await("the search", () -> storeList.getAdapter().getItemCount() == 1);
        // The pick made while filtered is kept after the filter is cleared, so picking position 0
        // of the full list adds a second store. The field then shows both store codes.
        click(storeList, 0);
        ((TextView) stores.findViewById(R.id.et_search)).setText("");
        stores.findViewById(R.id.btn_search).performClick();
        await("all stores", () -> storeList.getAdapter().getItemCount() == 2);
        click(storeList, 0);
        stores.findViewById(R.id.btn_confirm).performClick();
        back(query, stores);
        assertEquals("S002,S001", fragment.tvStore.getText().toString());

        // no code yet: the code search follows
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        Activity search = open(query, SearchCodeActivity.class);
        // The code search is told which screen started it through this boolean extra.
        assertTrue(search.getIntent().getBooleanExtra("SweepCodeFragment", false));
        ((TextView) search.findViewById(R.id.et_search)).setText("P1005");
        search.findViewById(R.id.btn_search).performClick();
        back(query, search);
        await("the first page", () -> fragment.mLists.size() == 20);
        layOut(fragment.getView().getRootView());
        assertEquals("燕麦卫衣", ((TextView) fragment.getView().findViewById(R.id.tv_product_name)).getText().toString());
        assertEquals("燕麦", ((TextView) fragment.getView().findViewById(R.id.tv_brand)).getText().toString());
        // The first page spans both stores, starting with S001 and ending with S002.
        assertEquals("S001", fragment.mLists.get(0).getStoreEcode());
        assertEquals("S002", fragment.mLists.get(19).getStoreEcode());

        // The list must sit at its last row and be laid out before the upward drag can trigger the
        // refresh layout's load of the next page.
        fragment.recyclerView.scrollToPosition(fragment.recyclerView.getAdapter().getItemCount() - 1);
        layOut(fragment.getView().getRootView());
        drag(fragment.refreshLayout, 800, 700, 500, 500);
        await("the next page", () -> fragment.mLists.size() == 30);
        // The two pages together (20 + 10) match every storage row of product 1005, so paging
        // neither dropped nor repeated rows.
        assertEquals(30, backend.query("SELECT COUNT(*) AS N FROM PS_C_STORAGE G JOIN PS_C_SKU K ON K.ID = G.PS_C_SKU_ID "
                + "WHERE K.PS_C_PRO_ID = 1005").get(0).getIntValue("N"));
    }
}
