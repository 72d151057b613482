package cn.peldarel.devlib.newnetwork;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.net.InetAddress;
import java.net.InetSocketAddress;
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
import cn.peldarel.baobao.request.AppService;
import cn.peldarel.baobao.service.AntiService;
import cn.peldarel.base.BaseInterface;
import cn.peldarel.common.network.CommonParamInterceptor;
import cn.peldarel.devlib.data.CommonData;
import cn.peldarel.devlib.utils.JsonUtil;
import cn.peldarel.stubserver.StubServer;
import com.sun.net.httpserver.HttpServer;
import io.reactivex.observers.TestObserver;
import okhttp3.OkHttpClient;
import okhttp3.Request;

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
        BaseInterface.INSTANCE.setApplication(RuntimeEnvironment.getApplication());
        AdpInterface.INSTANCE.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void answersDecodeIntoTheEnvelopeWithErrno200AsSuccess() throws Exception {
        CommonData stat = await(RetrofitClient.INSTANCE.getRetrofit().create(AppService.class)
                .stat(3, "{\"page\":\"main\"}").test());
        assertFalse(stat.getHasError());

        // A report needs a login: the refusal comes back as an error with the server's message.
        Map<String, String> form = new HashMap<>();
        form.put("wId", "7");
        CommonData report = await(RetrofitClient.INSTANCE.getRetrofit().create(AntiService.class)
                .report(form).test());
        assertTrue(report.getHasError());
        assertEquals(401, report.getError().getErrno());
        assertFalse(report.getError().getUsermsg().isEmpty());
    }

    /**
     * A call the server never answers (here: the server is down) does not fail the stream: it
     * comes back as an answer whose error (500, "网络错误") the screens show as they show a refusal.
     */
    @Test
    public void aTransportFailureComesBackAsTheNetworkErrorEnvelope() throws Exception {
        StubServer.stop();
        try {
            CommonData stat = await(RetrofitClient.INSTANCE.getRetrofit().create(AppService.class)
                    .stat(3, "{\"page\":\"main\"}").test());
            assertTrue(stat.getHasError());
            assertEquals(500, stat.getError().getErrno());
            assertEquals("网络错误", stat.getError().getUsermsg());
        } finally {
            StubServer.start();
        }
    }

    /**
     * A server answering 503 (unavailable) reaches the caller through the app's CommonParamInterceptor as
     * the interceptor's network-error answer, a body the caller can read.
     */
    @Test
    public void aServiceUnavailableStatusComesBackAsTheInterceptorsErrorAnswer() throws Exception {
        HttpServer busy = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        busy.createContext("/", exchange -> {
            exchange.sendResponseHeaders(503, -1);
            exchange.close();
        });
        busy.start();
        try {
            OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new CommonParamInterceptor()).build();
            String body = client.newCall(new Request.Builder()
                    .url("http://127.0.0.1:" + busy.getAddress().getPort() + "/s/stat").build()).execute().body().string();
            assertEquals(-1, JsonUtil.INSTANCE.fromJson(body, CommonData.class).getError().getErrno());
        } finally {
            busy.stop(0);
        }
    }

    private static CommonData await(TestObserver<CommonData> observer) throws InterruptedException {
        for (int i = 0; i < 200 && observer.valueCount() == 0 && observer.errorCount() == 0; i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
        observer.assertNoErrors();
        assertEquals(1, observer.valueCount());
        return observer.values().get(0);
    }
}
