package cn.peldarel.devlib.newnetwork;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.HashMap;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import cn.peldarel.adk.TbadkApplication;
import cn.peldarel.adp.base.AdpInterface;
import cn.peldarel.baobao.service.AntiService;
import cn.peldarel.devlib.data.CommonData;
import cn.peldarel.stubserver.StubServer;
import io.reactivex.observers.TestObserver;

/**
 * RetrofitClient against the server stand-in: the host comes from the network_host resource, the
 * answer is decoded into the app's envelope class and delivered on the main thread.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TbadkApplication.class)
public class RetrofitClientTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.start();
    }

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    @Before
    public void initNetwork() {
        // As BBApplication.onCreate does before anything reads the network settings.
        AdpInterface.INSTANCE.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void reportIsPostedAndItsAnswerDecoded() throws Exception {
        Map<String, String> form = new HashMap<>();
        form.put("wId", "7");
        form.put("type", "1");
        TestObserver<CommonData> observer =
                RetrofitClient.INSTANCE.getRetrofit().create(AntiService.class).report(form).test();
        for (int i = 0; i < 200 && observer.valueCount() == 0 && observer.errorCount() == 0; i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }

        observer.assertNoErrors();
        assertEquals(1, observer.valueCount());
        assertFalse(observer.values().get(0).getHasError());
    }
}
