package cn.peldarel.baobao.red;

import static cn.peldarel.baobao.AccountTests.await;
import static cn.peldarel.baobao.AccountTests.service;
import static cn.peldarel.baobao.AccountTests.pollFor;
import static cn.peldarel.baobao.AccountTests.waitFor;
import static cn.peldarel.baobao.chat.ChatTests.chatFromList;
import static cn.peldarel.baobao.chat.ChatTests.chatWith;
import static cn.peldarel.baobao.chat.ChatTests.last;
import static cn.peldarel.baobao.chat.ChatTests.list;
import static cn.peldarel.baobao.chat.ChatTests.login;
import static cn.peldarel.baobao.chat.ChatTests.find;
import static cn.peldarel.baobao.chat.ChatTests.option;
import static cn.peldarel.baobao.chat.ChatTests.shown;
import static cn.peldarel.baobao.chat.ChatTests.tagged;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import java.util.concurrent.TimeUnit;
import androidx.lifecycle.ViewModelProvider;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import cn.peldarel.adk.base.mananger.StategyManager;
import cn.peldarel.adk.data.MsgData;
import cn.peldarel.adk.databinding.GiftPanelLayoutBinding;
import cn.peldarel.adk.data.User;
import cn.peldarel.adk.data.UserSyncData;
import cn.peldarel.baobao.BBAccount;
import cn.peldarel.baobao.chat.ChatTests;
import cn.peldarel.baobao.chat.PersonalMessageManager;
import cn.peldarel.baobao.chat.R;
import cn.peldarel.baobao.chat.chat.data.ChatData;
import cn.peldarel.baobao.chat.msg.MsgActivity;
import cn.peldarel.baobao.chat.msg.MsgFragment;
import cn.peldarel.baobao.chat.msg.MsgViewModel;
import cn.peldarel.baobao.gift.GiftManager;
import cn.peldarel.baobao.gift.GiftPageView;
import cn.peldarel.baobao.gift.view.GiftPanelLayout;
import cn.peldarel.baobao.request.CommonService;
import cn.peldarel.baobao.group.GroupTests;
import cn.peldarel.baobao.launcher.MainTabActivity;
import cn.peldarel.baobao.live.LiveRoomTest;
import cn.peldarel.baobao.router.ChatRouter;
import cn.peldarel.baobao.router.MainRouter;
import cn.peldarel.stubserver.StubSeed;
import cn.peldarel.stubserver.StubServer;

