package cn.peldarel.baobao.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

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
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import cn.peldarel.adk.base.BaseActivity;
import cn.peldarel.adk.base.mananger.StategyManager;
import cn.peldarel.adk.data.LiveBaseData;
import cn.peldarel.adk.data.LiveMsgData;
import cn.peldarel.adk.data.RoomData;
import cn.peldarel.adk.data.ZSendData;
import cn.peldarel.adk.databinding.GiftItemViewLayoutBinding;
import cn.peldarel.baobao.AccountTests;
import cn.peldarel.baobao.BBAccount;
import cn.peldarel.baobao.gift.GiftPageView;
import cn.peldarel.baobao.gift.view.SmallGiftItemView;
import cn.peldarel.baobao.gift.view.SmallGiftLayout;
import cn.peldarel.baobao.launcher.MainTabActivity;
import cn.peldarel.baobao.live.databinding.LiveHomeRoomItemBinding;
import cn.peldarel.baobao.live.gift.GiftDialog;
import cn.peldarel.baobao.live.player.view.WrappedPlayerView;
import cn.peldarel.baobao.live.repository.RoomRepository;
import cn.peldarel.baobao.live.view.FmLivingView;
import cn.peldarel.baobao.live.view.LivePreview;
import cn.peldarel.baobao.live.view.LiveRoomFrameView;
import cn.peldarel.baobao.live.view.RoomPageView;
import cn.peldarel.baobao.personal.UserService;
import cn.peldarel.baobao.request.CommonService;
import cn.peldarel.baobao.router.LiveRouter;
import cn.peldarel.common.util.UploadUtil;
import cn.peldarel.devlib.data.CommonData;
import cn.peldarel.devlib.lifecycle.BBMutableLiveData;
import cn.peldarel.devlib.newnetwork.RetrofitClient;
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerViewAdapter;
import cn.peldarel.stubserver.StubServer;
import com.skyfishjy.library.RippleBackground;
import io.reactivex.observers.TestObserver;

