package cn.peldarel.baobao.live.gift;

import static cn.peldarel.baobao.AccountTests.await;
import static cn.peldarel.baobao.AccountTests.login;
import static cn.peldarel.baobao.AccountTests.service;
import static cn.peldarel.baobao.AccountTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import cn.peldarel.adk.base.BaseActivity;
import cn.peldarel.adk.data.GiftItemData;
import cn.peldarel.adk.data.LiveMsgData;
import cn.peldarel.adk.data.RoomData;
import cn.peldarel.baobao.BBAccount;
import cn.peldarel.baobao.gift.GiftManager;
import cn.peldarel.baobao.gift.GiftPageView;
import cn.peldarel.baobao.live.LiveService;
import cn.peldarel.baobao.request.CommonService;
import cn.peldarel.stubserver.StubSeed;
import cn.peldarel.stubserver.StubServer;

/** A gift through the room's gift dialog: a viewer picks a gift in the panel and sends it to the host. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class GiftDialogTest {
    @BeforeClass public static void startServer() throws Exception { StubServer.start(); }
    @AfterClass public static void stopServer() { StubServer.stop(); }

    private final LiveService live = service(LiveService.class);
    private String host;
    private long zId;
    private GiftDialog dialog;

    /** The gift picked on the panel's first page goes out as z/sgift and reaches the host's room poll. */
    @Test public void aGiftPickedInTheDialogReachesTheHost() throws Exception {
        GiftItemData picked = pickAndSend("gd", 0);
        login("gd-host");
        LiveMsgData[] gift = new LiveMsgData[1];
        waitFor(() -> (gift[0] = giftIn()) != null);
        assertEquals(picked.giftId, gift[0].getGiftId());
        assertEquals(host, gift[0].getYUId());
    }

    /** The gift's rule: a gift beyond the viewer's coins is refused on the panel with the recharge prompt; nothing is sent. */
    @Test public void aGiftBeyondTheCoinsIsRefused() throws Exception {
        GiftItemData picked = pickAndSend("gd-poor", 1);
        assertTrue(picked.getPrice() > 0);
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt != dialog.getDialog() && prompt.isShowing());
        login("gd-poor-host");
        assertNull(giftIn());
    }

    /**
     * The gift's combo: after a send, each tap of the combo button sends one more of the gift
     * (z/sgift with the combo's running count), and each costs one gift's coins.
     */
    @Test public void eachComboTapCostsOneGift() throws Exception {
        String viewer = login("gd-combo-viewer").getUId();
        String orderId = await(service(CommonService.class).payNew(1, 101, null, "", 0).test()).orderId;
        assertTrue(StubServer.confirmPayment(orderId));
        long coins = StubSeed.coins(viewer);
        GiftItemData picked = pickAndSend("gd-combo", 1);
        View combo = dialog.requireView().findViewById(cn.peldarel.adk.R.id.combo_click);
        combo.performClick();
        combo.performClick();
        waitFor(() -> giftsIn() == 3);
        assertEquals(coins - 3 * picked.getPrice(), StubSeed.coins(viewer));
    }

    /**
     * Opens a room as who-host, joins it as who-viewer with a name (the dialog sends a nameless
     * sender to the profile form first), opens the gift dialog on the host with the viewer's
     * coins, picks the gift at
     * position on the panel's first page and taps send.
     */
    private GiftItemData pickAndSend(String who, int position) throws Exception {
        host = login(who + "-host").getUId();
        zId = await(live.zCreate(0, "Gift panel night", 0).test()).getRoom().zId;
        login(who + "-viewer");
        RoomData room = await(live.zJoin(zId, 0, "", "").test()).getRoom();
        HashMap<String, String> name = new HashMap<>();
        name.put("nickName", "Front row");
        BBAccount.INSTANCE.requestUserUpdate(name).subscribe();
        waitFor(() -> BBAccount.INSTANCE.getUser() != null && "Front row".equals(BBAccount.INSTANCE.getUser().userBase.nickName));
        GiftManager.getInstance().reloadLatest();
        waitFor(() -> !GiftManager.getInstance().getNormalGifts().isEmpty());

        BaseActivity screen = Robolectric.buildActivity(BaseActivity.class).setup().get();
        dialog = GiftDialog.Companion.newInstance(0, 0, room, null);
        dialog.setSendTarget(room.user, 0);
        // The room hands the dialog the viewer as its poll (z/msg) shows them, coins included.
        dialog.updateUser(await(live.zMsg(zId, 0, 0, 0, 0, 0, "", 1).test()).getUser());
        dialog.showNow(screen.getSupportFragmentManager(), "giftdialog");
        View panel = dialog.requireView().findViewById(cn.peldarel.baobao.live.R.id.panel);
        GiftPageView[] page = new GiftPageView[1];
        waitFor(() -> (page[0] = firstPage(panel)) != null);
        RecyclerView grid = page[0].getMBinding().recyclerView;
        ShadowLooper.idleMainLooper();
        GiftItemData picked = page[0].getMAdapter().getItem(position);
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
        panel.findViewById(cn.peldarel.adk.R.id.send_gift).performClick();
        return picked;
    }

    /** The first page of the panel's classic gifts once it holds gifts. */
    private static GiftPageView firstPage(View view) {
        if (view instanceof GiftPageView && ((GiftPageView) view).getMAdapter().getItemCount() > 0) {
            return (GiftPageView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                GiftPageView found = firstPage(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The number of gift messages in the room's poll (z/msg). */
    private long giftsIn() {
        try {
            return await(live.zMsg(zId, 0, 0, 0, 0, 0, "", 1).test()).getMsgList().msg.stream()
                    .filter(m -> m.getGiftId() != 0).count();
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** The first gift message of the room's poll (z/msg), if any. */
    private LiveMsgData giftIn() {
        try {
            return await(live.zMsg(zId, 0, 0, 0, 0, 0, "", 1).test()).getMsgList().msg.stream()
                    .filter(m -> m.getGiftId() != 0).findFirst().orElse(null);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
