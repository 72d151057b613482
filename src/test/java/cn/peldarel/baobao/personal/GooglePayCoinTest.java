/*
 * Sets the device brand to Xiaomi and installs a Play Store package in the shadow package manager.
 * It then routes to the pay page from a host activity and builds the screen from the started
 * intent. Each test logs in by phone, waits until the list holds more than the header, taps a coin
 * row and expects a toast with the billing-initing text. The first test also polls the looper for
 * a while and checks that the stub server recorded no order. Both tests tear the activity down at
 * the end.
 */
package cn.peldarel.baobao.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import org.robolectric.RuntimeEnvironment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import cn.peldarel.adk.R;
import cn.peldarel.baobao.AccountTests;
import cn.peldarel.baobao.router.ProfileRouter;
import cn.peldarel.fastlove.MyCoinGooglePayActivity;
import cn.peldarel.stubserver.StubSeed;
import cn.peldarel.stubserver.StubServer;

/**
 * The Google Play coin page (/profile/googlepay, opened on Xiaomi phones): it lists the
 * server's coins, but while Play billing is not set up a tap orders nothing.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class GooglePayCoinTest {
    @BeforeClass public static void startServer() throws Exception { StubServer.start(); }
    @AfterClass public static void stopServer() { StubServer.stop(); }

    @Test public void withoutBillingATapOrdersNothing() throws Exception {
        String uId = WalletTests.loginByPhone("13800000167");
        ShadowBuild.setBrand("Xiaomi");
        PackageInfo playStore = new PackageInfo();
        playStore.packageName = "com.android.vending";
        // The brand and the installed Play Store package are set before routing; the next
        // assertions expect openPayPage to start the Google Play coin screen.
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(playStore);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ProfileRouter.INSTANCE.openPayPage(host, 0);
        Intent next = Shadows.shadowOf(host).getNextStartedActivity();
        assertEquals(MyCoinGooglePayActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<MyCoinGooglePayActivity> screen = Robolectric.buildActivity(MyCoinGooglePayActivity.class, next).setup();
        ListView list = screen.get().findViewById(cn.peldarel.baobao.profile.R.id.list);
        // the header plus the coin rows the server listed
        AccountTests.waitFor(() -> list.getCount() > 1);
        // Position 1 is the first coin row, since the header takes position 0.
        list.performItemClick(null, 1, 0);
        Toast toast = ShadowToast.getLatestToast();
        assertTrue(toast != null);
        // The toast's text is read from the content view of its custom layout, so the expected
        // string comes from the adk resources.
        assertEquals(screen.get().getString(R.string.google_pay_initing),
                ((TextView) toast.getView().findViewById(R.id.content)).getText().toString());
        // Twenty 25 ms sleeps, each followed by draining the main looper, give about half a second
        // for any order request to reach the stub server before the count is checked.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(0, StubSeed.orders(uId, false));
        // Pausing, stopping and destroying the screen ends its lifecycle before the next test.
        screen.pause().stop().destroy();
    }

    /** The list's header sits at position 0, so the last row is the last coin, not one past it. */
    @Test public void tappingTheLastCoinRowDoesNotCrash() throws Exception {
        WalletTests.loginByPhone("13800000168");
        ShadowBuild.setBrand("Xiaomi");
        PackageInfo playStore = new PackageInfo();
        playStore.packageName = "com.android.vending";
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(playStore);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ProfileRouter.INSTANCE.openPayPage(host, 0);
        Intent next = Shadows.shadowOf(host).getNextStartedActivity();
        ActivityController<MyCoinGooglePayActivity> screen = Robolectric.buildActivity(MyCoinGooglePayActivity.class, next).setup();
        ListView list = screen.get().findViewById(cn.peldarel.baobao.profile.R.id.list);
        AccountTests.waitFor(() -> list.getCount() > 1);
        // With a getCount() of n, position n - 1 is the last coin row; the tap must still reach
        // the same billing-not-ready toast.
        list.performItemClick(null, list.getCount() - 1, 0);
        Toast toast = ShadowToast.getLatestToast();
        assertTrue(toast != null);
        assertEquals(screen.get().getString(R.string.google_pay_initing),
                ((TextView) toast.getView().findViewById(R.id.content)).getText().toString());
        screen.pause().stop().destroy();
    }
}
