package cn.peldarel.baobao.youth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowActivity;

import cn.peldarel.adk.data.YouthCacheItem;
import cn.peldarel.adp.lib.util.StringHelper;
import cn.peldarel.baobao.AccountTests;
import cn.peldarel.baobao.router.MainRouter;
import cn.peldarel.baobao.sync.SysInit;
import cn.peldarel.devlib.callback.BBResult;
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerViewAdapter;
import cn.peldarel.stubserver.StubSeed;
import cn.peldarel.stubserver.StubServer;

/**
 * Turning youth mode on. The password page (type 0) takes a four-digit guardian password
 * twice, sets it through /youth/pwset and closes with RESULT_OK; afterwards only that password
 * closes the mode (/youth/close).
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class YouthPasswordTest {
    @BeforeClass public static void startServer() throws Exception { StubServer.start(); }
    @AfterClass public static void stopServer() { StubServer.stop(); }

    @Test public void theGuardianPasswordIsSetTwiceAndThenGuardsTheMode() throws Exception {
        AccountTests.login("sim-youth");
        YouthIntroActivity intro = Robolectric.buildActivity(YouthIntroActivity.class).setup().get();
        List<BBResult<Integer>> results = new ArrayList<>();
        MainRouter.INSTANCE.openYouthPassword(intro, 0).subscribe(results::add);
        ShadowActivity.IntentForResult open = shadowOf(intro).getNextStartedActivityForResult();
        YouthPwdActivity page = Robolectric.buildActivity(YouthPwdActivity.class, open.intent).setup().get();

        page.mBinding.pwdInput.setText("1234");
        assertEquals("", page.mBinding.pwdInput.getText().toString());
        page.mBinding.pwdInput.setText("1234");
        AccountTests.waitFor(page::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        shadowOf(intro).receiveResult(open.intent, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
        assertEquals(-1, results.get(0).getResultCode());

        YouthService youth = AccountTests.service(YouthService.class);
        assertTrue(AccountTests.await(youth.closeYouth("4321").test()).getHasError());
        assertFalse(AccountTests.await(youth.closeYouth("1234").test()).getHasError());
    }

    /** A confirmation that differs from the first entry sets nothing; the page waits for the matching one. */
    @Test public void aMismatchedConfirmationSetsNoPassword() throws Exception {
        AccountTests.login("sim-youth-mismatch");
        YouthIntroActivity intro = Robolectric.buildActivity(YouthIntroActivity.class).setup().get();
        MainRouter.INSTANCE.openYouthPassword(intro, 0).subscribe(r -> { });
        YouthPwdActivity page = Robolectric.buildActivity(YouthPwdActivity.class,
                shadowOf(intro).getNextStartedActivityForResult().intent).setup().get();

        page.mBinding.pwdInput.setText("1234");
        page.mBinding.pwdInput.setText("5678");
        assertFalse(page.isFinishing());
        YouthService youth = AccountTests.service(YouthService.class);
        assertTrue(AccountTests.await(youth.closeYouth("5678").test()).getHasError());
        assertTrue(AccountTests.await(youth.closeYouth("1234").test()).getHasError());

        page.mBinding.pwdInput.setText("1234");
        AccountTests.waitFor(page::isFinishing);
        assertFalse(AccountTests.await(youth.closeYouth("1234").test()).getHasError());
    }

    /**
     * The intro page knows from the server's sys init whether a guardian password is set: for a
     * new account a tap asks for a new one (type 0); once one is set and the mode is on, the tap
     * asks for it (type 1).
     */
    @Test public void theIntroAsksForANewPasswordUntilTheServerHasOne() throws Exception {
        String uid = AccountTests.login("sim-youth-intro").getUId();
        AccountTests.await(SysInit.INSTANCE.doRefresh(true, uid).test());
        YouthIntroActivity intro = Robolectric.buildActivity(YouthIntroActivity.class).setup().get();
        intro.mBinding.messageText.performClick();
        assertEquals(0, shadowOf(intro).getNextStartedActivityForResult().intent.getIntExtra("type", -1));

        AccountTests.await(AccountTests.service(YouthService.class).setPwd("1234").test());
        AccountTests.await(SysInit.INSTANCE.doRefresh(true, uid).test());
        intro = Robolectric.buildActivity(YouthIntroActivity.class).setup().get();
        assertTrue(intro.mBinding.getIsOpened());
        intro.mBinding.messageText.performClick();
        assertEquals(1, shadowOf(intro).getNextStartedActivityForResult().intent.getIntExtra("type", -1));
    }

    /**
     * The daily 40 minutes count what was used before the page came back: with 15 minutes used
     * earlier today and a session running for 30 more, the expiry shows as the page resumes.
     */
    @Test public void theDailyLimitCountsTimeUsedBeforeThePageCameBack() throws Exception {
        String uid = AccountTests.login("sim-youth-limit").getUId();
        long now = System.currentTimeMillis();
        YouthCache.getInstance().writeItem(uid + "_" + StringHelper.formatDate(new Date()),
                new YouthCacheItem(now - 30 * 60 * 1000L, 15 * 60 * 1000L, false));
        YouthActivity page = Robolectric.buildActivity(YouthActivity.class).setup().get();
        assertNotNull(page.getSupportFragmentManager().findFragmentByTag("YouthExpireDialog"));
    }

    /**
     * Once the intro has the new password set, it opens the youth page, which lists the whispers
     * youth mode shows (/youth/whisperlist).
     */
    @Test public void theYouthPageListsWhispersOnceThePasswordIsSet() throws Exception {
        String uid = AccountTests.login("sim-youth-page").getUId();
        StubSeed.whisperWithReply("a whisper for youth mode", "a reply");
        AccountTests.await(SysInit.INSTANCE.doRefresh(true, uid).test());
        YouthIntroActivity intro = Robolectric.buildActivity(YouthIntroActivity.class).setup().get();
        intro.mBinding.messageText.performClick();
        ShadowActivity.IntentForResult open = shadowOf(intro).getNextStartedActivityForResult();
        YouthPwdActivity pwd = Robolectric.buildActivity(YouthPwdActivity.class, open.intent).setup().get();
        pwd.mBinding.pwdInput.setText("1234");
        pwd.mBinding.pwdInput.setText("1234");
        AccountTests.waitFor(pwd::isFinishing);
        shadowOf(intro).receiveResult(open.intent, shadowOf(pwd).getResultCode(), shadowOf(pwd).getResultIntent());

        YouthActivity page = Robolectric.buildActivity(YouthActivity.class,
                shadowOf(intro).getNextStartedActivity()).setup().get();
        CommonRecyclerViewAdapter<?> list = (CommonRecyclerViewAdapter<?>) page.mBinding.recyclerview.getAdapter();
        AccountTests.waitFor(() -> !list.getData().isEmpty());
    }
}
