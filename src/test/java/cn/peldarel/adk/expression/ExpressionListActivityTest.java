package cn.peldarel.adk.expression;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import cn.peldarel.adk.R;
import cn.peldarel.adk.data.ExpressItemData;
import cn.peldarel.adk.data.ExpressionItemData;
import cn.peldarel.adk.data.User;
import cn.peldarel.adk.post.widget.FaceGroupPagerAdapter;
import cn.peldarel.adk.post.widget.FaceToolLayout;
import cn.peldarel.adp.lib.util.BdFileHelper;
import cn.peldarel.baobao.AccountTests;
import cn.peldarel.baobao.chat.ChatTests;
import cn.peldarel.baobao.chat.chat.data.ChatData;
import cn.peldarel.baobao.chat.msg.MsgActivity;
import cn.peldarel.baobao.launcher.MainTabActivity;
import cn.peldarel.baobao.router.ChatRouter;
import cn.peldarel.baobao.router.MainRouter;
import cn.peldarel.stubserver.JobStubs;
import cn.peldarel.stubserver.StubServer;
import pl.droidsonroids.gif.GifImageView;

/**
 * The chat's face panel opens the expression pack list (its add button, as FaceToolLayout
 * opens it), which shows the packs the server offers (sys/exprlist) in its order; a pack
 * downloaded there (sys/exprdetail, its zip) is a tab of the face panel on return, with its
 * stickers, and a tap on one sends it to the chat (type 9), where its row shows its picture, as in
 * the partner's chat. The panel's strip and the list's rows show whole in the window. A pack's
 * row opens its page, a grid of its stickers (sys/exprdetail).
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ExpressionListActivityTest {
    private static String cats;

    /** Both tests meet the same two packs, whichever runs first (the app keeps the list it loaded). */
    @BeforeClass public static void startServer() throws Exception {
        StubServer.start();
        cats = JobStubs.exprPack("Cats", "cat_smile", "cat_cry");
        JobStubs.exprPack("Dogs", "dog_wave");
    }
    @AfterClass public static void stopServer() { StubServer.stop(); }

    @Test public void aPackDownloadedFromTheChatsFacePanelShowsInIt() throws Exception {
        User friend = new User();
        friend.userBase.uId = ChatTests.login("expression-friend");
        String me = ChatTests.login("expression-user");
        // the main page loads the packs the face panel offers
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MainRouter.INSTANCE.openMainPage(host, 2, false);
        ActivityController<MainTabActivity> main = Robolectric.buildActivity(MainTabActivity.class,
                shadowOf(host).getNextStartedActivity()).setup();
        AccountTests.waitFor(() -> ExpressionManager.getInstance().getExpressionList() != null
                && ExpressionManager.getInstance().getExpressionList().getExprList().size() == 2);
        ChatRouter.INSTANCE.openMessage(main.get(), friend, 0, null);
        ActivityController<MsgActivity> chat = Robolectric.buildActivity(MsgActivity.class,
                shadowOf(main.get()).getNextStartedActivity()).setup();
        chat.get().findViewById(R.id.post_face_btn).performClick();
        // the panel shows a moment after the tap
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        FaceToolLayout faces = ChatTests.find(chat.get().getWindow().getDecorView(), FaceToolLayout.class);
        ViewGroup tabs = faces.findViewById(R.id.tab_widget);
        int tabsBefore = tabs.getChildCount();
        View add = faces.findViewById(R.id.add_face);
        // the panel's strip (add face, the packs' tabs, send) lies inside the window
        assertTrue(whole(add));
        add.performClick();
        ShadowActivity.IntentForResult open = shadowOf(chat.get()).getNextStartedActivityForResult();

        ExpressionListActivity list = Robolectric.buildActivity(ExpressionListActivity.class, open.intent).setup().get();
        AccountTests.waitFor(() -> list.mAdapter.getData().size() == 2);
        assertEquals("Cats", list.mAdapter.getData().get(0).exprName);
        assertEquals(cats, list.mAdapter.getData().get(0).expression);
        assertEquals("Dogs", list.mAdapter.getData().get(1).exprName);
        ShadowLooper.idleMainLooper();
        RecyclerView rows = list.mBinding.recylerview;
        for (int i = 0; i < 2; i++) {
            // each pack's name in one line, its download control whole in the window
            View row = rows.findViewHolderForAdapterPosition(i).itemView;
            assertEquals(1, ((TextView) row.findViewById(R.id.title)).getLineCount());
            assertTrue(whole(row.findViewById(R.id.download)));
        }
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.download).performClick();
        AccountTests.waitFor(() -> {
            String[] got = BdFileHelper.getFile("/.expression/" + cats + "/thumbnail").list();
            return got != null && got.length == 2;
        });
        list.finish();
        shadowOf(chat.get()).receiveResult(open.intent, shadowOf(list).getResultCode(), null);
        ShadowLooper.idleMainLooper();

        // the new tab opens the pack's page, which holds its two stickers; a tap on one sends it
        faces = ChatTests.find(chat.get().getWindow().getDecorView(), FaceToolLayout.class);
        tabs = faces.findViewById(R.id.tab_widget);
        assertEquals(tabsBefore + 2, tabs.getChildCount());
        View tab = tabs.getChildAt(tabsBefore);
        assertTrue(whole(tab));
        tab.performClick();
        ShadowLooper.idleMainLooper();
        ViewPager pages = faces.findViewById(R.id.frame_view_pager);
        View page = ((FaceGroupPagerAdapter) pages.getAdapter()).getView((Integer) tab.getTag(R.id.tag_index));
        GridView stickers = ChatTests.find(page, GridView.class);
        assertEquals(cats, ((ExpressItemData) stickers.getAdapter().getItem(0)).mExpress);
        assertEquals(cats, ((ExpressItemData) stickers.getAdapter().getItem(1)).mExpress);
        assertNull(stickers.getAdapter().getItem(2));
        assertTrue(whole(stickers.getChildAt(0)));
        stickers.performItemClick(stickers.getChildAt(0), 0, 0);
        ChatData shown = ChatTests.shown(chat.get());
        AccountTests.waitFor(() -> ChatTests.last(shown).mType == 9 && ChatTests.last(shown).mId != 0);
        assertEquals(cats, ChatTests.last(shown).expression);
        // its row shows the sticker in her chat, and in his once the poll brings it
        stickerShown(chat.get());
        chat.pause().stop().destroy();
        main.pause().stop().destroy();
        ChatTests.login("expression-friend");
        AccountTests.pollFor(() -> ChatTests.chatWith(me) != null && ChatTests.last(ChatTests.chatWith(me)).mType == 9);
        stickerShown(ChatTests.open(host, ChatTests.chatWith(me)).get());
    }

    @Test public void aPacksRowOpensItsPage() throws Exception {
        // the list as the face panel's add button opens it
        ExpressionListActivity list = Robolectric.buildActivity(ExpressionListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ExpressionListActivity.class)).setup().get();
        AccountTests.waitFor(() -> list.mAdapter.getData().size() == 2);
        ShadowLooper.idleMainLooper();
        list.mBinding.recylerview.findViewHolderForAdapterPosition(1).itemView.performClick();
        ExpressionDetailActivity page = Robolectric.buildActivity(ExpressionDetailActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        GridView stickers = page.findViewById(R.id.face_grid);
        AccountTests.waitFor(() -> stickers.getChildCount() == 1);
        assertEquals("dog_wave", ((ExpressionItemData) stickers.getItemAtPosition(0)).content);
        AccountTests.loaded((ImageView) stickers.getChildAt(0));
        assertTrue(whole(stickers.getChildAt(0)));
    }

    /** The chat's sticker row, laid out: the sticker's picture, of a height. */
    private static void stickerShown(MsgActivity chat) throws InterruptedException {
        GifImageView sticker = ChatTests.find(ChatTests.list(chat), GifImageView.class);
        AccountTests.loaded(sticker);
        assertTrue(sticker.getHeight() > 0);
    }

    private static boolean whole(View v) {
        Rect r = new Rect();
        return v.getGlobalVisibleRect(r) && r.width() == v.getWidth() && r.height() == v.getHeight();
    }
}
