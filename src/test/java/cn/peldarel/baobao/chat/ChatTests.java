package cn.peldarel.baobao.chat;

import static cn.peldarel.baobao.AccountTests.pollFor;
import static cn.peldarel.baobao.AccountTests.waitFor;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.databinding.DataBindingUtil;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import cn.peldarel.adk.base.mananger.StategyManager;
import cn.peldarel.adk.data.ChatOption;
import cn.peldarel.adk.data.MsgData;
import cn.peldarel.adk.post.widget.ChatOptionsPageView;
import cn.peldarel.adk.data.User;
import cn.peldarel.baobao.AccountTests;
import cn.peldarel.baobao.BBAccount;
import cn.peldarel.baobao.baoexchange.ImGetMsgManager;
import cn.peldarel.baobao.chat.chat.data.ChatData;
import cn.peldarel.baobao.chat.databinding.ChatItemBinding;
import cn.peldarel.baobao.chat.msg.MsgActivity;
import cn.peldarel.baobao.chat.msg.MsgFragment;
import cn.peldarel.baobao.chat.msg.MsgViewModel;
import cn.peldarel.baobao.launcher.MainTabActivity;
import cn.peldarel.baobao.profile.ProfileDetailActivity;
import cn.peldarel.baobao.router.ChatRouter;
import cn.peldarel.baobao.router.MainRouter;
import cn.peldarel.baobao.router.ProfileRouter;
import cn.peldarel.devlib.IMainService;
import cn.peldarel.stubserver.StubSeed;
import com.alibaba.android.arouter.launcher.ARouter;

/** What the private-chat game tests (red envelopes, truth or dare) share. */
public final class ChatTests {
    private ChatTests() {
    }

    /**
     * Logs in as LoginActivity does: another account's data goes first (clearAccountData: its chats
     * and message ids), then the account syncs. It has a name and a portrait, which the chat asks for.
     */
    public static String login(String token) throws InterruptedException {
        String was = BBAccount.INSTANCE.getNewUid();
        String uId = AccountTests.login(token).getUId();
        if (!uId.equals(was)) {
            ARouter.getInstance().navigation(IMainService.class).clearAccountData();
        }
        StubSeed.profile(uId, token);
        BBAccount.INSTANCE.doSync();
        waitFor(() -> BBAccount.INSTANCE.getUser() != null && uId.equals(BBAccount.INSTANCE.getUser().userBase.uId));
        // the main page the login goes on to loads the server's settings
        StategyManager.Companion.getInstance().fetchSyncext().subscribe();
        waitFor(() -> StategyManager.Companion.getInstance().getConf() != null);
        return uId;
    }

    /**
     * Writes to uId (the first message makes the chat on the server), then opens that chat from
     * the chat list as the app does.
     */
    public static ActivityController<MsgActivity> chatFromList(FragmentActivity host, String uId) throws Exception {
        User to = new User();
        to.userBase.uId = uId;
        ChatRouter.INSTANCE.openMessage(host, to, 0, null);
        ActivityController<MsgActivity> first = Robolectric.buildActivity(MsgActivity.class,
                shadowOf(host).getNextStartedActivity()).setup();
        page(first.get()).mBinding.postLayout.setEditText("hello");
        first.get().findViewById(cn.peldarel.adk.R.id.post_send_btn).performClick();
        waitFor(() -> chatWith(uId) != null);
        first.pause().stop().destroy();
        return open(host, chatWith(uId));
    }