/** The live area: the live tab's list, the room screen and its page, against the stub server. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class LiveRoomTest {
    @BeforeClass public static void startServer() throws Exception { StubServer.start(); }
    /**
     * A room's header (GainTopView) loops its animations for as long as it is shown, and each of Robolectric's frames
     * moves the clock on, so two rooms open at once could keep the looper busy for ever; animations are off, as on a
     * device whose animator duration scale is 0.
     */
    @Before public void animationsOff() { ValueAnimator.setDurationScale(0); }
    @AfterClass public static void stopServer() { StubServer.stop(); }

    private final LiveService live = RetrofitClient.INSTANCE.getRetrofit().create(LiveService.class);

    /**
     * A viewer taps a live room in the live tab's hot list (z/hot), whose card,
     * drawn over the host's portrait, shows the room's title; the room screen fills the window,
     * joins the room (z/join) and polls it (z/msg), and its page shows the host. Swiping to the
     * next live room (z/nextlist) leaves the first (z/quit) and joins the next.
     */
    @Test public void aViewerOpensARoomFromTheLiveTabAndSwipesToTheNext() throws Exception {
        login("live-host-a");
        // a portrait the size of a phone's photo, as the profile form uploads it
        Map<String, String> face = new HashMap<>();
        face.put("portraitKey", await(UploadUtil.INSTANCE.uploadBitmap(
                Bitmap.createBitmap(480, 480, Bitmap.Config.ARGB_8888), 0).test()).getPicKey());
        await(RetrofitClient.INSTANCE.getRetrofit().create(UserService.class).userUpdate(face).test());
        long zA = await(live.zCreate(0, "Evening songs", 0).test()).getRoom().zId;
        login("live-host-b");
        long zB = await(live.zCreate(0, "Night talk", 0).test()).getRoom().zId;
        String viewer = login("live-viewer");

        ActivityController<LivingActivity> screen = openFromLiveTab(zA, "Evening songs");
        RoomPageView page = page(screen.get());
        RecyclerView pager = screen.get().findViewById(R.id.view_pager);
        View window = screen.get().getWindow().getDecorView();
        assertEquals(window.getHeight(), pager.getChildAt(0).getHeight());
        assertEquals("Evening songs", page.getMRoom().title);
        assertTrue(viewers(zA).contains(viewer));
        // its header shows the host's portrait, asked for at its small size ("!usmall")
        AccountTests.loaded(page.getMBinding().anchorHeaderBinding.avatarImage);

        pager.smoothScrollToPosition(1);
        waitFor(() -> LiveMessageManager.getInstance().getRoomId() == zB && page.getMData() != null
                && page.getMData().getRoom().zId == zB);
        screen.pause().stop().destroy();
        assertEquals("Night talk", page.getMRoom().title);
        assertTrue(!viewers(zA).contains(viewer));
    }

    /**
     * A listener swipes from an audio room (z/create type -2) to the next room, a
     * video room; the audio room's seats leave with it.
     */
    @Test public void swipingFromAnAudioRoomLeavesItsSeats() throws Exception {
        login("seats-host-video");
        long video = await(live.zCreate(0, "Street view", 0).test()).getRoom().zId;
        login("seats-host-radio");
        RoomData radio = await(live.zCreate(-2, "Late radio", 0).test()).getRoom();
        login("seats-listener");
        ActivityController<LivingActivity> screen = openRoom(radio);
        View window = screen.get().getWindow().getDecorView();
        waitFor(() -> find(window, FmLivingView.class, View::isShown) != null);

        RoomPageView page = page(screen.get());
        ((RecyclerView) screen.get().findViewById(R.id.view_pager)).smoothScrollToPosition(1);
        waitFor(() -> page.getMData() != null && page.getMData().getRoom().zId == video);
        assertNull(find(window, FmLivingView.class, View::isShown));
        screen.pause().stop().destroy();
    }

    /**
     * A new viewer's first visit: the live tab's guide masks the window but for a room's
     * card, where its hand and ripple are; a tap on the mask removes it and opens that room. It
     * shows once.
     */
    @Test public void aNewViewerIsGuidedToARoomOnce() throws Exception {
        login("guide-host-a");
        await(live.zCreate(0, "Guide one", 0).test());
        login("guide-host-b");
        await(live.zCreate(0, "Guide two", 0).test());
        login("guide-viewer");
        try {
            ActivityController<MainTabActivity> main = openLiveTabShown();
            View window = main.get().getWindow().getDecorView();
            RippleBackground[] ripple = new RippleBackground[1];
            Rect holeBounds = new Rect(), cardBounds = new Rect();
            waitFor(() -> (ripple[0] = find(window, RippleBackground.class, View::isShown)) != null
                    && ((View) ripple[0].getParent()).getGlobalVisibleRect(holeBounds));
            // the hole, where the hand and its ripple are, is a card on screen
            View hole = (View) ripple[0].getParent();
            View card = find(window, View.class, v -> v.getId() == R.id.room_view
                    && v.getGlobalVisibleRect(cardBounds) && cardBounds.equals(holeBounds));
            long zId = roomOf((RecyclerView) card.getParent(), card);

            tap((View) hole.getParent());
            assertTrue(!hole.isShown());
            Intent next = Shadows.shadowOf(main.get()).getNextStartedActivity();
            main.pause().stop().destroy();
            shown(Robolectric.buildActivity(LivingActivity.class, next).setup(), zId).pause().stop().destroy();

            ActivityController<MainTabActivity> again = openLiveTabShown();
            View page = again.get().getWindow().getDecorView();
            waitFor(() -> find(page, WrappedPlayerView.class, p -> ((View) p.getParent()).isShown()) != null);
            settle();
            settle();
            assertNull(find(page, RippleBackground.class, v -> true));
            again.pause().stop().destroy();
        } finally {
            ShadowChoreographer.setPaused(false);
        }
    }

    /**
     * Swiping to the next room, ten times in a row: a viewer opens a room from the live tab and swipes to the next;
     * each time the room screen's animations come to rest (its gain scroll pauses between rounds).
     * One that never ended, or started itself again each frame, would hang the screen: the looper
     * runs each frame at once.
     */
    @Test public void tenOpeningsInARowComeToRest() throws Exception {
        login("live-host-6");
        long zA = await(live.zCreate(0, "Open me", 0).test()).getRoom().zId;
        login("live-host-7");
        await(live.zCreate(0, "Swipe to me", 0).test());
        login("live-viewer-6");
        // frames follow the clock here, so the test can see what runs between them
        ShadowChoreographer.setPaused(true);
        try {
            for (int i = 0; i < 10; i++) {
                ActivityController<LivingActivity> screen = openFromLiveTab(zA, "Open me");
                comesToRest();
                ((RecyclerView) screen.get().findViewById(R.id.view_pager)).smoothScrollToPosition(1);
                waitFor(() -> page(screen.get()).getMData() != null && page(screen.get()).getMData().getRoom().zId != zA);
                comesToRest();
                screen.pause().stop().destroy();
            }
        } finally {
            ShadowChoreographer.setPaused(false);
        }
    }

    /**
     * Runs the frames as the clock moves on, two seconds first (the page binds its data on a frame),
     * then until no animation runs, within 20 s of the clock.
     */
    private static void comesToRest() throws ReflectiveOperationException {
        Class<?> handler = Class.forName("android.animation.AnimationHandler");
        Field callbacks = handler.getDeclaredField("mAnimationCallbacks");
        callbacks.setAccessible(true);
        List<?> running = (List<?>) callbacks.get(handler.getMethod("getInstance").invoke(null));
        for (int i = 0; i < 1300 && (i < 130 || running.stream().anyMatch(Objects::nonNull)); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(15, TimeUnit.MILLISECONDS);
        }
        assertTrue(running.stream().noneMatch(Objects::nonNull));
    }

    /**
     * A card wholly on screen in the live tab plays its room: the tab's player shows in the
     * card's player slot, over its cover, with the stream address (subUrl) of the card's room.
     */
    @Test public void aCardOnScreenInTheLiveTabPlaysItsRoom() throws Exception {
        login("live-host-8");
        await(live.zCreate(0, "Watch me", 0).test());
        login("live-host-9");
        await(live.zCreate(0, "Or me", 0).test());
        login("live-viewer-8");
        try {
            ActivityController<MainTabActivity> main = openLiveTabShown();
            View window = main.get().getWindow().getDecorView();
            WrappedPlayerView[] player = new WrappedPlayerView[1];
            // The player stays hidden over its card until a first frame arrives, which no stream here sends.
            waitFor(() -> (player[0] = find(window, WrappedPlayerView.class, p -> ((View) p.getParent()).isShown())) != null
                    && ((View) player[0].getParent()).getGlobalVisibleRect(new Rect()) && player[0].getSubUrl() != null);
            assertEquals(View.INVISIBLE, player[0].getVisibility());
            View card = player[0];
            while (!(card.getParent() instanceof RecyclerView)) {
                card = (View) card.getParent();
            }
            RecyclerView list = (RecyclerView) card.getParent();
            RoomData room = (RoomData) ((CommonRecyclerViewAdapter<?>) list.getAdapter()).getItem(list.getChildAdapterPosition(card));
            assertEquals(R.id.player, ((View) player[0].getParent()).getId());
            assertEquals(room.firstSubUrl(), player[0].getSubUrl());
            main.pause().stop().destroy();
        } finally {
            ShadowChoreographer.setPaused(false);
        }
    }

    /**
     * A card in the live tab's hot list shows in its count how many watch its room
     * (z/hot's liveNum).
     */
    @Test public void aCardInTheLiveTabShowsItsViewerCount() throws Exception {
        login("live-host-count");
        long zId = await(live.zCreate(0, "Count us", 0).test()).getRoom().zId;
        login("live-viewer-count");
        await(live.zJoin(zId, 0, "", "").test());
        login("live-viewer-count-2");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainTabActivity.class).putExtra("maintab", 0);
        ActivityController<MainTabActivity> main = Robolectric.buildActivity(MainTabActivity.class, intent).setup();
        View[] row = new View[1];
        waitFor(() -> (row[0] = find(main.get().getWindow().getDecorView(), View.class, v -> v.isShown()
                && v.getParent() instanceof RecyclerView && ((RecyclerView) v.getParent()).getId() == R.id.recylerview
                && roomOf((RecyclerView) v.getParent(), v) == zId)) != null);
        RecyclerView list = (RecyclerView) row[0].getParent();
        RoomData room = (RoomData) ((CommonRecyclerViewAdapter<?>) list.getAdapter()).getItem(list.getChildAdapterPosition(row[0]));
        assertTrue(room.getLiveNum() > 0);
        LiveHomeRoomItemBinding card = DataBindingUtil.getBinding(row[0]);
        assertEquals(String.valueOf(room.getLiveNum()), card.countView.getText().toString());
        main.pause().stop().destroy();
    }

    /**
     * Opens the live tab with its window shown, as on a phone (Robolectric marks windows shown only
     * in its native graphics), and its frames following the clock until the caller unpauses them;
     * a viewer's tab opens on Follow, so its Hot title is tapped once Hot has its rooms.
     */
    private static ActivityController<MainTabActivity> openLiveTabShown() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainTabActivity.class).putExtra("maintab", 0);
        System.setProperty("robolectric.areWindowsMarkedVisible", "true");
        ShadowChoreographer.setPaused(true);
        ActivityController<MainTabActivity> main;
        try {
            main = Robolectric.buildActivity(MainTabActivity.class, intent).setup();
        } finally {
            System.clearProperty("robolectric.areWindowsMarkedVisible");
        }
        String hot = main.get().getString(R.string.live_hot);
        TextView[] title = new TextView[1];
        View window = main.get().getWindow().getDecorView();
        waitFor(() -> (title[0] = find(window, TextView.class, t -> t.isShown() && hot.contentEquals(t.getText()))) != null
                && find(window, View.class, v -> v.getId() == R.id.room_view) != null);
        // a person looks at Follow a moment, while the Hot page beside it has its rooms
        settle();
        settle();
        tap((View) title[0].getParent());
        // the pager slides to Hot on the frames of its next 300 ms, as a phone draws them
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(300, TimeUnit.MILLISECONDS);
        return main;
    }

    /**
     * A line typed in the room's input (z/send) shows in the viewer's chat and in the
     * host's room; one sent with the input's bullet box ticked goes out as a bullet (z/sdan) and
     * crosses the host's room in its bullet view, not in its chat.
     */
    @Test public void aLineSentFromTheRoomShowsInTheHostsRoom() throws Exception {
        login("live-host-2");
        RoomData room = await(live.zCreate(0, "Chat room", 0).test()).getRoom();
        login("live-viewer-2");
        ActivityController<LivingActivity> screen = openRoom(room);
        RoomPageView page = page(screen.get());
        tap(page.getMBinding().msgPanel);
        assertEquals(View.VISIBLE, page.getMBinding().liveInputBinding.getRoot().getVisibility());
        page.getMBinding().liveInputBinding.postEditView.setText("hello from the front row");
        tap(page.getMBinding().liveInputBinding.sendText);
        waitFor(() -> chat(page).contains("hello from the front row"));
        tap(page.getMBinding().msgPanel);
        tap(page.getMBinding().liveInputBinding.bulletBtn);
        page.getMBinding().liveInputBinding.postEditView.setText("flying over the stage");
        tap(page.getMBinding().liveInputBinding.sendText);
        waitFor(() -> page.getMBinding().liveInputBinding.postEditView.getText().length() == 0);
        screen.pause().stop().destroy();

        login("live-host-2");
        // animations on, and frames follow the clock (not each one at once), so the bullet is seen on its way
        ShadowChoreographer.setPaused(true);
        ValueAnimator.setDurationScale(1);
        try {
            ActivityController<LivingActivity> hosts = openRoom(room);
            RoomPageView hostPage = page(hosts.get());
            waitFor(() -> chat(hostPage).contains("hello from the front row")
                    && find(hostPage.getMBinding().bulletView, TextView.class,
                            t -> t.getText().toString().contains("flying over the stage")) != null);
            hosts.pause().stop().destroy();
            assertTrue(!chat(hostPage).contains("flying over the stage"));
        } finally {
            ShadowChoreographer.setPaused(false);
        }
    }

    /** A viewer sends a gift from the room's gift button; the host's room shows it. */
    @Test public void aGiftSentFromTheRoomShowsInTheHostsRoom() throws Exception {
        login("live-host-3");
        RoomData room = await(live.zCreate(0, "Gift night", 0).test()).getRoom();
        login("live-viewer-3");
        HashMap<String, String> name = new HashMap<>();
        name.put("nickName", "Front row");
        BBAccount.INSTANCE.requestUserUpdate(name).subscribe();
        waitFor(() -> BBAccount.INSTANCE.getUser() != null && "Front row".equals(BBAccount.INSTANCE.getUser().userBase.nickName));
        ActivityController<LivingActivity> screen = openRoom(room);
        RoomPageView page = page(screen.get());
        tap(page.getMBinding().qiubangLevel);
        GiftDialog dialog = page.getMGiftDialog();
        View panel = dialog.requireView().findViewById(R.id.panel);
        GiftPageView[] gifts = new GiftPageView[1];
        waitFor(() -> (gifts[0] = find(panel, GiftPageView.class, v -> v.getMAdapter().getItemCount() > 0
                && v.getMAdapter().getItem(0) != null)) != null);
        ShadowLooper.idleMainLooper();
        assertGiftsNamed(gifts[0]);
        // the first gift of the stub's list is free
        gifts[0].getMBinding().recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        panel.findViewById(cn.peldarel.adk.R.id.send_gift).performClick();
        waitFor(() -> giftsIn(room.zId) == 1);
        screen.pause().stop().destroy();
        // the viewer's last polls of the room land before the host's screen polls it anew
        settle();

        login("live-host-3");
        ActivityController<LivingActivity> hosts = openRoom(room);
        SmallGiftLayout tracks = page(hosts.get()).getMBinding().roomShowNickInputLayoutSpecialEffect4;
        waitFor(() -> shownGift(tracks) != null);
        hosts.pause().stop().destroy();
        assertEquals(1, shownGift(tracks).getGiftId());
        assertEquals("Front row", shownGift(tracks).user.userBase.nickName);
    }

    /**
     * A live's end: the host, live from the pre-live screen, taps Close on her room page while a
     * viewer watches: the live ends (z/over), her page shows it ended, and so does the viewer's room.
     */
    @Test public void aViewerSeesTheLiveEnd() throws Exception {
        login("live-host-5");
        BaseActivity home = Robolectric.buildActivity(BaseActivity.class).setup().get();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        LiveRouter.INSTANCE.createRoom(home, -1);
        ActivityController<LivingActivity> hosts = Robolectric.buildActivity(LivingActivity.class,
                Shadows.shadowOf(home).getNextStartedActivity()).setup();
        LivePreview preview = find(hosts.get().getWindow().getDecorView(), LivePreview.class, v -> true);
        preview.getMBinding().f.topicEdit.setText("Last song");
        preview.getMBinding().c.setChecked(true);
        tap(preview.getMBinding().o);
        waitFor(() -> page(hosts.get()) != null && page(hosts.get()).getMData() != null);
        RoomData room = page(hosts.get()).getMData().getRoom();
        login("live-viewer-5");
        ActivityController<LivingActivity> screen = openRoom(room);
        LiveRoomFrameView frame = find(screen.get().getWindow().getDecorView(), LiveRoomFrameView.class, v -> true);
        assertEquals(View.GONE, frame.getStopView().getVisibility());
        login("live-host-5");
        RoomPageView hostPage = page(hosts.get());
        // one process stands for both phones: the host's page reads isSelf from its last poll, which
        // went out as the viewer while the viewer was signed in
        waitFor(() -> hostPage.getMData().getRoom().isSelf() == 1);
        tap(hostPage.getMBinding().ivClose);
        LiveRoomFrameView hostFrame = find(hosts.get().getWindow().getDecorView(), LiveRoomFrameView.class, v -> true);
        waitFor(() -> hostFrame.getStopView().getVisibility() == View.VISIBLE);
        login("live-viewer-5");
        // the host's page stopped the room poll the two share here, which the viewer's phone goes on with
        LiveMessageManager.getInstance().enterRoom(room.zId);
        waitFor(() -> frame.getStopView().getVisibility() == View.VISIBLE);
        screen.pause().stop().destroy();
        hosts.pause().stop().destroy();
        assertTrue(await(live.zHot(0, "").test()).getRoomList().getRoom().stream().noneMatch(r -> r.zId == room.zId));
    }

    /**
     * The room poll (z/msg, LiveMessageManager) shows a viewer's line to the host once,
     * however many polls follow, and does not echo the host's own line back into its chat.
     */
    @Test public void aPolledLineIsShownOnceAndOnesOwnIsNotEchoed() throws Exception {
        LiveService live = RetrofitClient.INSTANCE.getRetrofit().create(LiveService.class);
        RoomRepository rooms = new RoomRepository(live);
        login("live-host-4");
        long zId = await(live.zCreate(0, "Echo room", 0).test()).getRoom().zId;
        await(rooms.sendMessage(zId, 1, "host says hi").test());
        login("live-viewer-4");
        await(live.zJoin(zId, 0, "", "").test());
        await(rooms.sendMessage(zId, 1, "front row here").test());

        login("live-host-4");
        LiveMessageManager messages = LiveMessageManager.getInstance();
        messages.enterRoom(zId);
        List<String> shown = new ArrayList<>();
        waitFor(() -> drain(messages, shown).contains("front row here"));
        // Two more answers of the poll (each brings its own room object).
        for (int i = 0; i < 2; i++) {
            RoomData before = messages.getRoom();
            waitFor(() -> messages.getRoom() != before);
        }
        drain(messages, shown);
        messages.cancelPending();
        assertEquals(1, shown.stream().filter("front row here"::equals).count());
        assertTrue(shown.toString(), !shown.contains("host says hi"));
    }

    private static List<String> drain(LiveMessageManager messages, List<String> shown) {
        List<LiveMsgData> got = messages.drainMessageList();
        if (got != null) {
            got.forEach(m -> shown.add(m.content));
        }
        return shown;
    }

    /**
     * Opens the main page on the live tab as the signed-in user, taps the hot list's card of the
     * room zId, which fits in the list and shows the room's title, and opens the room screen it
     * starts; returns once the room's page shows the room.
     */
    static ActivityController<LivingActivity> openFromLiveTab(long zId, String title) throws InterruptedException {
        return openFromLiveTab(zId, title, null);
    }

    /** The same from the list of the live tab's page titled tab (tapped first; null: the hot list it opens on). */
    static ActivityController<LivingActivity> openFromLiveTab(long zId, String title, String tab) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainTabActivity.class).putExtra("maintab", 0);
        ActivityController<MainTabActivity> main = Robolectric.buildActivity(MainTabActivity.class, intent).setup();
        if (tab != null) {
            TextView[] tabTitle = new TextView[1];
            waitFor(() -> (tabTitle[0] = find(main.get().getWindow().getDecorView(), TextView.class,
                    t -> t.isShown() && tab.contentEquals(t.getText()))) != null);
            tap((View) tabTitle[0].getParent());
        }
        View[] row = new View[1];
        waitFor(() -> (row[0] = find(main.get().getWindow().getDecorView(), View.class, v -> v.isShown()
                && v.getParent() instanceof RecyclerView && ((RecyclerView) v.getParent()).getId() == R.id.recylerview
                && roomOf((RecyclerView) v.getParent(), v) == zId
                && (tab == null || FragmentManager.findFragment(v).isResumed()))) != null);
        // the card fits in the list, its title in it
        assertTrue(row[0].getHeight() <= ((View) row[0].getParent()).getHeight());
        assertNotNull(find(row[0], TextView.class, t -> title.contentEquals(t.getText())));
        row[0].performClick();
        ShadowLooper.idleMainLooper();
        Intent next = Shadows.shadowOf(main.get()).getNextStartedActivity();
        main.pause().stop().destroy();
        return shown(Robolectric.buildActivity(LivingActivity.class, next).setup(), zId);
    }

    private static long roomOf(RecyclerView list, View row) {
        int position = list.getChildAdapterPosition(row);
        Object item = position < 0 ? null : ((CommonRecyclerViewAdapter<?>) list.getAdapter()).getItem(position);
        return item instanceof RoomData ? ((RoomData) item).zId : -1;
    }

    /**
     * Opens the room screen for room as the app's router does from a room list, once its page
     * shows the room; the server's config (sys/syncext) is stored first, as the app's start stores it.
     */
    public static ActivityController<LivingActivity> openRoom(RoomData room) throws InterruptedException {
        if (StategyManager.getInstance().getSyncext() == null) {
            StategyManager.getInstance().saveSyncext(await(RetrofitClient.INSTANCE.getRetrofit().create(CommonService.class)
                    .sysSyncext(new HashMap<>()).test()));
        }
        BaseActivity host = Robolectric.buildActivity(BaseActivity.class).setup().get();
        LiveRouter.INSTANCE.gotoLivingRoom(host, room, room.zId, 0);
        return shown(Robolectric.buildActivity(LivingActivity.class, Shadows.shadowOf(host).getNextStartedActivity()).setup(), room.zId);
    }

    private static ActivityController<LivingActivity> shown(ActivityController<LivingActivity> screen, long zId)
            throws InterruptedException {
        waitFor(() -> {
            RoomPageView page = find(screen.get().getWindow().getDecorView(), RoomPageView.class, v -> true);
            return page != null && page.getMData() != null && page.getMData().getRoom().zId == zId;
        });
        return screen;
    }

    /** Taps a control that shows. */
    public static void tap(View control) {
        assertTrue(control.isShown());
        control.performClick();
        ShadowLooper.idleMainLooper();
    }

    static RoomPageView page(LivingActivity screen) {
        return find(screen.getWindow().getDecorView(), RoomPageView.class, v -> true);
    }

    /** The lines the page's chat list shows. */
    static List<String> chat(RoomPageView page) {
        List<String> lines = new ArrayList<>();
        page.getMBinding().roomPageToolList.getMAdapter().getData().forEach(m -> lines.add(m.content));
        return lines;
    }

    private List<String> viewers(long zId) throws InterruptedException {
        List<String> ids = new ArrayList<>();
        await(live.zUser(zId).test()).getUserList().user.forEach(u -> ids.add(u.userBase.uId));
        return ids;
    }

    private long giftsIn(long zId) {
        try {
            return await(live.zMsg(zId, 0, 0, 0, 0, 0, "", 1).test()).getMsgList().msg.stream()
                    .filter(m -> m.getGiftId() != 0).count();
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Each gift on the panel's page shows its name and price in the page's grid. */
    public static void assertGiftsNamed(GiftPageView page) {
        for (int i = 0; i < page.getMAdapter().getItemCount(); i++) {
            GiftItemViewLayoutBinding cell = DataBindingUtil.getBinding(
                    page.getMBinding().recyclerView.findViewHolderForAdapterPosition(i).itemView);
            assertEquals(page.getMAdapter().getItem(i).getName(), cell.nameView.getText().toString());
            assertEquals(page.getMAdapter().getItem(i).priceDesc(), cell.priceView.getText().toString());
            for (View shown : new View[] {cell.nameView, cell.priceView}) {
                assertTrue(shown.isShown() && shown.getGlobalVisibleRect(new Rect()));
            }
        }
    }

    /** The first view of the type under view that passes the test, depth first. */
    static <T extends View> T find(View view, Class<T> type, Predicate<T> test) {
        if (type.isInstance(view) && test.test(type.cast(view))) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type, test);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Logs in by one-tap (sys/login type 28) as LoginActivity does and stores the uid as it does. */
    static String login(String token) throws InterruptedException {
        Map<String, String> params = new HashMap<>();
        params.put("type", "28");
        params.put("accessToken", token);
        params.put("login", "1");
        String uId = await(RetrofitClient.INSTANCE.getRetrofit().create(UserService.class).sysLogin(params).test()).getUId();
        BBAccount.INSTANCE.setNewUid(uId);
        ShadowLooper.idleMainLooper();
        return uId;
    }

    static <T extends CommonData> T await(TestObserver<T> observer) throws InterruptedException {
        waitFor(() -> observer.valueCount() > 0 || observer.errorCount() > 0);
        observer.assertNoErrors();
        T value = observer.values().get(0);
        assertNotNull(value);
        assertTrue(value.getError().getUsermsg(), !value.getHasError());
        return value;
    }

    /** The gift the room's gift tracks last showed (their two rows keep it after it fades). */
    private static LiveMsgData shownGift(SmallGiftLayout tracks) {
        try {
            for (String row : new String[] {"firstItemView", "secondItemView"}) {
                Field f = SmallGiftLayout.class.getDeclaredField(row);
                f.setAccessible(true);
                LiveMsgData shown = ((SmallGiftItemView) f.get(tracks)).getData();
                if (shown != null) {
                    return shown;
                }
            }
            return null;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper for half a second while the server answers. */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            Thread.sleep(25);
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(25, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * Lets the server answer on its threads while the main looper runs what comes back; the
     * looper's clock moves on too, as LiveMessageManager's poll loop posts delayed ticks.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(25, TimeUnit.MILLISECONDS);
        }
        assertTrue(done.getAsBoolean());
    }
}
