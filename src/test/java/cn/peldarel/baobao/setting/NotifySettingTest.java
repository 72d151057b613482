/*
 * Drives the notification settings page and the settings screens reached from the Me tab, against
 * the stub server and the local Setting store. Tests open pages through the router or by clicking
 * rows, then build the started activity from the intent Robolectric captured. The paused main
 * looper is idled so posted work runs. Server state is read back through UserService, and the
 * cache row's ClearService is started by hand from the captured service intent. openSettings,
 * mePage and firstSwitch are shared helpers. The font test needs no server and checks one row
 * against two downloads.
 */
package cn.peldarel.baobao.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.nio.file.Files;

import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import cn.peldarel.adk.data.UserResponse;
import cn.peldarel.adk.base.BaseActivity;
import cn.peldarel.baobao.AccountTests;
import cn.peldarel.baobao.downloadManager.FontDownloadManager;
import cn.peldarel.baobao.font.data.FontData;
import cn.peldarel.baobao.font.widget.FontItemView;
import cn.peldarel.baobao.launcher.MainTabActivity;
import cn.peldarel.baobao.personal.WxhongbaoActivity;
import cn.peldarel.baobao.personal.profile.PersonalFragment;
import cn.peldarel.baobao.profile.R;
import cn.peldarel.baobao.profile.databinding.ActivitySettingBinding;
import cn.peldarel.baobao.router.MainRouter;
import cn.peldarel.base.util.BBFile;
import cn.peldarel.baobao.personal.UserService;
import cn.peldarel.baobao.router.ProfileRouter;
import cn.peldarel.stubserver.StubServer;
import com.suke.widget.SwitchButton;

