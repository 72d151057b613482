/*
 * Drives the account-choice screen for a phone that logs in a second time, from the request on the
 * login page to the result it gets back. Two logins with the same key make the second LoginData
 * carry a user list of one. That answer goes to ProfileRouter.loginAccount, the started
 * LoginAccountActivity is built from the recorded intent, and the test taps its only row and
 * confirms. Robolectric does not pass activity results back by itself, so the test hands the
 * finished page's result code and intent to the login page and runs the main looper before reading
 * what the subscription collected.
 */
package cn.peldarel.baobao.login;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import cn.peldarel.baobao.AccountTests;
import cn.peldarel.baobao.profile.R;
import cn.peldarel.baobao.router.ProfileRouter;
import cn.peldarel.common.data.LoginData;
import cn.peldarel.devlib.callback.BBResult;
import cn.peldarel.stubserver.StubServer;

/**
 * A phone that already has an account logs in again; the account screen offers the
 * accounts bound to it, a tap and a confirm log into the chosen one through /sys/phonelogin, and
 * the result comes back to the login page.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class LoginAccountTest {
    @BeforeClass public static void startServer() throws Exception { StubServer.start(); }
    @AfterClass public static void stopServer() { StubServer.stop(); }

    @Test public void theChosenAccountOfThePhoneLogsIn() throws Exception {
        LoginData first = AccountTests.login("sim-relogin");
        LoginData again = AccountTests.login("sim-relogin");
        // The second login of the same key lists exactly one account, the one the first login
        // made, and the screen must show that single row.
        assertEquals(1, again.getUserList().size());

        LoginActivity host = Robolectric.buildActivity(LoginActivity.class).setup().get();
        List<BBResult<LoginData>> results = new ArrayList<>();
        ProfileRouter.INSTANCE.loginAccount(host, again).subscribe(results::add);
        // loginAccount starts the page for a result. The page is built from this recorded intent,
        // so it gets whatever the router put in it.
        ShadowActivity.IntentForResult open = shadowOf(host).getNextStartedActivityForResult();
        LoginAccountActivity page = Robolectric.buildActivity(LoginAccountActivity.class, open.intent).setup().get();
        LoginAccountFragment fragment = (LoginAccountFragment) page.getSupportFragmentManager().findFragmentById(R.id.fragment);
        RecyclerView list = fragment.mBinding.list;
        // Without a window the RecyclerView has no size and binds no rows. Measuring and laying it
        // out at 1080x1920 creates the row that getChildAt(0) returns.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals(1, list.getAdapter().getItemCount());

        list.getChildAt(0).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.ok).performClick();
        AccountTests.waitFor(page::isFinishing);
        // results stays empty until the login page receives the result and the looper runs the
        // delivery.
        shadowOf(host).receiveResult(open.intent, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
        ShadowLooper.idleMainLooper();
        assertEquals(first.getUId(), results.get(0).getData().getUId());
    }
}
