/*
 * Checks the place search path end to end against the stub server. The test posts a whisper that
 * carries a location (message 1004002) and waits for a successful answer. Next it types part of
 * that location into the discovery search and waits for a suggestion row. It picks that row,
 * checks the intent it starts, then builds the place screen from that intent. Last, it checks that
 * the screen lists the whisper and that tapping its row starts the image page. The helpers
 * `whisper`, `suggestion` and `findList` locate rows and lists by type, not by id or fixed
 * position.
 */
package cn.peldarel.baobao.discovery.suggest;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import cn.peldarel.adk.base.message.BBBaseHttpMessage;
import cn.peldarel.adk.data.WhisperData;
import cn.peldarel.adp.framework.MessageManager;
import cn.peldarel.adp.framework.listener.HttpMessageListener;
import cn.peldarel.adp.framework.message.HttpResponsedMessage;
import cn.peldarel.baobao.AccountTests;
import cn.peldarel.baobao.R;
import cn.peldarel.baobao.discovery.lbssearch.LocationSearchActivity;
import cn.peldarel.baobao.discovery.suggest.data.DiscoverySuggestData;
import cn.peldarel.baobao.imagepage.ImagePageActivity;
import cn.peldarel.stubserver.StubServer;

/**
 * Exploring by place. Typing in the discovery search suggests the places whose name holds
 * the text (lbs/poisug), here the place a whisper was posted from; picking one opens the place
 * search on it, which lists the whispers posted from there (lbs/position); a tapped one opens in
 * the image page.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class PlaceSuggestTest {
    /**
     * The stub server is started before each test and stopped after it.
     */
    @Before public void startServer() throws Exception { StubServer.start(); }
    @After public void stopServer() { StubServer.stop(); }

    @Test public void aTypedPlaceIsSuggestedAndOpensThePlaceSearch() throws Exception {
        AccountTests.login("sim-place");
        BBBaseHttpMessage post = new BBBaseHttpMessage(1004002);
        post.addParam("content", "coffee by the fountain");
        post.addParam("contentLocation", "望京SOHO");
        // A one-element array lets the anonymous listener set a flag that the test reads, since a
        // captured local must be effectively final.
        boolean[] posted = {false};
        MessageManager.getInstance().registerListener(new HttpMessageListener(1004002) {
            // The flag turns true only for an answer without error, so a failed post makes the
            // wait below time out.
            @Override public void onMessage(HttpResponsedMessage answer) { posted[0] = !answer.hasError(); }
        });
        MessageManager.getInstance().sendMessage(post);
        AccountTests.waitFor(() -> posted[0]);

        Activity discovery = Robolectric.buildActivity(Activity.class).setup().get();
        DiscoverySearchSuggestActivity.StartSearchSuggestActivity(discovery);
        DiscoverySearchSuggestActivity search = Robolectric.buildActivity(DiscoverySearchSuggestActivity.class,
                shadowOf(discovery).getNextStartedActivity()).setup().get();
        ListView list = search.findViewById(R.id.discovery_suggest_list);
        ((EditText) search.findViewById(R.id.edit_text)).setText("望京");
        // Suggestions arrive after the text change, not at once, so the test polls until some row
        // holds a SuggestData.
        AccountTests.waitFor(() -> suggestion(list) >= 0);
        int pos = suggestion(list);
        assertEquals("望京SOHO", ((DiscoverySuggestData.SuggestData) list.getAdapter().getItem(pos)).name);

        // The adapter builds a fresh row view for the position, and the position is passed both as
        // position and as id.
        list.performItemClick(list.getAdapter().getView(pos, null, list), pos, pos);
        Intent opened = shadowOf(search).getNextStartedActivity();
        assertEquals(LocationSearchActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("望京SOHO", opened.getStringExtra("poi"));
        assertEquals(1, opened.getIntExtra("mode", -1));

        LocationSearchActivity place = Robolectric.buildActivity(LocationSearchActivity.class, opened).setup().get();
        // The place screen's list is found by walking its decor view, so no id is needed.
        ListView rows = findList(place.getWindow().getDecorView());
        AccountTests.waitFor(() -> whisper(rows) >= 0);
        int row = whisper(rows);
        assertEquals("coffee by the fountain", ((WhisperData) rows.getAdapter().getItem(row)).getContent());
        // The click goes to a freshly built row view, so the image page can only start from a
        // click listener that `getView` itself attaches.
        rows.getAdapter().getView(row, null, rows).performClick();
        assertEquals(ImagePageActivity.class.getName(),
                shadowOf(place).getNextStartedActivity().getComponent().getClassName());
    }

    /** The position of the first whisper row, or -1. */
    private static int whisper(ListView list) {
        // The list may mix item types, so rows are matched by their item's class. An empty adapter
        // skips the loop and yields -1.
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            if (adapter.getItem(i) instanceof WhisperData) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The search is depth-first in child order and returns the first ListView met, which can be
     * the view itself. It returns null when the tree has none.
     */
    private static ListView findList(View v) {
        if (v instanceof ListView) {
            return (ListView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ListView found = findList(((ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The position of the first suggestion row, or -1. */
    private static int suggestion(ListView list) {
        // This works like `whisper`, but matches SuggestData items; for example, items [header,
        // SuggestData] give 1.
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            if (adapter.getItem(i) instanceof DiscoverySuggestData.SuggestData) {
                return i;
            }
        }
        return -1;
    }
}
