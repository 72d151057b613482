/*
 * Exercises the profile page opened by user id against the stub server, with two accounts per
 * test: the owner's login fixes its uid (and, in some tests, its nickname or a gift it received),
 * then a second login makes the viewer the current user. Each test starts the page through
 * ProfileRouter, builds the activity from the intent the application recorded, and polls with
 * waitFor until the profile, which loads asynchronously, reaches the binding. The tests then check
 * the header name and the follow round trip, the share sheet's path into the QR code page, and the
 * donor list fed by a gift sent in a live room.
 */
package cn.peldarel.baobao.profile;

import static cn.peldarel.baobao.AccountTests.await;
import static cn.peldarel.baobao.AccountTests.login;
import static cn.peldarel.baobao.AccountTests.service;
import static cn.peldarel.baobao.AccountTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import cn.peldarel.baobao.live.LiveService;
import cn.peldarel.baobao.personal.UserService;
import cn.peldarel.baobao.router.ProfileRouter;
import cn.peldarel.baobao.share.ProfileQrcodeActivity;
import cn.peldarel.baobao.share.ProfileShareDialog;
import cn.peldarel.stubserver.StubServer;

/**
 * Someone's profile. The app opens it by id (ProfileRouter.openProfileById,
 * /profile/details); the page shows the name the server holds (u/profile) and its follow button
 * follows the user (fl/add), which the server's profile then reports.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ProfileDetailActivityTest {
    @BeforeClass public static void startServer() throws Exception { StubServer.start(); }
    @AfterClass public static void stopServer() { StubServer.stop(); }

    @Test public void anothersProfileShowsTheirNameAndFollowsThem() throws Exception {
        String ownerUid = login("profile-owner").getUId();
        // The nickname is set while the owner is still logged in, since userUpdate takes no uid
        // and acts on the current account; logging in as the viewer afterwards makes the page
        // someone else's profile.
        await(service(UserService.class).userUpdate(Map.of("nickName", "Lin")).test());
        login("profile-viewer");

        Application app = RuntimeEnvironment.getApplication();
        ProfileRouter.INSTANCE.openProfileById(app, ownerUid);
        ProfileDetailActivity page = Robolectric.buildActivity(ProfileDetailActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        // waitFor keeps polling until the loaded name replaces whatever the header showed before
        // the profile arrived.
        waitFor(() -> "Lin".contentEquals(page.mBinding.profileHead.nickNameView.getText()));

        page.mBinding.follow.performClick();
        // The button's new label only shows the local view; whether the server recorded the follow
        // is checked separately below.
        waitFor(() -> page.getString(R.string.live_follow_done).contentEquals(page.mBinding.follow.getText()));
        UserService users = service(UserService.class);
        waitFor(() -> {
            try {
                // await throws InterruptedException, which this lambda cannot pass on, so it is
                // rethrown as an AssertionError that fails the test.
                return await(users.userProfile(ownerUid).test()).getUser().userFollow.hasFollow == 1;
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        });
    }

    /**
     * The profile's share button offers the share sheet with the user's card (u/profile's share);
     * its QR code entry opens the QR code page (/profile/qrcode) for that user, with the code drawn.
     */
    @Test public void aProfileIsSharedAsAQrCode() throws Exception {
        String ownerUid = login("qrcode-owner").getUId();
        login("qrcode-viewer");

        Application app = RuntimeEnvironment.getApplication();
        ProfileRouter.INSTANCE.openProfileById(app, ownerUid);
        ProfileDetailActivity page = Robolectric.buildActivity(ProfileDetailActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        // mUser being set marks that the profile load finished; the share sheet's card is built
        // from that user.
        waitFor(() -> page.mUser != null);

        page.mBinding.share.performClick();
        ProfileShareDialog sheet = (ProfileShareDialog) page.getSupportFragmentManager()
                .findFragmentByTag("ProfileShareDialog");
        assertNotNull(sheet);
        // Empties the started-activity queue so that the next intent read belongs to the QR code
        // entry and not to anything the page or the sheet started earlier.
        while (shadowOf(page).getNextStartedActivity() != null) {
            continue;
        }
        sheet.mBinding.shareQrCode.performClick();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(ProfileQrcodeActivity.class.getName(), next.getComponent().getClassName());
        ProfileQrcodeActivity qrcode = Robolectric.buildActivity(ProfileQrcodeActivity.class, next).setup().get();
        assertEquals(ownerUid, qrcode.mBinding.getUser().userBase.getUId());
        // A non-null drawable on the avatar image is this test's evidence that the code was drawn.
        assertNotNull(qrcode.mBinding.avatarImage.getDrawable());
    }

    /**
     * A profile opened by id lists in its header who gave its owner gifts (fl/donatelist).
     */
    @Test public void aProfileOpenedByIdListsItsDonors() throws Exception {
        LiveService live = service(LiveService.class);
        String hostUid = login("donors-host").getUId();
        // The room id from zCreate is the one the giver joins and gifts in; the gift is sent after
        // logging in as the giver, so the host is its receiver.
        long zId = await(live.zCreate(0, "Donor night", 0).test()).getRoom().zId;
        String giverUid = login("donors-giver").getUId();
        await(live.zJoin(zId, 0, "", "").test());
        // Gift 1 of the stub's catalogue is free, so a new viewer can give it.
        await(live.zSgift(zId, System.currentTimeMillis(), 1, 1, 1, hostUid, 0, "").test());

        Application app = RuntimeEnvironment.getApplication();
        ProfileRouter.INSTANCE.openProfileById(app, hostUid);
        ProfileDetailActivity page = Robolectric.buildActivity(ProfileDetailActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        waitFor(() -> page.mBinding.profileHead.donateList.getUserList() != null);
        // Only one gift was given, so the first donor in the list must be the giver.
        assertEquals(giverUid, page.mBinding.profileHead.donateList.getUserList().user.get(0).userBase.getUId());
    }
}
