/*
 * Drives a host's live flows on the Live tab end to end under Robolectric, against the stub server
 * started once for the class. Each test signs in through AccountTests.login, sets a nickname with
 * UserService, builds a bare BaseActivity that holds a LiveFragment or starts the room screen
 * itself, then takes the started intent and builds LivingActivity from it. The signed-in account,
 * BBAccount and StategyManager are app-wide, so every login switches who the next request and the
 * open screens act as, and the order of logins matters. The private find walks the view tree to
 * reach views without ids.
 */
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
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import java.util.HashMap;
import java.util.stream.Stream;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import cn.peldarel.adk.base.BaseActivity;
import cn.peldarel.adk.base.mananger.StategyManager;
import cn.peldarel.adk.data.RoomData;
import cn.peldarel.baobao.BBAccount;
import cn.peldarel.baobao.ShownWords;
import cn.peldarel.baobao.live.data.LiveGetMsgData;
import cn.peldarel.baobao.live.fm.FmView;
import cn.peldarel.baobao.live.view.LivePreview;
import cn.peldarel.baobao.live.view.LiveRoomFrameView;
import cn.peldarel.baobao.live.view.RoomPageView;
import cn.peldarel.baobao.personal.UserService;
import cn.peldarel.baobao.request.CommonService;
import cn.peldarel.baobao.router.LiveRouter;
import cn.peldarel.stubserver.StubServer;