    /**
     * Opens uId's profile and takes its message button (ChatRouter.openMessageFromUser), once the
     * poll has told how many chats the user may begin (userScore: no exchange dialog).
     */
    public static ActivityController<MsgActivity> fromProfile(String uId) throws InterruptedException {
        pollFor(() -> ImGetMsgManager.getInstance().getRemaining() > 0);
        Application app = RuntimeEnvironment.getApplication();
        ProfileRouter.INSTANCE.openProfileById(app, uId);
        ProfileDetailActivity profile = Robolectric.buildActivity(ProfileDetailActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        waitFor(() -> profile.mUser != null);
        profile.mBinding.sendMsg.performClick();
        return Robolectric.buildActivity(MsgActivity.class, shadowOf(profile).getNextStartedActivity()).setup();
    }

    /** Opens a chat of the chat list (ChatRouter.openChat, route /chat/msg). */
    public static ActivityController<MsgActivity> open(FragmentActivity host, ChatData chat) {
        ChatRouter.INSTANCE.openChat(host, chat);
        return Robolectric.buildActivity(MsgActivity.class, shadowOf(host).getNextStartedActivity()).setup();
    }

    public static MsgFragment page(MsgActivity chat) {
        return (MsgFragment) chat.getSupportFragmentManager().getFragments().get(0);
    }

    /** The chat's message list, laid out on a phone-sized screen. */
    public static View list(MsgActivity chat) {
        View list = page(chat).mBinding.chatmsgList;
        ShadowLooper.idleMainLooper();
        int exactly = View.MeasureSpec.EXACTLY;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, exactly), View.MeasureSpec.makeMeasureSpec(1920, exactly));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /** The first view whose click means the given action (its tag_type) to the chat. */
    public static View tagged(View v, int type) {
        if (Integer.valueOf(type).equals(v.getTag(R.id.tag_type))) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = tagged(((ViewGroup) v).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Picks an option (its type) in the chat's options panel, as a tap on it does. */
    public static void option(MsgActivity chat, int type) {
        ChatOptionsPageView options = find(chat.getWindow().getDecorView(), ChatOptionsPageView.class);
        BaseQuickAdapter adapter = options.getMAdapter();
        int at = -1;
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (((ChatOption) adapter.getData().get(i)).getType() == type) {
                at = i;
            }
        }
        assertTrue("no option " + type, at >= 0);
        adapter.getOnItemClickListener().onItemClick(adapter, null, at);
        ShadowLooper.idleMainLooper();
    }

    /** The first view of the type under v. */
    public static <T> T find(View v, Class<T> type) {
        if (type.isInstance(v)) {
            return type.cast(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = find(((ViewGroup) v).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Opens the main page and taps its chat tab; the line its chat list shows under the chat with uId. */
    public static String listLine(FragmentActivity host, String uId) throws InterruptedException {
        return listRow(host, uId).chatNewmsg.getText().toString();
    }

    /** Opens the main page and taps its chat tab; its chat list's row of the chat with uId. */
    public static ChatItemBinding listRow(FragmentActivity host, String uId) throws InterruptedException {
        MainRouter.INSTANCE.openMainPage(host, 0, false);
        ActivityController<MainTabActivity> page = Robolectric.buildActivity(MainTabActivity.class,
                shadowOf(host).getNextStartedActivity()).setup();
        MainTabActivity main = page.get();
        waitFor(() -> main.binding.bottomTabBinding.tabLayout.getChildCount() > 0);
        cn.peldarel.baobao.group.GroupTests.tapTab(main, cn.peldarel.baobao.R.string.maintab_chat);
        ChatItemBinding[] row = {null};
        waitFor(() -> (row[0] = listRow(main.getWindow().getDecorView(), uId)) != null);
        page.pause().stop().destroy();
        return row[0];
    }

    private static ChatItemBinding listRow(View v, String uId) {
        if (v instanceof ListView) {
            ListView list = (ListView) v;
            for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
                Object chat = list.getAdapter().getItem(i);
                if (chat instanceof ChatData && ((ChatData) chat).user != null && uId.equals(((ChatData) chat).user.userBase.uId)) {
                    return DataBindingUtil.getBinding(list.getAdapter().getView(i, null, list));
                }
            }
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            ChatItemBinding row = listRow(((ViewGroup) v).getChildAt(i), uId);
            if (row != null) {
                return row;
            }
        }
        return null;
    }

    /** The chat the screen shows. */
    public static ChatData shown(MsgActivity chat) {
        return new ViewModelProvider(chat).get(MsgViewModel.class).getChatData();
    }

    public static MsgData last(ChatData chat) {
        return chat.msg.get(chat.msg.size() - 1);
    }

    /** The server's chat with uId in the chat list (one begun here has uId as its cId until its first send). */
    public static ChatData chatWith(String uId) {
        for (ChatData c : PersonalMessageManager.getInstance().getChatList()) {
            if (c.user != null && uId.equals(c.user.userBase.uId) && !uId.equals(c.cId)) {
                return c;
            }
        }
        return null;
    }
}
