/*
 * Runs the family screens end to end under Robolectric against a stub server, with the main looper
 * paused, so every asynchronous step is awaited with AccountTests.waitFor instead of fixed delays.
 * Each screen is built from the intent its predecessor started, through GroupTests.opened or a
 * hand-built ActivityController, and the test keeps references to earlier screens so it can check
 * them again later. Several accounts take turns through AccountTests.login, and later service
 * calls and screens act as whoever logged in last, so the order of logins is part of each test.
 * The row and joinButton helpers lay out a ListView at a fixed size and then find a row by the
 * object in its R.id.tag_data tag.
 */
package cn.peldarel.baobao.family.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.EditText;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;

import androidx.fragment.app.Fragment;

import androidx.databinding.DataBindingUtil;

import cn.peldarel.adk.data.FamilyChatData;
import cn.peldarel.adk.data.User;
import cn.peldarel.baobao.AccountTests;
import cn.peldarel.baobao.ImService;
import cn.peldarel.baobao.chat.R;
import cn.peldarel.baobao.chat.msg.MsgService;
import cn.peldarel.baobao.chat.databinding.FamilyFragmentBinding;
import cn.peldarel.baobao.chat.databinding.FamilyInfoActivityBinding;
import cn.peldarel.baobao.chat.databinding.FamilyUserListActivityBinding;
import cn.peldarel.baobao.family.chat.FamilyMessageActivity;
import cn.peldarel.baobao.family.chat.FamilyMessageManager;
import cn.peldarel.baobao.family.create.FamilyCreateActivity;
import cn.peldarel.baobao.family.home.FamilyFragment;
import cn.peldarel.baobao.family.info.FamilyInfoActivity;
import cn.peldarel.baobao.family.info.FamilyUserListActivity;
import cn.peldarel.baobao.group.GroupTests;
import cn.peldarel.baobao.launcher.MainTabActivity;
import cn.peldarel.baobao.personal.EditPortraitActivity;
import cn.peldarel.baobao.router.ChatRouter;
import cn.peldarel.stubserver.StubServer;

