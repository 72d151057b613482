package cn.peldarel.baobao.search;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.LooperMode;

import cn.peldarel.adk.data.User;
import cn.peldarel.baobao.AccountTests;
import cn.peldarel.baobao.router.MainRouter;
import cn.peldarel.stubserver.StubServer;

/**
 * Job 62: the search screen (MainRouter.openSearch, /main/search) finds a user by the BaoBao number
 * typed into it (se/search) and lists that user; a wrong number lists nobody.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SearchActivityTest {
    @BeforeClass public static void startServer() throws Exception { StubServer.start(); }
    @AfterClass public static void stopServer() { StubServer.stop(); }

    @Test public void typingABaobaoNumberListsThatUser() throws Exception {
        cn.peldarel.common.data.LoginData wanted = AccountTests.login("search-wanted");
        long bbid = wanted.getBbid();
        AccountTests.login("search-seeker");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MainRouter.INSTANCE.openSearch(host);
        Intent next = Shadows.shadowOf(host).getNextStartedActivity();
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, next).setup().get();

        search.mBinding.searchEdit.setText(String.valueOf(bbid));
        AccountTests.waitFor(() -> users(search).length > 0);
        assertEquals(wanted.getUId(), users(search)[0].userBase.uId);

        // a number nobody holds lists nobody, with the no-result notice below the list
        search.mBinding.searchEdit.setText(String.valueOf(bbid + 1000));
        AccountTests.waitFor(() -> search.mBinding.listView.getFooterViewsCount() > 0);
        assertEquals(0, users(search).length);
    }

    private static User[] users(SearchActivity search) {
        android.widget.ListAdapter rows = search.mBinding.listView.getAdapter();
        java.util.List<User> out = new java.util.ArrayList<>();
        for (int i = 0; i < rows.getCount(); i++) {
            if (rows.getItem(i) instanceof User) {
                out.add((User) rows.getItem(i));
            }
        }
        return out.toArray(new User[0]);
    }
}
