package cn.peldarel.baobao.live;

import static cn.peldarel.baobao.AccountTests.await;
import static cn.peldarel.baobao.AccountTests.login;
import static cn.peldarel.baobao.AccountTests.service;
import static cn.peldarel.baobao.AccountTests.listeners;
import static cn.peldarel.baobao.AccountTests.pollFor;
import static cn.peldarel.baobao.AccountTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.List;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import cn.peldarel.adk.base.BaseActivity;
import cn.peldarel.adk.data.EffectsItem;
import cn.peldarel.adk.data.LiveBaseData;
import cn.peldarel.baobao.live.data.LiveGetMsgData;
import cn.peldarel.adk.data.LoveGroupPanel;
import cn.peldarel.adk.data.RoomData;
import cn.peldarel.adk.data.TodayLiveStat;
import cn.peldarel.adk.data.User;
import cn.peldarel.adk.data.WishItem;
import cn.peldarel.baobao.BBAccount;
import cn.peldarel.baobao.ShownWords;
import cn.peldarel.baobao.chat.PersonalMessageManager;
import cn.peldarel.baobao.chat.chat.data.ChatData;
import cn.peldarel.baobao.chat.msg.MsgActivity;
import cn.peldarel.baobao.chat.msg.MsgFragment;
import cn.peldarel.baobao.chat.msg.MsgService;
import cn.peldarel.baobao.chat.msg.MsgViewModel;
import cn.peldarel.baobao.live.chat.FriendListActivity;
import cn.peldarel.baobao.live.chat.LiveChatFragment;
import cn.peldarel.baobao.live.data.DrawItem;
import cn.peldarel.baobao.live.data.LxRecItem;
import cn.peldarel.baobao.live.data.MoreOptionType;
import cn.peldarel.baobao.live.data.OptionItem;
import cn.peldarel.baobao.live.data.RedItem;
import cn.peldarel.baobao.live.effects.EffectsActivity;
import cn.peldarel.baobao.live.lianmai.LianmaiApplyDiaolog;
import cn.peldarel.baobao.live.lianmai.LianmaiApplyedDiaolog;
import cn.peldarel.baobao.live.lottery.LotteryListDialog;
import cn.peldarel.baobao.live.lottery.LotteryPasswordDialog;
import cn.peldarel.baobao.live.lottery.LotteryViewHolder;
import cn.peldarel.baobao.live.lovegroup.LoveGroupDialog;
import cn.peldarel.baobao.live.lovegroup.LoveGroupNameEditDialog;
import cn.peldarel.baobao.live.lx.LxManager;
import cn.peldarel.baobao.live.pk.PkApplyDialog;
import cn.peldarel.baobao.live.data.RedInfoItem;
import cn.peldarel.baobao.live.redpacket.RedAdapter;
import cn.peldarel.baobao.live.redpacket.RedConfigDialog;
import cn.peldarel.baobao.live.data.TalentGift;
import cn.peldarel.baobao.live.sticker.StickerDialogFragment;
import cn.peldarel.baobao.live.talent.TalentAddFragment;
import cn.peldarel.baobao.live.talent.TalentDialog;
import cn.peldarel.baobao.live.talent.TalentGiftDialog;
import cn.peldarel.baobao.live.talent.TalentShowFragment;
import cn.peldarel.baobao.live.repository.RoomRepository;
import cn.peldarel.baobao.live.view.MoreOperationDialog;
import cn.peldarel.baobao.live.view.NewWarningDialog;
import cn.peldarel.baobao.live.view.PagerRecyclerview;
import cn.peldarel.baobao.live.view.QuitFollowDialog;
import cn.peldarel.baobao.live.view.RoomPageView;
import cn.peldarel.baobao.personal.LiveHistoryActivity;
import cn.peldarel.baobao.personal.UserService;
import cn.peldarel.baobao.profile.ProfileDetailActivity;
import cn.peldarel.baobao.request.CommonService;
import cn.peldarel.baobao.router.ChatRouter;
import cn.peldarel.baobao.router.LiveRouter;
import cn.peldarel.baobao.router.ProfileRouter;
import cn.peldarel.devlib.data.CommonData;
import cn.peldarel.devlib.lifecycle.BBMutableLiveData;
import cn.peldarel.devlib.newnetwork.RetrofitClient;
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerViewAdapter;
import cn.peldarel.stubserver.LiveJobSeed;
import cn.peldarel.stubserver.StubSeed;
import cn.peldarel.stubserver.StubServer;
import io.reactivex.observers.TestObserver;

