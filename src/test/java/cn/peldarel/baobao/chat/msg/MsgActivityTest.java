package cn.peldarel.baobao.chat.msg;

import static cn.peldarel.baobao.AccountTests.pollFor;
import static cn.peldarel.baobao.AccountTests.waitFor;
import static cn.peldarel.baobao.chat.ChatTests.chatWith;
import static cn.peldarel.baobao.chat.ChatTests.last;
import static cn.peldarel.baobao.chat.ChatTests.list;
import static cn.peldarel.baobao.chat.ChatTests.login;
import static cn.peldarel.baobao.chat.ChatTests.page;
import static cn.peldarel.baobao.chat.ChatTests.tagged;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowInputMethodManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import cn.peldarel.adk.core.widget.TitleBar;
import cn.peldarel.adk.data.MsgData;
import cn.peldarel.adk.data.User;
import cn.peldarel.adk.data.UserBase;
import cn.peldarel.baobao.AccountTests;
import cn.peldarel.baobao.ImService;
import cn.peldarel.baobao.ShownWords;
import cn.peldarel.baobao.chat.ChatTests;
import cn.peldarel.baobao.chat.R;
import cn.peldarel.baobao.chat.blacklist.BlackListActivity;
import cn.peldarel.baobao.personal.MyFriendListActivity;
import cn.peldarel.baobao.profile.ProfileDetailActivity;
import cn.peldarel.baobao.report.ReportActivity;
import cn.peldarel.baobao.request.CommonService;
import cn.peldarel.baobao.router.ChatRouter;
import cn.peldarel.baobao.router.ProfileRouter;
import cn.peldarel.baobao.shadow.ShadowApplyActivity;
import cn.peldarel.stubserver.StubServer;

