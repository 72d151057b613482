/*
 * Robolectric tests of the main page's whisper tab against the stub server, which is started once
 * for the class and stopped after it. Each test signs in, seeds or posts whispers, opens
 * MainTabActivity on its whisper tab and walks the view tree to find the feed rows. Because the
 * looper is paused, the tests drive time themselves, through AccountTests.waitFor polls and idle()
 * loops. The helpers below the tests search views depth-first and read the server's newest
 * whisper. They post as a user would: the post button, the post dialog and then SubmitActivity,
 * built from the intent the page starts.
 */
package cn.peldarel.baobao.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.app.Activity;
import android.net.Uri;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.io.File;
import java.nio.file.Files;
import java.util.Base64;


import cn.peldarel.adk.data.WhisperData;
import cn.peldarel.adk.data.WhisperList;
import cn.peldarel.adk.data.WhisperListData;
import cn.peldarel.adk.data.UserProfileData;
import cn.peldarel.adk.databinding.CommonWhisperItemBinding;
import cn.peldarel.baobao.home.latest.LatestFragment;
import cn.peldarel.baobao.launcher.MaintabPostButton;
import cn.peldarel.baobao.launcher.PostDialog;
import cn.peldarel.baobao.profile.ProfileDetailActivity;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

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
import org.robolectric.android.controller.ActivityController;

import cn.peldarel.adk.core.widget.TitleBar;
import cn.peldarel.baobao.AccountTests;
import cn.peldarel.baobao.BBAccount;
import cn.peldarel.baobao.launcher.MainTabActivity;
import cn.peldarel.baobao.personal.UserService;
import cn.peldarel.baobao.router.MainRouter;
import cn.peldarel.baobao.waterflow.NewHomeWaterFlowAdapter;
import cn.peldarel.common.data.UpPicData;
import cn.peldarel.common.util.UploadUtil;
import cn.peldarel.stubserver.StubSeed;
import cn.peldarel.stubserver.StubServer;
import cn.peldarel.whisper.latest.WhisperService;
import cn.peldarel.whisper.flow.VideoListLayoutDelegate;
import cn.peldarel.whisper.submit.SubmitActivity;

