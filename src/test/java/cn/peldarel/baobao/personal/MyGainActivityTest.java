package cn.peldarel.baobao.personal;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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

import cn.peldarel.baobao.AccountTests;
import cn.peldarel.adk.base.BaseActivity;
import cn.peldarel.baobao.profile.R;
import cn.peldarel.baobao.router.ProfileRouter;
import cn.peldarel.stubserver.StubSeed;
import cn.peldarel.stubserver.StubServer;

/** Job 68: my earnings show what was earned (/u/earning) and exchange for coins (/mall/exchangecoin). */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class MyGainActivityTest {
    @BeforeClass public static void startServer() throws Exception { StubServer.start(); }
    @AfterClass public static void stopServer() { StubServer.stop(); }

    @Test public void earningsExchangeForCoins() throws Exception {
        String uId = WalletTests.loginByPhone("13800000068");
        StubSeed.gain(uId, 300);
        WalletTests.syncConfig();
        BaseActivity host = Robolectric.buildActivity(BaseActivity.class).setup().get();
        ProfileRouter.INSTANCE.openMyGain(host);
        ActivityController<MyGainActivity> gainScreen = Robolectric.buildActivity(MyGainActivity.class,
                Shadows.shadowOf(host).getNextStartedActivity()).setup();
        MyGainActivity gainPage = gainScreen.get();
        TextView gainNum = gainPage.findViewById(R.id.gain_num);
        AccountTests.waitFor(() -> "300".contentEquals(gainNum.getText()));

        gainPage.findViewById(R.id.withdraw).performClick();
        Intent next = Shadows.shadowOf(gainPage).getNextStartedActivity();
        ActivityController<ExchangeActivity> exchangeScreen = Robolectric.buildActivity(ExchangeActivity.class, next).setup();
        ExchangeActivity exchange = exchangeScreen.get();
        RecyclerView list = exchange.binding.list;
        AccountTests.waitFor(() -> {
            list.measure(0, 0);
            list.layout(0, 0, 1080, 1920);
            return list.findViewHolderForAdapterPosition(0) != null;
        });
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        withText(confirm.getWindow().getDecorView(), "确定").performClick();
        AccountTests.waitFor(() -> StubSeed.gainOf(uId) == 200);
        assertEquals(10, StubSeed.coins(uId));
        AccountTests.waitFor(() -> exchange.binding.content.getText().toString().startsWith("200"));
        // Closed again, so that their observers of the app-wide account sync leave with them.
        exchangeScreen.pause().stop().destroy();
        gainScreen.pause().stop().destroy();
    }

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
