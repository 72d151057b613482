/*
 * Checks the circle card flow fragment against a stub server that is started before and stopped
 * after every test. Each test logs in an author, seeds posts through CircleTests.post or StubSeed,
 * switches to the viewing account, then hosts a HomeCardFlowFragment in a Robolectric activity via
 * open() or an inline copy of it. Because the looper is paused, results are polled with
 * AccountTests.waitFor rather than read at once. What the server itself holds is checked through
 * WhisperService.cardList and CircleReplyService.commentList, wrapped by the card and comments
 * helpers.
 */
package cn.peldarel.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.FragmentActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import cn.peldarel.baobao.AccountTests;
import cn.peldarel.adk.base.BaseActivity;
import cn.peldarel.adk.const_.WhisperConfig;
import cn.peldarel.adk.data.CWhisper;
import cn.peldarel.baobao.service.CircleReplyService;
import cn.peldarel.baobao.service.WhisperService;
import cn.peldarel.circle.circle.R;
import cn.peldarel.circle.circle.fragment.HomeCardFlowFragment;
import cn.peldarel.circle.circle.reply.CircleReplyDialogFragment;
import cn.peldarel.circle.circle.reply.CircleReplyFragment;
import cn.peldarel.circle.circle.reply.CircleReplyInputActivity;
import cn.peldarel.stubserver.StubSeed;
import cn.peldarel.stubserver.StubServer;

