package cn.peldarel.baobao.group.info;

import static org.junit.Assert.assertEquals;

import java.util.HashMap;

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

import cn.peldarel.adk.data.GroupCreate;
import cn.peldarel.baobao.AccountTests;
import cn.peldarel.baobao.chat.R;
import cn.peldarel.baobao.group.GroupService;
import cn.peldarel.baobao.personal.UserService;
import cn.peldarel.baobao.router.ChatRouter;
import cn.peldarel.stubserver.StubServer;

/**
 * Job 57, a group's details: a user who is not in a group opens its page by id (the /chat/groupinfo
 * route that ChatRouter.openWithId takes); the page loads the group from the server (g/info) and
 * shows its name and member count, and offers to apply rather than to chat.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class GroupInfoActivityTest {
    @BeforeClass public static void startServer() throws Exception { StubServer.start(); }
    @AfterClass public static void stopServer() { StubServer.stop(); }

    @Test public void aVisitorSeesTheGroupFromTheServer() throws Exception {
        AccountTests.login("group-owner");
        HashMap<String, String> profile = new HashMap<>();
        profile.put("sex", "2");
        AccountTests.await(AccountTests.service(UserService.class).userUpdate(profile).test());
        GroupCreate made = AccountTests.await(AccountTests.service(GroupService.class)
                .createGroup("owner", "Night Owls", null, null).test());
        long gId = made.getGroupList().group.get(0).gId;

        AccountTests.login("group-visitor");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ChatRouter.INSTANCE.openWithId(host, gId);
        Intent next = Shadows.shadowOf(host).getNextStartedActivity();
        GroupInfoActivity page = Robolectric.buildActivity(GroupInfoActivity.class, next).setup().get();
        GroupInfoFragment info = (GroupInfoFragment) page.getSupportFragmentManager().findFragmentById(R.id.group_info);
        AccountTests.waitFor(() -> info.getGroupData() != null);
        info.binding.executePendingBindings();

        assertEquals("Night Owls", info.binding.groupName.getText().toString());
        assertEquals("1", info.binding.groupMemberNum.getText().toString());
        assertEquals(page.getString(R.string.group_join_apply), info.binding.joinChatButton.getText().toString());
    }
}