/**
 * Private chat between two users. One opens the other's profile (ProfileRouter.openProfileById)
 * and takes its message button (ChatRouter.openMessageFromUser, route /chat/msg): the chat heads with
 * the other's portrait, above the messages and the input; each text typed
 * and sent with the input's send button goes out through SendQueueManager (command 1007002,
 * im/send2). The other, logged in next, gets them through the app's message polling
 * (PollingManager, im/getmsg, into PersonalMessageManager), opens the chat from the list
 * (ChatRouter.openChat) and answers; the first reads the answer in the chat of the list.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class MsgActivityTest {
    @BeforeClass public static void startServer() throws Exception { StubServer.start(); }
    @AfterClass public static void stopServer() { StubServer.stop(); }

    @Test public void aChatBegunOnAProfileGoesBothWays() throws Exception {
        String bob = login("chat-bob");
        AccountTests.portrait();
        String alice = login("chat-alice");
        ActivityController<MsgActivity> chat = ChatTests.fromProfile(bob);
        assertNull(ShadowDialog.getLatestDialog());
        // the chat heads with his portrait, which the profile hands on; the messages and the input lie below it, the
        // input in the window
        AccountTests.loaded(page(chat.get()).mBinding.avatarView);
        // each text goes out in the chat the first one made on the server
        for (String text : new String[] {"hi bob", "are you there", "it is alice"}) {
            say(chat.get(), text);
        }
        ShadowLooper.idleMainLooper();
        TextView input = chat.get().findViewById(cn.peldarel.adk.R.id.post_input_edt);
        assertEquals(List.of(input.getHint().toString()), ShownWords.on(input));
        chat.pause().stop().destroy();

        login("chat-bob");
        pollFor(() -> chatWith(alice) != null && chatWith(alice).msg.size() == 3);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        chat = ChatTests.open(host, chatWith(alice));
        assertTrue(texts(list(chat.get())).containsAll(List.of("hi bob", "are you there", "it is alice")));
        assertEquals(View.VISIBLE, page(chat.get()).mBinding.postLayout.getVisibility());
        say(chat.get(), "hi alice");
        chat.pause().stop().destroy();

        // a new login syncs from the start (clearAccountData): her chat has both sides again
        login("chat-alice");
        pollFor(() -> chatWith(bob) != null);
        chat = ChatTests.open(host, chatWith(bob));
        assertTrue(texts(list(chat.get())).containsAll(List.of("hi bob", "are you there", "it is alice", "hi alice")));
        chat.pause().stop().destroy();
    }

    /**
     * A friend request from the chat. One user writes to another and takes the chat's
     * add-friend button (ChatRouter.openShadowApply, route /chat/shadowapply); the note written
     * there goes out in the chat; the other gets it as a friend request by polling, opens the chat
     * from the list and takes its agree button (fr/add). Each then finds the other in the own
     * friend list (ProfileRouter.openFriendList, route /profile/friendList, fr/list).
     */
    @Test public void aFriendRequestIsAcceptedInTheChat() throws Exception {
        String carol = login("fr-carol");
        String dave = login("fr-dave");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        askFriend(host, carol, "we met at the lake");

        login("fr-carol");
        pollFor(() -> chatWith(dave) != null && last(chatWith(dave)).mType == 6);
        ActivityController<MsgActivity> chat = ChatTests.open(host, chatWith(dave));
        View agree = tagged(list(chat.get()), 1006);
        assertTrue(texts(list(chat.get())).toString(), String.join(" ", texts(list(chat.get()))).contains("we met at the lake"));
        agree.performClick();
        // agreed to, the request shows its result in place of its buttons
        assertTrue(!tagged(list(chat.get()), 1006).isShown() && !tagged(list(chat.get()), 1001).isShown());
        waitFor(() -> friends(host).contains(dave));
        chat.pause().stop().destroy();
        login("fr-dave");
        assertTrue(friends(host).contains(carol));
    }

    /**
     * The request in the other's chat list (the main page's chat tab) reads in words, not as its JSON;
     * and after the change of account that main page starts no screen of the account before.
     */
    @Test public void aFriendRequestReadsInWordsInTheChatList() throws Exception {
        String gina = login("fr-gina");
        String hal = login("fr-hal");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        askFriend(host, gina, "see you at the fair");
        // Robolectric keeps each startActivityForResult in its plain list of started screens too: taken
        // from its list for results, the note page would stay at the bottom of the plain one and read
        // as a screen the next account's main page started
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        login("fr-gina");
        pollFor(() -> chatWith(hal) != null && last(chatWith(hal)).mType == 6);
        assertEquals(host.getString(R.string.shadow_apply_remind_top), ChatTests.listLine(host, hal));
        for (Intent started; (started = shadowOf(host).getNextStartedActivity()) != null; ) {
            assertTrue(started.toString(), started.getComponent() == null
                    || !ShadowApplyActivity.class.getName().equals(started.getComponent().getClassName()));
        }
    }

    /** Writes to uId from the chat list, takes the chat's add-friend button and sends the note. */
    private static void askFriend(FragmentActivity host, String uId, String text) throws Exception {
        ActivityController<MsgActivity> chat = ChatTests.chatFromList(host, uId);
        page(chat.get()).mBinding.addFriendButton.performClick();
        Intent apply = shadowOf(chat.get()).getNextStartedActivityForResult().intent;
        ShadowApplyActivity note = Robolectric.buildActivity(ShadowApplyActivity.class, apply).setup().get();
        ((TextView) note.findViewById(R.id.input)).setText(text);
        View send = ((TitleBar) note.findViewById(R.id.title_bar)).getRightView();
        assertEquals(View.VISIBLE, send.getVisibility());
        send.performClick();
        shadowOf(chat.get()).receiveResult(apply, shadowOf(note).getResultCode(), shadowOf(note).getResultIntent());
        MsgData sent = last(new ViewModelProvider(chat.get()).get(MsgViewModel.class).getChatData());
        waitFor(() -> sent.mId != 0);
        chat.pause().stop().destroy();
    }

    /**
     * A text to a user who has blocked the writer is refused (im/send); the chat shows the
     * server's reason and the message stays unsent (no server id, send flag kept).
     */
    @Test public void aTextToAUserWhoBlockedTheWriterStaysUnsent() throws Exception {
        String erin = login("chat-erin");
        String frank = login("chat-frank");
        login("chat-erin");
        AccountTests.await(AccountTests.service(CommonService.class).sAddblack(frank, null).test());
        login("chat-frank");
        User to = new User();
        to.userBase.uId = erin;
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ChatRouter.INSTANCE.openMessage(host, to, 0, null);
        ActivityController<MsgActivity> screen = Robolectric.buildActivity(MsgActivity.class,
                shadowOf(host).getNextStartedActivity()).setup();
        page(screen.get()).mBinding.postLayout.setEditText("are you there");
        screen.get().findViewById(cn.peldarel.adk.R.id.post_send_btn).performClick();
        MsgData sent = new ViewModelProvider(screen.get()).get(MsgViewModel.class).getChatData().msg.get(0);
        waitFor(() -> ShadowToast.getLatestToast() != null);
        TextView told = ShadowToast.getLatestToast().getView().findViewById(cn.peldarel.adk.R.id.content);
        screen.pause().stop().destroy();
        assertEquals("this user does not accept your messages", told.getText().toString());
        assertEquals(0, sent.mId);
        assertTrue(sent.sendStatus != 0);
    }

    /**
     * The input's voice button swaps the text field for the record button and puts the keyboard
     * away; a second tap brings the text field back with the keyboard.
     */
    @Test public void theVoiceButtonPutsTheKeyboardAwayAndATapBackBringsItUp() throws Exception {
        String jo = login("voice-jo");
        login("voice-kim");
        User to = new User();
        to.userBase.uId = jo;
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ChatRouter.INSTANCE.openMessage(host, to, 0, null);
        ActivityController<MsgActivity> screen = Robolectric.buildActivity(MsgActivity.class,
                shadowOf(host).getNextStartedActivity()).setup();
        View voice = screen.get().findViewById(cn.peldarel.adk.R.id.post_voice_btn);
        View field = screen.get().findViewById(cn.peldarel.adk.R.id.post_edit_view);
        ShadowInputMethodManager keyboard = shadowOf((InputMethodManager) screen.get().getSystemService(Context.INPUT_METHOD_SERVICE));
        assertTrue(voice.isShown());
        voice.performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(field.isShown());
        assertFalse(keyboard.isSoftInputVisible());
        voice.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(field.isShown());
        assertTrue(keyboard.isSoftInputVisible());
        screen.pause().stop().destroy();
    }

    /**
     * The chat's menu (ChatMenuView), opened by a tap on the other's name. To one who is not a friend its
     * rows open his profile and the report and block him (im/addblack): the chat closes and the blacklist
     * (/chat/blacklist) shows him. To a friend they clear the chat (its messages, the texts just sent too, are gone
     * after a poll and when it opens again; a text sent next shows) and let him go (fr/del).
     */
    @Test public void theChatMenuBlocksAStrangerAndLetsAFriendGo() throws Exception {
        String ida = login("menu-ida");
        String kim = login("menu-kim");
        String ike = login("menu-ike");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ActivityController<MsgActivity> chat = ChatTests.chatFromList(host, ida);
        assertEquals(View.GONE, page(chat.get()).mBinding.chatMenu.getVisibility());
        assertEquals(ProfileDetailActivity.class.getName(), menu(chat.get(), R.string.chat_menu_profile).getComponent().getClassName());
        assertEquals(ReportActivity.class.getName(), menu(chat.get(), R.string.report).getComponent().getClassName());
        menu(chat.get(), R.string.add_black);
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        assertTrue(chat.get().isFinishing());
        chat.pause().stop().destroy();
        for (int i = 0; i < 80 && AccountTests.await(AccountTests.service(ImService.class).uBlacklist().test()).getList().getUser().isEmpty(); i++) {
            Thread.sleep(25);
        }
        ChatRouter.INSTANCE.openBlacklist(host);
        BlackListActivity black = Robolectric.buildActivity(BlackListActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        waitFor(() -> black.getLogicDelegate().getMAdapter().getData().size() == 1);
        assertEquals(ida, ((UserBase) black.getLogicDelegate().getMAdapter().getData().get(0)).uId);

        // friends on both sides (fr/add); the next login reads the chat as a friend's
        ChatTests.chatFromList(host, kim).pause().stop().destroy();
        AccountTests.await(AccountTests.service(MsgService.class).frAdd(chatWith(kim).cId).test());
        login("menu-kim");
        pollFor(() -> chatWith(ike) != null);
        AccountTests.await(AccountTests.service(MsgService.class).frAdd(chatWith(ike).cId).test());
        login("menu-ike");
        pollFor(() -> chatWith(kim) != null && chatWith(kim).isFriend() == 1);
        chat = ChatTests.open(host, chatWith(kim));
        say(chat.get(), "one");
        say(chat.get(), "two");
        menu(chat.get(), R.string.clear);
        assertTrue(chat.get().isFinishing());
        chat.pause().stop().destroy();
        // the next poll brings the two texts back (its chat's user replaces the kept one's): they stay cleared
        User was = chatWith(kim).user;
        pollFor(() -> chatWith(kim).user != was);
        chat = ChatTests.open(host, chatWith(kim));
        assertEquals(0, ChatTests.shown(chat.get()).msg.size());
        say(chat.get(), "three");
        assertTrue(texts(list(chat.get())).contains("three"));
        menu(chat.get(), R.string.chat_menu_operation_del_friend);
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        MsgActivity shown = chat.get();
        waitFor(shown::isFinishing);
        chat.pause().stop().destroy();
        assertTrue(friends(host).isEmpty());
    }

    /** Taps the other's name atop the chat and the row of the menu with the words; the screen it starts. */
    private static Intent menu(MsgActivity chat, int words) {
        View menu = page(chat).mBinding.chatMenu;
        page(chat).mBinding.chatmsgNav.performClick();
        menu.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        menu.layout(0, 0, 1080, menu.getMeasuredHeight());
        GridView rows = ChatTests.find(menu, GridView.class);
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            if (row.isShown() && chat.getString(words).equals(((TextView) row.findViewById(R.id.content)).getText().toString())) {
                rows.performItemClick(row, i, i);
                ShadowLooper.idleMainLooper();
                return shadowOf(chat).getNextStartedActivity();
            }
        }
        throw new AssertionError("no row " + chat.getString(words));
    }

    /** Types a text into the chat's input, taps send and waits for the server to take it. */
    private static void say(MsgActivity chat, String text) throws InterruptedException {
        page(chat).mBinding.postLayout.setEditText(text);
        chat.findViewById(cn.peldarel.adk.R.id.post_send_btn).performClick();
        MsgData sent = last(new ViewModelProvider(chat).get(MsgViewModel.class).getChatData());
        assertEquals(text, sent.content);
        waitFor(() -> sent.mId != 0);
    }

    /** The uIds the logged-in user's friend list screen (/profile/friendList) shows. */
    private static List<String> friends(FragmentActivity host) {
        ProfileRouter.INSTANCE.openFriendList(host);
        MyFriendListActivity screen = Robolectric.buildActivity(MyFriendListActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        RecyclerView rows = screen.mBinding.recyclerView;
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < 40 && ids.isEmpty(); i++) {
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            ShadowLooper.idleMainLooper();
            for (Object u : screen.getDelegate().getMAdapter().getData()) {
                ids.add(((User) u).userBase.uId);
            }
        }
        return ids;
    }

    private static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v instanceof TextView) {
            out.add(String.valueOf(((TextView) v).getText()));
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return out;
    }
}
