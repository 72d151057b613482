/*
 * Logs in by phone, has the stub server grant a lucky item, and opens it through BaseRouter from a
 * host activity, building LuckyActivity from the started intent. The first test waits for the use
 * button and the reward count, checks each control's shown words and taps use. It then checks, on
 * the stub server and through a direct mallLuckyitem call, that no order was paid, no coins came
 * and the item stays unused. The second test sends a volume key instead.
 */
package cn.peldarel.baobao.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.KeyEvent;

import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.LooperMode;

import cn.peldarel.baobao.AccountTests;
import cn.peldarel.baobao.R;
import cn.peldarel.baobao.ShownWords;
import cn.peldarel.adk.base.BaseActivity;
import cn.peldarel.adk.data.LuckyItem;
import cn.peldarel.baobao.red.LuckyActivity;
import cn.peldarel.baobao.request.CommonService;
import cn.peldarel.baobao.router.BaseRouter;
import cn.peldarel.devlib.newnetwork.RetrofitClient;
import cn.peldarel.stubserver.JobStubs;
import cn.peldarel.stubserver.StubSeed;
import cn.peldarel.stubserver.StubServer;

/**
 * The lucky mall: a red packet opened as the Me page opens it (BaseRouter.openLucky,
 * /base/lucky) shows the server's copy (/mall/luckyitem); using it orders its coin pack
 * (/pay/new). Payment answers unpaid, so the packet stays unused and no coins come.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class LuckyItemTest {
    @BeforeClass public static void startServer() throws Exception { StubServer.start(); }
    @AfterClass public static void stopServer() { StubServer.stop(); }

    @Test public void anUnpaidOrderLeavesTheRedPacketUnused() throws Exception {
        String uId = WalletTests.loginByPhone("13800000069");
        LuckyItem granted = new LuckyItem();
        // The id comes from the stub server's grant, so the page and the later direct query both
        // look up the same item.
        granted.luckyId = JobStubs.luckyItem(uId, 101, 6);
        granted.luckyType = 2;
        BaseActivity host = Robolectric.buildActivity(BaseActivity.class).setup().get();
        BaseRouter.INSTANCE.openLucky(host, granted, 102);
        LuckyActivity page = Robolectric.buildActivity(LuckyActivity.class,
                Shadows.shadowOf(host).getNextStartedActivity()).setup().get();
        // The 6 waited for here matches the last argument given to JobStubs.luckyItem above.
        AccountTests.waitFor(() -> page.mBinding.btnUse.isEnabled() && "6".contentEquals(page.mBinding.rewardNum.getText()));
        // the use control shows the pack's words, each pay choice its own
        assertEquals(List.of(page.mBinding.btnText.getText().toString()), ShownWords.on(page.mBinding.btnUse));
        assertEquals(List.of(page.getString(R.string.pay_by_alipay)), ShownWords.on(page.mBinding.payAli));
        assertEquals(List.of(page.getString(R.string.pay_by_weixin)), ShownWords.on(page.mBinding.payWx));

        page.mBinding.btnUse.performClick();
        // The order is counted under the false flag once the tap's request lands; none is then
        // expected under the true flag.
        AccountTests.waitFor(() -> StubSeed.orders(uId, false) == 1);
        // The sleep gives any later payment step time to reach the stub server before the counts
        // and the page's state are checked.
        Thread.sleep(300);
        AccountTests.waitFor(() -> true);
        assertEquals(0, StubSeed.orders(uId, true));
        assertEquals(0, StubSeed.coins(uId));
        assertFalse(page.isFinishing());
        CommonService service = RetrofitClient.INSTANCE.getRetrofit().create(CommonService.class);
        // Asks the server directly through the app's Retrofit client, so the unused state is
        // checked apart from what the page shows.
        assertEquals(0, AccountTests.await(service.mallLuckyitem(granted.luckyId, 102).test()).getLuckyItem().isUsed);
    }

    /** A key other than back (volume down) leaves the red packet's page open. */
    @Test public void aVolumeKeyLeavesThePageOpen() throws Exception {
        String uId = WalletTests.loginByPhone("13800000169");
        LuckyItem granted = new LuckyItem();
        granted.luckyId = JobStubs.luckyItem(uId, 101, 6);
        granted.luckyType = 2;
        BaseActivity host = Robolectric.buildActivity(BaseActivity.class).setup().get();
        BaseRouter.INSTANCE.openLucky(host, granted, 102);
        LuckyActivity page = Robolectric.buildActivity(LuckyActivity.class,
                Shadows.shadowOf(host).getNextStartedActivity()).setup().get();
        AccountTests.waitFor(() -> page.mBinding.btnUse.isEnabled());
        // Both the down and the up event are sent, so a handler acting on either phase would have
        // finished the page.
        page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
        page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_VOLUME_DOWN));
        assertFalse(page.isFinishing());
    }
}
