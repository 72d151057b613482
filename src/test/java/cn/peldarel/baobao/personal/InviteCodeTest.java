/*
 * Logs in by phone, takes the account's own BaoBao number as the code, and opens the invite page
 * through ProfileRouter, collecting whatever its returned stream emits into a list. The activity
 * is built from the intent the host started. The code is typed with surrounding spaces and sent,
 * and the test waits for the server's refusal toast.
 */
package cn.peldarel.baobao.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import cn.peldarel.baobao.AccountTests;
import cn.peldarel.adk.R;
import cn.peldarel.adk.base.BaseActivity;
import cn.peldarel.baobao.BBAccount;
import cn.peldarel.baobao.personal.profile.InviteCodeActivity;
import cn.peldarel.baobao.router.ProfileRouter;
import cn.peldarel.devlib.callback.BBResult;
import cn.peldarel.stubserver.StubServer;

/**
 * The invite code page (ProfileRouter.openInviteCode, /profile/invitecode) sends the code
 * typed in (/u/bindinvitecode). The server refuses one's own code: the page shows why, stays open
 * with the code, and gives its caller no result. (Binding a good code is MyCoinRewardActivityTest's.)
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class InviteCodeTest {
    @BeforeClass public static void startServer() throws Exception { StubServer.start(); }
    @AfterClass public static void stopServer() { StubServer.stop(); }

    @Test public void onesOwnInviteCodeIsRefused() throws Exception {
        WalletTests.loginByPhone("13800000066");
        String ownCode = String.valueOf(BBAccount.INSTANCE.getUser().userBase.getBbid());
        BaseActivity host = Robolectric.buildActivity(BaseActivity.class).setup().get();
        List<BBResult<String>> results = new ArrayList<>();
        // Every result the caller would get is added to this list, so an empty list at the end
        // means none arrived.
        ProfileRouter.INSTANCE.openInviteCode(host).subscribe(results::add);
        InviteCodeActivity page = Robolectric.buildActivity(InviteCodeActivity.class,
                Shadows.shadowOf(host).getNextStartedActivity()).setup().get();
        // The padded text is checked unchanged at the end, so the page must leave the field as
        // typed when the code is refused.
        page.mBinding.contentEdit.setText(" " + ownCode + " ");
        page.mBinding.doneButton.performClick();

        AccountTests.waitFor(() -> ShadowToast.getLatestToast() != null);
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.content);
        // The toast's message comes from the server's refusal; the page is also expected to stay
        // open.
        assertEquals("no user has this invite code", toast.getText().toString());
        assertFalse(page.isFinishing());
        assertEquals(" " + ownCode + " ", page.mBinding.contentEdit.getText().toString());
        assertTrue(results.isEmpty());
    }
}
