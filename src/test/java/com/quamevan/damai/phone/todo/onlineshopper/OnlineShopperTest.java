/*
 * Checks that the online-shopper screen reached from the main screen opens with no rows and shows
 * its no-data view. Each test starts its own RetailBackend and stops it afterwards. The app logs
 * in against that backend's URL, then the third tab (index 2) is shown and its online-shopper row
 * is tapped.
 */
package com.quamevan.damai.phone.todo.onlineshopper;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.quamevan.damai.phone.R;
import com.quamevan.damai.phone.todo.main.MainActivity;
import com.quamevan.damai.phone.todo.member.MemberScreens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.RetailBackend;

import static org.junit.Assert.assertEquals;

/** 在线导购 from the mine tab: the store's visitors, of which no part of the app supplies any. */
@RunWith(RobolectricTestRunner.class)
public class OnlineShopperTest {
    private RetailBackend backend;

    @Before
    public void startBackend() throws Exception {
        // Port 0 lets the system choose a free port; getUrl() later gives the address the app is
        // pointed at.
        backend = new RetailBackend(0);
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void theVisitorsListOpensEmpty() throws Exception {
        MainActivity main = MemberScreens.loggedIn(backend.getUrl());
        MemberScreens.tab(main, 2).getView().findViewById(R.id.rlout_online_shopper).performClick();
        OnlineShopperActivity visitors = MemberScreens.started(main, OnlineShopperActivity.class);
        // An adapter count of zero together with the visible tv_no_data view is the whole expected
        // state of an empty list.
        assertEquals(0, ((RecyclerView) visitors.findViewById(R.id.rcv_shopper)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, visitors.findViewById(R.id.tv_no_data).getVisibility());
    }
}
