package cn.peldarel.baobao.personal;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

import cn.peldarel.adk.base.BaseActivity;
import cn.peldarel.adk.core.widget.TitleBar;
import cn.peldarel.adk.data.ProfileJumpData;
import cn.peldarel.adk.data.WhisperData;
import cn.peldarel.baobao.AccountTests;
import cn.peldarel.baobao.home.WhisperTests;
import cn.peldarel.baobao.imagepage.ImagePageActivity;
import cn.peldarel.baobao.launcher.MainTabActivity;
import cn.peldarel.baobao.personal.profile.ProfileDetailsActivity;
import cn.peldarel.baobao.router.MainRouter;
import cn.peldarel.baobao.waterflow.WhisperView;
import cn.peldarel.stubserver.StubSeed;
import cn.peldarel.stubserver.StubServer;
import cn.peldarel.whisper.submit.SubmitActivity;

/**
 * Issue 30, one's own posts: the Me tab's "my posts" opens the list of the user's posts (u/whisper);
 * a whisper posted from its title bar's button shows there once the post is answered, and a tap on it
 * opens it on the image page (event 6014, which the main page takes) under the poster's name.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class MyPostsTest {
    @BeforeClass public static void startServer() throws Exception { StubServer.start(); }
    @AfterClass public static void stopServer() { StubServer.stop(); }

    @Test public void aPostShowsInMyPostsAndOpensOnTheImagePage() throws Exception {
        WhisperTests.person("13800000330", "Quill", "1");
        BaseActivity host = Robolectric.buildActivity(BaseActivity.class).setup().get();
        MainRouter.INSTANCE.openMainPage(host, 3, false);
        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class,
                Shadows.shadowOf(host).getNextStartedActivity()).setup().get();
        String entry = main.getString(cn.peldarel.baobao.profile.R.string.personal_my_post);
        AccountTests.waitFor(() -> find(main.getWindow().getDecorView(), TextView.class, entry) != null);
        while (Shadows.shadowOf(main).getNextStartedActivity() != null) {
            continue;
        }
        find(main.getWindow().getDecorView(), TextView.class, entry).performClick();
        MyPostActivity myPosts = Robolectric.buildActivity(MyPostActivity.class,
                Shadows.shadowOf(main).getNextStartedActivity()).setup().get();

        // The list's title bar button opens the post screen as the program opens it.
        ((TitleBar) myPosts.findViewById(cn.peldarel.baobao.profile.R.id.title_bar)).getRightView().performClick();
        SubmitActivity post = Robolectric.buildActivity(SubmitActivity.class,
                Shadows.shadowOf(myPosts).getNextStartedActivity()).create().start().resume().get();
        View content = post.findViewById(android.R.id.content);
        DisplayMetrics screen = post.getResources().getDisplayMetrics();
        content.measure(View.MeasureSpec.makeMeasureSpec(screen.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(screen.heightPixels, View.MeasureSpec.EXACTLY));
        content.layout(0, 0, screen.widthPixels, screen.heightPixels);
        ((EditText) post.findViewById(cn.peldarel.whisper.R.id.edit_text)).setText("moths at the lamp");
        TitleBar bar = post.findViewById(cn.peldarel.whisper.R.id.title_bar);
        post.findViewById(cn.peldarel.whisper.R.id.submit_editor).performClick();
        AccountTests.waitFor(() -> post.getString(cn.peldarel.whisper.R.string.send).contentEquals(bar.getRightTextView().getText()));
        bar.getRightView().performClick();
        AccountTests.waitFor(post::isFinishing);

        AccountTests.waitFor(() -> find(myPosts.getWindow().getDecorView(), WhisperView.class, "moths at the lamp") != null);
        find(myPosts.getWindow().getDecorView(), WhisperView.class, "moths at the lamp").performClick();
        ShadowLooper.idleMainLooper();
        Intent opened = Shadows.shadowOf(myPosts).getNextStartedActivity();
        assertEquals(ImagePageActivity.class.getName(), opened.getComponent().getClassName());
        ImagePageActivity page = Robolectric.buildActivity(ImagePageActivity.class, opened).setup().get();
        View shown = page.getWindow().getDecorView();
        AccountTests.waitFor(() -> {
            // the page's whisper (its text is drawn on its picture) under its poster's name, laid out
            // tall as when the page is scrolled through
            shown.measure(View.MeasureSpec.makeMeasureSpec(shown.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(shown.getWidth() * 10, View.MeasureSpec.EXACTLY));
            shown.layout(0, 0, shown.getWidth(), shown.getWidth() * 10);
            return WhisperTests.shows(shown, "Quill");
        });
    }

    /**
     * Someone's posts on the older profile screen (personal/profile/ProfileDetailsActivity): at the end
     * of the first page (u/whisper) the list's scroll-to-bottom loads more, from where that page ended.
     */
    @Test public void theOlderProfilePagesOnThroughSomeonesPosts() throws Exception {
        String ownerUid = AccountTests.login("pages-owner").getUId();
        StubSeed.posts(ownerUid, 25);
        AccountTests.login("pages-viewer");
        ProfileJumpData jump = new ProfileJumpData(AccountTests.await(AccountTests.service(UserService.class)
                .userProfile(ownerUid).test()).getUser(), -1);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ProfileDetailsActivity.class).putExtra("data", jump);
        ProfileDetailsActivity page = Robolectric.buildActivity(ProfileDetailsActivity.class, open).setup().get();
        ListView list = page.findViewById(cn.peldarel.baobao.profile.R.id.flow_list);
        ListAdapter posts = ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
        AccountTests.waitFor(() -> posts.getCount() == 20);
        page.loadMoreWhispers();
        AccountTests.waitFor(() -> posts.getCount() >= 25);
        assertEquals(25, posts.getCount());
        assertEquals("post 1", ((WhisperData) posts.getItem(24)).content);
    }

    /** The view of this type under v that shows the text (a row holds it in a child). */
    private static <T extends View> T find(View v, Class<T> type, String text) {
        if (type.isInstance(v) && WhisperTests.shows(v, text)) {
            return type.cast(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = find(((ViewGroup) v).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
