/*
 * Two tests seed earnings on the stub server and open the earnings page through the router. From
 * there they go to the exchange page, tap an exchange item and confirm the dialog it opens. One
 * test checks that an exchange lowers the earnings, grants coins and updates the page. The other
 * checks that an exchange costing more than the earnings is refused with a toast, with earnings
 * and coins unchanged. Every screen a test opens is kept in a list and destroyed at the end,
 * exchange page first. A recursive search finds the dialog's confirm button by its label.
 */
package cn.peldarel.baobao.personal;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.peldarel.baobao.AccountTests;
import cn.peldarel.adk.base.BaseActivity;
import cn.peldarel.baobao.profile.R;
import cn.peldarel.baobao.router.ProfileRouter;
import cn.peldarel.stubserver.StubSeed;
import cn.peldarel.stubserver.StubServer;

/** My earnings show what was earned (/u/earning) and exchange for coins (/mall/exchangecoin). */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class MyGainActivityTest {
    @BeforeClass public static void startServer() throws Exception { StubServer.start(); }
    @AfterClass public static void stopServer() { StubServer.stop(); }

    @Test public void earningsExchangeForCoins() throws Exception {
        String uId = WalletTests.loginByPhone("13800000068");
        // 300 is seeded, and item 0 brings it down to 200 for 10 coins, so that item costs 100 of
        // earnings.
        ExchangeActivity exchange = openExchange(uId, 300);
        exchangeItem(exchange, 0);
        AccountTests.waitFor(() -> StubSeed.gainOf(uId) == 200);
        assertEquals(10, StubSeed.coins(uId));
        // The exchange page's content text must start with the new balance, 200, once the page has
        // refreshed.
        AccountTests.waitFor(() -> exchange.binding.content.getText().toString().startsWith("200"));
        closeScreens();
    }

    /**
     * An exchange that costs more than was earned is refused by the server: the page shows why,
     * the earnings stay and no coins come.
     */
    @Test public void anExchangeBeyondTheEarningsIsRefused() throws Exception {
        String uId = WalletTests.loginByPhone("13800000168");
        ExchangeActivity exchange = openExchange(uId, 300);
        // The second item costs 500.
        exchangeItem(exchange, 1);
        AccountTests.waitFor(() -> ShadowToast.getLatestToast() != null);
        // The toast uses a custom view, so its text is read from the content view inside it.
        TextView told = ShadowToast.getLatestToast().getView().findViewById(cn.peldarel.adk.R.id.content);
        assertEquals("not enough earnings to exchange", told.getText().toString());
        assertEquals(300, StubSeed.gainOf(uId));
        assertEquals(0, StubSeed.coins(uId));
        closeScreens();
    }

    /**
     * Controllers of the screens opened in the running test. JUnit builds a new instance for each
     * test, so the list starts empty every time.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    /** The exchange page, opened from the earnings page (/profile/mygain) once it shows the earnings. */
    private ExchangeActivity openExchange(String uId, long gain) throws Exception {
        // Earnings are seeded before the page opens, so its first load shows them.
        StubSeed.gain(uId, gain);
        WalletTests.syncConfig();
        BaseActivity host = Robolectric.buildActivity(BaseActivity.class).setup().get();
        ProfileRouter.INSTANCE.openMyGain(host);
        ActivityController<MyGainActivity> gainScreen = Robolectric.buildActivity(MyGainActivity.class,
                Shadows.shadowOf(host).getNextStartedActivity()).setup();
        screens.add(gainScreen);
        MyGainActivity gainPage = gainScreen.get();
        TextView gainNum = gainPage.findViewById(R.id.gain_num);
        // The earnings page must show exactly the seeded amount, for example "300", before the
        // withdraw button is tapped.
        AccountTests.waitFor(() -> String.valueOf(gain).contentEquals(gainNum.getText()));

        gainPage.findViewById(R.id.withdraw).performClick();
        Intent next = Shadows.shadowOf(gainPage).getNextStartedActivity();
        ActivityController<ExchangeActivity> exchangeScreen = Robolectric.buildActivity(ExchangeActivity.class, next).setup();
        // The exchange page goes to the front so that closeScreens destroys it before the earnings
        // page that opened it.
        screens.add(0, exchangeScreen);
        return exchangeScreen.get();
    }

    /** Taps the item at position and confirms the dialog it opens. */
    private static void exchangeItem(ExchangeActivity exchange, int position) throws InterruptedException {
        RecyclerView list = exchange.binding.list;
        AccountTests.waitFor(() -> {
            // measure(0, 0) passes unspecified specs, and the layout at phone size creates the
            // view holders; both repeat on each check because the items arrive later.
            list.measure(0, 0);
            list.layout(0, 0, 1080, 1920);
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // The latest dialog is the confirmation the tap just opened.
        Dialog confirm = ShadowDialog.getLatestDialog();
        withText(confirm.getWindow().getDecorView(), "确定").performClick();
    }

    /** Closed again, so that their observers of the app-wide account sync leave with them. */
    private void closeScreens() {
        // Destroyed in list order: the exchange page first, then the earnings page.
        screens.forEach(s -> s.pause().stop().destroy());
    }

    /**
     * Depth-first search that returns the first TextView whose text equals the given one exactly,
     * or null when none matches.
     */
    private static View withText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