/**
 * The circle card flow (HomeCardFlowFragment as HomeCWhisperFragment builds it) loads
 * cw/cardlist on start and shows the cards the viewer may see, newest first; an author deletes a
 * card of their own from its more menu (cw/del) and it leaves the list.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class HomeCardFlowFragmentTest {
    /**
     * Per-test start and stop, unlike CircleServiceTest, so each test begins against a new server
     * start.
     */
    @Before public void startServer() throws Exception { StubServer.start(); }
    @After public void stopServer() { StubServer.stop(); }

    @Test public void theCardFlowShowsWhatTheViewerMaySeeNewestFirst() throws Exception {
        AccountTests.login("card-author");
        CircleTests.post("morning by the lake", 0);
        // The pub 1 post sits between two pub 0 posts; a different account then reads, so the
        // expected result is two of the three cards, in reverse posting order.
        CircleTests.post("a note to myself", 1);
        CircleTests.post("evening by the lake", 0);
        AccountTests.login("card-reader");

        HomeCardFlowFragment page = open();
        // Waits for exactly two cards; if the pub 1 post were shown too the size would be three
        // and the wait would not be met.
        AccountTests.waitFor(() -> page.getAdapter().getData().size() == 2);
        List<CWhisper> cards = page.getAdapter().getData();
        assertEquals("evening by the lake", cards.get(0).getText());
        assertEquals("morning by the lake", cards.get(1).getText());
    }

    @Test public void anAuthorDeletesTheirOwnCardFromItsMoreMenu() throws Exception {
        AccountTests.login("card-deleter");
        CWhisper post = CircleTests.post("soon gone", 0);
        HomeCardFlowFragment page = open();
        // contains and indexOf match by CWhisper.equals, so the object returned from cw/add must
        // compare equal to the card the flow loaded.
        AccountTests.waitFor(() -> page.getAdapter().getData().contains(post));

        CWhisper card = page.getAdapter().getData().get(page.getAdapter().getData().indexOf(post));
        // Calls the fragment's more-menu handler directly with the localized delete label,
        // skipping the popup; the label has to be the same string resource the fragment compares
        // against.
        page.onMoreOpt(card, page.getString(R.string.delete));
        Dialog confirm = ShadowDialog.getLatestDialog();
        // Confirming in the latest dialog is what issues cw/del; the wait then holds until the
        // adapter has dropped the card.
        confirm.findViewById(R.id.ok).performClick();
        AccountTests.waitFor(() -> !page.getAdapter().getData().contains(post));

        // Page 0 is fetched again from the server so the test proves the post was deleted there,
        // not only removed from the local list.
        List<? extends CWhisper> left = AccountTests.await(AccountTests.service(WhisperService.class).cardList(0).test())
                .pageData().getList();
        assertFalse(left.contains(post));
    }

    /** The "all" filter (3: what HomeCWhisperFragment starts a viewer of unknown sex on) keeps every author's cards. */
    @Test public void theAllFilterShowsEveryonesCards() throws Exception {
        AccountTests.login("card-unsexed-author");
        CircleTests.post("fog on the hill", 0);
        AccountTests.login("card-unsexed-reader");

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Same set-up as open() except the last argument is 3 instead of 0.
        HomeCardFlowFragment page = HomeCardFlowFragment.newInstance(WhisperConfig.recommendFeedType(), 3);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        AccountTests.waitFor(() -> !page.getAdapter().getData().isEmpty());
        assertEquals("fog on the hill", page.getAdapter().getData().get(0).getText());
    }

    /** A video card tells the video's length (its duration text reads CWhisper.videoMsDuration). */
    @Test public void aVideoCardKnowsItsLength() throws Exception {
        // Seeded before any login, and its id is kept to identify the card.
        long id = StubSeed.videoPost("the river at dusk");
        AccountTests.login("card-watcher");
        HomeCardFlowFragment page = open();
        AccountTests.waitFor(() -> !page.getAdapter().getData().isEmpty());
        CWhisper card = page.getAdapter().getData().get(0);
        assertEquals(id, (long) card.getCWhisperId());
        // The seeded duration is expected as 5000 ms.
        assertEquals(5000, card.getVideoMsDuration());
    }

    /**
     * Liking and commenting from the card flow: a card's like button likes the post (cw/like), and its comment count
     * opens the post's comments, where a comment typed on the input screen is posted (cr/add).
     */
    @Test public void aCardIsLikedAndCommentedFromTheFlow() throws Exception {
        AccountTests.login("flow-author");
        CWhisper post = CircleTests.post("a kite over the field", 0);
        AccountTests.login("flow-reader");
        // Hosted in BaseActivity rather than open()'s FragmentActivity; this host's fragment
        // manager and started activities are inspected below.
        BaseActivity host = Robolectric.buildActivity(BaseActivity.class).setup().get();
        HomeCardFlowFragment page = HomeCardFlowFragment.newInstance(WhisperConfig.recommendFeedType(), 0);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        AccountTests.waitFor(() -> page.getAdapter().getData().contains(post));
        RecyclerView list = page.requireView().findViewById(R.id.list);
        // A RecyclerView creates no view holders until it is measured and laid out, so without
        // these calls findViewHolderForAdapterPosition would return null; 1080 by 1920 gives it a
        // full-size viewport.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View card = list.findViewHolderForAdapterPosition(page.getAdapter().getData().indexOf(post)).itemView;

        card.findViewById(R.id.like_layout).performClick();
        WhisperService cards = AccountTests.service(WhisperService.class);
        // The like is confirmed from the server's card list, both the liked flag and a count of
        // exactly 1, since flow-reader is the only liker.
        AccountTests.waitFor(() -> card(cards, post).getHasLiked() == 1 && card(cards, post).getLikeNum() == 1);

        card.findViewById(R.id.comment_count).performClick();
        // Runs the pending main-looper work so the comment dialog, added under the tag "comment",
        // is attached before it is looked up.
        ShadowLooper.idleMainLooper();
        CircleReplyDialogFragment comments = (CircleReplyDialogFragment) host.getSupportFragmentManager().findFragmentByTag("comment");
        CircleReplyFragment replies = (CircleReplyFragment) comments.getChildFragmentManager().findFragmentById(R.id.container);
        // Waits until the replies fragment reports load state -1 before using its view.
        AccountTests.waitFor(() -> replies.getLoadState() == -1);
        replies.requireView().findViewById(R.id.content).performClick();
        // Tapping the content box starts the input screen for a result; that request is taken from
        // the host's shadow.
        ShadowActivity.IntentForResult asked = Shadows.shadowOf(host).getNextStartedActivityForResult();
        CircleReplyInputActivity input = Robolectric.buildActivity(CircleReplyInputActivity.class, asked.intent).setup().get();
        ((EditText) input.findViewById(R.id.content)).setText("how high it goes");
        input.findViewById(R.id.send).performClick();
        ShadowActivity answered = Shadows.shadowOf(input);
        // Robolectric does not pass the input screen's result back on its own, so the result code
        // and intent it set on send are handed to the host with receiveResult.
        Shadows.shadowOf(host).receiveResult(asked.intent, answered.getResultCode(), answered.getResultIntent());
        CircleReplyService service = AccountTests.service(CircleReplyService.class);
        // The comment counts as posted only once cr/add has put it in the server's comment list.
        AccountTests.waitFor(() -> comments(service, post).contains("how high it goes"));
    }

    /**
     * Looks the post up in page 0 of the card list; if it is not there, indexOf gives -1 and get
     * throws.
     */
    private static CWhisper card(WhisperService cards, CWhisper post) {
        try {
            List<? extends CWhisper> all = AccountTests.await(cards.cardList(0).test()).pageData().getList();
            return all.get(all.indexOf(post));
        } catch (InterruptedException e) {
            // Rethrown as AssertionError so this helper declares no checked exception and can be
            // called inside the waitFor conditions.
            throw new AssertionError(e);
        }
    }

    /**
     * Collects the content of each comment on the first page of the post's comments, for a plain
     * string match.
     */
    private static List<String> comments(CircleReplyService service, CWhisper post) {
        try {
            List<String> out = new ArrayList<>();
            AccountTests.await(service.commentList(post.getCWhisperId(), new HashMap<>()).test())
                    .pageData().getList().forEach(r -> out.add(r.getContent()));
            return out;
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Shows the recommend card flow with no sex filter, as HomeCWhisperFragment.setupTabs does. */
    private static HomeCardFlowFragment open() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HomeCardFlowFragment page = HomeCardFlowFragment.newInstance(WhisperConfig.recommendFeedType(), 0);
        // commitNow attaches the fragment and creates its view at once, so the flow's first load
        // has started before the page is returned.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        return page;
    }
}
