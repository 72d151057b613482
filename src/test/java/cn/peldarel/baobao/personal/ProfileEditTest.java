/*
 * These tests drive profile editing end to end: they sync the account, open the edit page through
 * the router, and open the nickname/portrait screen from its nickname item. Robolectric records
 * activities started for a result without running them. So each screen is built from its recorded
 * intent, driven until it finishes, and its result code and intent are handed back with
 * `receiveResult`. The first test saves a nickname and checks it both on the server and in the
 * edit page's bound user. It then reopens the screen, picks a generated PNG through the gallery
 * intent, crops it in `EditPortraitActivity`, and saves it as the portrait. The second test checks
 * that the save and clear controls track whether the nickname field holds text.
 */
package cn.peldarel.baobao.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import cn.peldarel.adk.data.User;
import cn.peldarel.adk.data.UserBase;
import cn.peldarel.baobao.AccountTests;
import cn.peldarel.baobao.BBAccount;
import cn.peldarel.baobao.personal.profile.ProfileNicknameFragment;
import cn.peldarel.baobao.personal.profile.ProfileNicknamePortraitActivity;
import cn.peldarel.baobao.personal.profile.ProfilePortraitFragment;
import cn.peldarel.baobao.profile.R;
import cn.peldarel.baobao.router.ProfileRouter;
import cn.peldarel.common.data.LoginData;
import cn.peldarel.stubserver.StubServer;

