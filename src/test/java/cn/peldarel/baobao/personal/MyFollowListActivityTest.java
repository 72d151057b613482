package cn.peldarel.baobao.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import cn.peldarel.adk.data.User;
import cn.peldarel.baobao.AccountTests;
import cn.peldarel.baobao.profile.R;
import cn.peldarel.baobao.profile.databinding.FansItemLayoutBinding;
import cn.peldarel.baobao.profile.databinding.FollowItemLayoutBinding;
import cn.peldarel.baobao.request.CommonService;
import cn.peldarel.baobao.request.RelationService;
import cn.peldarel.baobao.router.ProfileRouter;
import cn.peldarel.stubserver.StubServer;

/**
 * Follow and fans lists. A user follows another (fl/add), who then counts them among
 * the fans (fl/fanslist); the follower opens the own follow list as the app does
 * (ProfileRouter.openFollowList, route /profile/followlist), finds the followed user's name there
 * (fl/followlist), as the followed user finds the follower's in the fans list; takes the row's
 * follow button and confirms the unfollow (fl/del): the row goes and the server's follow list is
 * empty.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class MyFollowListActivityTest {
    @BeforeClass public static void startServer() throws Exception { StubServer.start(); }
    @AfterClass public static void stopServer() { StubServer.stop(); }

    @Test public void aFollowIsListedAndUndone() throws Exception {
        String star = named("follow-star", "Star");
        String me = named("follow-me", "Fan");
        RelationService relations = AccountTests.service(RelationService.class);
        AccountTests.await(relations.flAdd(star).test());
        HashMap<String, String> ofStar = new HashMap<>();
        ofStar.put("yUId", star);
        assertEquals(me, AccountTests.await(relations.flFanslist(ofStar).test()).getUserList().user.get(0).userBase.uId);

        Application app = RuntimeEnvironment.getApplication();
        ProfileRouter.INSTANCE.openFollowList(app, me);
        MyFollowListActivity screen = Robolectric.buildActivity(MyFollowListActivity.class,
                Shadows.shadowOf(app).getNextStartedActivity()).setup().get();
        RecyclerView list = screen.mBinding.recyclerView;
        AccountTests.waitFor(() -> rows(list).size() == 1);
        assertEquals(star, ((User) rows(list).get(0)).userBase.uId);
        assertEquals(1, ((User) rows(list).get(0)).userFollow.hasFollow);
        assertEquals("Star", MyFollowListActivityTest.<FollowItemLayoutBinding>firstRow(list).nicknameView.getText().toString());
        // and the star's fans list (/profile/fanslist) shows the follower's name
        ProfileRouter.INSTANCE.openFansList(app, star);
        MyFansListActivity fans = Robolectric.buildActivity(MyFansListActivity.class,
                Shadows.shadowOf(app).getNextStartedActivity()).setup().get();
        AccountTests.waitFor(() -> rows(fans.mBinding.listView).size() == 1);
        assertEquals("Fan", MyFollowListActivityTest.<FansItemLayoutBinding>firstRow(fans.mBinding.listView).nameText.getText().toString());

        TextView follow = list.getChildAt(0).findViewById(R.id.follow);
        assertEquals(screen.getString(R.string.follow), follow.getText().toString());
        follow.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        assertTrue(rows(list).isEmpty());
        HashMap<String, String> ofMe = new HashMap<>();
        ofMe.put("yUId", me);
        AccountTests.waitFor(() -> {
            try {
                return AccountTests.await(relations.flFollowlist(ofMe).test()).getUserList().user.isEmpty();
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        });
    }

    /** A follow back that the server refuses (the fan has blocked the star) leaves the fan's row not followed. */
    @Test public void aRefusedFollowBackIsUndone() throws Exception {
        String star = named("refused-star", "Star");
        named("refused-fan", "Fan");
        AccountTests.await(AccountTests.service(CommonService.class).sAddblack(star, null).test());
        AccountTests.await(AccountTests.service(RelationService.class).flAdd(star).test());
        AccountTests.login("refused-star");

        Application app = RuntimeEnvironment.getApplication();
        ProfileRouter.INSTANCE.openFansList(app, star);
        MyFansListActivity fans = Robolectric.buildActivity(MyFansListActivity.class,
                Shadows.shadowOf(app).getNextStartedActivity()).setup().get();
        RecyclerView list = fans.mBinding.listView;
        AccountTests.waitFor(() -> rows(list).size() == 1);
        User fan = (User) rows(list).get(0);
        assertEquals(0, fan.userFollow.hasFollow);
        MyFollowListActivityTest.<FansItemLayoutBinding>firstRow(list).getRoot().findViewById(R.id.follow).performClick();
        assertEquals(1, fan.userFollow.hasFollow);
        AccountTests.waitFor(() -> fan.userFollow.hasFollow == 0);
    }

    /** Logs in and gives the account a name (u/update). */
    private static String named(String token, String name) throws InterruptedException {
        String uId = AccountTests.login(token).getUId();
        HashMap<String, String> nick = new HashMap<>();
        nick.put("nickName", name);
        AccountTests.await(AccountTests.service(UserService.class).userUpdate(nick).test());
        return uId;
    }

    /** The binding of the list's first row, laid out on a phone-sized screen. */
    private static <B extends ViewDataBinding> B firstRow(RecyclerView list) {
        int exactly = View.MeasureSpec.EXACTLY;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, exactly), View.MeasureSpec.makeMeasureSpec(1920, exactly));
        list.layout(0, 0, 1080, 1920);
        return DataBindingUtil.getBinding(list.getChildAt(0));
    }

    private static List<?> rows(RecyclerView list) {
        return ((cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerViewAdapter<?>) list.getAdapter()).getData();
    }
}
