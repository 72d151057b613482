/*
 * Each test here logs in, creates its own server data through direct Retrofit calls, and then
 * opens the reminders screen through the router to inspect what it shows. `repliedPost` posts as
 * the author, renames and replies as a second account, and switches back to the author, so the
 * reminders opened afterwards belong to the post's owner. `openReminders` builds
 * `MyRemindActivity` from the intent the router recorded on a throwaway host. Every test uses its
 * own login names, so data left on the shared stub server by one test does not reach another's
 * reminders.
 */
package cn.peldarel.baobao.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.LooperMode;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.chad.library.adapter.base.BaseQuickAdapter;

import cn.peldarel.adk.data.CWhisper;
import cn.peldarel.adk.data.CircleAddReplyData;
import cn.peldarel.baobao.AccountTests;
import cn.peldarel.baobao.profile.R;
import cn.peldarel.baobao.request.CommonService;
import cn.peldarel.baobao.personal.remind.RemindItemView;
import cn.peldarel.baobao.router.ProfileRouter;
import cn.peldarel.baobao.service.CircleReplyService;
import cn.peldarel.devlib.newnetwork.RetrofitClient;
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView;
import cn.peldarel.stubserver.StubServer;
import io.reactivex.observers.TestObserver;

/**
 * After someone replies to a user's post, the user's reminders (ProfileRouter.openRemind,
 * /profile/remind, RemindFragment over u/remind2) list that post.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class MyRemindActivityTest {
    /**
     * The stub server is shared by every test in the class: it starts once before the first test
     * and stops after the last one.
     */
    @BeforeClass public static void startServer() throws Exception { StubServer.start(); }
    @AfterClass public static void stopServer() { StubServer.stop(); }

    @Test public void aRepliedPostShowsInTheAuthorsReminders() throws Exception {
        // The author is logged in again when `repliedPost` returns, which is what makes these the
        // author's reminders.
        long cwId = repliedPost("remind-author", "remind-replier", "who else saw the comet");
        MyRemindActivity reminders = openReminders();
        // The list is found by type and adapter rather than by id. Its data arrives
        // asynchronously, so the size is awaited rather than read at once.
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) list(reminders.getWindow().getDecorView()).getAdapter();
        AccountTests.waitFor(() -> rows.getData().size() == 1);

        List<?> shown = rows.getData();
        // The cast to long selects `assertEquals(long, long)`, so the id is compared by value
        // against the long returned by `repliedPost`.
        assertEquals(cwId, (long) ((CWhisper) shown.get(0)).getCWhisperId());
        assertEquals("who else saw the comet", ((CWhisper) shown.get(0)).getText());
    }

    /** The reminder tells of the new reply (+1) and, tapped, opens the replied post. */
    @Test public void aReminderOpensTheRepliedPost() throws Exception {
        repliedPost("remind-poster", "remind-answerer", "rain again tomorrow?");
        MyRemindActivity reminders = openReminders();
        CommonRecyclerView list = list(reminders.getWindow().getDecorView());
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) list.getAdapter();
        AccountTests.waitFor(() -> rows.getData().size() == 1);
        // The recycler only creates its row views once it is measured and laid out. Without the
        // explicit 480x800 pass, `getChildAt(0)` would have no row and every width would read
        // zero.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        View row = list.getChildAt(0);
        assertEquals("+1", ((TextView) row.findViewById(R.id.remind_count_text)).getText().toString());
        // its line names the replier and the post
        TextView line = ((RemindItemView) row.findViewById(R.id.remind_list_item)).getMBinding().remindUserRemark;
        // "answerer" comes from the replier's login name "remind-answerer", trimmed after its dash
        // in `repliedPost` and saved as that account's nickname.
        assertEquals("answerer replied to \"rain again tomorrow?\"", line.getText().toString());
        // A positive width shows the line was actually laid out, not just given its text.
        assertTrue(line.getWidth() > 0);

        row.performClick();
        // The click's started intent is recorded on the shadow instead of being launched, so it is
        // read from there.
        Intent detail = Shadows.shadowOf(reminders).getNextStartedActivity();
        // The target is compared by class name, since that class is not referenced from this test.
        assertEquals("cn.peldarel.circle.circle.activity.CircleItemDetailActivity", detail.getComponent().getClassName());
        assertTrue(detail.hasExtra("cWhisper"));
    }

    /** With no reply to any post, the page tells so. */
    @Test public void aUserWithNoRemindersIsToldSo() throws Exception {
        // No post or reply is made for this account, so the server has nothing to remind it of.
        AccountTests.login("remind-nobody");
        MyRemindActivity reminders = openReminders();
        TextView result = reminders.findViewById(R.id.result);
        // The result text becomes visible only after the empty answer comes back, so its
        // visibility is awaited before the text is read.
        AccountTests.waitFor(() -> result.getVisibility() == View.VISIBLE);
        assertEquals("No reminders yet", result.getText().toString());
    }

    /** A post by the author with one reply by the replier; gives the post's id. */
    private static long repliedPost(String author, String replier, String postText) throws Exception {
        AccountTests.login(author);
        Map<String, String> text = new HashMap<>();
        text.put("text", postText);
        // `test()` subscribes at once; the value arrives later on the observer, hence the wait on
        // `valueCount`.
        TestObserver<CircleAddReplyData> added = RetrofitClient.INSTANCE.getRetrofit().create(CommonService.class).add(0, text).test();
        AccountTests.waitFor(() -> added.valueCount() > 0);
        long cwId = added.values().get(0).getCWhisper().getCWhisperId();
        AccountTests.login(replier);
        Map<String, String> name = new HashMap<>();
        // The nickname is the part of the login name after its first dash: "remind-answerer" has
        // its dash at index 6, so `substring(7)` gives "answerer". A name with no dash gives -1 +
        // 1 = 0 and keeps the whole name.
        name.put("nickName", replier.substring(replier.indexOf('-') + 1));
        AccountTests.await(AccountTests.service(UserService.class).userUpdate(name).test());
        // The reply is sent while logged in as the replier, so it counts as someone else's reply
        // to the author's post.
        TestObserver<?> reply = RetrofitClient.INSTANCE.getRetrofit().create(CircleReplyService.class)
                .add(cwId, 0, "I did, at midnight", new HashMap<>()).test();
        AccountTests.waitFor(() -> reply.valueCount() > 0);
        AccountTests.login(author);
        return cwId;
    }

    /** The reminders as ProfileRouter.openRemind opens them. */
    private static MyRemindActivity openReminders() {
        // A bare `FragmentActivity` is enough as the router's context; the intent it would start
        // is taken from its shadow.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ProfileRouter.INSTANCE.openRemind(host);
        Intent next = Shadows.shadowOf(host).getNextStartedActivity();
        return Robolectric.buildActivity(MyRemindActivity.class, next).setup().get();
    }

    /**
     * Depth-first search for the first `CommonRecyclerView` whose adapter is a `BaseQuickAdapter`.
     * It returns null when none is found, and callers dereference the result directly.
     */
    private static CommonRecyclerView list(View v) {
        if (v instanceof CommonRecyclerView && ((CommonRecyclerView) v).getAdapter() instanceof BaseQuickAdapter) {
            return (CommonRecyclerView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                CommonRecyclerView found = list(((ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