/**
 * The notification settings page shows the stored switches; turning the reply reminder
 * off sends it to /u/settings, and the server's settings then hold it off. The settings page and the
 * pages its rows open, from the Me tab.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class NotifySettingTest {
    @BeforeClass public static void startServer() throws Exception { StubServer.start(); }
    @AfterClass public static void stopServer() { StubServer.stop(); }

    @Test public void turningAReminderOffIsStoredOnTheServer() throws Exception {
        AccountTests.login("sim-notify");
        Application app = RuntimeEnvironment.getApplication();
        // Opened from the application context, so the captured intent is taken from the
        // application's shadow.
        ProfileRouter.INSTANCE.openNotifySetting(app);
        NotifySettingActivity page = Robolectric.buildActivity(NotifySettingActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        // the first switch of the page is the reply reminder
        SwitchButton reply = firstSwitch(page.binding.getRoot());
        // The reply reminder starts switched on.
        assertTrue(reply.isChecked());

        reply.setChecked(false);
        // A second of main-looper time lets the switch's posted or delayed work run, including the
        // request to /u/settings.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Starting at 1 forces at least one read; the server is then polled up to 40 times until
        // replyRemind reads 0.
        int stored = 1;
        for (int i = 0; i < 40 && stored != 0; i++) {
            UserResponse settings = AccountTests.await(AccountTests.service(UserService.class).uSettings().test());
            stored = settings.getUser().userSetting.getReplyRemind();
        }
        assertEquals(0, stored);
        // The local Setting is turned off as well as the server's.
        assertEquals(false, Setting.INSTANCE.getReplyRemind());
    }

    /**
     * The settings (the Me tab's settings row) scroll on a small screen to their last rows, youth and
     * certificate; the clear-cache row empties the voice cache (ClearService) and shows the cache's
     * new size.
     */
    @Test public void theSettingsScrollToTheirLastRowsAndClearTheCache() throws Exception {
        AccountTests.login("sim-notify-cache");
        File voice = new File(BBFile.INSTANCE.getVoiceDir(), "old.amr");
        // 2 * 1024 * 1024 zero bytes make the voice cache 2 MiB, which the row bound as
        // blacklistItem shows as 2.00(MB).
        Files.write(voice.toPath(), new byte[2 * 1024 * 1024]);
        ActivitySettingBinding rows = openSettings().mBinding;
        AccountTests.waitFor(() -> "2.00(MB)".equals(rows.blacklistItem.getDesc()));

        View youth = rows.updateItem.getRoot();
        assertTrue(youth.getHeight() > 0 && rows.helpItem.getRoot().getHeight() > 0);
        // The youth row, bound as updateItem, has a height but lies outside the visible area
        // before scrolling.
        assertFalse(youth.getGlobalVisibleRect(new Rect()));
        // The row's grandparent is the ScrollView, and scrolling by its child's full height
        // reaches the bottom, bringing the youth row into view.
        ScrollView list = (ScrollView) youth.getParent().getParent();
        list.scrollTo(0, list.getChildAt(0).getHeight());
        ShadowLooper.idleMainLooper();
        assertTrue(youth.getGlobalVisibleRect(new Rect()));

        rows.blacklistItem.getRoot().performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The click shows a dialog and starts ClearService. Robolectric only records the start, so
        // the service is built and run here with flags 0 and start id 1.
        Intent clear = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        Robolectric.buildService(ClearService.class, clear).create().startCommand(0, 1);
        // After clearing, the size reads 0.00(MB), the file is gone and the dialog is dismissed.
        AccountTests.waitFor(() -> "0.00(MB)".equals(rows.blacklistItem.getDesc()));
        assertFalse(voice.exists());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * The settings' show row opens the show settings, whose switches carry their words: turning the
     * feed's pictures off is kept (Setting.whisperNoImage). The wx money row opens the red packet
     * page, whose save and share show their words.
     */
    @Test public void theShowSettingsAndTheRedPacketPageOpenFromTheSettings() throws Exception {
        AccountTests.login("sim-notify-show");
        SettingActivity settings = openSettings();
        // The row bound as logoutItem is the one that opens the show settings.
        settings.mBinding.logoutItem.getRoot().performClick();
        ShowSettingActivity show = Robolectric.buildActivity(ShowSettingActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();
        SwitchButton noImage = firstSwitch(show.binding.getRoot());
        // The switch's row holds its label as the first child.
        ViewGroup row = (ViewGroup) noImage.getParent();
        assertEquals(show.getString(R.string.setting_no_image), ((TextView) row.getChildAt(0)).getText().toString());
        assertFalse(noImage.isChecked());
        noImage.setChecked(true);
        // Idling a second lets the change reach Setting.whisperNoImage.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(Setting.INSTANCE.getWhisperNoImage());

        // The row bound as cacheItem opens the red packet page.
        settings.mBinding.cacheItem.getRoot().performClick();
        WxhongbaoActivity redPacket = Robolectric.buildActivity(WxhongbaoActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals(redPacket.getString(R.string.wx_save_pic), redPacket.binding.savePic.getText().toString());
        assertEquals(redPacket.getString(R.string.wx_share), redPacket.binding.share2wx.getText().toString());
        // Both buttons must be laid out with a width, not just carry their text.
        assertTrue(redPacket.binding.savePic.getWidth() > 0 && redPacket.binding.share2wx.getWidth() > 0);
    }

    /**
     * Saving the red packet's picture asks only for storage; with no picture configured the save
     * says it failed.
     */
    @Test public void savingTheRedPacketPictureWithNoneConfiguredSaysItFailed() throws Exception {
        AccountTests.login("sim-notify-hongbao");
        SettingActivity settings = openSettings();
        settings.mBinding.cacheItem.getRoot().performClick();
        WxhongbaoActivity redPacket = Robolectric.buildActivity(WxhongbaoActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();
        // Storage is granted beforehand, so the save goes ahead without stopping at a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Cleared so that the toast checked below is the one from the save.
        ShadowToast.reset();
        redPacket.binding.savePic.performClick();
        ShadowLooper.idleMainLooper();
        assertNotNull(ShadowToast.getLatestToast());
        // The toast carries its own view, and the message is in that view's content TextView.
        TextView told = ShadowToast.getLatestToast().getView().findViewById(cn.peldarel.adk.R.id.content);
        assertEquals(redPacket.getString(R.string.big_image_save_image_fail), told.getText().toString());
    }

    /** A font row reused from one download for another keeps its bar when the first download fails. */
    @Test public void aReusedFontRowIgnoresTheFormerFontsFailure() {
        BaseActivity host = Robolectric.buildActivity(BaseActivity.class).setup().get();
        FontData first = new FontData();
        first.fileName = "first.ttf";
        first.mState = FontData.STATE_DOWNLOADING;
        FontData second = new FontData();
        second.fileName = "second.ttf";
        second.mState = FontData.STATE_DOWNLOADING;
        // Both fonts are downloading, and the first download's handler is kept so a message can be
        // sent to it later.
        FontDownloadManager.ProgressHandler firstDownload = FontDownloadManager.getInstance().download(first);
        FontDownloadManager.getInstance().download(second);
        FontItemView row = new FontItemView(host);
        // The same row is bound to the first font and then reused for the second.
        row.setData(first);
        row.setData(second);
        // A message with what 3 goes to the first download's handler while the row shows the
        // second font, and the progress bar must stay visible.
        firstDownload.handleMessage(Message.obtain(firstDownload, 3));

        assertEquals(View.VISIBLE, row.findViewById(R.id.font_progress).getVisibility());
    }

    /** The settings, opened from the Me tab's settings row. */
    private static SettingActivity openSettings() throws Exception {
        BaseActivity host = Robolectric.buildActivity(BaseActivity.class).setup().get();
        MainRouter.INSTANCE.openMainPage(host, 3, false);
        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        View[] me = new View[1];
        // Waits until the Me fragment has a view, keeping it in a one-element array the lambda can
        // set.
        AccountTests.waitFor(() -> (me[0] = mePage(main)) != null);
        // what the main page opened on its own start is not this job's
        while (shadowOf(main).getNextStartedActivity() != null) {
            continue;
        }
        // Idling after the click lets the start run before the intent is read.
        me[0].findViewById(R.id.setting).performClick();
        ShadowLooper.idleMainLooper();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        return settings;
    }

    /**
     * Returns the view of the first PersonalFragment that has one, or null while no such fragment
     * has created its view.
     */
    private static View mePage(MainTabActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof PersonalFragment && f.getView() != null) {
                return f.getView();
            }
        }
        return null;
    }

    /**
     * Searches depth-first, parent before children in child order, and returns the first
     * SwitchButton found, or null if the tree holds none.
     */
    private static SwitchButton firstSwitch(View v) {
        if (v instanceof SwitchButton) {
            return (SwitchButton) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            SwitchButton found = firstSwitch(((ViewGroup) v).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
