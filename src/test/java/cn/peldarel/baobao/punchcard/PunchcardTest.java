/*
 * Checks the punch card screens against the stub server, which is restarted around each test
 * rather than once per class. Screens are reached the way the app reaches them:
 * BaseFragmentActivity.startActivity from a bare activity, then an activity built from the
 * recorded intent. A list is found by looking up the fragment of a given class and its R.id.list
 * view. A row is picked by the type of its adapter item rather than by a fixed position, and
 * waitFor polls until such a row has loaded. The first test posts through the screens, while the
 * second posts through PunchModel, listening on the message bus, before opening the flow.
 */
package cn.peldarel.baobao.punchcard;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import cn.peldarel.adk.core.BaseFragmentActivity;
import cn.peldarel.adk.core.widget.TitleBar;
import cn.peldarel.adp.framework.MessageManager;
import cn.peldarel.adp.framework.listener.HttpMessageListener;
import cn.peldarel.adp.framework.message.HttpResponsedMessage;
import cn.peldarel.baobao.AccountTests;
import cn.peldarel.baobao.R;
import cn.peldarel.baobao.chat.chat.data.ChatData;
import cn.peldarel.baobao.punchcard.data.PunchData;
import cn.peldarel.baobao.punchcard.data.PunchTemplate;
import cn.peldarel.baobao.punchcard.flow.PunchListFragment;
import cn.peldarel.baobao.punchcard.post.PunchPostActivity;
import cn.peldarel.baobao.punchcard.profile.PunchProfileActivity;
import cn.peldarel.baobao.punchcard.templete.PunchTempleteFragment;
import cn.peldarel.stubserver.StubServer;

/**
 * The daily punch card. The card screen lists the server's templates; picking one opens
 * the post screen, whose punch (ph/add) then heads the card flow (ph/list); one's own portrait in
 * the flow opens one's own punch profile (ph/profile).
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class PunchcardTest {
    @Before public void startServer() throws Exception { StubServer.start(); }
    @After public void stopServer() { StubServer.stop(); }

    @Test public void aPunchOnATemplateHeadsTheFlow() throws Exception {
        AccountTests.login("sim-punch");
        Activity discovery = Robolectric.buildActivity(Activity.class).setup().get();
        BaseFragmentActivity.startActivity(discovery, PunchcardActivity.class, null);
        PunchcardActivity card = Robolectric.buildActivity(PunchcardActivity.class,
                shadowOf(discovery).getNextStartedActivity()).setup().get();

        ListView templates = list(card, PunchTempleteFragment.class);
        // Polls until the template list's adapter holds a PunchTemplate; row treats a missing
        // adapter as no match, so this can run before the fragment has set one.
        AccountTests.waitFor(() -> row(templates, PunchTemplate.class) >= 0);
        int pos = row(templates, PunchTemplate.class);
        PunchTemplate template = (PunchTemplate) templates.getAdapter().getItem(pos);
        // performItemClick needs a view for the row, so one is made through getView with no
        // recycled view; the position doubles as the id.
        templates.performItemClick(templates.getAdapter().getView(pos, null, templates), pos, pos);

        // The post screen is built from the intent recorded on the click; the title check at the
        // end ties the post to the template picked here.
        PunchPostActivity post = Robolectric.buildActivity(PunchPostActivity.class,
                shadowOf(card).getNextStartedActivity()).setup().get();
        ((EditText) post.findViewById(R.id.edit_text)).setText("up at six");
        ((TitleBar) post.findViewById(R.id.title_bar)).getRightView().performClick();
        // The post screen finishing is the wait point for the add; the flow is read only after it.
        AccountTests.waitFor(post::isFinishing);

        ListView flow = list(card, PunchListFragment.class);
        AccountTests.waitFor(() -> row(flow, PunchData.class) >= 0);
        // The first PunchData row is taken as the new punch, since a fresh punch must head the
        // flow.
        PunchData punch = (PunchData) flow.getAdapter().getItem(row(flow, PunchData.class));
        assertEquals("up at six", punch.content);
        assertEquals(template.title, punch.title);
        assertEquals(1, punch.isSelf);
    }

    /** Tapping one's own portrait in the flow opens one's own punch card profile (cId "0", ph/profile). */
    @Test public void ownPortraitOpensOwnProfile() throws Exception {
        AccountTests.login("sim-punch-profile");
        // A template is built by hand, with only an id and a title set.
        PunchTemplate run = new PunchTemplate();
        run.templateId = 2;
        run.title = "跑步";
        boolean[] added = {false};
        // The listener is registered before addPunch runs, so the answer cannot arrive unheard;
        // the one-element array gives the anonymous class a flag it can change, which a plain
        // local boolean would not allow.
        MessageManager.getInstance().registerListener(new HttpMessageListener(1027004) {
            @Override public void onMessage(HttpResponsedMessage answer) { added[0] = !answer.hasError(); }
        });
        // The punch goes straight through the model, so the flow opened afterwards must show it
        // without any posting through the screens.
        new PunchModel().addPunch(run, "5 km", null, 0, 0);
        AccountTests.waitFor(() -> added[0]);

        Activity discovery = Robolectric.buildActivity(Activity.class).setup().get();
        // Unlike the first test, the card screen is started with 1 as its data.
        BaseFragmentActivity.startActivity(discovery, PunchcardActivity.class, 1);
        PunchcardActivity card = Robolectric.buildActivity(PunchcardActivity.class,
                shadowOf(discovery).getNextStartedActivity()).setup().get();
        ListView flow = list(card, PunchListFragment.class);
        AccountTests.waitFor(() -> row(flow, PunchData.class) >= 0);
        // The portrait sits inside the row's view, so the row is inflated through the adapter and
        // the click is made on that detached view.
        View punch = flow.getAdapter().getView(row(flow, PunchData.class), null, flow);
        punch.findViewById(R.id.portrait).performClick();

        Intent opened = shadowOf(card).getNextStartedActivity();
        PunchProfileActivity profile = Robolectric.buildActivity(PunchProfileActivity.class, opened).setup().get();
        // The ChatData extra must carry cId "0" for one's own profile.
        assertEquals("0", ((ChatData) opened.getSerializableExtra(BaseFragmentActivity.KEY_DATA)).cId);
        ListView mine = profile.findViewById(R.id.list);
        AccountTests.waitFor(() -> row(mine, PunchData.class) >= 0);
        // The profile's list must show the punch added through the model at the start.
        assertEquals("5 km", ((PunchData) mine.getAdapter().getItem(row(mine, PunchData.class))).content);
    }

    /**
     * Returns the list of the first fragment of the given type; requireView throws if that
     * fragment has no view yet, and a missing fragment fails with its class name.
     */
    private static ListView list(PunchcardActivity card, Class<? extends Fragment> type) {
        for (Fragment f : card.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return (ListView) f.requireView().findViewById(R.id.list);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The position of the list's first row holding an item of the type, or -1. */
    private static int row(ListView list, Class<?> type) {
        // A null adapter counts as no match and yields -1, so callers can poll before the list is
        // filled.
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            if (type.isInstance(adapter.getItem(i))) {
                return i;
            }
        }
        return -1;
    }
}