/**
 * A gift and a red envelope of coins in a private chat begun on the receiver's profile
 * (its message button). The sender picks the chat's gift
 * option (12), which opens the gift panel, picks a gift and sends it (im/sgift, type 49); then the
 * red envelope option (11), which opens SendRedEnvelopeActivity (route /chat/sendcoin); its result goes out as a
 * type-45 message (im/send2 with redCoin). The receiver gets it by polling, taps it (im/ired shows
 * RedDialog), opens it (im/gred) and lands on RedInfoActivity (route /chat/redinfo).
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class RedEnvelopeTest {
    @BeforeClass public static void startServer() throws Exception { StubServer.start(); }
    @AfterClass public static void stopServer() { StubServer.stop(); }

    @Test public void aRedEnvelopeIsSentAndOpened() throws Exception {
        String bob = login("red-bob");
        String alice = login("red-alice");
        buyCoins(102);
        long coins = StubSeed.coins(alice);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // the main page's start loads the gifts (sync/gift)
        MainRouter.INSTANCE.openMainPage(host, 2, false);
        GroupTests.opened(host, MainTabActivity.class);
        waitFor(() -> !GiftManager.getInstance().getImGifts().isEmpty());
        // a chat begun on his profile offers the gift and the red envelope
        ActivityController<MsgActivity> chat = ChatTests.fromProfile(bob);
        // first a gift: the gift option opens the gift panel, whose send goes out as im/sgift (type 49)
        option(chat.get(), 12);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        GiftPanelLayout panel = find(chat.get().getWindow().getDecorView(), GiftPanelLayout.class);
        assertEquals(View.VISIBLE, ((View) panel.getParent()).getVisibility());
        assertEquals(View.VISIBLE, panel.getVisibility());
        ShadowLooper.idleMainLooper();
        // the panel, with its grid and its send control, takes less than half the window under the chat
        assertTrue(panel.getHeight() < chat.get().getWindow().getDecorView().getHeight() / 2);
        // each gift shows its name and price
        LiveRoomTest.assertGiftsNamed(find(panel, GiftPageView.class));
        View gift = find(panel, GiftPageView.class).getMBinding().recyclerView.findViewHolderForAdapterPosition(1).itemView;
        TextView send = ((GiftPanelLayoutBinding) DataBindingUtil.getBinding(panel.getChildAt(0))).emptyText;
        assertTrue(gift.isShown() && send.isShown() && send.getHeight() > 0);
        gift.performClick();
        send.performClick();
        // the chat shows the gift as the server took it
        ChatData given = shown(chat.get());
        waitFor(() -> !given.msg.isEmpty() && last(given).mType == 49 && last(given).mId != 0);

        SendRedEnvelopeActivity page = openSendPage(chat.get());
        // its send control shows its word and has a size
        ShadowLooper.idleMainLooper();
        assertEquals(page.getString(R.string.red_send), page.mBinding.send.getText().toString());
        assertTrue(page.mBinding.send.getWidth() > 0);
        page.mBinding.coinNum.setText("100");
        page.mBinding.content.setText("for bob");
        page.mBinding.send.performClick();
        returnResult(chat.get(), page);
        MsgData sent = last(new ViewModelProvider(chat.get()).get(MsgViewModel.class).getChatData());
        assertEquals(45, sent.mType);
        waitFor(() -> sent.mId != 0);
        assertEquals(coins - 10 - 100, StubSeed.coins(alice));
        chat.pause().stop().destroy();

        login("red-bob");
        pollFor(() -> chatWith(alice) != null && last(chatWith(alice)).mType == 45);
        assertTrue(chatWith(alice).msg.stream().anyMatch(m -> m.mType == 49));
        // his chat tab's row tells the envelope in its words, as its card in the chat does
        assertEquals("for bob", ChatTests.listLine(host, alice));
        chat = ChatTests.open(host, chatWith(alice));
        // he sees the gift in the chat: its card names it and its count
        java.util.ArrayList<View> card = new java.util.ArrayList<>();
        tagged(list(chat.get()), 117).findViewsWithText(card, " x1", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, card.size());
        tagged(list(chat.get()), 113).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof RedDialog && ShadowDialog.getLatestDialog().isShowing());
        Dialog red = ShadowDialog.getLatestDialog();
        assertEquals("for bob", ((TextView) red.findViewById(R.id.content)).getText().toString());
        red.findViewById(R.id.open_btn).performClick();
        ShadowActivity screen = shadowOf(chat.get());
        waitFor(() -> screen.peekNextStartedActivity() != null);
        RedInfoActivity info = Robolectric.buildActivity(RedInfoActivity.class, screen.getNextStartedActivity()).setup().get();
        assertEquals(info.getString(R.string.red_private_grabed, 100),
                ((TextView) info.findViewById(R.id.got_state)).getText().toString());
        assertEquals(100, StubSeed.coins(bob));
        // its list names who opened it with the coins he got
        android.widget.ListView grabbed = info.findViewById(R.id.list);
        View row = grabbed.getAdapter().getView(grabbed.getHeaderViewsCount(), null, grabbed);
        assertEquals("100", ((TextView) row.findViewById(R.id.coin_num)).getText().toString());
        chat.pause().stop().destroy();
    }

    /** The envelope's rule: no more coins than the sender holds (from the user sync); Send stays off. */
    @Test public void moreCoinsThanHeldCannotBeSent() throws Exception {
        String carol = login("red-carol");
        login("red-dave");
        buyCoins(102);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ActivityController<MsgActivity> chat = chatFromList(host, carol);
        SendRedEnvelopeActivity page = openSendPage(chat.get());
        // the page learns the balance from the user sync it asks for
        waitFor(() -> {
            UserSyncData sync = BBAccount.INSTANCE.getUserSyncLiveData().getValue();
            return sync != null && sync.getUser() != null && sync.getUser().userZhibo.coinNum == 300;
        });
        page.mBinding.coinNum.setText("301");
        assertFalse(page.mBinding.send.isEnabled());
        assertEquals(page.getString(R.string.red_coin_not_enough), page.mBinding.tip.getText().toString());
        page.mBinding.coinNum.setText("300");
        assertTrue(page.mBinding.send.isEnabled());
        chat.pause().stop().destroy();
    }

    private static void buyCoins(long itemId) throws InterruptedException {
        String orderId = await(service(CommonService.class).payNew(1, itemId, null, "", 0).test()).orderId;
        assertTrue(StubServer.confirmPayment(orderId));
    }

    private static Intent sendIntent;

    /** Picks the chat's red envelope option (11), which opens the send page. */
    private static SendRedEnvelopeActivity openSendPage(MsgActivity chat) {
        option(chat, 11);
        sendIntent = shadowOf(chat).getNextStartedActivityForResult().intent;
        shadowOf(chat).getNextStartedActivity();
        return Robolectric.buildActivity(SendRedEnvelopeActivity.class, sendIntent).setup().get();
    }

    private static void returnResult(MsgActivity chat, SendRedEnvelopeActivity page) {
        shadowOf(chat).receiveResult(sendIntent, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
        ShadowLooper.idleMainLooper();
    }
}
