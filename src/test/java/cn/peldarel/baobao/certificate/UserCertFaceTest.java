package cn.peldarel.baobao.certificate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.maning.mndialoglibrary.MProgressDialog;

import java.nio.file.Files;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamcorderProfile;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import cn.peldarel.adk.base.BaseActivity;
import cn.peldarel.adk.data.CertData;
import cn.peldarel.baobao.AccountTests;
import cn.peldarel.baobao.personal.UserService;
import cn.peldarel.baobao.profile.R;
import cn.peldarel.baobao.router.ProfileRouter;
import cn.peldarel.stubserver.StubServer;

/**
 * Job 13, the face step of certification: the face page (/profile/usercert, as ProfileRouter.openUserCert
 * opens it) records while its prompt runs; when the record time is up the video goes up (/s/upvideo)
 * and is submitted as the face certification (/u/certificate type 5), which the server then holds
 * for review and the page confirms.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class UserCertFaceTest {
    @BeforeClass public static void startServer() throws Exception { StubServer.start(); }
    @AfterClass public static void stopServer() { StubServer.stop(); }

    @Test public void theRecordedFaceVideoIsSubmittedForReview() throws Exception {
        AccountTests.login("sim-face13");
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        camera(0, Camera.CameraInfo.CAMERA_FACING_BACK);
        camera(1, Camera.CameraInfo.CAMERA_FACING_FRONT);
        ShadowCamcorderProfile.addProfile(0, CamcorderProfile.QUALITY_480P, ShadowCamcorderProfile.createProfile(
                12, CamcorderProfile.QUALITY_480P, 2, 2, 2000000, 30, 640, 480, 3, 96000, 44100, 1));
        BaseActivity host = Robolectric.buildActivity(BaseActivity.class).setup().get();
        ProfileRouter.INSTANCE.openUserCert(host, null).subscribe();
        ShadowActivity.IntentForResult asked = shadowOf(host).getNextStartedActivityForResult();
        UserCertActivity page = Robolectric.buildActivity(UserCertActivity.class, asked.intent).setup().get();
        UserCertViewModel model = page.mBinding.getViewModel();

        AccountTests.waitFor(() -> model.getStartTime() > 0);
        // The camera's recording lands in the page's file (the host has no camera to write it).
        Files.write(model.getFile().toPath(), new byte[150 * 1024]);
        // The record time (12 s) runs out on the page's own timer.
        long end = System.currentTimeMillis() + 16000;
        while (model.getUploadResult().getValue() == null && System.currentTimeMillis() < end) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }

        assertEquals(Boolean.TRUE, model.getUploadResult().getValue());
        ShadowLooper.idleMainLooper();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        CertData info = AccountTests.await(AccountTests.service(UserService.class).uCertificateinfo().test());
        assertEquals(0, info.getCertInfoFace().certStatus);
    }

    /**
     * Only a verified face certifies: when the real-name pages start the face check (leaving the guide
     * page) and the verification service can't be logged in to, the loading closes, the page stays
     * and the account's face certification is still not done. The guide's confirm shows its word and
     * is taken only once the agreement is ticked.
     */
    @Test public void aFaceCheckThatCannotLogInCertifiesNothing() throws Exception {
        AccountTests.login("sim-face13-sdk");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        BaseActivity host = Robolectric.buildActivity(BaseActivity.class).setup().get();
        ProfileRouter.INSTANCE.openCertificate(host, 0).subscribe();
        CertificateActivity page = Robolectric.buildActivity(CertificateActivity.class,
                shadowOf(host).getNextStartedActivityForResult().intent).setup().get();
        ViewPager pager = page.mBinding.viewPager;
        AccountTests.waitFor(() -> pager.getAdapter().getCount() > 1);

        CertificateGuideFragment guide = (CertificateGuideFragment) ((FragmentPagerAdapter) pager.getAdapter()).getItem(0);
        ShadowLooper.idleMainLooper();
        TextView confirm = guide.mBinding.confirmButton;
        assertEquals(page.getString(R.string.confirm), confirm.getText().toString());
        assertTrue(confirm.isShown() && confirm.getWidth() > 0);
        assertFalse(confirm.isEnabled());
        guide.mBinding.agreeCheckBox.performClick();
        assertTrue(confirm.isEnabled());
        confirm.performClick();
        AccountTests.waitFor(() -> ShadowToast.shownToastCount() > 0);

        assertFalse(MProgressDialog.isShowing());
        assertEquals(0, pager.getCurrentItem());
        CertData info = AccountTests.await(AccountTests.service(UserService.class).uCertificateinfo().test());
        assertTrue(info.getCertInfoFace().bolNeedCert());
    }

    /** The device's camera (the host has none). */
    private static void camera(int id, int facing) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = facing;
        ShadowCamera.addCameraInfo(id, info);
    }
}