/** A host starts a video live or an audio room from the Live tab; closing the room ends it. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class LiveBroadcastTest {
    /**
     * One server serves every test in the class, so each test uses its own token-named accounts to
     * keep rooms and seats apart.
     */
    @BeforeClass public static void startServer() throws Exception { StubServer.start(); }
    /** Animations off, for the reason {@link LiveRoomTest#animationsOff} gives. */
    @Before public void animationsOff() { ValueAnimator.setDurationScale(0); }
    @AfterClass public static void stopServer() { StubServer.stop(); }

    /**
     * Built once per test instance; its requests run as whichever account logged in last.
     */
    private final LiveService live = service(LiveService.class);

    /**
     * The Live tab's post button (its video entry) opens the room screen to start a video live (from -1); its
     * pre-live screen takes the title, and the start button creates the room (z/create), which
     * the hot list then shows with this host. Closing the screen ends the live (z/over).
     */
    @Test public void aHostStartsAVideoLiveAndEndsItByLeaving() throws Exception {
        // The host's uid is checked at the end against the hot list's room owner.
        String host = login("broadcast-host").getUId();
        HashMap<String, String> profile = new HashMap<>();
        profile.put("nickName", "Morning host");
        profile.put("sex", "1");
        // await blocks until the test observer has the update's answer, so the nickname is saved
        // before the profile is read back.
        await(service(UserService.class).userUpdate(profile).test());
        // The fresh profile goes into BBAccount, which the screens built below read as the
        // signed-in user.
        BBAccount.INSTANCE.setUser(await(service(UserService.class).userProfile(host).test()).getUser());

        // The synced server config is saved before the tab is built, since the tab's post dialog
        // and the pre-live screen read it.
        StategyManager.getInstance().saveSyncext(await(service(CommonService.class).sysSyncext(new HashMap<>()).test()));
        BaseActivity home = Robolectric.buildActivity(BaseActivity.class).setup().get();
        LiveFragment tab = new LiveFragment();
        // commitNow adds the fragment at once, so its binding exists for the tap that follows.
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        ShadowLooper.idleMainLooper();
        tab.getBinding().postButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.post_video).performClick();
        ShadowLooper.idleMainLooper();
        // The post dialog's video entry starts the room screen through the host activity, whose
        // next started intent is taken here.
        Intent next = Shadows.shadowOf(home).getNextStartedActivity();
        // The default is 0, so a missing extra fails this check rather than passing.
        assertEquals(-1, next.getIntExtra("from", 0));

        // Camera and mic are granted before setup, because setup runs the room screen's whole
        // start at once.
        Shadows.shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        ActivityController<LivingActivity> screen = Robolectric.buildActivity(LivingActivity.class, next).setup();
        LivePreview preview = find(screen.get().getWindow().getDecorView(), LivePreview.class);
        // The frame is kept now, since starting the live removes the preview from it, as the
        // assert below shows.
        LiveRoomFrameView frame = (LiveRoomFrameView) preview.getParent();
        // the beauty control shows (sys/syncext's bolOpenBeautyCamera)
        assertEquals(View.VISIBLE, preview.getMBinding().b.getVisibility());
        preview.getMBinding().f.topicEdit.setText("Sunrise walk");
        preview.getMBinding().c.setChecked(true);
        preview.getMBinding().o.performClick();
        // The view model's live base is set only once the room's create answer arrives; the looper
        // is then idled so the views switch over.
        waitFor(() -> frame.getMViewModel().getLiveBase().getValue() != null);
        ShadowLooper.idleMainLooper();

        RoomData room = frame.getMViewModel().getLiveBase().getValue().getRoom();
        assertEquals("Sunrise walk", room.title);
        // After the start the preview is detached and the broadcast view sits directly in the
        // frame's container.
        assertNull(preview.getParent());
        assertNotNull(frame.getBroadCastView());
        assertTrue(frame.getBroadCastView().getParent() == frame.getContainer());
        login("broadcast-viewer");
        // findFirst().get() throws if the hot list lacks the room, so this also checks that it is
        // listed.
        RoomData listed = await(live.zHot(0, "").test()).getRoomList().getRoom().stream()
                .filter(r -> r.zId == room.zId).findFirst().get();
        assertEquals(host, listed.user.userBase.uId);

        // The host signs back in before closing, so the end of the live sent on leaving goes out
        // as the host.
        login("broadcast-host");
        screen.pause().stop().destroy();
        login("broadcast-viewer");
        // The room may leave the list only after the end is handled, so the hot list is asked
        // again until it no longer has it.
        waitFor(() -> {
            try {
                return await(live.zHot(0, "").test()).getRoomList().getRoom().stream().noneMatch(r -> r.zId == room.zId);
            } catch (InterruptedException e) {
                // The wait's condition cannot throw the checked InterruptedException, so it is
                // rethrown as an AssertionError that fails the test.
                throw new AssertionError(e);
            }
        });
    }

    /**
     * The start button does nothing but warn until the host ticks the live rules: no room is
     * made (z/create) and the pre-live screen stays.
     */
    @Test public void aLiveStartsOnlyAfterTheRulesAreAccepted() throws Exception {
        String host = login("broadcast-rules").getUId();
        BaseActivity home = Robolectric.buildActivity(BaseActivity.class).setup().get();
        // createRoom opens the room screen directly with from -1, skipping the tab and its dialog.
        LiveRouter.INSTANCE.createRoom(home, -1);
        LivingActivity screen = Robolectric.buildActivity(LivingActivity.class,
                Shadows.shadowOf(home).getNextStartedActivity()).setup().get();
        LivePreview preview = find(screen.getWindow().getDecorView(), LivePreview.class);
        preview.getMBinding().f.topicEdit.setText("Too soon");
        // Here the start tap comes with the rules left unticked, unlike the first test.
        preview.getMBinding().o.performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(screen.getString(R.string.live_warning_privacy), ShadowToast.getTextOfLatestToast());
        assertTrue(preview.isAttachedToWindow());
        // A null live base means no create answer reached the view model.
        assertNull(((LiveRoomFrameView) preview.getParent()).getMViewModel().getLiveBase().getValue());
        // No room in the hot list belongs to this host, so none was made.
        assertTrue(await(live.zHot(0, "").test()).getRoomList().getRoom().stream()
                .noneMatch(r -> host.equals(r.user.userBase.uId)));
    }

    /**
     * The host starts an audio room from the live tab's post button (its audio entry, as
     * sys/syncext's bolOpenZfm offers it; z/create type -2) and opens its seats to asks from the
     * mic's wait list (zfm/enablelm); a listener opens the room from the live tab's audio list
     * ("live zfm", zfm/list), taps the room's mic and confirms the ask (zfm/apply), as does a second;
     * the host sees both asks in the wait list and seats the first (zfm/up), and the listener's room
     * draws them on the seat; then the second. The host sees both seats with their names above the
     * room's bottom controls, taps the second and takes her down from the seat's menu (zfm/down),
     * which reads her mic from the poll's seats (userZFm).
     */
    @Test public void aHostStartsAnAudioRoomAndSeatsAListener() throws Exception {
        String host = login("audio-host").getUId();
        HashMap<String, String> profile = new HashMap<>();
        profile.put("nickName", "Radio host");
        profile.put("sex", "1");
        await(service(UserService.class).userUpdate(profile).test());
        // The room's title is derived from this nickname when no topic is picked, as the check on
        // the title below shows.
        BBAccount.INSTANCE.setUser(await(service(UserService.class).userProfile(host).test()).getUser());
        StategyManager.getInstance().saveSyncext(await(service(CommonService.class).sysSyncext(new HashMap<>()).test()));
        BaseActivity home = Robolectric.buildActivity(BaseActivity.class).setup().get();
        LiveFragment tab = new LiveFragment();
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        ShadowLooper.idleMainLooper();
        LiveRoomTest.tap(tab.getBinding().postButton);
        // The audio entry is there because the synced config saved the line before offers it.
        ShadowDialog.getLatestDialog().findViewById(R.id.post_fm).performClick();
        ShadowLooper.idleMainLooper();
        Intent next = Shadows.shadowOf(home).getNextStartedActivity();
        // Only the mic is granted; the audio room is started without the camera.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ActivityController<LivingActivity> hosts = Robolectric.buildActivity(LivingActivity.class, next).setup();
        LivePreview preview = LiveRoomTest.find(hosts.get().getWindow().getDecorView(), LivePreview.class, v -> true);
        preview.getMBinding().c.setChecked(true);
        LiveRoomTest.tap(preview.getMBinding().o);
        // The room page is created after the live starts and gets its data from the poll, so both
        // must be present.
        LiveRoomTest.waitFor(() -> LiveRoomTest.page(hosts.get()) != null && LiveRoomTest.page(hosts.get()).getMData() != null);
        RoomPageView hostPage = LiveRoomTest.page(hosts.get());
        RoomData room = hostPage.getMData().getRoom();
        assertEquals(3, room.zType);
        // no topic picked: the room is named after its host
        assertEquals("Radio of Radio host", room.title);
        LiveRoomTest.tap(hostPage.getMBinding().extraLayout);
        // the wait list's one picture (its list is empty yet) is its asks switch
        LiveRoomTest.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), android.widget.ImageView.class, v -> true).performClick();
        LiveRoomTest.waitFor(() -> hostPage.getMData().getZfmInfo().bolEnableLm == 1);
        // Dismissed so that the next getLatestDialog returns the dialog opened after it.
        ShadowDialog.getLatestDialog().dismiss();

        // the host's screen stays open (leaving it would end the live) while the listener asks
        String listener = login("audio-listener").getUId();
        // The map is reused: sex stays "1" and only the nickname changes.
        profile.put("nickName", "Front row");
        await(service(UserService.class).userUpdate(profile).test());
        ActivityController<LivingActivity> screen = LiveRoomTest.openFromLiveTab(room.zId, room.title, hosts.get().getString(R.string.live_zfm));
        // 17 is the same from value that LiveRoomJobsTest hands gotoLivingRoom for a room taken
        // from the audio list.
        assertEquals(17, screen.get().mFrom);
        LiveRoomTest.tap(LiveRoomTest.page(screen.get()).getMBinding().extraLayout);
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        // A wait-list count of 1 shows that the ask reached the server.
        LiveRoomTest.waitFor(() -> LiveRoomTest.page(screen.get()).getMData().getZfmInfo().wUserCount == 1);
        String backRow = login("audio-second").getUId();
        profile.put("nickName", "Back row");
        await(service(UserService.class).userUpdate(profile).test());
        ActivityController<LivingActivity> second = LiveRoomTest.openRoom(room);
        LiveRoomTest.tap(LiveRoomTest.page(second.get()).getMBinding().extraLayout);
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        LiveRoomTest.waitFor(() -> LiveRoomTest.page(second.get()).getMData().getZfmInfo().wUserCount == 2);

        login("audio-host");
        // isSelf turns 1 once the page's poll runs as the host again, and the wait list must hold
        // both asks before the host opens it.
        LiveRoomTest.waitFor(() -> hostPage.getMData().getRoom().isSelf() == 1 && hostPage.getMData().getZfmInfo().wUserCount == 2);
        LiveRoomTest.tap(hostPage.getMBinding().extraLayout);
        View waiting = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // A one-element array lets the lambda store the view it finds, since captured locals must
        // be effectively final.
        TextView[] front = new TextView[1];
        LiveRoomTest.waitFor(() -> LiveRoomTest.find(waiting, TextView.class, t -> ShownWords.on(t).contains("Back row")) != null
                && (front[0] = LiveRoomTest.find(waiting, TextView.class, t -> ShownWords.on(t).contains("Front row"))) != null);
        // The seat button sits in the same row as the name, so it is found through the name's
        // parent.
        LiveRoomTest.tap(((View) front[0].getParent()).findViewById(R.id.apply));
        LiveRoomTest.waitFor(() -> hostPage.getMData().getZfmInfo().rUserCount == 1);
        // Kept to check the seated listener again after every screen is closed.
        LiveGetMsgData seated = hostPage.getMData();
        assertEquals(1, seated.getZfmInfo().wUserCount);
        FmView[] seat = new FmView[1];
        // The seat is checked on the listener's own screen, with its name shown, of nonzero height
        // and inside a visible rectangle.
        LiveRoomTest.waitFor(() -> (seat[0] = LiveRoomTest.find(screen.get().getWindow().getDecorView(), FmView.class,
                f -> f.getData() != null && listener.equals(f.getData().user.userBase.uId))) != null
                && LiveRoomTest.find(seat[0], TextView.class, t -> "Front row".contentEquals(t.getText()) && t.isShown()
                        && t.getHeight() > 0 && t.getGlobalVisibleRect(new Rect())) != null);
        TextView[] back = new TextView[1];
        // The first ask leaving the list shows that the wait list was refreshed before the second
        // is seated.
        LiveRoomTest.waitFor(() -> LiveRoomTest.find(waiting, TextView.class, t -> ShownWords.on(t).contains("Front row")) == null
                && (back[0] = LiveRoomTest.find(waiting, TextView.class, t -> ShownWords.on(t).contains("Back row"))) != null);
        LiveRoomTest.tap(((View) back[0].getParent()).findViewById(R.id.apply));
        LiveRoomTest.waitFor(() -> hostPage.getMData().getZfmInfo().rUserCount == 2);
        ShadowDialog.getLatestDialog().dismiss();
        int[] controls = new int[2];
        // controls[1] holds the top edge, in screen y, of the room's bottom controls.
        hostPage.getMBinding().extraLayout.getLocationOnScreen(controls);
        View window = hosts.get().getWindow().getDecorView();
        String[][] seatedNames = {{listener, "Front row"}, {backRow, "Back row"}};
        FmView[] onSeat = new FmView[1];
        // allMatch stops at the first seat that fails, so onSeat[0] holds the seat of the last
        // pair checked, the second's once all match.
        LiveRoomTest.waitFor(() -> Stream.of(seatedNames).allMatch(who -> {
            onSeat[0] = LiveRoomTest.find(window, FmView.class,
                    f -> f.isShown() && f.getData() != null && who[0].equals(f.getData().user.userBase.uId));
            TextView name = onSeat[0] == null ? null : onSeat[0].findViewById(R.id.name);
            int[] at = new int[2];
            if (name != null) {
                name.getLocationOnScreen(at);
            }
            return name != null && who[1].contentEquals(name.getText()) && name.isShown() && name.getHeight() > 0
                    && at[1] + name.getHeight() <= controls[1];
        }));
        // the second's seat, found last
        LiveRoomTest.tap(onSeat[0]);
        // The seat's tap opens an AlertDialog whose list holds the seat menu's entries.
        android.widget.ListView menu = ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        TextView down = LiveRoomTest.find(menu, TextView.class, t -> ShownWords.on(t).contains(hosts.get().getString(R.string.zfm_down)));
        // performItemClick needs the row's position in the list, taken from the row view found by
        // its text.
        menu.performItemClick(down, menu.getPositionForView(down), 0);
        LiveRoomTest.waitFor(() -> hostPage.getMData().getZfmInfo().rUserCount == 1);
        // One seat is left, and it holds the first listener.
        assertEquals(listener, hostPage.getMData().getZfmInfo().rUserList.userList.get(0).user.userBase.uId);
        // The listeners' screens close before the host's, whose leaving would end the live.
        second.pause().stop().destroy();
        screen.pause().stop().destroy();
        hosts.pause().stop().destroy();
        assertEquals(listener, seated.getZfmInfo().rUserList.userList.get(0).user.userBase.uId);
    }

    /**
     * Searches depth-first, testing each view before its children, and returns the first view of
     * the type, the given view itself included. It returns null when none matches; a decor view
     * holding content, then a frame, then a preview yields that preview.
     */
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
