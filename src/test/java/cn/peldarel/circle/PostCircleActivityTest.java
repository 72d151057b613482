package cn.peldarel.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

import cn.peldarel.adk.base.BaseActivity;
import cn.peldarel.adk.data.CWhisper;
import cn.peldarel.adk.router.CircleRouter;
import cn.peldarel.baobao.AccountTests;
import cn.peldarel.baobao.service.CWhisperService;
import cn.peldarel.circle.circle.R;
import cn.peldarel.circle.circle.databinding.PostCircleActivityBinding;
import cn.peldarel.circle.circle.send.PostCircleActivity;
import cn.peldarel.devlib.callback.BBResult;
import cn.peldarel.stubserver.StubServer;

/**
 * Job 23: posting to the circle as the app opens it (CircleRouter.openPost, /circle/post): the
 * text typed on PostCircleActivity is added (cw/add) and the new post comes back to the caller.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class PostCircleActivityTest {
    @BeforeClass public static void startServer() throws Exception { StubServer.start(); }
    @AfterClass public static void stopServer() { StubServer.stop(); }

    @Test public void aTypedPostIsAddedAndReturnedToTheCaller() throws Exception {
        AccountTests.login("circle-poster");
        BaseActivity host = Robolectric.buildActivity(BaseActivity.class).setup().get();
        List<BBResult<CWhisper>> results = new ArrayList<>();
        CircleRouter.INSTANCE.openPost(host, null).subscribe(results::add);
        ShadowActivity.IntentForResult asked = Shadows.shadowOf(host).getNextStartedActivityForResult();
        PostCircleActivity screen = Robolectric.buildActivity(PostCircleActivity.class, asked.intent).setup().get();

        PostCircleActivityBinding binding = DataBindingUtil.getBinding(
                ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
        // Nothing typed, nothing attached: the send button stays off until there is text.
        assertFalse(binding.submitButton.isEnabled());
        ((EditText) screen.findViewById(R.id.content)).setText("first snow on the hill");
        assertTrue(binding.submitButton.isEnabled());
        binding.submitButton.performClick();
        AccountTests.waitFor(screen::isFinishing);

        ShadowActivity answered = Shadows.shadowOf(screen);
        Shadows.shadowOf(host).receiveResult(asked.intent, answered.getResultCode(), answered.getResultIntent());
        assertEquals(Activity.RESULT_OK, results.get(0).getResultCode());
        CWhisper added = results.get(0).getData();
        CWhisper stored = AccountTests.await(AccountTests.service(CWhisperService.class)
                .cwInfo(added.getCWhisperId()).test()).getCWhisper();
        assertEquals("first snow on the hill", stored.getText());
        assertTrue(stored.getCWhisperId() > 0);
    }
}
