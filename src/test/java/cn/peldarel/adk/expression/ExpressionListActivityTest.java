package cn.peldarel.adk.expression;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import cn.peldarel.baobao.AccountTests;
import cn.peldarel.stubserver.JobStubs;
import cn.peldarel.stubserver.StubServer;

/**
 * Job 75: the expression pack list (opened from the post face panel as FaceToolLayout opens it)
 * shows the packs the server offers (sys/exprlist), in its order.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ExpressionListActivityTest {
    @BeforeClass public static void startServer() throws Exception { StubServer.start(); }
    @AfterClass public static void stopServer() { StubServer.stop(); }

    @Test public void theListShowsThePacksTheServerOffers() throws Exception {
        String cats = JobStubs.exprPack("Cats", "cat_smile", "cat_cry");
        JobStubs.exprPack("Dogs", "dog_wave");
        AccountTests.login("expression-user");

        Intent open = new Intent(RuntimeEnvironment.getApplication(), ExpressionListActivity.class);
        ExpressionListActivity list = Robolectric.buildActivity(ExpressionListActivity.class, open).setup().get();
        AccountTests.waitFor(() -> list.mAdapter.getData().size() == 2);

        assertEquals("Cats", list.mAdapter.getData().get(0).exprName);
        assertEquals(cats, list.mAdapter.getData().get(0).expression);
        assertEquals("Dogs", list.mAdapter.getData().get(1).exprName);
    }
}
