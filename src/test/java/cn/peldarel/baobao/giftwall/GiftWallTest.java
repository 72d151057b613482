package cn.peldarel.baobao.giftwall;

import static cn.peldarel.baobao.AccountTests.await;
import static cn.peldarel.baobao.AccountTests.login;
import static cn.peldarel.baobao.AccountTests.service;
import static org.junit.Assert.assertEquals;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import cn.peldarel.adk.base.BaseActivity;
import cn.peldarel.adk.data.GiftWallItem;
import cn.peldarel.adk.data.User;
import cn.peldarel.baobao.AccountTests;
import cn.peldarel.baobao.live.LiveService;
import cn.peldarel.baobao.personal.UserService;
import cn.peldarel.baobao.profile.R;
import cn.peldarel.baobao.router.ProfileRouter;
import cn.peldarel.stubserver.StubServer;

/**
 * Job 63: someone's profile, its gift wall. A viewer gives a host gifts in the host's room (z/sgift);
 * the host's gift wall (ProfileRouter.showGiftWall, /profile/giftwall) then counts them and lights
 * that gift (u/giftwall/giftwalllist).
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class GiftWallTest {
    @BeforeClass public static void startServer() throws Exception { StubServer.start(); }
    @AfterClass public static void stopServer() { StubServer.stop(); }

    @Test public void giftsGivenInARoomLightTheReceiversGiftWall() throws Exception {
        LiveService live = service(LiveService.class);
        String hostUid = login("giftwall-host").getUId();
        long zId = await(live.zCreate(0, "Wall night", 0).test()).getRoom().zId;
        login("giftwall-viewer");
        await(live.zJoin(zId, 0, "", "").test());
        // Gift 1 of the stub's catalogue is free, so a new viewer can give it.
        await(live.zSgift(zId, System.currentTimeMillis(), 1, 3, 1, hostUid, 0, "").test());
        User hostUser = await(service(UserService.class).userProfile(hostUid).test()).getUser();

        BaseActivity screen = Robolectric.buildActivity(BaseActivity.class).setup().get();
        ProfileRouter.INSTANCE.showGiftWall(screen, hostUser, false);
        GiftWallFragment wall = (GiftWallFragment) screen.getSupportFragmentManager()
                .findFragmentByTag("GiftWallInfoFragment");
        String lit = screen.getString(R.string.giftwall_dc_desc, 1, 3);
        AccountTests.waitFor(() -> lit.contentEquals(wall.binding.titleText.getText()));

        GiftWallSubFragment all = null;
        for (androidx.fragment.app.Fragment page : wall.getChildFragmentManager().getFragments()) {
            if (page instanceof GiftWallSubFragment) {
                all = (GiftWallSubFragment) page;
            }
        }
        GiftWallSubFragment allPage = all;
        AccountTests.waitFor(() -> allPage.binding.getListData() != null);
        GiftWallItem rose = allPage.binding.getListData().getAllInfo().getGiftList().get(0);
        assertEquals(1, rose.getGiftId());
        assertEquals(3, rose.getGiftNum());
        assertEquals(1, rose.getLightUp());
    }
}
