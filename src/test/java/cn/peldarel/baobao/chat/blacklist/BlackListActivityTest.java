/*
 * A Robolectric test with the main looper paused, run against a stub server that is started once
 * before the class's tests and stopped after them. It switches accounts through successive logins,
 * seeds the block through the service layer, and then drives the blacklist screen by hand. The
 * screen's adapter fills asynchronously, so each check on it waits through AccountTests.waitFor
 * rather than reading it straight away.
 */
package cn.peldarel.baobao.chat.blacklist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import cn.peldarel.adk.data.UserBase;
import cn.peldarel.baobao.AccountTests;
import cn.peldarel.baobao.ImService;
import cn.peldarel.baobao.chat.R;
import cn.peldarel.baobao.request.CommonService;
import cn.peldarel.baobao.router.ChatRouter;
import cn.peldarel.stubserver.StubServer;

/**
 * The blacklist. A user blocks another (s/addblack), opens the blacklist as the app does
 * (ChatRouter.openBlacklist, route /chat/blacklist), finds the blocked user listed (u/blacklist),
 * takes the row's remove button and confirms; the server's blacklist (u/delblack) is then empty
 * and so is the screen's list.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class BlackListActivityTest {
    @BeforeClass public static void startServer() throws Exception { StubServer.start(); }
    @AfterClass public static void stopServer() { StubServer.stop(); }

    @Test public void aBlockedUserIsListedAndRemoved() throws Exception {
        // The first login is made only to learn the blocked account's id; the second login makes
        // "black-me" the current account, so the block is sent as that account.
        String pest = AccountTests.login("black-pest").getUId();
        AccountTests.login("black-me");
        // await blocks until the request finishes, so the block exists on the server before the
        // screen asks for its list.
        AccountTests.await(AccountTests.service(CommonService.class).sAddblack(pest, null).test());

        Application app = RuntimeEnvironment.getApplication();
        ChatRouter.INSTANCE.openBlacklist(app);
        BlackListActivity screen = Robolectric.buildActivity(BlackListActivity.class,
                Shadows.shadowOf(app).getNextStartedActivity()).setup().get();
        AccountTests.waitFor(() -> screen.getLogicDelegate().getMAdapter().getData().size() == 1);
        assertEquals(pest, ((UserBase) screen.getLogicDelegate().getMAdapter().getData().get(0)).uId);

        RecyclerView list = screen.mBinding.list;
        int exactly = View.MeasureSpec.EXACTLY;
        // A RecyclerView builds no child rows until it is measured and laid out, so without this
        // getChildAt(0) would return null; the exact 1080x1920 size gives it room for the row.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, exactly), View.MeasureSpec.makeMeasureSpec(1920, exactly));
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(0).findViewById(R.id.black_del).performClick();
        // The remove button only opens a confirmation dialog; the delete goes out once its ok view
        // is clicked.
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        AccountTests.waitFor(() -> screen.getLogicDelegate().getMAdapter().getData().isEmpty());
        // The server is queried directly, so this check does not depend on the screen's own
        // adapter.
        assertTrue(AccountTests.await(AccountTests.service(ImService.class).uBlacklist().test()).getList().getUser().isEmpty());
    }
}