/**
 * Families. From the main page's family tab one user founds a family through the family
 * list's add button (/chat/createfamily: name, portrait, fm/create); another finds it in the list
 * (fm/list), joins with the row's button (fm/apply), and once joined the same button opens the
 * family chat (/chat/familymessage), where both read each other's messages (fm/smsg, fm/msg); the
 * member leaves from the family's page (fm/deluser). The tab shows the family to its members.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class FamilyListActivityTest {
    /**
     * The server is started once before the first test and stopped after the last, so every test
     * in the class talks to the same server; each test therefore uses its own account and family
     * names.
     */
    @BeforeClass public static void startServer() throws Exception { StubServer.start(); }
    @AfterClass public static void stopServer() { StubServer.stop(); }

    @Test public void aFamilyIsFoundedJoinedChattedInAndLeft() throws Exception {
        // A founds it from the family tab's list: its name, its portrait (picked and edited), done
        MainTabActivity mainA = GroupTests.mainPage("clan-a", 2);
        // tabA is kept for the whole test, and its later checks rely on A's main page staying
        // alive through B's part.
        FamilyFragmentBinding tabA = familyTab(mainA);
        tabA.joinLayout.performClick();
        FamilyListActivity listA = GroupTests.opened(mainA, FamilyListActivity.class);
        // once the list has loaded (fm/list says the user may found one), add opens the creation
        AccountTests.waitFor(() -> {
            // The tap is repeated on every check until it starts an activity;
            // peekNextStartedActivity leaves that intent in place, so GroupTests.opened can still
            // take it on the next line.
            listA.mBinding.addButton.performClick();
            return Shadows.shadowOf(listA).peekNextStartedActivity() != null;
        });
        FamilyCreateActivity create = GroupTests.opened(listA, FamilyCreateActivity.class);
        ((EditText) create.findViewById(R.id.group_name_view)).setText("Lanterns");
        // This first tap of the title bar's right view comes before the portrait is picked; the
        // second tap, made once that view is visible again, is followed by the wait for the
        // pager's third page (index 2).
        create.mBinding.titleBar.getRightView().performClick();
        pickPortrait(create);
        assertEquals(View.VISIBLE, create.mBinding.titleBar.getRightView().getVisibility());
        create.mBinding.titleBar.getRightView().performClick();
        AccountTests.waitFor(() -> create.mBinding.viewPager.getCurrentItem() == 2);
        // the family tab now offers the founder the family itself
        AccountTests.waitFor(() -> tabA.familyInfoLayout.getVisibility() == View.VISIBLE);
        assertEquals("Lanterns", tabA.familyName.getText().toString());
        // The complete button on the last page is what starts the family chat.
        create.findViewById(R.id.complete).performClick();
        FamilyMessageActivity chatA = GroupTests.opened(create, FamilyMessageActivity.class);
        ListView rowsA = chatA.findViewById(R.id.family_chat_list);
        GroupTests.sent(chatA, rowsA, "welcome all");
        // A's chat is closed before B acts, so the opened helpers find B's screens rather than
        // A's.
        chatA.finish();

        // B finds it in the list, joins (its page opens), comes back and goes into its chat
        MainTabActivity mainB = GroupTests.mainPage("clan-b", 2);
        FamilyFragmentBinding tabB = familyTab(mainB);
        tabB.joinLayout.performClick();
        // B's list is built by hand from the intent the tab started, so the test keeps its
        // controller and can drive the list's lifecycle later.
        Intent listIntent = Shadows.shadowOf(mainB).getNextStartedActivity();
        ActivityController<FamilyListActivity> listB = Robolectric.buildActivity(FamilyListActivity.class, listIntent).setup();
        ListView families = listB.get().mBinding.listView;
        // Rows only exist once the list's fm/list reply has arrived; joinButton returns null until
        // then.
        AccountTests.waitFor(() -> joinButton(families, "Lanterns") != null);
        // For a family B has not joined, this tap applies to join it and opens the family's page.
        joinButton(families, "Lanterns").performClick();
        FamilyInfoActivity info = GroupTests.opened(listB.get(), FamilyInfoActivity.class);
        // The list is paused and stopped while the page is on top, then restarted when the page
        // finishes, as when the user goes back; the next wait relies on the list showing the
        // joined state after that return.
        listB.pause().stop();
        info.finish();
        listB.restart().start().resume();
        // isJoined == 1 in the row's tag data marks the joined state; after it, the same button
        // opens the chat instead of applying.
        AccountTests.waitFor(() -> ((FamilyChatData) joinButton(families, "Lanterns").getTag(R.id.tag_data)).isJoined == 1);
        AccountTests.waitFor(() -> tabB.familyInfoLayout.getVisibility() == View.VISIBLE);
        joinButton(families, "Lanterns").performClick();
        FamilyMessageActivity chatB = GroupTests.opened(listB.get(), FamilyMessageActivity.class);
        ListView rowsB = chatB.findViewById(R.id.family_chat_list);
        // A's earlier message has to reach B's newly opened chat.
        AccountTests.waitFor(() -> GroupTests.shows(rowsB, "welcome all"));
        GroupTests.sent(chatB, rowsB, "hi from b");
        chatB.finish();
        // A reads it in the chat that the family tab's own entry opens
        AccountTests.login("clan-a");
        // Waits until the tab holds the family's data before tapping its entry.
        AccountTests.waitFor(() -> tabA.getFamilyChatData() != null);
        tabA.familyInfoLayout.performClick();
        FamilyMessageActivity againA = GroupTests.opened(mainA, FamilyMessageActivity.class);
        ListView shownA = againA.findViewById(R.id.family_chat_list);
        AccountTests.waitFor(() -> GroupTests.shows(shownA, "hi from b"));
        againA.finish();

        // B leaves from the family's page, opened from its chat: the tab offers joining again
        AccountTests.login("clan-b");
        // B's list controller from the join steps is still alive, and the row is already joined,
        // so this tap opens the chat.
        joinButton(families, "Lanterns").performClick();
        FamilyMessageActivity againB = GroupTests.opened(listB.get(), FamilyMessageActivity.class);
        againB.findViewById(R.id.family_info).performClick();
        FamilyInfoActivity page = GroupTests.opened(againB, FamilyInfoActivity.class);
        // The page's binding is read from the root view under android.R.id.content.
        FamilyInfoActivityBinding binding = DataBindingUtil.findBinding(
                ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0));
        // The page's add button shows only after the page has loaded.
        AccountTests.waitFor(() -> binding.addButton.getVisibility() == View.VISIBLE);
        binding.addButton.performClick();
        // Item 1 of the menu is checked to be the quit entry before it is clicked, so a change in
        // the menu's order fails here instead of clicking something else.
        assertEquals(page.getString(R.string.family_quit),
                ShadowAlertDialog.getLatestAlertDialog().getListView().getAdapter().getItem(1).toString());
        Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        // The confirmation dialog's ok button comes from the cn.peldarel.baobao resources, not the
        // chat module's R.
        ShadowDialog.getLatestDialog().findViewById(cn.peldarel.baobao.R.id.ok).performClick();
        AccountTests.waitFor(page::isFinishing);
        // Once B has left, B's tab switches back to its join entry.
        AccountTests.waitFor(() -> tabB.joinLayout.getVisibility() == View.VISIBLE);
        // A member count of 1 means only the founder remains; the family id comes from the row's
        // tag data, read through the server's fm/info reply.
        assertEquals(1, AccountTests.await(AccountTests.service(ImService.class).fmInfo(
                ((FamilyChatData) joinButton(families, "Lanterns").getTag(R.id.tag_data)).fId).test()).getFamily().memberNum);
    }

    /** A family chat destroyed without finishing (as on a configuration change) asks no more polls (fm/msg). */
    @Test public void aDestroyedFamilyChatPollsNoMore() throws Exception {
        AccountTests.login("poll-founder");
        // The family is created through the service directly, not through the screens, to get a
        // family whose chat can be opened straight away.
        FamilyChatData family = AccountTests.await(AccountTests.service(MsgService.class).fmCreate("Pollers", "").test())
                .getFamilyList().getFamily().get(0);
        // kept as the poll keeps a new family (its message table made)
        FamilyMessageManager.getInstance().updateChat(family);
        Application app = RuntimeEnvironment.getApplication();
        // The router starts the chat on the application, so the intent is taken from the
        // application's shadow.
        ChatRouter.INSTANCE.openFamilyMessage(app, family);
        ActivityController<FamilyMessageActivity> chat = Robolectric.buildActivity(FamilyMessageActivity.class,
                Shadows.shadowOf(app).getNextStartedActivity()).setup();
        // The handler is a private field, read by reflection; the test counts any pending message
        // with what 1 or 2 on it as a poll.
        android.os.Handler poll = ReflectionHelpers.getField(chat.get(), "pollHandler");
        // Waits until the chat has scheduled its first poll.
        AccountTests.waitFor(() -> poll.hasMessages(1));
        // destroyed while its next poll is asked
        Thread.sleep(1000);
        // The real second of sleep leaves time for the network call, and the paused looper is then
        // advanced by one second of its own clock.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        chat.pause().stop().destroy();
        // The loop runs 20 times: about 500 ms of real time and 40 seconds of looper time. The OR
        // keeps any single sighting of a poll after destroy, so one is enough to fail the test.
        boolean polling = false;
        for (int i = 0; i < 20; i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
            polling |= poll.hasMessages(1) || poll.hasMessages(2);
        }
        assertFalse(polling);
    }

    /** A family chat opened without its chat ("data") closes, and asks no poll (fm/msg) on its way out. */
    @Test public void aFamilyChatWithoutItsChatClosesWithoutPolling() throws Exception {
        AccountTests.login("poll-nobody");
        // The controller is built without an intent, so the chat gets no "data" extra.
        ActivityController<FamilyMessageActivity> chat = Robolectric.buildActivity(FamilyMessageActivity.class).setup();
        android.os.Handler poll = ReflectionHelpers.getField(chat.get(), "pollHandler");
        // The same 20-round check as in the previous test, but made while the activity is still
        // alive, so it covers the way out before destroy.
        boolean polling = false;
        for (int i = 0; i < 20; i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
            polling |= poll.hasMessages(1) || poll.hasMessages(2);
        }
        chat.pause().stop().destroy();
        assertFalse(polling);
    }

    /** The family tab of the main page (its old-form binding). */
    private static FamilyFragmentBinding familyTab(MainTabActivity main) {
        // Returns the binding of the first FamilyFragment found among the main page's fragments; a
        // page without one fails at once rather than returning null.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof FamilyFragment) {
                return android.databinding.DataBindingUtil.getBinding(f.getView());
            }
        }
        throw new AssertionError("no family tab");
    }

    /** Taps the portrait step's upload button, picks a picture from the gallery and confirms it in the editor (s/uppic). */
    private static void pickPortrait(FamilyCreateActivity create) throws Exception {
        // The upload button starts a gallery pick for a result; the test answers it with a file it
        // writes itself.
        create.findViewById(R.id.upload_button).performClick();
        ShadowActivity.IntentForResult pick = Shadows.shadowOf(create).getNextStartedActivityForResult();
        // A 40×40 bitmap filled with one colour, written as PNG to a temporary file; for PNG,
        // Android ignores the quality value of 100.
        File picture = File.createTempFile("portrait", ".png");
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xff3366cc);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The result is delivered with the pick's own intent, so it reaches the request that
        // started it.
        Shadows.shadowOf(create).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // The accepted picture makes the create screen start the portrait editor for a result,
        // which is built by hand from that intent.
        ShadowActivity.IntentForResult edit = Shadows.shadowOf(create).getNextStartedActivityForResult();
        EditPortraitActivity editor = Robolectric.buildActivity(EditPortraitActivity.class, edit.intent).setup().get();
        // Lets the editor finish loading the picture before it is confirmed.
        ShadowLooper.idleMainLooper();
        editor.onComplete();
        AccountTests.waitFor(editor::isFinishing);
        // Hands the editor's own result code and result intent back to the create screen, as if
        // the editor had returned normally.
        Shadows.shadowOf(create).receiveResult(edit.intent, Shadows.shadowOf(editor).getResultCode(), Shadows.shadowOf(editor).getResultIntent());
        // The right view turns enabled once the portrait has been handled, which marks the end of
        // the portrait step.
        AccountTests.waitFor(() -> create.mBinding.titleBar.getRightView().isEnabled());
    }

    /** A member's message setting (the menu's silent mode, fm/settings) is the member's own. */
    @Test public void aMemberSilencesTheFamilyForThemselves() throws Exception {
        AccountTests.login("quiet-founder");
        // The family is made through the service as the founder; its id drives the rest of the
        // test.
        long fId = AccountTests.await(AccountTests.service(MsgService.class).fmCreate("Quiet Ones", "").test())
                .getFamilyList().getFamily().get(0).fId;
        AccountTests.login("quiet-member");
        ImService families = AccountTests.service(ImService.class);
        // The second account joins through fm/apply directly, not through the list.
        AccountTests.await(families.fmApply(fId).test());

        Application app = RuntimeEnvironment.getApplication();
        ChatRouter.INSTANCE.openFamilyInfo(app, fId);
        FamilyInfoActivity info = Robolectric.buildActivity(FamilyInfoActivity.class,
                Shadows.shadowOf(app).getNextStartedActivity()).setup().get();
        FamilyInfoActivityBinding binding = DataBindingUtil.findBinding(
                ((ViewGroup) info.findViewById(android.R.id.content)).getChildAt(0));
        AccountTests.waitFor(() -> binding.addButton.getVisibility() == View.VISIBLE);
        binding.addButton.performClick();
        // Item 0 of the page's menu is clicked; the second click goes to whichever alert dialog is
        // the latest after it.
        Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        AccountTests.waitFor(() -> {
            // await throws InterruptedException, which this condition lambda has to catch; it is
            // rethrown as a test failure. The server is asked again on each check until the
            // member's settings read 160.
            try {
                return AccountTests.await(families.fmInfo(fId).test()).getUser().userFamily.getSettings() == 160;
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        });
        AccountTests.login("quiet-founder");
        // The founder's settings still read 0 after the member's change, which shows the setting
        // belongs to each member.
        assertEquals(0, AccountTests.await(families.fmInfo(fId).test()).getUser().userFamily.getSettings());
    }

    /** A member the founder appoints patriarch (fm/adduserrole, role 1) shows in the page's patriarch row. */
    @Test public void anAppointedPatriarchShowsOnTheFamilyPage() throws Exception {
        AccountTests.login("elder-founder");
        long fId = AccountTests.await(AccountTests.service(MsgService.class).fmCreate("Old Oaks", "").test())
                .getFamilyList().getFamily().get(0).fId;
        // login returns the user, whose id names the member in the role map sent to
        // fm/adduserrole.
        String member = AccountTests.login("elder-member").getUId();
        ImService families = AccountTests.service(ImService.class);
        AccountTests.await(families.fmApply(fId).test());
        AccountTests.login("elder-founder");
        // The roles go as a JSON object from user id to role number, here {"<member id>":1}.
        AccountTests.await(families.fmAdduserrole(fId, "{\"" + member + "\":1}").test());

        Application app = RuntimeEnvironment.getApplication();
        ChatRouter.INSTANCE.openFamilyInfo(app, fId);
        FamilyInfoActivity info = Robolectric.buildActivity(FamilyInfoActivity.class,
                Shadows.shadowOf(app).getNextStartedActivity()).setup().get();
        FamilyInfoActivityBinding binding = DataBindingUtil.findBinding(
                ((ViewGroup) info.findViewById(android.R.id.content)).getChildAt(0));
        // Waits until the patriarch row holds two child views.
        AccountTests.waitFor(() -> binding.patriarchLayout.getChildCount() == 2);
    }

    /** The founder's "remove a member" menu item opens the member list (mode 5), which lists the members (fm/userlist). */
    @Test public void theRemoveMemberListShowsTheMembers() throws Exception {
        AccountTests.login("cull-founder");
        long fId = AccountTests.await(AccountTests.service(MsgService.class).fmCreate("Pruners", "").test())
                .getFamilyList().getFamily().get(0).fId;
        AccountTests.login("cull-member");
        AccountTests.await(AccountTests.service(ImService.class).fmApply(fId).test());
        AccountTests.login("cull-founder");

        // Item 2 of the manage menu opens the member list; at least two rows means both the
        // founder and the member are listed.
        FamilyUserListActivityBinding list = listBinding(openManageList(fId, 2));
        AccountTests.waitFor(() -> list.listView.getAdapter().getCount() >= 2);
    }

    /** A manager (role 2) removes a member through the page's menu (fm/deluser); the list closes once done. */
    @Test public void aManagerRemovesAMember() throws Exception {
        AccountTests.login("reeve-founder");
        long fId = AccountTests.await(AccountTests.service(MsgService.class).fmCreate("Reeves", "").test())
                .getFamilyList().getFamily().get(0).fId;
        ImService families = AccountTests.service(ImService.class);
        String manager = AccountTests.login("reeve-manager").getUId();
        AccountTests.await(families.fmApply(fId).test());
        String member = AccountTests.login("reeve-member").getUId();
        AccountTests.await(families.fmApply(fId).test());
        AccountTests.login("reeve-founder");
        AccountTests.await(families.fmAdduserrole(fId, "{\"" + manager + "\":2}").test());
        AccountTests.login("reeve-manager");

        // As the manager, item 0 of the manage menu opens the list the removal goes through.
        FamilyUserListActivity screen = openManageList(fId, 0);
        pick(screen, member);
        // After a member is picked, the title bar's right view submits, and the removal then asks
        // for confirmation in a dialog.
        listBinding(screen).titleBar.getRightView().performClick();
        ShadowDialog.getLatestDialog().findViewById(cn.peldarel.baobao.R.id.ok).performClick();
        AccountTests.waitFor(screen::isFinishing);
    }

    /** An appointed patriarch (role 1, not the founder) appoints a manager through the page's menu (fm/adduserrole). */
    @Test public void aPatriarchAppointsAManager() throws Exception {
        AccountTests.login("thane-founder");
        long fId = AccountTests.await(AccountTests.service(MsgService.class).fmCreate("Thanes", "").test())
                .getFamilyList().getFamily().get(0).fId;
        ImService families = AccountTests.service(ImService.class);
        String patriarch = AccountTests.login("thane-patriarch").getUId();
        AccountTests.await(families.fmApply(fId).test());
        String member = AccountTests.login("thane-member").getUId();
        AccountTests.await(families.fmApply(fId).test());
        AccountTests.login("thane-founder");
        AccountTests.await(families.fmAdduserrole(fId, "{\"" + patriarch + "\":1}").test());
        AccountTests.login("thane-patriarch");

        // The patriarch goes through the same item 0 as the manager, but this flow has no
        // confirmation dialog before the list closes.
        FamilyUserListActivity screen = openManageList(fId, 0);
        pick(screen, member);
        listBinding(screen).titleBar.getRightView().performClick();
        AccountTests.waitFor(screen::isFinishing);
    }

    /** Opens the family page as the app does, taps its manage icon, picks the menu's item and opens the member list it starts. */
    private static FamilyUserListActivity openManageList(long fId, int item) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ChatRouter.INSTANCE.openFamilyInfo(app, fId);
        FamilyInfoActivity info = Robolectric.buildActivity(FamilyInfoActivity.class,
                Shadows.shadowOf(app).getNextStartedActivity()).setup().get();
        FamilyInfoActivityBinding binding = DataBindingUtil.findBinding(
                ((ViewGroup) info.findViewById(android.R.id.content)).getChildAt(0));
        // The manage icon shows only once the page has loaded; tapping it earlier would find it
        // hidden.
        AccountTests.waitFor(() -> binding.joinIcon.getVisibility() == View.VISIBLE);
        binding.joinIcon.performClick();
        Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
        // The member list is started by the family page, so its intent is taken from the page's
        // shadow.
        Intent members = Shadows.shadowOf(info).getNextStartedActivity();
        return Robolectric.buildActivity(FamilyUserListActivity.class, members).setup().get();
    }

    private static FamilyUserListActivityBinding listBinding(FamilyUserListActivity screen) {
        // The list's binding is read from the root view under android.R.id.content, like the
        // family page's.
        return DataBindingUtil.findBinding(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** Taps the member list's row of the given user, once it is loaded. */
    private static void pick(FamilyUserListActivity screen, String uId) throws Exception {
        ListView list = listBinding(screen).listView;
        AccountTests.waitFor(() -> row(list, uId) != null);
        View row = row(list, uId);
        // The click goes through the ListView's item-click path at the row's position, as a tap on
        // the row would.
        list.performItemClick(row, list.getPositionForView(row), 0);
    }

    private static View row(ListView list, String uId) {
        int exactly = View.MeasureSpec.EXACTLY;
        // The list is measured and laid out at a fixed 1080×1920 so it creates its row views; only
        // rows created this way are searched, so a row that does not fit in that height is not
        // found.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, exactly), View.MeasureSpec.makeMeasureSpec(1920, exactly));
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; i < list.getChildCount(); i++) {
            User user = (User) list.getChildAt(i).getTag(R.id.tag_data);
            // Rows without a User tag are skipped; null means the user is not in the list yet, so
            // callers wait and ask again.
            if (user != null && uId.equals(user.userBase.getUId())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** The join button of the list's row of the named family, once laid out. */
    private static View joinButton(ListView list, String fName) {
        int exactly = View.MeasureSpec.EXACTLY;
        // Same fixed layout as row, so that rows exist before their join buttons are searched.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, exactly), View.MeasureSpec.makeMeasureSpec(1920, exactly));
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; i < list.getChildCount(); i++) {
            View join = list.getChildAt(i).findViewById(R.id.join);
            // Rows without a join view are skipped; a join view that exists is expected to carry
            // its family in the R.id.tag_data tag.
            if (join != null && fName.equals(((FamilyChatData) join.getTag(R.id.tag_data)).fName)) {
                return join;
            }
        }
        return null;
    }
}
