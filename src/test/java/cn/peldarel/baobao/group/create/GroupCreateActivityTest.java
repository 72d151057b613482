package cn.peldarel.baobao.group.create;

import static org.junit.Assert.assertEquals;

import java.util.HashMap;

import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.LooperMode;

import cn.peldarel.adk.base.BaseActivity;
import cn.peldarel.adk.base.message.BBBaseHttpMessage;
import cn.peldarel.adk.core.data.PollingData;
import cn.peldarel.adk.data.GroupChatData;
import cn.peldarel.adp.framework.MessageManager;
import cn.peldarel.adp.framework.listener.CustomMessageListener;
import cn.peldarel.adp.framework.message.CustomResponsedMessage;
import cn.peldarel.baobao.AccountTests;
import cn.peldarel.baobao.BBAccount;
import cn.peldarel.baobao.chat.R;
import cn.peldarel.baobao.group.GroupService;
import cn.peldarel.baobao.personal.UserService;
import cn.peldarel.stubserver.StubServer;

/**
 * Job 57: creating a group. A user with a nickname opens the group creation screen as the home
 * page does, types the name, goes on and creates it (g/create); the screen turns to its last page
 * with the group's share data (g/share), and the server holds the group with its name.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class GroupCreateActivityTest {
    @BeforeClass public static void startServer() throws Exception { StubServer.start(); }
    @AfterClass public static void stopServer() { StubServer.stop(); }

    @Test public void aNamedGroupIsCreated() throws Exception {
        AccountTests.login("group-maker");
        HashMap<String, String> nick = new HashMap<>();
        nick.put("nickName", "maker");
        AccountTests.await(AccountTests.service(UserService.class).userUpdate(nick).test());
        // the own profile as the Me tab syncs it (u/sync, 1003010) into the account manager
        MessageManager.getInstance().sendMessage(new BBBaseHttpMessage<>(1003010));
        AccountTests.waitFor(() -> BBAccount.INSTANCE.getUserProfile() != null);

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BaseActivity.startActivity(host, GroupCreateActivity.class);
        GroupCreateActivity screen = Robolectric.buildActivity(GroupCreateActivity.class,
                Shadows.shadowOf(host).getNextStartedActivity()).setup().get();
        // the new group goes out to the chat screens as polling data (2008001)
        GroupChatData[] made = new GroupChatData[1];
        MessageManager.getInstance().registerListener(new CustomMessageListener(2008001) {
            @Override public void onMessage(CustomResponsedMessage<?> m) {
                if (m.getData() instanceof PollingData && ((PollingData) m.getData()).getGroupList() != null) {
                    made[0] = ((PollingData) m.getData()).getGroupList().group.get(0);
                }
            }
        });
        ((EditText) screen.findViewById(R.id.group_name_edit)).setText("Choir Club");
        screen.mBinding.titleBar.getRightView().performClick();
        assertEquals(1, screen.mBinding.viewPager.getCurrentItem());
        screen.mBinding.titleBar.getRightView().performClick();
        AccountTests.waitFor(() -> screen.mBinding.viewPager.getCurrentItem() == 2 && made[0] != null);

        assertEquals("Choir Club", AccountTests.await(AccountTests.service(GroupService.class).getGroupInfo(made[0].gId).test()).getGroup().gName);
    }
}
