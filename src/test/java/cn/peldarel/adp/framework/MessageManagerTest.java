/*
 * Checks that MessageManager routes an HTTP answer by command id. A task tying 1016000 to the
 * sys/exprlist URL is registered, listeners are added for 1016000 and its neighbour 1016001, and
 * one message is sent. The test then sleeps and drains the main looper in turns until the first
 * listener has an answer. StubServer runs once for the whole class, while the application is bound
 * again before each test.
 */
package cn.peldarel.adp.framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import cn.peldarel.adk.TbadkApplication;
import cn.peldarel.adk.core.config.Config;
import cn.peldarel.adp.base.AdpInterface;
import cn.peldarel.adp.framework.listener.HttpMessageListener;
import cn.peldarel.adp.framework.message.HttpMessage;
import cn.peldarel.adp.framework.message.HttpResponsedMessage;
import cn.peldarel.adp.framework.task.HttpMessageTask;
import cn.peldarel.base.BaseInterface;
import cn.peldarel.stubserver.StubServer;

/**
 * The legacy request framework against the server stand-in: a task registered by command id with
 * its URL sends the request in the background, and the answer reaches the listeners of that
 * command on the main thread; a command with no listener gets nothing.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = TbadkApplication.class)
public class MessageManagerTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.start();
    }

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    @Before
    public void initApplication() {
        // As BBApplication.onCreate does before anything reads the app's settings.
        BaseInterface.INSTANCE.setApplication(RuntimeEnvironment.getApplication());
        AdpInterface.INSTANCE.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void taskSendsItsRequestAndTheAnswerReachesTheCommandsListeners() throws Exception {
        MessageManager manager = MessageManager.getInstance();
        // The command id 1016000 ties the task, the first listener and the sent message together,
        // and setResponsedClass makes the answer arrive as an HttpResponsedMessage.
        HttpMessageTask task = new HttpMessageTask(1016000, Config.serverAddress + "sys/exprlist");
        task.setResponsedClass(HttpResponsedMessage.class);
        manager.registerTask(task);
        final List<HttpResponsedMessage> got = new ArrayList<>();
        final List<HttpResponsedMessage> other = new ArrayList<>();
        manager.registerListener(new HttpMessageListener(1016000) {
            @Override
            public void onMessage(HttpResponsedMessage message) {
                got.add(message);
            }
        });
        // A listener on the next command id must stay empty, which shows that answers go to the
        // listeners of their own command rather than to every listener.
        manager.registerListener(new HttpMessageListener(1016001) {
            @Override
            public void onMessage(HttpResponsedMessage message) {
                other.add(message);
            }
        });

        manager.sendMessage(new HttpMessage(1016000));
        // The loop allows at most 200 rounds of 25 ms, about 5 seconds in all, and stops at the
        // first answer. Each round drains the main looper because the answer is delivered on the
        // main thread.
        for (int i = 0; i < 200 && got.isEmpty(); i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }

        assertEquals(1, got.size());
        assertEquals(1016000, got.get(0).getCmd());
        assertFalse(got.get(0).hasError());
        assertTrue(other.isEmpty());
    }
}