/** The live room's side features through the room's dialogs, screens and LiveService, against the stub server. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class LiveRoomJobsTest {
    @BeforeClass public static void startServer() throws Exception { StubServer.start(); }
    /** Animations off, for the reason {@link LiveRoomTest#animationsOff} gives. */
    @Before public void animationsOff() { ValueAnimator.setDurationScale(0); }
    @AfterClass public static void stopServer() { StubServer.stop(); }

    private final LiveService live = service(LiveService.class);

    /** Leaving a room through the quit dialog's "exit and follow" follows the host (fl/add). */
    @Test public void theQuitDialogFollowsTheHost() throws Exception {
        String host = login("follow-host").getUId();
        long zId = open("Quiet room");
        String viewer = login("follow-viewer").getUId();
        RoomData room = await(live.zJoin(zId, 0, "", "").test()).getRoom();
        QuitFollowDialog dialog = new QuitFollowDialog(activity(), room.user);
        dialog.mBinding.exitWithFollowText.performClick();
        assertTrue(dialog.getConfirmed());
        waitFor(() -> LiveJobSeed.follows(viewer, host));
        assertEquals(1, await(service(UserService.class).userProfile(host).test()).getUser().userFollow.hasFollow);
    }

    /**
     * A viewer taps the host's avatar in the room's header; the host's card (the profile,
     * /profile/details) opens and its follow button follows the host (fl/add).
     */
    @Test public void aViewerFollowsTheHostFromTheRoomsHeader() throws Exception {
        String host = login("follow-card-host").getUId();
        RoomData room = await(live.zCreate(0, "Card night", 0).test()).getRoom();
        String viewer = login("follow-card-viewer").getUId();
        ActivityController<LivingActivity> screen = LiveRoomTest.openRoom(room);
        LiveRoomTest.tap(LiveRoomTest.page(screen.get()).getMBinding().anchorHeaderBinding.avatarImage);
        Intent card = Shadows.shadowOf(screen.get()).getNextStartedActivity();
        screen.pause().stop().destroy();
        ActivityController<ProfileDetailActivity> profile = Robolectric.buildActivity(ProfileDetailActivity.class, card).setup();
        View follow = profile.get().mBinding.follow;
        waitFor(() -> profile.get().getString(R.string.live_follow).contentEquals(((android.widget.TextView) follow).getText()));
        LiveRoomTest.tap(follow);
        waitFor(() -> LiveJobSeed.follows(viewer, host));
        profile.pause().stop().destroy();
    }

    /**
     * A viewer opens the room's more menu; its fan club entry opens the host's fan
     * club, its chat entry the room's friend list.
     */
    @Test public void theRoomsMoreMenuEntriesOpenTheirDialogs() throws Exception {
        login("share-sheet-host");
        RoomData room = await(live.zCreate(0, "Share the night", 0).test()).getRoom();
        login("share-sheet-viewer");
        ActivityController<LivingActivity> screen = LiveRoomTest.openRoom(room);
        androidx.fragment.app.FragmentManager fragments = screen.get().getSupportFragmentManager();
        moreOption(screen.get(), MoreOptionType.LOVEGROUP);
        LiveRoomTest.waitFor(() -> fragments.findFragmentByTag("LoveGroupDialog") != null);
        moreOption(screen.get(), MoreOptionType.CHAT);
        Intent friends = Shadows.shadowOf(screen.get()).getNextStartedActivity();
        screen.pause().stop().destroy();
        assertEquals(FriendListActivity.class.getName(), friends.getComponent().getClassName());
    }

    /**
     * A viewer opens the share sheet from the room's more menu and taps its labelled
     * WeChat entry; the share is reported (z/share).
     */
    @Test public void aViewerSharesTheRoomFromTheSheet() throws Exception {
        login("share-host");
        RoomData room = await(live.zCreate(0, "Share me", 0).test()).getRoom();
        String viewer = login("share-viewer").getUId();
        ActivityController<LivingActivity> screen = LiveRoomTest.openRoom(room);
        moreOption(screen.get(), MoreOptionType.SHARE);
        android.widget.TextView weixin = ((cn.peldarel.baobao.share.LiveShareDialog) screen.get()
                .getSupportFragmentManager().findFragmentByTag("LiveShareDialog")).mBinding.weixin;
        assertEquals(screen.get().getString(R.string.share_weixin), weixin.getText().toString());
        LiveRoomTest.tap(weixin);
        waitFor(() -> LiveJobSeed.shares(room.zId).contains(viewer));
        screen.pause().stop().destroy();
    }

    /**
     * An audio room opened from the audio list (zfm/list) is a room of its own: one page,
     * no swiping on to the live rooms (z/nextlist), though a video room is live.
     */
    @Test public void anAudioRoomOpensWithoutRoomsToSwipeTo() throws Exception {
        login("audio-next-host");
        open("Video next door");
        login("audio-alone-host");
        long zId = await(live.zCreate(-2, "Radio alone", 0).test()).getRoom().zId;
        login("audio-alone-listener");
        RoomData listed = await(live.zfmlist().test()).getRoomList().getRoom().stream()
                .filter(r -> r.zId == zId).findFirst().get();
        BaseActivity host = activity();
        LiveRouter.INSTANCE.gotoLivingRoom(host, listed, 0, 17);
        ActivityController<LivingActivity> screen = Robolectric.buildActivity(LivingActivity.class,
                Shadows.shadowOf(host).getNextStartedActivity()).setup();
        PagerRecyclerview pager = screen.get().findViewById(R.id.view_pager);
        // its one page is the room handed over, joined and polled
        LiveRoomTest.waitFor(() -> LiveRoomTest.page(screen.get()) != null && LiveRoomTest.page(screen.get()).getMData() != null);
        long shown = LiveRoomTest.page(screen.get()).getMData().getRoom().zId;
        int pages = ((RoomAdapter) pager.getAdapter()).getItemRawCount();
        boolean swipes = pager.isUserInputEnabled();
        screen.pause().stop().destroy();
        assertEquals(zId, shown);
        assertEquals(1, pages);
        assertTrue(!swipes);
    }

    /**
     * A viewer of a video room taps the room page's link-mic button and asks to link by
     * video (sz/apply), as does a second; the host's page shows both asks by name under the same
     * button, where she accepts the second (sz/create), and the room poll shows the link running.
     */
    @Test public void aViewerLinksMicsWithTheHost() throws Exception {
        // three phones' room screens share one looper here: frames follow the clock, as the waits move
        // it, or their gain scrolls (GainTopView), each resting between rounds, could take turns for ever
        ShadowChoreographer.setPaused(true);
        login("linkmic-host");
        RoomData room = await(live.zCreate(0, "Duet", 0).test()).getRoom();
        ActivityController<LivingActivity> hosts = LiveRoomTest.openRoom(room);
        String viewer = null;
        List<ActivityController<LivingActivity>> screens = new java.util.ArrayList<>();
        for (String name : new String[] {"Alto", "Tenor"}) {
            viewer = named("linkmic-" + name, name);
            ActivityController<LivingActivity> screen = LiveRoomTest.openRoom(room);
            Shadows.shadowOf(screen.get().getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
            LiveRoomTest.tap(screen.get().findViewById(R.id.lianmai_button));
            LiveRoomTest.waitFor(() -> screen.get().getSupportFragmentManager().findFragmentByTag("LianmaiApplyDiaolog") != null);
            LianmaiApplyDiaolog ask = (LianmaiApplyDiaolog) screen.get().getSupportFragmentManager().findFragmentByTag("LianmaiApplyDiaolog");
            LiveRoomTest.tap(ask.mBinding.videoApply);
            LiveRoomTest.waitFor(() -> !ask.isAdded());
            screens.add(screen);
        }

        LiveRoomTest.login("linkmic-host");
        RoomPageView hostPage = LiveRoomTest.page(hosts.get());
        LiveRoomTest.waitFor(() -> hostPage.getMData().getRoom().isSelf() == 1 && hostPage.getMData().getSzroomWList().szroomNum == 2);
        LiveRoomTest.tap(hosts.get().findViewById(R.id.lianmai_button));
        LiveRoomTest.waitFor(() -> hosts.get().getSupportFragmentManager().findFragmentByTag("LianmaiApplyedDiaolog") != null);
        LianmaiApplyedDiaolog asks = (LianmaiApplyedDiaolog) hosts.get().getSupportFragmentManager().findFragmentByTag("LianmaiApplyedDiaolog");
        View rows = asks.mBinding.recyclerView;
        TextView[] tenor = new TextView[1];
        LiveRoomTest.waitFor(() -> LiveRoomTest.find(rows, TextView.class, t -> ShownWords.on(t).contains("Alto")) != null
                && (tenor[0] = LiveRoomTest.find(rows, TextView.class, t -> ShownWords.on(t).contains("Tenor"))) != null);
        LiveRoomTest.tap(((View) tenor[0].getParent()).findViewById(R.id.btn_accept));
        LiveRoomTest.waitFor(() -> !asks.isAdded());
        screens.forEach(screen -> screen.pause().stop().destroy());
        hosts.pause().stop().destroy();
        LiveGetMsgData after = poll(room.zId);
        assertEquals(1, after.getSzroomWList().szroomNum);
        assertEquals(viewer, after.getSzroomRList().szroomList.get(0).user.userBase.uId);
        assertTrue(after.getSzroomRList().isRunning());
    }

    /**
     * The link-mic switch: the blank cells that fill the host's more menu's first row switch nothing;
     * its link-mic cell turns link-mic off (z/settings).
     */
    @Test public void theMoreMenusBlankCellsLeaveLinkMicOn() throws Exception {
        login("linkmic-menu-host");
        RoomData room = await(live.zCreate(0, "No duets tonight", 0).test()).getRoom();
        ActivityController<LivingActivity> screen = LiveRoomTest.openRoom(room);
        try {
            LiveRoomTest.tap(screen.get().findViewById(R.id.more));
            RecyclerView options = ((MoreOperationDialog) screen.get().getSupportFragmentManager()
                    .findFragmentByTag("MoreOperationDialog")).binding.recyclerView;
            OptionItem lianmai = tapOption(options, -1);
            assertEquals(1, BBAccount.INSTANCE.getOpenLm());
            assertEquals(R.drawable.iocn_lianmai, lianmai.getIconResId());
            tapOption(options, MoreOptionType.LIANMAI);
            assertEquals(0, BBAccount.INSTANCE.getOpenLm());
            waitFor(() -> "0".equals(LiveJobSeed.setting(room.zId, "bolOpenLm")));
        } finally {
            BBAccount.INSTANCE.setOpenLm(1);
            screen.pause().stop().destroy();
        }
    }

    /**
     * The link-mic switch when z/settings cannot reach the server: the link-mic cell and the saved
     * setting go back to on, as the server still holds it.
     */
    @Test public void aLinkMicSwitchTheServerMissesIsUndone() throws Exception {
        login("linkmic-offline-host");
        RoomData room = await(live.zCreate(0, "Patchy line", 0).test()).getRoom();
        ActivityController<LivingActivity> screen = LiveRoomTest.openRoom(room);
        try {
            LiveRoomTest.tap(screen.get().findViewById(R.id.more));
            RecyclerView options = ((MoreOperationDialog) screen.get().getSupportFragmentManager()
                    .findFragmentByTag("MoreOperationDialog")).binding.recyclerView;
            StubServer.stop();
            try {
                OptionItem lianmai = tapOption(options, MoreOptionType.LIANMAI);
                assertEquals(0, BBAccount.INSTANCE.getOpenLm());
                waitFor(() -> BBAccount.INSTANCE.getOpenLm() == 1);
                assertEquals(R.drawable.iocn_lianmai, lianmai.getIconResId());
            } finally {
                StubServer.start();
            }
        } finally {
            BBAccount.INSTANCE.setOpenLm(1);
            screen.pause().stop().destroy();
        }
    }

    /**
     * The link-mic rule: a host who has turned link-mic off starts the next live with it off
     * (z/create through RoomRepository sends the saved setting), so a viewer's ask (sz/apply) is
     * refused.
     */
    @Test public void aViewerCannotAskWhenTheHostClosedLinkMic() throws Exception {
        login("linkmic-closed-host");
        BBAccount.INSTANCE.setOpenLm(0);
        BBMutableLiveData<LiveBaseData> created = new BBMutableLiveData<>();
        try {
            new RoomRepository(live).createRoom(0, "No duets", created);
            waitFor(() -> created.getValue() != null);
        } finally {
            BBAccount.INSTANCE.setOpenLm(1);
        }
        long zId = created.getValue().getRoom().zId;
        login("linkmic-closed-viewer");
        await(live.zJoin(zId, 0, "", "").test());
        TestObserver<CommonData> asked = live.szApply(zId, 1).test();
        waitFor(() -> asked.valueCount() > 0);
        assertTrue(asked.values().get(0).getHasError());
        assertEquals("the host has closed link-mic", asked.values().get(0).getError().getUsermsg());
    }

    /** A host asks another host to link (rtc/apply); the other agrees (rtc/agree) and both lists show the link. */
    @Test public void twoHostsLinkUp() throws Exception {
        String a = login("hostlink-a").getUId();
        open("Host A");
        String b = login("hostlink-b").getUId();
        open("Host B");
        login("hostlink-a");
        assertEquals(0, rec(b).getStatus());
        ok(await(live.rtcApply(b).test()));
        assertEquals(4, rec(b).getStatus());
        login("hostlink-b");
        assertEquals(1, rec(a).getStatus());
        assertTrue(await(live.rtcAgree(a).test()).getTcRtcParam().getYRoomId() > 0);
        login("hostlink-a");
        assertEquals(2, rec(b).getStatus());
    }

    /**
     * A host's link request closed by the server's toast (action 1, as its asker withdrew it, rtc/cancel) takes its
     * countdown with it: when she asks again, the closed dialog's countdown rejects nothing (rtc/reject).
     */
    @Test public void aClosedLinkRequestRejectsNoLaterRequest() throws Exception {
        String a = login("lxclosed-a").getUId();
        open("Closed A");
        String b = login("lxclosed-b").getUId();
        open("Closed B");
        login("lxclosed-a");
        ok(await(live.rtcApply(b).test()));
        login("lxclosed-b");
        cn.peldarel.adk.data.LiveMsgData asked = new cn.peldarel.adk.data.LiveMsgData();
        asked.user = rec(a).getUser();
        asked.content = "{\"rejectSeconds\":2}";
        LxManager.INSTANCE.showApplyDialog(asked, activity(), param -> { });
        ShadowLooper.idleMainLooper();
        login("lxclosed-a");
        ok(await(live.rtcCancel(b).test()));
        cn.peldarel.adk.data.LiveMsgData withdrawn = new cn.peldarel.adk.data.LiveMsgData();
        withdrawn.content = "{\"actionType\":1,\"text\":\"withdrawn\"}";
        LxManager.INSTANCE.handleRtcToast(withdrawn);
        ok(await(live.rtcApply(b).test()));
        login("lxclosed-b");
        // the countdown's next second, a little late as a phone's handler brings it
        ShadowSystemClock.advanceBy(java.time.Duration.ofMillis(1010));
        for (int i = 0; i < 10; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        assertEquals(1, rec(a).getStatus());
    }

    /**
     * A host challenges another to a PK (zpk/apply); the other sees it in the room poll
     * and accepts it in the PK dialog (zpk/accept).
     */
    @Test public void aPkChallengeIsAccepted() throws Exception {
        String a = login("pk-a").getUId();
        long zA = open("PK A");
        String b = login("pk-b").getUId();
        long zB = open("PK B");
        login("pk-a");
        assertTrue(await(live.zpkList(new HashMap<>()).test()).getUserList().user.stream().anyMatch(u -> u.userBase.uId.equals(b)));
        assertEquals(1, await(live.zpkApply(1, b).test()).getBolBattle());
        login("pk-b");
        LiveGetMsgData asked = poll(zB);
        assertEquals(1000, asked.getPkInfo().part);
        assertEquals(0, asked.getPkInfo().bolInit);
        assertEquals(a, asked.getPkInfo().yuser.userBase.uId);
        PkApplyDialog dialog = new PkApplyDialog(activity());
        dialog.setPkInfo(asked.getPkInfo());
        dialog.binding.accept.performClick();
        waitFor(() -> LiveJobSeed.pkPart(asked.getPkInfo().getPkId()) == 4000);
        login("pk-a");
        assertTrue(poll(zA).hasPk());
    }

    /** The PK's fast match: a PK asked with no host named (type 0, the PK panel's match button) goes to another live host. */
    @Test public void aFastMatchPkGoesToAnotherLiveHost() throws Exception {
        String a = login("pk-match-a").getUId();
        long zA = open("Match A");
        login("pk-match-b");
        open("Match B");
        login("pk-match-a");
        assertEquals(1, await(live.zpkApply(0, null).test()).getBolBattle());
        cn.peldarel.adk.data.PkInfo pk = poll(zA).getPkInfo();
        assertEquals(1, pk.bolInit);
        assertEquals(0, pk.getType());
        assertTrue(!a.equals(pk.yuser.userBase.uId));
    }

    /**
     * The host sends a red packet from the labelled controls of the room's red packet
     * dialog (z/red/init, z/red/create); a viewer signs up in the room's red packet dialog
     * (z/red/signup). When the packet's countdown ends the open dialog shows what the viewer got
     * (z/red/result), and its result title opens the packet's winners; so does the host's record of it.
     */
    @Test public void aRedPacketIsSentJoinedAndOpened() throws Exception {
        String host = login("red-host").getUId();
        RoomData room = await(live.zCreate(0, "Lucky night", 0).test()).getRoom();
        long zId = room.zId;
        buyCoins(102);
        ActivityController<LivingActivity> hosts = LiveRoomTest.openRoom(room);
        LiveRoomTest.tap(LiveRoomTest.page(hosts.get()).getMBinding().redPackEnter);
        RedConfigDialog dialog = (RedConfigDialog) hosts.get().getSupportFragmentManager().findFragmentByTag("RedConfigDialog");
        waitFor(() -> dialog.mBinding.listView.getAdapter().getItemCount() == 2);
        dialog.mBinding.radioOne.performClick();
        assertEquals(hosts.get().getString(R.string.send), dialog.mBinding.cancelView.getText().toString());
        LiveRoomTest.tap(dialog.mBinding.cancelView);
        waitFor(() -> coins(host) == 200);
        hosts.pause().stop().destroy();

        // two viewers join; the first leaves before the draw, the second's dialog counts down as a phone's does,
        // its frames following the clock (run at once, the room's animations would move the clock on)
        ShadowChoreographer.setPaused(true);
        String first = login("red-first").getUId();
        ActivityController<LivingActivity> left = LiveRoomTest.openRoom(room);
        joinRed(left);
        left.pause().stop().destroy();
        RedItem red = redOf(zId);
        assertEquals(100, red.getRedCoinNum());
        assertEquals(5, red.getRedUserNum());
        String viewer = login("red-viewer").getUId();
        ActivityController<LivingActivity> screen = LiveRoomTest.openRoom(room);
        LiveJobSeed.endReds(zId, 2500);
        View info = joinRed(screen);

        // at the countdown's end the dialog shows her share, from z/red/result
        String got = screen.get().getString(R.string.red_got_tip, 50);
        String resultTitle = screen.get().getString(R.string.result_title);
        android.widget.TextView[] title = new android.widget.TextView[1];
        inStep(() -> LiveRoomTest.find(info, android.widget.TextView.class, t -> t.isShown() && got.contentEquals(t.getText())) != null
                && (title[0] = LiveRoomTest.find(info, android.widget.TextView.class, t -> t.isShown() && resultTitle.contentEquals(t.getText()))) != null);
        LiveRoomTest.tap(title[0]);
        RecyclerView winners = ((cn.peldarel.baobao.live.redpacket.RedResultListDialog) screen.get().getSupportFragmentManager()
                .getFragments().stream().filter(f -> f instanceof cn.peldarel.baobao.live.redpacket.RedResultListDialog)
                .findFirst().get()).mBinding.recyclerView;
        screen.pause().stop().destroy();
        assertEquals(2, winners.getAdapter().getItemCount());
        assertEquals(first, ((cn.peldarel.adk.data.RedResultItem) ((CommonRecyclerViewAdapter<?>) winners.getAdapter()).getItem(0)).getUser().uId);
        assertEquals(viewer, ((cn.peldarel.adk.data.RedResultItem) ((CommonRecyclerViewAdapter<?>) winners.getAdapter()).getItem(1)).getUser().uId);

        // the host's record (z/red/mylist) lists the packet drawn; its row's count of winners opens them
        login("red-host");
        ActivityController<LivingActivity> again = LiveRoomTest.openRoom(room);
        LiveRoomTest.tap(LiveRoomTest.page(again.get()).getMBinding().redPackEnter);
        RedConfigDialog config = (RedConfigDialog) again.get().getSupportFragmentManager().findFragmentByTag("RedConfigDialog");
        assertEquals(again.get().getString(R.string.record), config.mBinding.titleView.getText().toString());
        LiveRoomTest.tap(config.mBinding.titleView);
        RecyclerView records = ((cn.peldarel.baobao.live.redpacket.RedRecordDialog) again.get().getSupportFragmentManager()
                .findFragmentByTag("RedRecordDialog")).mBinding.recyclerView;
        TextView[] row = new TextView[1];
        LiveRoomTest.waitFor(() -> (row[0] = records.findViewById(R.id.action_text)) != null);
        assertEquals(again.get().getString(R.string.red_lucky_num, 2), row[0].getText().toString());
        LiveRoomTest.tap(((View) row[0].getParent()).findViewById(R.id.check));
        assertTrue(again.get().getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof cn.peldarel.baobao.live.redpacket.RedResultListDialog));
        again.pause().stop().destroy();
    }

    /** A row of the red packet dialog turns to its countdown once its sign-up is answered (z/red/signup), not a tick later. */
    @Test public void aSignedUpRedPacketsRowHidesItsSignButton() throws Exception {
        login("red-row-host");
        long zId = open("Row of reds");
        buyCoins(102);
        ok(await(live.zRedCreate(1, 5, zId).test()));
        login("red-row-viewer");
        BaseActivity screen = activity();
        RecyclerView list = new RecyclerView(screen);
        list.setLayoutManager(new LinearLayoutManager(screen));
        list.setItemAnimator(null);
        RedAdapter adapter = new RedAdapter(screen);
        list.setAdapter(adapter);
        screen.setContentView(list);
        RedInfoItem red = new RedInfoItem(redOf(zId), null);
        adapter.setItems(List.of(red));
        ShadowLooper.idleMainLooper();
        cn.peldarel.baobao.live.databinding.RedInfoItemBinding row =
                ((RedAdapter.ImageHolder) list.findViewHolderForAdapterPosition(0)).getBinding();
        LiveRoomTest.tap(row.btnSign);
        waitFor(() -> red.getItem().getSignUpStatus() == 1);
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, row.btnSign.getVisibility());
        assertEquals(View.VISIBLE, row.countDown.getVisibility());
    }

    /** The red packet's rule: a red packet beyond the host's coins is refused; the dialog shows why and stays open. */
    @Test public void aRedPacketBeyondTheCoinsIsRefused() throws Exception {
        login("red-poor-host");
        long zId = open("Empty pockets");
        BaseActivity screen = activity();
        LiveRouter.INSTANCE.showRedCreateDialog(screen, zId);
        RedConfigDialog dialog = (RedConfigDialog) screen.getSupportFragmentManager().findFragmentByTag("RedConfigDialog");
        waitFor(() -> dialog.mBinding.listView.getAdapter().getItemCount() == 2);
        dialog.mBinding.radioOne.performClick();
        dialog.mBinding.cancelView.performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("not enough coins, please recharge", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isAdded());
        assertTrue(await(live.zRedInfo(zId).test()).getRedList().isEmpty());
    }

    /**
     * The host opens her fan club from the room's more menu; her panel shows its name (her
     * own, while it has none), which she taps to name the club in the name dialog
     * (lovegroup/settings). A viewer opens the club from the room's more menu and takes its join
     * control (lovegroup/panel gives its word; lovegroup/join), and the club's panel shows the name
     * and the new fan.
     */
    @Test public void aViewerJoinsTheHostsFanClub() throws Exception {
        String host = named("fanclub-host", "Luna");
        RoomData room = await(live.zCreate(0, "Fans only", 0).test()).getRoom();
        ActivityController<LivingActivity> hosts = LiveRoomTest.openRoom(room);
        moreOption(hosts.get(), MoreOptionType.LOVEGROUP);
        View name = ((LoveGroupDialog) hosts.get().getSupportFragmentManager().findFragmentByTag("LoveGroupDialog")).mBinding.panel.nameWrapLayout;
        waitFor(() -> ShownWords.on(name).contains("Luna"));
        LiveRoomTest.tap(name);
        LoveGroupNameEditDialog naming = (LoveGroupNameEditDialog) hosts.get().getSupportFragmentManager().findFragmentByTag("LoveGroupNameEditDialog");
        naming.mBinding.inputView.setText("Moonlight");
        naming.mBinding.submitButton.performClick();
        waitFor(() -> !naming.isAdded());
        hosts.pause().stop().destroy();
        String viewer = login("fanclub-viewer").getUId();
        // the app's account, which the join reads, as the login's sync gives it (the other tests go without)
        User was = BBAccount.INSTANCE.getUser();
        BBAccount.INSTANCE.setUser(await(service(UserService.class).userProfile(viewer).test()).getUser());
        ActivityController<LivingActivity> screen = LiveRoomTest.openRoom(room);
        moreOption(screen.get(), MoreOptionType.LOVEGROUP);
        LoveGroupDialog club = (LoveGroupDialog) screen.get().getSupportFragmentManager().findFragmentByTag("LoveGroupDialog");
        TextView join = club.mBinding.panel.statusText;
        waitFor(() -> "join the fan club".contentEquals(join.getText()) && ShownWords.on(club.mBinding.panel.nameWrapLayout).contains("Moonlight"));
        assertEquals(View.VISIBLE, join.getVisibility());
        LiveRoomTest.tap(join);
        waitFor(() -> join.getVisibility() == View.GONE);
        screen.pause().stop().destroy();
        BBAccount.INSTANCE.setUser(was);
        LoveGroupPanel panel = await(live.lovegroupPanel(host).test());
        assertEquals("Moonlight", panel.getLoveGroupName());
        assertEquals(1, panel.getFansNum());
        assertEquals(viewer, panel.getMyStatus().getSelf().uId);
        login("fanclub-host");
        assertEquals(viewer, await(live.lovegroupZfanslist(host).test()).getFansList().getFans().get(0).getSelf().uId);
    }

    /**
     * The host opens the room's lotteries (its hall shows first), turns to the room's own
     * tab and taps its hint; the config dialog shows the kinds zg/draw/config lists by their titles.
     * The host picks a reward from the reward row's list and a count and starts the lottery
     * (zg/draw/create). A viewer opens the room's lotteries and joins it from its row (zg/draw/submit).
     */
    @Test public void aHostMakesALotteryAndAViewerJoinsIt() throws Exception {
        login("lottery-config-host");
        RoomData room = await(live.zCreate(0, "Config hour", 0).test()).getRoom();
        buyCoins(101);
        BBAccount.INSTANCE.refreshProfile();
        waitFor(() -> BBAccount.INSTANCE.getUserProfile() != null && BBAccount.INSTANCE.getUserProfile().userZhibo.coinNum > 0);
        ActivityController<LivingActivity> hosts = LiveRoomTest.openRoom(room);
        LivingActivity screen = hosts.get();
        LotteryListDialog list = lotteries(screen);
        LiveRoomTest.tap((View) LiveRoomTest.find(list.mBinding.tabLayout, android.widget.TextView.class,
                t -> "本房抽奖".contentEquals(t.getText())).getParent());
        android.widget.TextView hint = (android.widget.TextView) list.mMyRoomView.getMBinding().emptyHintView;
        assertEquals(screen.getString(R.string.empty_hint_view), hint.getText().toString());
        LiveRoomTest.tap(hint);
        screen.getSupportFragmentManager().executePendingTransactions();
        cn.peldarel.baobao.live.lottery.LotteryConfigDialog dialog = (cn.peldarel.baobao.live.lottery.LotteryConfigDialog)
                screen.getSupportFragmentManager().findFragmentByTag("LotteryConfigDialog");
        RecyclerView kinds = dialog.binding.recyclerView;
        LiveRoomTest.waitFor(() -> kinds.findViewHolderForAdapterPosition(4) != null);
        assertEquals("Lucky draw", LiveRoomTest.find(kinds.findViewHolderForAdapterPosition(0).itemView,
                android.widget.TextView.class, t -> true).getText().toString());
        LiveRoomTest.tap(dialog.binding.rewardNameLayout);
        RecyclerView rewards = LiveRoomTest.find(dialog.getRewardPopup().getContentView(), RecyclerView.class, v -> true);
        LiveRoomTest.waitFor(() -> rewards.findViewHolderForAdapterPosition(1) != null);
        LiveRoomTest.tap(rewards.findViewHolderForAdapterPosition(1).itemView);
        assertEquals(dialog.getConfig().getDrawReward().get(1), dialog.getRewardGift());
        dialog.binding.rewardNum.setText("1");
        LiveRoomTest.tap(dialog.binding.start);
        LiveRoomTest.waitFor(() -> !dialog.isAdded());
        hosts.pause().stop().destroy();

        login("lottery-config-viewer");
        ActivityController<LivingActivity> viewers = LiveRoomTest.openRoom(room);
        RecyclerView rows = lotteries(viewers.get()).mMyRoomView.getMBinding().recyclerview;
        // the running lottery's countdown heads the list; its row follows
        LiveRoomTest.waitFor(() -> rows.findViewById(R.id.btn_join) != null);
        LiveRoomTest.tap(rows.findViewById(R.id.btn_join));
        LiveRoomTest.waitFor(() -> {
            try {
                return await(live.zgDrawList(room.zId, 1).test()).getDrawItem().get(0).getItemStatus() == 2;
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        });
        // the holder keeps its dialogs across screens: closed here, not by the next test's screen
        LotteryViewHolder.getInstance().dismissAll();
        viewers.pause().stop().destroy();
    }

    /** The host starts a password lottery (zg/draw/create); a viewer joins it with the password (zg/draw/submit), not without. */
    @Test public void aViewerJoinsTheHostsLottery() throws Exception {
        String host = login("lottery-host").getUId();
        long zId = open("Lottery hour");
        buyCoins(101);
        // type 6 is the password lottery (LotteryConfigDialog asks a password for it)
        ok(await(live.createDraw(zId, 6, 2, 3, null, "sesame").test()));
        assertEquals(30, coins(host));
        login("lottery-viewer");
        await(live.zJoin(zId, 0, "", "").test());
        DrawItem draw = await(live.zgDrawList(zId, 1).test()).getDrawItem().get(0);
        assertEquals(3, draw.getGiftNum());
        assertEquals(1, await(live.zgDrawSubmit(draw.getDrawId(), "open up").test()).getResult());
        assertEquals(0, await(live.zgDrawSubmit(draw.getDrawId(), "sesame").test()).getResult());
        DrawItem joined = await(live.zgDrawList(zId, 1).test()).getDrawItem().get(0);
        assertEquals(2, joined.getItemStatus());
        assertEquals(1, joined.getJoinNum());
    }

    /** The lottery list's password draw opens the password dialog filled with the lottery's word; sending it joins. */
    @Test public void thePasswordDialogJoinsWithTheListedWord() throws Exception {
        login("lottery-word-host");
        long zId = open("Word hour");
        buyCoins(101);
        ok(await(live.createDraw(zId, 6, 2, 1, null, "sesame").test()));
        login("lottery-word-viewer");
        await(live.zJoin(zId, 0, "", "").test());
        DrawItem draw = await(live.zgDrawList(zId, 1).test()).getDrawItem().get(0);
        BaseActivity screen = activity();
        LotteryViewHolder.getInstance().showPasswordDialog(draw, screen.getSupportFragmentManager());
        screen.getSupportFragmentManager().executePendingTransactions();
        ((LotteryPasswordDialog) screen.getSupportFragmentManager().findFragmentByTag("LotteryPasswordDialog")).binding.sendButton.performClick();
        waitFor(() -> {
            try {
                return await(live.zgDrawList(zId, 1).test()).getDrawItem().get(0).getItemStatus() == 2;
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        });
    }

    /**
     * A viewer who has shared the room taps the share lottery in the room's lottery list;
     * the list checks the draw (zg/draw/prepare) and, nothing being left to do, the viewer is in.
     */
    @Test public void aSharedViewerJoinsTheShareLotteryFromTheList() throws Exception {
        login("lottery-share-host");
        long zId = open("Share hour");
        buyCoins(101);
        ok(await(live.createDraw(zId, 3, 2, 1, null, "").test()));
        login("lottery-share-viewer");
        RoomData room = await(live.zJoin(zId, 0, "", "").test()).getRoom();
        ok(await(live.zShare(zId, 1, 2, "").test()));
        BaseActivity screen = activity();
        LotteryViewHolder.getInstance().showListDialog(room, new cn.peldarel.adk.data.ShareData(), false,
                screen.getSupportFragmentManager());
        screen.getSupportFragmentManager().executePendingTransactions();
        CommonRecyclerViewAdapter<DrawItem> rows = ((cn.peldarel.baobao.live.lottery.LotteryListDialog) screen
                .getSupportFragmentManager().findFragmentByTag("LotteryListDialog")).mMyRoomView.getMAdapter();
        waitFor(() -> rows.getData().size() == 1);
        // what the list's adapter hands on for a tap on the row's join button
        rows.getOnItemChildClickListener().onItemChildClick(rows, new android.view.View(screen), 0);
        waitFor(() -> {
            try {
                return await(live.zgDrawList(zId, 1).test()).getDrawItem().get(0).getItemStatus() == 2;
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        });
        LotteryViewHolder.getInstance().dismissAll();
    }

    /** On a phone set to a half-hour time zone, the running lottery's countdown shows the minutes left of its 5. */
    @Test public void theLotteryCountdownKeepsToTheMinutesLeftInAHalfHourZone() throws Exception {
        java.util.TimeZone zone = java.util.TimeZone.getDefault();
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("Asia/Kolkata"));
        try {
            login("lottery-zone-host");
            RoomData room = await(live.zCreate(0, "Zone hour", 0).test()).getRoom();
            buyCoins(101);
            ok(await(live.createDraw(room.zId, 3, 2, 1, null, "").test()));
            login("lottery-zone-viewer");
            ActivityController<LivingActivity> viewers = LiveRoomTest.openRoom(room);
            TextView left = lotteries(viewers.get()).mMyRoomView.getMCountDownBinding().countDownText;
            LiveRoomTest.waitFor(() -> left.getText().length() > 0);
            assertTrue(left.getText().toString(), left.getText().toString().matches("0[0-5]:\\d\\d"));
            LotteryViewHolder.getInstance().dismissAll();
            viewers.pause().stop().destroy();
        } finally {
            java.util.TimeZone.setDefault(zone);
        }
    }

    /** The host publishes a wish (zg/wish/publish); viewers see it in the wish info and in the room poll. */
    @Test public void aPublishedWishReachesTheRoom() throws Exception {
        login("wish-host");
        long zId = open("Wishing well");
        WishItem wish = new WishItem();
        wish.setWishTitle("100 roses");
        wish.setGiftId(1);
        wish.setTotalNum(100);
        ok(await(live.zgWishPublish(zId, cn.peldarel.devlib.json.BBJsonUtil.toJsonString(List.of(wish))).test()));
        login("wish-viewer");
        await(live.zJoin(zId, 0, "", "").test());
        WishItem shown = await(live.zgWishInfo(zId).test()).getWishList().get(0);
        assertEquals("100 roses", shown.getWishTitle());
        assertEquals(100, shown.getTotalNum());
        assertEquals(1, shown.getStatus());
        assertEquals("100 roses", poll(zId).getWishList().get(0).getWishTitle());
    }

    /** A published wish whose gift is unset (giftId 0, no gift in the list) still lists in the host's wish publisher. */
    @Test public void aWishWithNoKnownGiftListsInThePublisher() throws Exception {
        login("wish-nogift-host");
        RoomData room = await(live.zCreate(0, "Wish no gift", 0).test()).getRoom();
        WishItem wish = new WishItem();
        wish.setWishTitle("a hug");
        wish.setTotalNum(10);
        ok(await(live.zgWishPublish(room.zId, cn.peldarel.devlib.json.BBJsonUtil.toJsonString(List.of(wish))).test()));
        ActivityController<LivingActivity> screen = LiveRoomTest.openRoom(room);
        cn.peldarel.baobao.live.wish.WishPublishDialog wishes = wishPublisher(screen.get());
        RecyclerView list = ((cn.peldarel.baobao.live.wish.WishPublishListDialog) wishes.fragments.get(0)).mBinding.wishListView;
        LiveRoomTest.waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        assertEquals("a hug", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.title_text)).getText().toString());
        screen.pause().stop().destroy();
    }

    /**
     * The host's more menu opens the wish publisher (zg/wish/info); the host adds a wish
     * on its labelled rows (a gift, a count, and a repay the server lets through:
     * zg/wish/repayfilter) and publishes it (zg/wish/publish); the room's poll brings it to a viewer.
     */
    @Test public void aHostPublishesAWishFromTheMoreMenu() throws Exception {
        login("wish-menu-host");
        RoomData room = await(live.zCreate(0, "Wish menu", 0).test()).getRoom();
        ActivityController<LivingActivity> screen = LiveRoomTest.openRoom(room);
        cn.peldarel.baobao.live.wish.WishPublishDialog wishes = wishPublisher(screen.get());
        cn.peldarel.baobao.live.wish.WishPublishListDialog published = (cn.peldarel.baobao.live.wish.WishPublishListDialog) wishes.fragments.get(0);
        LiveRoomTest.tap(published.mBinding.createButton);
        cn.peldarel.baobao.live.wish.WishConfigDialog config = wishes.configFragment;
        LiveRoomTest.tap(config.mBinding.option2Button);
        RecyclerView gifts = wishes.giftFragment.mBinding.giftList;
        LiveRoomTest.waitFor(() -> gifts.findViewHolderForAdapterPosition(1) != null);
        LiveRoomTest.tap(gifts.findViewHolderForAdapterPosition(1).itemView);
        LiveRoomTest.tap(wishes.giftFragment.mBinding.submitButton);
        LiveRoomTest.tap(config.mBinding.option3Button);
        cn.peldarel.baobao.live.wish.WishGiftNumDialog counts = (cn.peldarel.baobao.live.wish.WishGiftNumDialog) wishes.fragments.get(3);
        LiveRoomTest.waitFor(() -> counts.mBinding.list.findViewHolderForAdapterPosition(0) != null);
        LiveRoomTest.tap(counts.mBinding.list.findViewHolderForAdapterPosition(0).itemView);
        LiveRoomTest.tap(counts.mBinding.submitButton);
        LiveRoomTest.tap(config.mBinding.option4Button);
        RecyclerView repays = wishes.repayFragment.binding.repayList;
        LiveRoomTest.waitFor(() -> repays.findViewHolderForAdapterPosition(0) != null);
        LiveRoomTest.tap(repays.findViewHolderForAdapterPosition(0).itemView);
        LiveRoomTest.tap(wishes.repayFragment.binding.tipText);
        LiveRoomTest.waitFor(() -> config.mBinding.getWishRepay() != null);
        LiveRoomTest.tap(config.mBinding.submit);
        LiveRoomTest.tap(published.mBinding.tipText);
        LiveRoomTest.waitFor(() -> !wishes.isAdded());
        screen.pause().stop().destroy();

        login("wish-menu-viewer");
        await(live.zJoin(room.zId, 0, "", "").test());
        WishItem shown = poll(room.zId).getWishList().get(0);
        assertEquals("a song", shown.getWishRepay());
        assertEquals(2, shown.getGiftId());
        assertEquals(10, shown.getTotalNum());
    }

    /**
     * The host saves a typed repay (zg/wish/repayfilter), then types on and goes back
     * without saving; the wish she publishes keeps the saved repay.
     */
    @Test public void aRepayTypedOnWithoutSavingLeavesTheSavedOne() throws Exception {
        login("wish-repay-host");
        RoomData room = await(live.zCreate(0, "Wish repay", 0).test()).getRoom();
        ActivityController<LivingActivity> screen = LiveRoomTest.openRoom(room);
        cn.peldarel.baobao.live.wish.WishPublishDialog wishes = wishPublisher(screen.get());
        cn.peldarel.baobao.live.wish.WishPublishListDialog published = (cn.peldarel.baobao.live.wish.WishPublishListDialog) wishes.fragments.get(0);
        LiveRoomTest.tap(published.mBinding.createButton);
        cn.peldarel.baobao.live.wish.WishConfigDialog config = wishes.configFragment;
        LiveRoomTest.tap(config.mBinding.option2Button);
        RecyclerView gifts = wishes.giftFragment.mBinding.giftList;
        LiveRoomTest.waitFor(() -> gifts.findViewHolderForAdapterPosition(1) != null);
        LiveRoomTest.tap(gifts.findViewHolderForAdapterPosition(1).itemView);
        LiveRoomTest.tap(wishes.giftFragment.mBinding.submitButton);
        LiveRoomTest.tap(config.mBinding.option3Button);
        cn.peldarel.baobao.live.wish.WishGiftNumDialog counts = (cn.peldarel.baobao.live.wish.WishGiftNumDialog) wishes.fragments.get(3);
        LiveRoomTest.waitFor(() -> counts.mBinding.list.findViewHolderForAdapterPosition(0) != null);
        LiveRoomTest.tap(counts.mBinding.list.findViewHolderForAdapterPosition(0).itemView);
        LiveRoomTest.tap(counts.mBinding.submitButton);
        LiveRoomTest.tap(config.mBinding.option4Button);
        RecyclerView repays = wishes.repayFragment.binding.repayList;
        LiveRoomTest.waitFor(() -> repays.findViewHolderForAdapterPosition(1) != null);
        View custom = repays.findViewHolderForAdapterPosition(1).itemView;
        LiveRoomTest.tap(custom);
        android.widget.EditText typed = custom.findViewById(R.id.wish_repay_et);
        typed.setText("hug");
        LiveRoomTest.tap(wishes.repayFragment.binding.tipText);
        LiveRoomTest.waitFor(() -> config.mBinding.getWishRepay() != null);
        LiveRoomTest.tap(config.mBinding.option4Button);
        typed.setText("hi");
        LiveRoomTest.tap(wishes.repayFragment.binding.backImage);
        LiveRoomTest.tap(config.mBinding.submit);
        LiveRoomTest.tap(published.mBinding.tipText);
        LiveRoomTest.waitFor(() -> !wishes.isAdded());
        screen.pause().stop().destroy();

        login("wish-repay-viewer");
        await(live.zJoin(room.zId, 0, "", "").test());
        String repay = poll(room.zId).getWishList().get(0).getWishRepay();
        login("wish-repay-host");
        await(live.zOver(room.zId).test());
        assertEquals("hug", repay);
    }

    /**
     * The host's more menu opens her talents (zg/technology/*); she names one, picks its gift
     * on the labelled rows, saves it and opens the talents to the room. Its sticker item saves her
     * text sticker (s/uppic, zg/textsticker/addtextsticker). A viewer's room page lists the talent,
     * and the room's poll carries the sticker.
     */
    @Test public void aHostAddsATalentAndATextStickerFromTheMoreMenu() throws Exception {
        login("wish-talent-host");
        RoomData room = await(live.zCreate(0, "Talent night", 0).test()).getRoom();
        ActivityController<LivingActivity> screen = LiveRoomTest.openRoom(room);
        androidx.fragment.app.FragmentManager fragments = screen.get().getSupportFragmentManager();
        moreOption(screen.get(), MoreOptionType.SHOW_TALENT);
        LiveRoomTest.waitFor(() -> fragments.findFragmentByTag("TalentShowDialog") != null);
        TalentDialog talents = (TalentDialog) fragments.findFragmentByTag("TalentShowDialog");
        ShadowLooper.idleMainLooper();
        TalentShowFragment list = child(talents, TalentShowFragment.class);
        LiveRoomTest.waitFor(() -> list.getTalentList() != null);
        TextView add = list.getMBinding().descView;
        assertEquals(screen.get().getString(R.string.talent_add), add.getText().toString());
        LiveRoomTest.tap(add);
        TalentAddFragment adder = child(talents, TalentAddFragment.class);
        adder.getMBinding().contentEdit.setText("Singing");
        LiveRoomTest.tap(adder.getMBinding().giftInfo);
        adder.getChildFragmentManager().executePendingTransactions();
        TalentGiftDialog gifts = (TalentGiftDialog) adder.getChildFragmentManager().findFragmentByTag("TalentGiftDialog");
        RecyclerView giftList = gifts.getMBinding().recyclerView;
        LiveRoomTest.waitFor(() -> giftList.findViewHolderForAdapterPosition(0) != null);
        LiveRoomTest.tap(giftList.findViewHolderForAdapterPosition(0).itemView);
        TextView pick = giftList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.add);
        assertEquals(screen.get().getString(R.string.talent_to_add), pick.getText().toString());
        LiveRoomTest.tap(pick);
        assertEquals(((TalentGift) ((CommonRecyclerViewAdapter<?>) giftList.getAdapter()).getItem(0)).getGift().getName(),
                adder.getMBinding().nameText.getText().toString());
        LiveRoomTest.tap(adder.getMBinding().button);
        LiveRoomTest.waitFor(() -> list.getTalentList().getGiftList().size() == 1);
        assertEquals("Singing", list.getTalentList().getGiftList().get(0).getContent());
        LiveRoomTest.tap(list.getMBinding().actionButton);
        LiveRoomTest.waitFor(() -> list.getTalentList().getTechnologyStatus() == 1);
        assertEquals(screen.get().getString(R.string.talent_close), add.getText().toString());
        LiveRoomTest.tap(list.getMBinding().iconView);

        moreOption(screen.get(), MoreOptionType.WORDS_STICKER);
        LiveRoomTest.waitFor(() -> fragments.findFragmentByTag("StickerDialogFragment") != null);
        StickerDialogFragment sticker = (StickerDialogFragment) fragments.findFragmentByTag("StickerDialogFragment");
        LiveRoomTest.waitFor(() -> sticker.getBinding().getSticker() != null);
        LiveRoomTest.tap(sticker.getBinding().itemFourLayout);
        sticker.getBinding().textEditor.setText("Follow me");
        ShadowLooper.idleMainLooper();
        LiveRoomTest.tap(sticker.getBinding().completeButton);
        LiveRoomTest.waitFor(() -> !sticker.isAdded());
        screen.pause().stop().destroy();

        login("wish-talent-viewer");
        ActivityController<LivingActivity> watched = LiveRoomTest.openRoom(room);
        cn.peldarel.baobao.live.talent.TalentGiftView shown = LiveRoomTest.find(watched.get().getWindow().getDecorView(),
                cn.peldarel.baobao.live.talent.TalentGiftView.class, v -> true);
        LiveRoomTest.waitFor(() -> shown.getAdapter().getItemCount() == 1);
        assertEquals("Singing", ((cn.peldarel.baobao.live.data.TalentItem)
                ((CommonRecyclerViewAdapter<?>) shown.getAdapter()).getItem(0)).getContent());
        cn.peldarel.baobao.live.data.TextSticker placed = poll(room.zId).getTextSticker();
        assertEquals("Follow me", placed.getContent());
        assertEquals(4, placed.getType());
        watched.pause().stop().destroy();
    }

    /** The host's text sticker dialog, closed by the back key, leaves the room no longer live-active (its stickers show again). */
    @Test public void aTextStickerDialogClosedByBackEndsTheLiveActiveState() throws Exception {
        login("sticker-back-host");
        RoomData room = await(live.zCreate(0, "Sticker back", 0).test()).getRoom();
        ActivityController<LivingActivity> screen = LiveRoomTest.openRoom(room);
        androidx.fragment.app.FragmentManager fragments = screen.get().getSupportFragmentManager();
        moreOption(screen.get(), MoreOptionType.WORDS_STICKER);
        LiveRoomTest.waitFor(() -> fragments.findFragmentByTag("StickerDialogFragment") != null);
        StickerDialogFragment sticker = (StickerDialogFragment) fragments.findFragmentByTag("StickerDialogFragment");
        assertTrue(LiveMessageManager.getInstance().isLiveActive());
        sticker.requireDialog().onBackPressed();
        LiveRoomTest.waitFor(() -> !sticker.isAdded());
        boolean active = LiveMessageManager.getInstance().isLiveActive();
        screen.pause().stop().destroy();
        assertFalse(active);
    }

    /** The host's talents stay open when the room screen is recreated (a rotation): the list loads, its add opens the add page. */
    @Test public void theTalentsOutliveARecreatedRoomScreen() throws Exception {
        login("talent-recreate-host");
        RoomData room = await(live.zCreate(0, "Talent again", 0).test()).getRoom();
        ActivityController<LivingActivity> screen = LiveRoomTest.openRoom(room);
        moreOption(screen.get(), MoreOptionType.SHOW_TALENT);
        ShadowLooper.idleMainLooper();
        screen.recreate();
        ShadowLooper.idleMainLooper();
        TalentDialog talents = (TalentDialog) screen.get().getSupportFragmentManager().findFragmentByTag("TalentShowDialog");
        TalentShowFragment list = child(talents, TalentShowFragment.class);
        LiveRoomTest.waitFor(() -> list.getTalentList() != null);
        LiveRoomTest.tap(list.getMBinding().descView);
        assertEquals(1, talents.getMBinding().viewPager.getCurrentItem());
        screen.pause().stop().destroy();
    }

    /** The travel dialog's more popup opens the rules of the page shown. */
    @Test public void theTravelRulesOpenFromTheMorePopup() throws Exception {
        login("travel-rule-viewer");
        ActivityController<LivingActivity> screen = LiveRoomTest.openRoom(await(live.zCreate(0, "Travel", 0).test()).getRoom());
        // frames follow the clock: the pages are not laid out, as a laid-out page's MarqueeView, whose layout puts it in a
        // LinearLayout, throws on the FrameLayout params it takes
        ShadowChoreographer.setPaused(true);
        cn.peldarel.baobao.live.travel.TravelInfoDialog travel = new cn.peldarel.baobao.live.travel.TravelInfoDialog(screen.get());
        travel.show();
        ((cn.peldarel.baobao.live.travel.TravelInfoView) ((cn.peldarel.devlib.widget.CommonViewAdapter)
                travel.getMBinding().viewPager.getAdapter()).getView(0)).setMData(
                new cn.peldarel.baobao.live.travel.TravelVisa("h5/travel", 0, "", "", "", "", "", List.of(), List.of()));
        LiveRoomTest.tap(travel.getMBinding().moreButton);
        LiveRoomTest.tap(Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.rule));
        android.app.Dialog rules = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(rules instanceof cn.peldarel.baobao.live.view.RuleDialog && rules.isShowing());
        screen.pause().stop().destroy();
    }

    /** A viewer's gift of the wished kind (z/sgift) counts toward the wish the room shows. */
    @Test public void aGiftCountsTowardTheWish() throws Exception {
        login("wish-gift-host");
        long zId = open("Wish come true");
        WishItem wish = new WishItem();
        wish.setGiftId(1);
        wish.setTotalNum(10);
        ok(await(live.zgWishPublish(zId, cn.peldarel.devlib.json.BBJsonUtil.toJsonString(List.of(wish))).test()));
        login("wish-gift-fan");
        await(live.zJoin(zId, 0, "", "").test());
        ok(await(live.zSgift(zId, System.currentTimeMillis(), 1, 2, 7, "", 0, "").test()));
        // the combo's next tap sends its running count: three in all
        ok(await(live.zSgift(zId, System.currentTimeMillis(), 1, 3, 7, "", 0, "").test()));
        assertEquals(3, poll(zId).getWishList().get(0).getCurNum());
    }

    /** The effects page opens with its buy tab; a bought mount (effects/buy) is owned and worn (effects/setstatus). */
    @Test public void aBoughtMountIsOwnedAndWorn() throws Exception {
        String uId = login("effects-user").getUId();
        BaseActivity host = activity();
        LiveRouter.INSTANCE.openEffects(host);
        Intent next = Shadows.shadowOf(host).getNextStartedActivity();
        ActivityController<EffectsActivity> screen = Robolectric.buildActivity(EffectsActivity.class, next).setup();
        androidx.viewpager.widget.ViewPager pager = screen.get().findViewById(R.id.viewPager);
        waitFor(() -> pager.getAdapter().getCount() == 3);
        screen.pause().stop().destroy();

        buyCoins(102);
        int goodsId = await(live.effectsGoodslist().test()).getGoodsList().get(0).getList().get(1).getGoodsId();
        ok(await(live.effectsBuy(goodsId).test()));
        assertEquals(0, coins(uId));
        ok(await(live.effectsSetstatus(String.valueOf(goodsId), 2).test()));
        EffectsItem owned = await(live.effectsMylist().test()).getPrivilegeList().get(0).getListOwned().get(0);
        assertEquals(goodsId, owned.getType());
        assertEquals(2, owned.getStatus());
    }

    /**
     * After a purchase (effects/buy; the buy tab then posts event 3009 and the page reloads
     * the user's effects) the privilege tab lists the bought mount among the owned ones.
     */
    @Test public void aBoughtMountJoinsTheOwnedTab() throws Exception {
        login("effects-owner");
        BaseActivity host = activity();
        LiveRouter.INSTANCE.openEffects(host);
        ActivityController<EffectsActivity> screen = Robolectric.buildActivity(EffectsActivity.class,
                Shadows.shadowOf(host).getNextStartedActivity()).setup();
        androidx.viewpager.widget.ViewPager pager = screen.get().findViewById(R.id.viewPager);
        waitFor(() -> pager.getAdapter().getCount() == 3);
        androidx.fragment.app.Fragment privilege = screen.get().getSupportFragmentManager().getFragments().get(0);
        java.util.function.Supplier<cn.peldarel.adk.data.EffectsTab> shown = () -> ((cn.peldarel.baobao.live.effects.EffectsPageView)
                ((androidx.viewpager.widget.ViewPager) privilege.requireView().findViewById(R.id.viewPager)).getChildAt(0)).getMData();
        waitFor(() -> shown.get() != null && shown.get().getListOwned().isEmpty());
        buyCoins(102);
        ok(await(live.effectsBuy(await(live.effectsGoodslist().test()).getGoodsList().get(0).getList().get(0).getGoodsId()).test()));
        org.greenrobot.eventbus.EventBus.getDefault().post(new cn.peldarel.adk.eventbus.EventBusMessage(3009));
        waitFor(() -> shown.get().getListOwned().size() == 1);
        screen.pause().stop().destroy();
    }

    /**
     * A friend's private message reaches the room's friend list (/live/friendlist): one
     * writes from the chat page (im/send2), the other asks to be friends from the polled chat
     * (im/getmsg, fr/add), the first accepts and writes again, and the friend list shows the chat.
     */
    @Test public void theRoomsFriendListShowsAFriendsChat() throws Exception {
        String ann = login("friends-ann").getUId();
        String ben = login("friends-ben").getUId();
        BaseActivity host = activity();
        say(host, ann, "hello there");
        login("friends-ann");
        String cId = polledChatWith(ben).cId;
        ok(await(service(MsgService.class).frAdd(cId).test()));
        login("friends-ben");
        ok(await(service(MsgService.class).frAdd(cId).test()));
        say(host, ann, "come to my room");
        login("friends-ann");
        pollFor(() -> {
            ChatData c = chatWith(ben);
            return c != null && c.isFriend() == 1;
        });

        LiveRouter.INSTANCE.openFriendList(host).subscribe();
        ActivityController<FriendListActivity> list = Robolectric.buildActivity(FriendListActivity.class,
                Shadows.shadowOf(host).getNextStartedActivity()).setup();
        CommonRecyclerViewAdapter<?> rows = (CommonRecyclerViewAdapter<?>) list.get().mbinding.list.getAdapter();
        list.pause().stop().destroy();
        ChatData shown = null;
        for (int i = 0; i < rows.getItemCount(); i++) {
            ChatData row = (ChatData) rows.getItem(i);
            shown = ben.equals(row.user.userBase.uId) ? row : shown;
        }
        assertEquals("come to my room", shown.msg.get(shown.msg.size() - 1).content);
    }

    /**
     * The room's chat list, closed with its back button, leaves no listener on the message
     * manager: neither the poll's (2008001) nor the refresh's (1007001) reaches the closed list.
     */
    @Test public void aClosedRoomChatListLeavesNoListener() throws Exception {
        String host = login("chat-close-host").getUId();
        User anchor = await(service(UserService.class).userProfile(host).test()).getUser();
        int polls = listeners(2008001);
        int refreshes = listeners(1007001);
        LiveChatFragment chat = LiveChatFragment.Companion.newInstance(anchor);
        // the account's chats loaded, as the main page's chat list leaves them; let go of after
        PersonalMessageManager.getInstance().load();
        chat.show(activity().getSupportFragmentManager(), "LiveChatFragment");
        ShadowLooper.idleMainLooper();
        chat.mBinding.back.performClick();
        ShadowLooper.idleMainLooper();
        PersonalMessageManager.getInstance().clear();
        assertEquals(polls, listeners(2008001));
        assertEquals(refreshes, listeners(1007001));
    }

    /** The host's history page lists the day's broadcast with its earnings (u/livedaystat). */
    @Test public void theHistoryPageListsTheBroadcast() throws Exception {
        login("history-host");
        long zId = open("Long show");
        login("history-fan");
        await(live.zJoin(zId, 0, "", "").test());
        buyCoins(101);
        ok(await(live.zSgift(zId, System.currentTimeMillis(), 2, 1, 7, "", 0, "").test()));
        login("history-host");
        await(live.zOver(zId).test());
        BaseActivity host = activity();
        ProfileRouter.INSTANCE.openLiveHistory(host);
        Intent next = Shadows.shadowOf(host).getNextStartedActivity();
        ActivityController<LiveHistoryActivity> screen = Robolectric.buildActivity(LiveHistoryActivity.class, next).setup();
        screen.get().mBinding.btnSearch.performClick();
        RecyclerView list = screen.get().mBinding.recyclerView;
        @SuppressWarnings("unchecked")
        CommonRecyclerViewAdapter<TodayLiveStat> rows = (CommonRecyclerViewAdapter<TodayLiveStat>) list.getAdapter();
        waitFor(() -> rows.getData().size() == 1);
        screen.pause().stop().destroy();
        assertEquals("10", rows.getData().get(0).getLiveGain());
    }

    /** Opens the room's lotteries from the room page's lottery button. */
    private static LotteryListDialog lotteries(LivingActivity screen) {
        LiveRoomTest.tap(LiveRoomTest.page(screen).getMBinding().goldPanel);
        screen.getSupportFragmentManager().executePendingTransactions();
        ShadowLooper.idleMainLooper();
        return (LotteryListDialog) screen.getSupportFragmentManager().findFragmentByTag("LotteryListDialog");
    }

    /** The dialog's page of the type. */
    private static <T> T child(androidx.fragment.app.Fragment dialog, Class<T> type) {
        return type.cast(dialog.getChildFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get());
    }

    /** Opens the host's wish publisher from the room's more menu, once its pages are added. */
    private static cn.peldarel.baobao.live.wish.WishPublishDialog wishPublisher(LivingActivity screen) throws InterruptedException {
        moreOption(screen, MoreOptionType.WISH);
        LiveRoomTest.waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("WishPublishDialog") != null);
        cn.peldarel.baobao.live.wish.WishPublishDialog wishes = (cn.peldarel.baobao.live.wish.WishPublishDialog)
                screen.getSupportFragmentManager().findFragmentByTag("WishPublishDialog");
        screen.getSupportFragmentManager().executePendingTransactions();
        ShadowLooper.idleMainLooper();
        return wishes;
    }

    /** Opens the room's more menu from its button and taps its option of the type. */
    private static void moreOption(LivingActivity screen, int type) {
        LiveRoomTest.tap(screen.findViewById(R.id.more));
        MoreOperationDialog more = (MoreOperationDialog) screen.getSupportFragmentManager().findFragmentByTag("MoreOperationDialog");
        tapOption(more.binding.recyclerView, type);
        ShadowLooper.idleMainLooper();
    }

    /** Taps the more menu's (first) option of the type; returns its link-mic option as it is then. */
    private static OptionItem tapOption(RecyclerView options, int type) {
        options.measure(0, 0);
        options.layout(0, 0, 1080, 1200);
        CommonRecyclerViewAdapter<?> adapter = (CommonRecyclerViewAdapter<?>) options.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (((OptionItem) adapter.getItem(i)).getLocalType() == type) {
                options.findViewHolderForAdapterPosition(i).itemView.performClick();
                return adapter.getData().stream().map(o -> (OptionItem) o)
                        .filter(o -> o.getLocalType() == MoreOptionType.LIANMAI).findFirst().orElse(null);
            }
        }
        throw new AssertionError("no option " + type);
    }

    /** Opens the room's red packet dialog from its button and joins the packet there (its row then counts down). */
    private static View joinRed(ActivityController<LivingActivity> screen) throws InterruptedException {
        LiveRoomTest.tap(LiveRoomTest.page(screen.get()).getMBinding().redPackEnter);
        View info = ((androidx.fragment.app.DialogFragment) screen.get().getSupportFragmentManager()
                .findFragmentByTag("RedInfoDialog")).requireView();
        View[] sign = new View[1];
        inStep(() -> (sign[0] = info.findViewById(R.id.btn_sign)) != null && sign[0].isShown());
        sign[0].performClick();
        inStep(() -> info.findViewById(R.id.count_down).isShown());
        return info;
    }

    /** Waits as on a phone: the program's clock goes on with the real one. */
    private static void inStep(java.util.function.BooleanSupplier done) throws InterruptedException {
        long offset = System.currentTimeMillis() - android.os.SystemClock.uptimeMillis();
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper(System.currentTimeMillis() - offset - android.os.SystemClock.uptimeMillis(),
                    java.util.concurrent.TimeUnit.MILLISECONDS);
        }
        assertTrue(done.getAsBoolean());
    }

    private RedItem redOf(long zId) {
        try {
            return await(live.zRedInfo(zId).test()).getRedList().get(0);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Writes to uId from the chat page, as the signed-in user. */
    private static void say(BaseActivity host, String uId, String text) throws InterruptedException {
        User to = new User();
        to.userBase.uId = uId;
        ChatRouter.INSTANCE.openMessage(host, to, 0, null);
        ActivityController<MsgActivity> chat = Robolectric.buildActivity(MsgActivity.class,
                Shadows.shadowOf(host).getNextStartedActivity()).setup();
        ((MsgFragment) chat.get().getSupportFragmentManager().getFragments().get(0)).mBinding.postLayout.setEditText(text);
        chat.get().findViewById(cn.peldarel.adk.R.id.post_send_btn).performClick();
        ChatData sent = new ViewModelProvider(chat.get()).get(MsgViewModel.class).getChatData();
        waitFor(() -> sent.msg.get(sent.msg.size() - 1).mId != 0);
        chat.pause().stop().destroy();
    }

    /** The signed-in user's chat with uId once the app's message poll has brought it. */
    private static ChatData polledChatWith(String uId) throws InterruptedException {
        pollFor(() -> chatWith(uId) != null);
        return chatWith(uId);
    }

    private static ChatData chatWith(String uId) {
        return PersonalMessageManager.getInstance().getChatList().stream()
                .filter(c -> uId.equals(c.user.userBase.uId)).findFirst().orElse(null);
    }

    /** Logs in as token, with the nickname name; returns the uid. */
    private static String named(String token, String name) throws InterruptedException {
        String uId = LiveRoomTest.login(token);
        HashMap<String, String> profile = new HashMap<>();
        profile.put("nickName", name);
        LiveRoomTest.await(service(UserService.class).userUpdate(profile).test());
        return uId;
    }

    private long open(String title) throws InterruptedException {
        return await(live.zCreate(0, title, 0).test()).getRoom().zId;
    }

    private LiveGetMsgData poll(long zId) throws InterruptedException {
        return await(live.zMsg(zId, 0, 0, 0, 0, 0, "", 1).test());
    }

    private LxRecItem rec(String host) throws InterruptedException {
        return await(live.rtcReclist().test()).getRecList().getUserList().stream()
                .filter(i -> i.getUser().userBase.uId.equals(host)).findFirst().get();
    }

    /** Orders coins and has the order paid, as the payment provider's callback would (only a test does that). */
    private static void buyCoins(long itemId) throws InterruptedException {
        String orderId = await(service(CommonService.class).payNew(1, itemId, null, "", 0).test()).orderId;
        assertTrue(StubServer.confirmPayment(orderId));
    }

    private static long coins(String uId) {
        try {
            return StubSeed.coins(uId);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static BaseActivity activity() {
        return Robolectric.buildActivity(BaseActivity.class).setup().get();
    }

    private static void ok(CommonData data) {
        assertTrue(data.getError().getUsermsg(), !data.getHasError());
    }

    /** The room's warning stays until its button is answered (z/generatemsg): the back key leaves it open. */
    @Test public void theWarningStaysOpenOnTheBackKey() {
        cn.peldarel.adk.data.LiveMsgData msg = new cn.peldarel.adk.data.LiveMsgData();
        msg.content = "{\"reason\":\"spam\",\"tips\":\"keep the room clean\",\"btnShow\":0}";
        NewWarningDialog warning = new NewWarningDialog(activity(), msg);
        warning.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertTrue(warning.isShowing());
    }

    /** The gold egg's record list keeps its title row pinned over the records under it. */
    @Test public void theEggRecordListPinsItsTitleRow() {
        cn.peldarel.baobao.live.egg.EggRecordDialog records = new cn.peldarel.baobao.live.egg.EggRecordDialog(activity());
        records.show();
        RecyclerView list = records.mBinding.recordList;
        records.mAdapter.setNewData(new java.util.ArrayList<>(List.of("Today", "Yesterday")));
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1200);
        list.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(1080, 1200, android.graphics.Bitmap.Config.ARGB_8888)));
        assertEquals(0, ((com.oushangfeng.pinnedsectionitemdecoration.PinnedHeaderItemDecoration) list.getItemDecorationAt(0)).getPinnedPosition());
    }

    /**
     * The wheel's draw log pages on as its list reaches the end, and a page that fails ends the
     * list's wait, so it can ask again (the stand-in has no zg/wheel/mydrawlog: its first two
     * pages, a record each, are answered here as the server would; the third is its error).
     */
    @Test public void theWheelRecordListPagesOnAndEndsAFailedPage() throws Exception {
        RetrofitClient.INSTANCE.addInterceptor(chain -> {
            okhttp3.HttpUrl url = chain.request().url();
            String next = url.queryParameter("page") == null ? "2" : "2".equals(url.queryParameter("page")) ? "3" : null;
            if (!url.encodedPath().endsWith("zg/wheel/mydrawlog") || next == null) {
                return chain.proceed(chain.request());
            }
            String page = "{\"error\":{\"errno\":200},\"logList\":{\"log\":[{\"tag\":\"Today\",\"title\":\"Rose\",\"timeStr\":\"\",\"giftList\":[]}],"
                    + "\"hasMore\":1,\"pageKey\":\"page\",\"pageValue\":\"" + next + "\",\"logNum\":1}}";
            return new okhttp3.Response.Builder().request(chain.request()).protocol(okhttp3.Protocol.HTTP_1_1).code(200).message("OK")
                    .body(okhttp3.ResponseBody.create(okhttp3.MediaType.parse("application/json"), page)).build();
        });
        cn.peldarel.baobao.live.wheel.WheelRecordDialog records = new cn.peldarel.baobao.live.wheel.WheelRecordDialog(activity(), new RoomData());
        int toasts = ShadowToast.shownToastCount();
        records.show();
        RecyclerView list = records.mBinding.list;
        waitFor(() -> {
            list.measure(0, 0);
            list.layout(0, 0, 1080, 1200);
            return ShadowToast.shownToastCount() > toasts;
        });
        // the title and the two pages' records
        assertEquals(3, records.mNewList.size());
        assertFalse(records.mAdapter.isLoading());
    }

    /**
     * A tap on the first-pay wheel's pointer while it spins asks no second draw; a tap once it has
     * stopped does (the stand-in has no zg/firstpay/luckwheeldraw: each draw asked ends in its error toast).
     */
    @Test public void theSpinningFirstPayWheelTakesNoSecondDraw() throws Exception {
        cn.peldarel.baobao.live.firstpaywheel.FirstPayWheelDialog wheel = firstPayWheel();
        ValueAnimator.setDurationScale(1);
        wheel.startSpin(new cn.peldarel.adk.data.FirstPayWheelDraw(1.57f, new cn.peldarel.adk.data.FirstPayRewardInfo("Rose", "", 10)));
        int toasts = ShadowToast.shownToastCount();
        wheel.mBinding.pointerImage.performClick();
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
        wheel.mBinding.pointerImage.performClick();
        waitFor(() -> ShadowToast.shownToastCount() > toasts);
        // time enough for the answer to a draw asked while it spun, had one gone out
        Thread.sleep(200);
        ShadowLooper.idleMainLooper();
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
    }

    /** When the first-pay wheel stops, the prize it stopped on shows (FirstPayRewardDialog). */
    @Test public void theFirstPayWheelShowsItsPrizeWhenItStops() {
        cn.peldarel.baobao.live.firstpaywheel.FirstPayWheelDialog wheel = firstPayWheel();
        wheel.startSpin(new cn.peldarel.adk.data.FirstPayWheelDraw(1.57f, new cn.peldarel.adk.data.FirstPayRewardInfo("Rose", "", 10)));
        ShadowLooper.idleMainLooper();
        android.app.Dialog shown = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(shown instanceof cn.peldarel.baobao.live.firstpaywheel.FirstPayRewardDialog && shown.isShowing());
    }

    /** The first-pay wheel shown over a screen, with no prize on it yet. */
    private static cn.peldarel.baobao.live.firstpaywheel.FirstPayWheelDialog firstPayWheel() {
        cn.peldarel.baobao.live.firstpaywheel.FirstPayWheelDialog wheel = new cn.peldarel.baobao.live.firstpaywheel.FirstPayWheelDialog(
                activity(), new cn.peldarel.adk.data.FirstPayWheelInfo(1, 0, 1, "", new java.util.ArrayList<>(), "", null, null));
        wheel.show();
        return wheel;
    }

    /** A magic synthesis that succeeds shows its result (MagicSynTheseDialog), where the new gift is bought. */
    @Test public void aMagicSynthesisShowsItsResult() {
        LiveRouter.INSTANCE.openMagicGiftInfo(activity());
        cn.peldarel.baobao.live.magic.MagicGiftDialog panel = (cn.peldarel.baobao.live.magic.MagicGiftDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        cn.peldarel.baobao.live.data.MagicSynthese made = new cn.peldarel.baobao.live.data.MagicSynthese(9, "9", "", "", 100, 120, 1, 2);
        panel.setMagicSynthese$baobao(made);
        // what the panel runs once magic/synthese has answered and the two gifts have met (the stand-in has no magic/synthese)
        new cn.peldarel.baobao.live.magic.MagicGiftDialogOnMagicSyntheseClosure1x1(panel, made).invoke();
        android.app.Dialog shown = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(shown instanceof cn.peldarel.baobao.live.magic.MagicSynTheseDialog && shown.isShowing());
    }
}
