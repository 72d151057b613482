/*
 * Drives the coin page against the stub server, which is started once for the class. The test logs
 * in by phone, sets a portrait and opens the page from the intent that the router's pay-page call
 * records. It then waits for the price list to fill, taps the first row and waits until the server
 * counts one order for the user under the false flag. After pumping the paused main looper for a
 * while and closing the page, it checks that the count under the true flag is zero and that the
 * user has no coins.
 */
package cn.peldarel.baobao.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Rect;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

import cn.peldarel.baobao.AccountTests;
import cn.peldarel.baobao.router.ProfileRouter;
import cn.peldarel.stubserver.StubSeed;
import cn.peldarel.stubserver.StubServer;

/**
 * Buying coins on the coin page orders them (/mall/coinlist, /pay/new); unpaid, no coins come. The buyer has a
 * portrait, which heads the page above the prices.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class MyCoinActivityTest {
    /**
     * One stub server serves the whole class: it starts before the test and stops after it.
     */
    @BeforeClass public static void startServer() throws Exception { StubServer.start(); }
    @AfterClass public static void stopServer() { StubServer.stop(); }

    @Test public void anUnpaidOrderGrantsNoCoins() throws Exception {
        String uId = WalletTests.loginByPhone("13800000067");
        AccountTests.portrait();
        // A bare host activity is built only so the router has a context to start from; the page
        // itself is built from the intent that the host records.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ProfileRouter.INSTANCE.openPayPage(host, 0);
        // Robolectric does not launch started activities, so the recorded intent is taken here and
        // replayed by hand.
        Intent next = Shadows.shadowOf(host).getNextStartedActivity();
        ActivityController<MyCoinActivity> screen = Robolectric.buildActivity(MyCoinActivity.class, next).setup();
        // the page heads with the buyer's portrait; the prices lie below it, in the window (a price row shows)
        AccountTests.loaded(screen.get().binding.avatar);
        RecyclerView list = screen.get().binding.mallList1;
        AccountTests.waitFor(() -> list.getChildCount() > 0);
        // getGlobalVisibleRect returns true only if part of the row is on screen, which checks
        // that the portrait header has not pushed the prices out of the window.
        assertTrue(list.getChildAt(0).getGlobalVisibleRect(new Rect()));
        list.getChildAt(0).performClick();
        AccountTests.waitFor(() -> StubSeed.orders(uId, false) == 1);
        // Twenty rounds of 25 ms with the main looper idled each time give about 500 ms in which
        // later replies can reach the page before the checks. Under the paused looper mode, queued
        // main-thread work runs only when idled.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
        // The page is taken through its full lifecycle before the counts below are read from the
        // stub server.
        screen.pause().stop().destroy();
        // The same order count with the flag true must be zero, while the count with the flag
        // false reached 1 above.
        assertEquals(0, StubSeed.orders(uId, true));
        assertEquals(0, StubSeed.coins(uId));
    }
}
