/*
 * Exercises the search screen against the stub server by typing into its search box and watching
 * the list's adapter and footer. Setting the text alone starts a search, so the tests wait for
 * results rather than pressing anything. open logs in the searching account and starts the screen
 * through the router. users reads the User items out of the adapter, and familyRow lays the list
 * out so its rows exist, then finds the family's row by its bound name. The family test counts
 * adapter change notifications so each typed prefix's answer stays in step with its keystroke.
 */
package cn.peldarel.baobao.search;

import static org.junit.Assert.assertEquals;

import android.database.DataSetObserver;
import android.view.View;
import android.widget.ListView;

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
import cn.peldarel.baobao.chat.databinding.FamilyInfoActivityBinding;
import cn.peldarel.baobao.chat.msg.MsgService;
import cn.peldarel.baobao.family.info.FamilyInfoActivity;
import cn.peldarel.baobao.family.list.SearchFamilyItemView;
import cn.peldarel.baobao.group.GroupTests;
import cn.peldarel.baobao.router.MainRouter;
import cn.peldarel.stubserver.StubServer;

/**
 * The search screen (MainRouter.openSearch, /main/search) finds a user by the BaoBao number
 * typed into it (se/search) and lists that user, or a family by its number (fId), whose row opens the
 * family's page; a wrong number lists nobody.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SearchActivityTest {
    @BeforeClass public static void startServer() throws Exception { StubServer.start(); }
    @AfterClass public static void stopServer() { StubServer.stop(); }

    @Test public void typingABaobaoNumberListsThatUser() throws Exception {
        // The wanted account logs in first so it has a BaoBao number on the server; open then logs
        // in a different account to do the searching.
        cn.peldarel.common.data.LoginData wanted = AccountTests.login("search-wanted");
        long bbid = wanted.getBbid();
        SearchActivity search = open();

        search.mBinding.searchEdit.setText(String.valueOf(bbid));
        // Results arrive asynchronously, and the first User row must be the wanted account.
        AccountTests.waitFor(() -> users(search).length > 0);
        assertEquals(wanted.getUId(), users(search)[0].userBase.uId);

        // a number nobody holds lists nobody, with the no-result notice below the list
        search.mBinding.searchEdit.setText(String.valueOf(bbid + 1000));
        // The footer is the no-result notice; its appearance marks that the answer for the new
        // number came back.
        AccountTests.waitFor(() -> search.mBinding.listView.getFooterViewsCount() > 0);
        assertEquals(0, users(search).length);
    }

    @Test public void typingAFamilyNumberListsThatFamilyAndOpensIt() throws Exception {
        AccountTests.login("search-founder");
        // Creating the family named Seekers returns the family list, and its first entry's fId is
        // the number to type.
        long fId = AccountTests.await(AccountTests.service(MsgService.class).fmCreate("Seekers", "").test())
                .getFamilyList().getFamily().get(0).fId;
        SearchActivity search = open();
        ListView list = search.mBinding.listView;
        // A one-element array lets the anonymous observer bump the count.
        int[] answers = {0};
        list.getAdapter().registerDataSetObserver(new DataSetObserver() {
            @Override public void onChanged() { answers[0]++; }
        });
        // typed digit by digit: its first digits match nothing, then the family's row shows without the notice
        String number = String.valueOf(fId);
        // Each prefix is set in turn and the loop waits for exactly i change notifications. For a
        // four-digit fId the waits are for 1, 2, 3, then 4, so no answer is taken for a later
        // keystroke's.
        for (int i = 1; i <= number.length(); i++) {
            search.mBinding.searchEdit.setText(number.substring(0, i));
            int typed = i;
            AccountTests.waitFor(() -> answers[0] == typed);
        }
        AccountTests.waitFor(() -> familyRow(list) != null);
        // With a match, the no-result footer is absent.
        assertEquals(0, list.getFooterViewsCount());
        GroupTests.tap(list, familyRow(list));
        FamilyInfoActivity info = GroupTests.opened(search, FamilyInfoActivity.class);
        // The binding is recovered from the first child of the content frame, which is the
        // activity's inflated layout root.
        FamilyInfoActivityBinding page = androidx.databinding.DataBindingUtil.findBinding(
                ((android.view.ViewGroup) info.findViewById(android.R.id.content)).getChildAt(0));
        // The page fills in its name after loading, so the test waits for it.
        AccountTests.waitFor(() -> "Seekers".contentEquals(page.nameView.getText()));
    }

    /**
     * Logs in the searching account, asks the router to open search from a plain host, and builds
     * the activity from the captured intent.
     */
    private static SearchActivity open() throws InterruptedException {
        AccountTests.login("search-seeker");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MainRouter.INSTANCE.openSearch(host);
        return Robolectric.buildActivity(SearchActivity.class, Shadows.shadowOf(host).getNextStartedActivity()).setup().get();
    }

    /** The family's row as the list draws it on a phone-sized screen, once its name is bound. */
    private static View familyRow(ListView list) {
        // Without measure and layout the ListView creates no child views; an exact 1080x1920 size
        // gives it room to draw the rows.
        int exactly = View.MeasureSpec.EXACTLY;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, exactly), View.MeasureSpec.makeMeasureSpec(1920, exactly));
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; i < list.getChildCount(); i++) {
            // Rows keep their item view object in the tag. Only a SearchFamilyItemView whose name
            // reads Seekers counts, and null comes back until then, which waitFor retries.
            Object row = list.getChildAt(i).getTag();
            if (row instanceof SearchFamilyItemView && "Seekers".contentEquals(((SearchFamilyItemView) row).binding.nameView.getText())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * Collects only adapter items that are Users, skipping other kinds of row. An empty adapter
     * gives an empty array.
     */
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
