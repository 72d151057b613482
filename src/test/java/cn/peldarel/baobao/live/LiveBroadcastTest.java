package cn.peldarel.baobao.live;

import static cn.peldarel.baobao.AccountTests.await;
import static cn.peldarel.baobao.AccountTests.login;
import static cn.peldarel.baobao.AccountTests.service;
import static cn.peldarel.baobao.AccountTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import cn.peldarel.adk.base.BaseActivity;
import cn.peldarel.adk.data.RoomData;
import cn.peldarel.baobao.BBAccount;
import cn.peldarel.baobao.live.view.LivePreview;
import cn.peldarel.baobao.live.view.LiveRoomFrameView;
import cn.peldarel.baobao.personal.UserService;
import cn.peldarel.baobao.router.LiveRouter;
import cn.peldarel.stubserver.StubServer;

/** Job 39: a host starts a video live from the Live tab, and closing the room ends it. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class LiveBroadcastTest {
    @BeforeClass public static void startServer() throws Exception { StubServer.start(); }
    @AfterClass public static void stopServer() { StubServer.stop(); }

    private final LiveService live = service(LiveService.class);

    /**
     * The Live tab's post button opens the room screen to start a video live (from -1); its
     * pre-live screen takes the title, and the start button creates the room (z/create), which
     * the hot list then shows with this host. Closing the screen ends the live (z/over).
     */
    @Test public void aHostStartsAVideoLiveAndEndsItByLeaving() throws Exception {
        String host = login("j39-host").getUId();
        HashMap<String, String> profile = new HashMap<>();
        profile.put("nickName", "Morning host");
        profile.put("sex", "1");
        await(service(UserService.class).userUpdate(profile).test());
        BBAccount.INSTANCE.setUser(await(service(UserService.class).userProfile(host).test()).getUser());

        BaseActivity home = Robolectric.buildActivity(BaseActivity.class).setup().get();
        LiveFragment tab = new LiveFragment();
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        tab.getBinding().postButton.performClick();
        ShadowLooper.idleMainLooper();
        Intent next = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals(-1, next.getIntExtra("from", 0));

        Shadows.shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        ActivityController<LivingActivity> screen = Robolectric.buildActivity(LivingActivity.class, next).setup();
        LivePreview preview = find(screen.get().getWindow().getDecorView(), LivePreview.class);
        LiveRoomFrameView frame = (LiveRoomFrameView) preview.getParent();
        preview.getMBinding().f.topicEdit.setText("Sunrise walk");
        preview.getMBinding().c.setChecked(true);
        preview.getMBinding().o.performClick();
        waitFor(() -> frame.getMViewModel().getLiveBase().getValue() != null);
        ShadowLooper.idleMainLooper();

        RoomData room = frame.getMViewModel().getLiveBase().getValue().getRoom();
        assertEquals("Sunrise walk", room.title);
        assertNull(preview.getParent());
        assertNotNull(frame.getBroadCastView());
        assertTrue(frame.getBroadCastView().getParent() == frame.getContainer());
        login("j39-viewer");
        RoomData listed = await(live.zHot(0, "").test()).getRoomList().getRoom().stream()
                .filter(r -> r.zId == room.zId).findFirst().get();
        assertEquals(host, listed.user.userBase.uId);

        login("j39-host");
        screen.pause().stop().destroy();
        login("j39-viewer");
        waitFor(() -> {
            try {
                return await(live.zHot(0, "").test()).getRoomList().getRoom().stream().noneMatch(r -> r.zId == room.zId);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        });
    }

    /**
     * The start button does nothing but warn until the host ticks the live rules: no room is
     * made (z/create) and the pre-live screen stays.
     */
    @Test public void aLiveStartsOnlyAfterTheRulesAreAccepted() throws Exception {
        String host = login("j39-rules").getUId();
        BaseActivity home = Robolectric.buildActivity(BaseActivity.class).setup().get();
        LiveRouter.INSTANCE.createRoom(home, -1);
        LivingActivity screen = Robolectric.buildActivity(LivingActivity.class,
                Shadows.shadowOf(home).getNextStartedActivity()).setup().get();
        LivePreview preview = find(screen.getWindow().getDecorView(), LivePreview.class);
        preview.getMBinding().f.topicEdit.setText("Too soon");
        preview.getMBinding().o.performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(screen.getString(R.string.live_warning_privacy), ShadowToast.getTextOfLatestToast());
        assertTrue(preview.isAttachedToWindow());
        assertNull(((LiveRoomFrameView) preview.getParent()).getMViewModel().getLiveBase().getValue());
        assertTrue(await(live.zHot(0, "").test()).getRoomList().getRoom().stream()
                .noneMatch(r -> host.equals(r.user.userBase.uId)));
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