/**
 * Editing one's own profile. From the edit page the nickname item opens the nickname
 * screen; the new name is saved through /u/update, the screen closes, and the server's profile
 * and the edit page both show the new name. The screen's portrait tab takes a picture from the
 * gallery through the crop screen and saves it as the portrait.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ProfileEditTest {
    /**
     * The stub server is shared by every test in the class: it starts once and stops after the
     * last test.
     */
    @BeforeClass public static void startServer() throws Exception { StubServer.start(); }
    @AfterClass public static void stopServer() { StubServer.stop(); }

    @Test public void aNewNicknameAndPortraitAreSavedAndShown() throws Exception {
        // The returned uid is used afterwards to read this account's profile straight from the
        // server.
        LoginData login = AccountTests.login("sim-profile-edit");
        ProfileEditActivity edit = openEditPage();
        edit.mBinding.nicknameItem.getRoot().performClick();
        // The recorded request keeps its intent, and that same intent is passed back to
        // `receiveResult` so the result is matched to this request.
        ShadowActivity.IntentForResult open = shadowOf(edit).getNextStartedActivityForResult();
        ProfileNicknamePortraitActivity names = Robolectric.buildActivity(ProfileNicknamePortraitActivity.class,
                open.intent).setup().get();
        EditText nickname = nicknameFragment(names).getNicknameEdit();
        nickname.setText("Renamed");
        // The title bar's right view acts as the save button. Finishing the screen is the sign
        // that the save completed.
        names.mBinding.titleBar.getRightView().performClick();
        AccountTests.waitFor(names::isFinishing);
        // Robolectric does not deliver the result on its own, so it is handed to the edit page
        // here before the page's bound user is checked.
        shadowOf(edit).receiveResult(open.intent, shadowOf(names).getResultCode(), shadowOf(names).getResultIntent());

        // This profile is read after the nickname save. Its `portraitUrl` serves as the old value
        // that the new portrait must differ from.
        UserBase stored = AccountTests.await(AccountTests.service(UserService.class).userProfile(login.getUId()).test())
                .getUser().userBase;
        assertEquals("Renamed", stored.nickName);
        // The edit page updates its bound user asynchronously, so the new name is awaited rather
        // than asserted at once.
        AccountTests.waitFor(() -> "Renamed".equals(edit.mBinding.getUser().userBase.nickName));

        // the portrait: the same screen's second tab picks a picture from the gallery, crops it and
        // uploads it (s/uppic) as the account's portrait (u/update)
        edit.mBinding.nicknameItem.getRoot().performClick();
        ProfileNicknamePortraitActivity portraits = Robolectric.buildActivity(ProfileNicknamePortraitActivity.class,
                shadowOf(edit).getNextStartedActivityForResult().intent).setup().get();
        // Tab index 1 is the portrait tab. The short idle lets the switch settle before the tab's
        // fragment is looked up.
        portraits.mBinding.tabHost.setCurrentIndex(1);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ProfilePortraitFragment portrait = (ProfilePortraitFragment) fragment(portraits, ProfilePortraitFragment.class);
        portrait.mBinding.selectImage.performClick();
        ShadowActivity.IntentForResult gallery = shadowOf(portraits).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, gallery.intent.getAction());
        // The gallery answer carries a file URI for a freshly written PNG, not a real gallery
        // entry.
        shadowOf(portraits).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(picture()));
        ShadowActivity.IntentForResult crop = shadowOf(portraits).getNextStartedActivityForResult();
        EditPortraitActivity cropper = Robolectric.buildActivity(EditPortraitActivity.class, crop.intent).setup().get();
        // The crop screen loads the picture asynchronously, so its drawable is awaited before save
        // is tapped.
        AccountTests.waitFor(() -> cropper.mBinding.photoEditor.getDrawable() != null);
        cropper.mBinding.titleBar.getRightView().performClick();
        AccountTests.waitFor(cropper::isFinishing);
        shadowOf(portraits).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        // The changed flag shows that the portrait tab accepted the crop result before the
        // screen's own save is tapped.
        assertTrue(portrait.getPortraitChanged());
        portraits.mBinding.titleBar.getRightView().performClick();
        AccountTests.waitFor(portraits::isFinishing);
        String portraitUrl = AccountTests.await(AccountTests.service(UserService.class).userProfile(login.getUId()).test())
                .getUser().userBase.portraitUrl;
        // The server must now hold a non-empty portrait URL that differs from the one read after
        // the nickname save.
        assertFalse(portraitUrl == null || portraitUrl.isEmpty());
        assertNotEquals(stored.portraitUrl, portraitUrl);
    }

    /** A picture in the gallery: a small PNG file. */
    private static Uri picture() throws Exception {
        // The file goes in the app's cache directory under a fixed name, so each run overwrites
        // the previous picture.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "gallery.png");
        // The picture is a 64x64 ARGB bitmap filled solid blue. PNG is lossless, so the quality
        // argument of 100 has no effect on the output.
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    /**
     * The nickname screen offers save only while a name is typed, so an emptied name is not sent;
     * its clear button shows only while there is text to clear.
     */
    @Test public void onlyATypedNicknameCanBeSaved() throws Exception {
        AccountTests.login("sim-nick-empty");
        ProfileEditActivity edit = openEditPage();
        edit.mBinding.nicknameItem.getRoot().performClick();
        ProfileNicknamePortraitActivity names = Robolectric.buildActivity(ProfileNicknamePortraitActivity.class,
                shadowOf(edit).getNextStartedActivityForResult().intent).setup().get();
        ProfileNicknameFragment fragment = nicknameFragment(names);
        EditText nickname = fragment.getNicknameEdit();
        View save = names.mBinding.titleBar.getRightView();
        View clear = fragment.requireView().findViewById(R.id.clear);

        // With empty text, save must be disabled. The clear button is only required to be not
        // VISIBLE, so either GONE or INVISIBLE passes.
        nickname.setText("");
        assertFalse(save.isEnabled());
        assertNotEquals(View.VISIBLE, clear.getVisibility());
        nickname.setText("Snowdrop");
        assertTrue(save.isEnabled());
        assertEquals(View.VISIBLE, clear.getVisibility());
    }

    /** The own profile's edit page, opened as the Me page opens it once the account is synced (u/sync). */
    private static ProfileEditActivity openEditPage() throws InterruptedException {
        // The sync is asynchronous, so the synced user is awaited before it is passed to the
        // router.
        BBAccount.INSTANCE.doSync();
        AccountTests.waitFor(() -> BBAccount.INSTANCE.getUser() != null);
        User me = BBAccount.INSTANCE.getUser();
        Application app = RuntimeEnvironment.getApplication();
        // The router is given the application as its context, so the started intent is recorded on
        // the application's shadow, not on an activity's.
        ProfileRouter.INSTANCE.openEditProfile(app, me, false);
        return Robolectric.buildActivity(ProfileEditActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
    }

    private static ProfileNicknameFragment nicknameFragment(ProfileNicknamePortraitActivity names) {
        return (ProfileNicknameFragment) fragment(names, ProfileNicknameFragment.class);
    }

    /**
     * Idles the main looper for 100 ms so pending fragment work runs, then returns the first
     * fragment of the requested class. If none matches, it throws an `AssertionError` naming that
     * class.
     */
    private static Fragment fragment(ProfileNicknamePortraitActivity names, Class<? extends Fragment> tab) {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        for (Fragment f : names.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(f)) {
                return f;
            }
        }
        throw new AssertionError("no tab " + tab.getSimpleName());
    }
}
