package cn.peldarel.circle;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import cn.peldarel.baobao.AccountTests;
import cn.peldarel.adk.data.CWhisper;
import cn.peldarel.adk.router.CircleRouter;
import cn.peldarel.baobao.service.CircleReplyService;
import cn.peldarel.circle.circle.R;
import cn.peldarel.circle.circle.activity.CircleItemDetailActivity;
import cn.peldarel.circle.circle.reply.CircleReplyFragment;
import cn.peldarel.circle.circle.reply.CircleReplyInputActivity;
import cn.peldarel.stubserver.StubServer;

/**
 * Job 22: a circle post opened as the app opens it (CircleRouter.openItemDetail); a comment typed
 * on its reply input screen (/circle/input) is stored (cr/add) and the page reloads it under the
 * post (cr/list).
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class CircleItemDetailActivityTest {
    @BeforeClass public static void startServer() throws Exception { StubServer.start(); }
    @AfterClass public static void stopServer() { StubServer.stop(); }

    @Test public void aCommentOnAnOpenedPostIsListedUnderIt() throws Exception {
        AccountTests.login("detail-author");
        CWhisper post = CircleTests.post("the lake froze", 0);
        AccountTests.login("detail-reader");

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CircleRouter.openItemDetail(host, post.getCWhisperId(), post, "test");
        Intent next = Shadows.shadowOf(host).getNextStartedActivity();
        ActivityController<CircleItemDetailActivity> screen =
                Robolectric.buildActivity(CircleItemDetailActivity.class, next).setup();
        CircleReplyFragment replies = (CircleReplyFragment)
                screen.get().getSupportFragmentManager().findFragmentById(R.id.container);

        List<String> shown = new ArrayList<>();
        AccountTests.waitFor(() -> replies.getLoadState() == -1);
        replies.setRefreshListener(flow -> flow.pageData().getList().forEach(r -> shown.add(r.getContent())));

        // The reply bar opens the input screen (/circle/input) for a result; its send button
        // returns the text, which the reply page posts.
        replies.requireView().findViewById(R.id.content).performClick();
        ShadowActivity.IntentForResult asked = Shadows.shadowOf(screen.get()).getNextStartedActivityForResult();
        ActivityController<CircleReplyInputActivity> input =
                Robolectric.buildActivity(CircleReplyInputActivity.class, asked.intent).setup();
        ((EditText) input.get().findViewById(R.id.content)).setText("skating tomorrow?");
        input.get().findViewById(R.id.send).performClick();
        ShadowActivity answered = Shadows.shadowOf(input.get());
        Shadows.shadowOf(screen.get()).receiveResult(asked.intent, answered.getResultCode(), answered.getResultIntent());
        AccountTests.waitFor(() -> !shown.isEmpty());

        List<String> listed = new ArrayList<>();
        AccountTests.await(AccountTests.service(CircleReplyService.class)
                .commentList(post.getCWhisperId(), new HashMap<>()).test())
                .pageData().getList().forEach(r -> listed.add(r.getContent()));
        screen.pause().stop().destroy();
        assertEquals(List.of("skating tomorrow?"), shown);
        assertEquals(List.of("skating tomorrow?"), listed);
    }
}
