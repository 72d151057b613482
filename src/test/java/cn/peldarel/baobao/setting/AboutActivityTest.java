/*
 * Checks that the about page's terms row opens a web page at the address from the server's sync
 * config. The config is fetched and awaited first, because the terms address is read from it. The
 * page is then opened through the router and its RecyclerView laid out so view holders exist.
 * Finally the row is found by its text and clicked. withText searches a view tree depth-first for
 * a TextView whose text equals the given string.
 */
package cn.peldarel.baobao.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

import cn.peldarel.adk.base.BaseActivity;
import cn.peldarel.adk.base.mananger.StategyManager;
import cn.peldarel.adk.data.WebViewData;
import cn.peldarel.adk.webview.CommonWebActivity;
import cn.peldarel.baobao.AccountTests;
import cn.peldarel.baobao.profile.R;
import cn.peldarel.baobao.router.ProfileRouter;
import cn.peldarel.stubserver.StubServer;

/**
 * The about page and the terms: the about page (ProfileRouter.openAbout, /profile/about)
 * opens the terms at the address the server's config names (sys/syncext) as a web page.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AboutActivityTest {
    @BeforeClass public static void startServer() throws Exception { StubServer.start(); }
    @AfterClass public static void stopServer() { StubServer.stop(); }

    @Test public void theTermsOpenAtTheConfiguredAddress() throws Exception {
        // The fetch is started and awaited before the page opens; without it, the syncext data
        // would still be null.
        StategyManager.getInstance().fetchSyncext().subscribe();
        AccountTests.waitFor(() -> StategyManager.getInstance().getSyncextData() != null);
        BaseActivity host = Robolectric.buildActivity(BaseActivity.class).setup().get();
        ProfileRouter.INSTANCE.openAbout(host);
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class,
                Shadows.shadowOf(host).getNextStartedActivity()).setup().get();
        RecyclerView list = about.mBinding.list;
        // Measure and layout make the RecyclerView bind its rows, so
        // findViewHolderForAdapterPosition has holders to return.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        ShadowLooper.idleMainLooper();
        String terms = about.getString(R.string.menu_item_accord);
        View row = null;
        // Walks positions until one row's subtree holds the terms text, and stops at the first
        // match.
        for (int i = 0; i < list.getAdapter().getItemCount() && row == null; i++) {
            View item = list.findViewHolderForAdapterPosition(i).itemView;
            row = withText(item, terms) != null ? item : null;
        }
        assertNotNull(row);
        row.performClick();

        Intent web = Shadows.shadowOf(about).getNextStartedActivity();
        assertEquals(CommonWebActivity.class.getName(), web.getComponent().getClassName());
        // The stub's config gives the terms as h5/agreement under its own base URL, and the web
        // page receives that address in the serialized data extra.
        assertEquals(StubServer.baseUrl() + "h5/agreement", ((WebViewData) web.getSerializableExtra("data")).url);
    }

    /**
     * Returns the view itself when it is a TextView with exactly this text. Otherwise it returns
     * the first match among its descendants in child order, or null.
     */
    private static View withText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