/**
 * The whisper tab of the main page opens on its feed (f/latest), whose row shows the text
 * of a whisper another user posted.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class WhisperFeedTest {
    @BeforeClass public static void startServer() throws Exception { StubServer.start(); }
    @AfterClass public static void stopServer() { StubServer.stop(); }

    @Test public void theWhisperTabShowsThePostedWhisper() throws Exception {
        // Seeds a whisper with a reply on the stub server before signing in, so the first feed
        // request made when the page opens already returns it.
        StubSeed.whisperWithReply("snow over the bridge", "so cold");
        AccountTests.login("sim-feed");

        // The extra "maintab" set to 1 opens the main page on its whisper tab. The same intent is
        // used in every test and in WhisperTests.mainPage.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainTabActivity.class).putExtra("maintab", 1);
        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class, intent).setup().get();
        View window = main.getWindow().getDecorView();
        // Passes only once a shown TextView's text equals the whisper exactly. A row that holds
        // the text but is hidden does not count.
        AccountTests.waitFor(() -> shows(window, "snow over the bridge"));
    }

    /**
     * A whisper posted while the whisper tab is open shows once in each of its feeds: the post's
     * answer (s/whisper) fills the card put up for it (isFake) instead of adding a second card.
     */
    @Test public void aWhisperPostedFromTheTabShowsOnceInEachFeed() throws Exception {
        StubSeed.whisperWithReply("rain all day", "same here");
        AccountTests.login("sim-feed-post");
        // The post screen sends accounts without a name and portrait to the profile form first.
        UpPicData portrait = AccountTests.await(
                UploadUtil.INSTANCE.uploadBitmap(Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888), 0).test());
        Map<String, String> profile = new HashMap<>();
        profile.put("nickName", "Day Owl");
        profile.put("portraitKey", portrait.getPicKey());
        AccountTests.await(AccountTests.service(UserService.class).userUpdate(profile).test());
        // doSync fetches the updated profile in the background, so the wait holds the test until
        // the account's user is set before the post screen is opened.
        BBAccount.INSTANCE.doSync();
        AccountTests.waitFor(() -> BBAccount.INSTANCE.getUser() != null);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainTabActivity.class).putExtra("maintab", 1);
        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class, intent).setup().get();
        View window = main.getWindow().getDecorView();
        AccountTests.waitFor(() -> shows(window, "rain all day"));
        // Runs a further second of main-looper work after the text first shows, so every feed has
        // loaded before its item count is taken as the baseline.
        idle();
        List<RecyclerView> feeds = new ArrayList<>();
        feeds(window, feeds);
        List<Integer> before = counts(feeds);

        // The tab's post button (WhisperFragment.openPost), then the post screen as the program opens it.
        MainRouter.INSTANCE.openPost(main, 0, "");
        SubmitActivity post = Robolectric.buildActivity(SubmitActivity.class,
                Shadows.shadowOf(main).getNextStartedActivity()).create().start().resume().get();
        View content = post.findViewById(android.R.id.content);
        DisplayMetrics screen = post.getResources().getDisplayMetrics();
        // The activity is driven without a real frame pass, so the content view is measured and
        // laid out at full screen size here so its views have bounds before they are clicked.
        content.measure(View.MeasureSpec.makeMeasureSpec(screen.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(screen.heightPixels, View.MeasureSpec.EXACTLY));
        content.layout(0, 0, screen.widthPixels, screen.heightPixels);
        ((EditText) post.findViewById(cn.peldarel.whisper.R.id.edit_text)).setText("puddles everywhere");
        TitleBar bar = post.findViewById(cn.peldarel.whisper.R.id.title_bar);
        // The first click on the title bar's right view moves the editor on to its send step. The
        // wait below checks for this by reading the send label before the second click sends.
        bar.getRightView().performClick();
        AccountTests.waitFor(() -> post.getString(cn.peldarel.whisper.R.string.send).contentEquals(bar.getRightTextView().getText()));
        bar.getRightView().performClick();
        // The post screen finishes on its own once the send goes through. The server is then
        // polled until its newest whisper is this text.
        AccountTests.waitFor(post::isFinishing);

        WhisperService service = AccountTests.service(WhisperService.class);
        AccountTests.waitFor(() -> "puddles everywhere".equals(newest(service)));
        idle();
        List<Integer> after = new ArrayList<>();
        // The expected counts are one more than before in each feed. For example, a baseline of
        // [3, 5] expects [4, 6]: each feed gains exactly one card, not a second card added beside
        // the one put up while posting.
        for (int n : before) {
            after.add(n + 1);
        }
        // The message names how many feeds were found, so a failure caused by finding a different
        // number of lists can be told apart from one caused by wrong counts.
        assertEquals("feeds " + feeds.size(), after, counts(feeds));
    }

    /**
     * The whisper tab between two people: B posts two whispers through the main page's post button, one on a
     * picture from the gallery (s/uppic, s/whisper); A sees both in the tab's city and global lists
     * (f/latest), opens B's profile from a card's portrait, follows B (fl/add) and, pulling the follow
     * list down, sees both there too (fr/whisperlist).
     */
    @Test public void aFollowedPostersWhispersShowInEveryListOfTheTab() throws Exception {
        // Signs in as the poster by phone, then sets her name and sex. The person switch below
        // replaces this account, so the page built here belongs to the poster only.
        WhisperTests.person("13900000151", "River", "1");
        MainTabActivity posterMain = WhisperTests.mainPage();
        post(posterMain, "first light on the roofs", null);
        post(posterMain, "my cat at the window", picture(posterMain));
        // The flow lists the newest whisper first, so index 0 is the picture post made just above.
        // A non-empty rpic key shows the uploaded picture was attached to it.
        WhisperData withPhoto = latest(AccountTests.service(WhisperService.class)).get(0);
        assertEquals("my cat at the window", withPhoto.content);
        assertFalse(withPhoto.getRpic_key().isEmpty());

        String reader = WhisperTests.person("13900000152", "Lake", "2");
        MainTabActivity main = WhisperTests.mainPage();
        List<RecyclerView> lists = tabLists(main);
        // subList(1, 3) takes indices 1 and 2, which are the city and global lists. The follow
        // list at index 0 is checked separately below, because the reader does not yet follow the
        // poster.
        for (RecyclerView list : lists.subList(1, 3)) {
            AccountTests.waitFor(() -> WhisperTests.card(list, "first light on the roofs") != null
                    && WhisperTests.card(list, "my cat at the window") != null);
        }
        // Before the follow, the follow list must not hold the poster's whisper. This makes the
        // refresh at the end the step that brings it in.
        assertEquals(null, WhisperTests.card(lists.get(0), "first light on the roofs"));

        View card = WhisperTests.card(lists.get(1), "first light on the roofs");
        // Works only on a root view inflated through data binding. executePendingBindings runs the
        // row's pending bindings now, so the portrait and text colour are set before they are
        // read.
        CommonWhisperItemBinding row = DataBindingUtil.getBinding(card);
        // As drawn: the card's head shows the poster, with the portrait she set (asked for at "!usmall"), once the
        // row's bindings have run; the words show white over the text-only whisper's dark picture (on her portrait).
        row.executePendingBindings();
        AccountTests.loaded(row.headLayout.portraitImage);
        assertEquals(Color.WHITE, row.content.getCurrentTextColor());
        row.headLayout.portraitImage.performClick();
        // The portrait click starts the profile screen through the main page, so the intent is
        // taken from the main activity's shadow and built into a full activity.
        ProfileDetailActivity profile = Robolectric.buildActivity(ProfileDetailActivity.class,
                Shadows.shadowOf(main).getNextStartedActivity()).setup().get();
        AccountTests.waitFor(() -> "River".contentEquals(profile.mBinding.profileHead.nickNameView.getText()));
        profile.mBinding.follow.performClick();
        AccountTests.waitFor(() -> profile.getString(cn.peldarel.baobao.profile.R.string.live_follow_done)
                .contentEquals(profile.mBinding.follow.getText()));
        // Finishes the profile screen so the checks that follow are made on the main page's lists.
        profile.finish();

        ((SwipeToLoadLayout) lists.get(0).getParent()).setRefreshing(true);
        AccountTests.waitFor(() -> WhisperTests.card(lists.get(0), "first light on the roofs") != null
                && WhisperTests.card(lists.get(0), "my cat at the window") != null);
        assertFalse(reader.isEmpty());
    }

    /**
     * The whisper tab's feeds, built again with the main page (a configuration change), leave no
     * listener of the old feeds on the message manager (2004001, the no-image mode's redraw).
     */
    @Test public void aRebuiltWhisperTabLeavesNoListenerOfItsOldFeeds() throws Exception {
        AccountTests.login("sim-feed-rebuilt");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainTabActivity.class).putExtra("maintab", 1);
        ActivityController<MainTabActivity> main = Robolectric.buildActivity(MainTabActivity.class, intent).setup();
        idle();
        // Counts the message manager's listeners for this id once the tab is up, then again after
        // recreate and a further idle. Equal counts mean the rebuilt feeds took the old feeds'
        // places rather than adding to them.
        int shown = AccountTests.listeners(2004001);
        main.recreate();
        idle();
        assertEquals(shown, AccountTests.listeners(2004001));
    }

    /** The whisper flow's video row (f/latest's videoWhisperList) shows the videos sent, though their count says more. */
    @Test public void aVideoRowCountingMoreVideosThanItWasSentShowsThoseSent() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ViewDataBinding row = DataBindingUtil.inflate(LayoutInflater.from(host), cn.peldarel.whisper.R.layout.video_merge_layout, null, false);
        // The list is built with a count of 3 but holds only 2 whispers. The assertion shows the
        // grid's adapter follows the whispers actually held, giving 2, not the stated count.
        WhisperList videos = new WhisperList(3);
        videos.getWhisper().add(new WhisperData());
        videos.getWhisper().add(new WhisperData());
        new VideoListLayoutDelegate().bind(row, videos);
        RecyclerView grid = row.getRoot().findViewById(cn.peldarel.whisper.R.id.recycler_view);
        assertEquals(2, grid.getAdapter().getItemCount());
    }

    /** A video whisper (wType 6) in the tab's feed gets its video card, with the like, chat and reply bar under it. */
    @Test public void aVideoWhisperInTheFeedGetsItsCard() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The lambda passed in returns false for every view. A new WhisperData that is not filled
        // defaults to every field except wType 6 and a blank user.
        NewHomeWaterFlowAdapter adapter = new NewHomeWaterFlowAdapter(host, v -> false);
        WhisperData video = new WhisperData();
        video.setWType(6);
        video.user = new UserProfileData();
        WhisperListData data = new WhisperListData();
        data.getWhisperList().getWhisper().add(video);
        adapter.setListData(data);
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        // createViewHolder and bindViewHolder are RecyclerView.Adapter's public entry points, so
        // position 0 goes through the adapter's own type choice for wType 6 and its own binding.
        RecyclerView.ViewHolder card = adapter.createViewHolder(list, adapter.getItemViewType(0));
        adapter.bindViewHolder(card, 0);
        assertEquals("回复", ((TextView) card.itemView.findViewById(cn.peldarel.whisper.R.id.reply_view)).getText().toString());
    }

    /** Posts a whisper as a person does from the main page: post button, "whisper", the text, a picture if given, next, send. */
    private static void post(MainTabActivity main, String text, File picture) throws Exception {
        // Each idle after a click runs the posted work, such as showing the dialog fragment.
        // Without it, findFragmentByTag("post") could return null and the next line would throw.
        find(main.getWindow().getDecorView(), MaintabPostButton.class).performClick();
        ShadowLooper.idleMainLooper();
        PostDialog dialog = (PostDialog) main.getSupportFragmentManager().findFragmentByTag("post");
        dialog.mBinding.postWhisperButton.performClick();
        ShadowLooper.idleMainLooper();
        SubmitActivity post = Robolectric.buildActivity(SubmitActivity.class,
                Shadows.shadowOf(main).getNextStartedActivity()).create().start().resume().get();
        View content = post.findViewById(android.R.id.content);
        DisplayMetrics screen = post.getResources().getDisplayMetrics();
        content.measure(View.MeasureSpec.makeMeasureSpec(screen.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(screen.heightPixels, View.MeasureSpec.EXACTLY));
        content.layout(0, 0, screen.widthPixels, screen.heightPixels);
        // When a picture is given, the gallery pick is answered with RESULT_OK and the file's Uri.
        // The wait then needs the pager hidden and the background image set before text is typed.
        if (picture != null) {
            post.findViewById(cn.peldarel.whisper.R.id.gallery_btn).performClick();
            Intent pick = Shadows.shadowOf(post).getNextStartedActivity();
            Shadows.shadowOf(post).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
            AccountTests.waitFor(() -> post.findViewById(cn.peldarel.whisper.R.id.view_pager_layout).getVisibility() == View.GONE
                    && ((ImageView) post.findViewById(cn.peldarel.whisper.R.id.submit_background_image)).getDrawable() != null);
        }
        ((EditText) post.findViewById(cn.peldarel.whisper.R.id.edit_text)).setText(text);
        TitleBar bar = post.findViewById(cn.peldarel.whisper.R.id.title_bar);
        // Here the editor's own submit view, not the title bar, moves the screen to its send step.
        // The wait checks for the send label before the title bar's right view is clicked.
        post.findViewById(cn.peldarel.whisper.R.id.submit_editor).performClick();
        AccountTests.waitFor(() -> post.getString(cn.peldarel.whisper.R.string.send).contentEquals(bar.getRightTextView().getText()));
        bar.getRightView().performClick();
        AccountTests.waitFor(post::isFinishing);
        WhisperService service = AccountTests.service(WhisperService.class);
        AccountTests.waitFor(() -> text.equals(newest(service)));
    }

    /** A small picture in the gallery. */
    private static File picture(Activity a) throws Exception {
        // Writes the decoded bytes of the embedded string to cat.png in the activity's cache
        // directory and returns that file for the gallery result.
        File png = new File(a.getCacheDir(), "cat.png");
        Files.write(png.toPath(), Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAQAAAC1HAwCAAAAC0lEQVR42mNkYAAAAAYAAjCB0C8AAAAASUVORK5CYII="));
        return png;
    }

    /** The tab's lists as its pages hold them: follow, city, global. */
    private static List<RecyclerView> tabLists(MainTabActivity main) {
        // Picks the ViewPager whose FragmentPagerAdapter has exactly three pages with a
        // LatestFragment first, so that other pagers on the main page are skipped. If none
        // matches, pager is null and the next lines throw.
        ViewPager pager = find(main.getWindow().getDecorView(), ViewPager.class,
                v -> v.getAdapter() instanceof FragmentPagerAdapter && v.getAdapter().getCount() == 3
                        && ((FragmentPagerAdapter) v.getAdapter()).getItem(0) instanceof LatestFragment);
        List<RecyclerView> out = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            // requireView throws IllegalStateException if the fragment returned has no view. This
            // helper therefore relies on the tab's pages having been created by the time it is
            // called.
            out.add(find(((FragmentPagerAdapter) pager.getAdapter()).getItem(i).requireView(), RecyclerView.class));
        }
        return out;
    }

    private static <T extends View> T find(View v, Class<T> type) {
        return find(v, type, x -> true);
    }

    /**
     * Searches depth-first and tests a view before its children, returning the first match in that
     * order. It returns null when nothing under v matches.
     */
    private static <T extends View> T find(View v, Class<T> type, java.util.function.Predicate<T> which) {
        if (type.isInstance(v) && which.test(type.cast(v))) {
            return type.cast(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = find(((ViewGroup) v).getChildAt(i), type, which);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static List<WhisperData> latest(WhisperService service) throws InterruptedException {
        // Lists the whole flow with an empty parameter map. The server returns it newest first,
        // which is why callers read index 0.
        return AccountTests.await(service.getWhisperFlow(new HashMap<>()).test()).getWhisperList().getWhisper();
    }

    private static void idle() throws InterruptedException {
        // 40 rounds of a 25 ms sleep, each followed by draining the main looper, gives about one
        // second for background answers to be posted back and handled.
        for (int i = 0; i < 40; i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
    }

    private static String newest(WhisperService service) {
        try {
            List<WhisperData> all = AccountTests.await(service.getWhisperFlow(new HashMap<>()).test()).getWhisperList().getWhisper();
            // Returns null for an empty flow, so a waitFor comparing against this result keeps
            // polling instead of failing. The checked InterruptedException is turned into an
            // AssertionError so the method needs no throws clause inside those conditions.
            return all.isEmpty() ? null : all.get(0).content;
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** The whisper feeds (LatestFragment lists) under v. */
    private static void feeds(View v, List<RecyclerView> out) {
        // Stops at a matching RecyclerView without looking inside it, so nested lists within a
        // feed's rows are never collected.
        if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() instanceof NewHomeWaterFlowAdapter) {
            out.add((RecyclerView) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                feeds(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    private static List<Integer> counts(List<RecyclerView> feeds) {
        List<Integer> out = new ArrayList<>();
        for (RecyclerView r : feeds) {
            // Reads one item count per feed, in the order feeds() found them, so two count lists
            // can be compared position by position.
            out.add(r.getAdapter().getItemCount());
        }
        return out;
    }

    private static boolean shows(View v, String text) {
        // contentEquals compares the characters of any CharSequence, so styled text counts too.
        // isShown requires the view and all its ancestors to be visible.
        if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shows(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
