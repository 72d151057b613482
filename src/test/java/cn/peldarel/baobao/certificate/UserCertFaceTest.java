package cn.peldarel.baobao.certificate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.maning.mndialoglibrary.MProgressDialog;

import java.nio.file.Files;
import java.util.List;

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
import cn.peldarel.baobao.ShownWords;
import cn.peldarel.baobao.personal.UserService;
import cn.peldarel.baobao.profile.ProfileDetailActivity;
import cn.peldarel.baobao.profile.R;
import cn.peldarel.baobao.router.ProfileRouter;
import cn.peldarel.devlib.newnetwork.RetrofitClient;
import cn.peldarel.stubserver.StubServer;

/**
 * The head cert: on her own profile the cert icon opens the head-cert dialog, whose button (she
 * has a portrait) opens the face page (/profile/usercert); it records while its prompt runs; when the
 * record time is up the video goes up (/s/upvideo) and is submitted as the face certification
 * (/u/certificate type 5), which the server then holds for review and the page confirms. Her head cert
 * then waits: the dialog says so, on her profile too once loaded again.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class UserCertFaceTest {
    @BeforeClass public static void startServer() throws Exception { StubServer.start(); }
    @AfterClass public static void stopServer() { StubServer.stop(); }

    @Test public void theRecordedFaceVideoIsSubmittedForReview() throws Exception {
        String uId = AccountTests.login("sim-face13").getUId();
        AccountTests.portrait();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        camera(0, Camera.CameraInfo.CAMERA_FACING_BACK);
        camera(1, Camera.CameraInfo.CAMERA_FACING_FRONT);
        ShadowCamcorderProfile.addProfile(0, CamcorderProfile.QUALITY_480P, ShadowCamcorderProfile.createProfile(
                12, CamcorderProfile.QUALITY_480P, 2, 2, 2000000, 30, 640, 480, 3, 96000, 44100, 1));
        ProfileDetailActivity profile = ownProfile(uId);
        UserCertDialog dialog = certDialog(profile);
        assertEquals(List.of("我要认证"), ShownWords.on(dialog.mBinding.certButton));
        dialog.mBinding.certButton.performClick();
        ShadowActivity.IntentForResult asked = shadowOf(profile).getNextStartedActivityForResult();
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

        ShadowDialog.getLatestDialog().findViewById(cn.peldarel.baobao.R.id.ok).performClick();
        shadowOf(profile).receiveResult(asked.intent, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
        dialog.mBinding.certButton.performClick();
        assertEquals(profile.getString(R.string.cering), ShadowToast.getTextOfLatestToast());
        TextView waiting = certDialog(ownProfile(uId)).mBinding.certButton;
        assertEquals(List.of("正在审核中"), ShownWords.on(waiting));
        assertFalse(waiting.isEnabled());
    }

    /**
     * A face video that cannot go up (the network is gone when the record time runs out) ends the
     * wait: the loading closes and the page says the submit failed.
     */
    @Test public void aFaceVideoThatCannotGoUpEndsTheWait() throws Exception {
        AccountTests.login("sim-face13-offline");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        camera(0, Camera.CameraInfo.CAMERA_FACING_BACK);
        camera(1, Camera.CameraInfo.CAMERA_FACING_FRONT);
        ShadowCamcorderProfile.addProfile(0, CamcorderProfile.QUALITY_480P, ShadowCamcorderProfile.createProfile(
                12, CamcorderProfile.QUALITY_480P, 2, 2, 2000000, 30, 640, 480, 3, 96000, 44100, 1));
        UserCertActivity page = Robolectric.buildActivity(UserCertActivity.class).setup().get();
        UserCertViewModel model = page.mBinding.getViewModel();
        AccountTests.waitFor(() -> model.getStartTime() > 0);
        Files.write(model.getFile().toPath(), new byte[150 * 1024]);

        StubServer.stop();
        try {
            long end = System.currentTimeMillis() + 16000;
            while (model.getUploadResult().getValue() == null && System.currentTimeMillis() < end) {
                Thread.sleep(25);
                ShadowLooper.idleMainLooper();
            }
        } finally {
            StubServer.start();
        }
        assertEquals(Boolean.FALSE, model.getUploadResult().getValue());
        assertEquals(Boolean.FALSE, model.getUploading().getValue());
        assertEquals("提交失败", ShadowToast.getTextOfLatestToast());
    }

    /** Her own profile, opened by id as the app opens a profile, once loaded (u/profile). */
    private static ProfileDetailActivity ownProfile(String uId) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        ProfileRouter.INSTANCE.openProfileById(app, uId);
        ProfileDetailActivity profile = Robolectric.buildActivity(ProfileDetailActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        AccountTests.waitFor(() -> profile.mUser != null);
        return profile;
    }

    /** The head-cert dialog that the cert icon of the profile's head opens. */
    private static UserCertDialog certDialog(ProfileDetailActivity profile) {
        View icon = profile.mBinding.profileHead.headCertView;
        assertTrue(icon.isShown());
        icon.performClick();
        ShadowLooper.idleMainLooper();
        return (UserCertDialog) profile.getSupportFragmentManager().findFragmentByTag("usercertdialog");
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

    /**
     * The real-name pages, when their info (u/certificateinfo) fails with an HTTP error (a
     * gateway's 502 before the server), say so and close.
     */
    @Test public void realNamePagesWhoseInfoFailsSaySoAndClose() throws Exception {
        AccountTests.login("sim-cert-gateway");
        java.util.concurrent.atomic.AtomicBoolean gatewayDown = new java.util.concurrent.atomic.AtomicBoolean(true);
        RetrofitClient.INSTANCE.addInterceptor(chain -> gatewayDown.get() && chain.request().url().encodedPath().endsWith("u/certificateinfo")
                ? new okhttp3.Response.Builder().request(chain.request()).protocol(okhttp3.Protocol.HTTP_1_1)
                        .code(502).message("Bad Gateway").body(okhttp3.ResponseBody.create(null, "")).build()
                : chain.proceed(chain.request()));
        BaseActivity host = Robolectric.buildActivity(BaseActivity.class).setup().get();
        ProfileRouter.INSTANCE.openCertificate(host, 0).subscribe();
        try {
            CertificateActivity page = Robolectric.buildActivity(CertificateActivity.class,
                    shadowOf(host).getNextStartedActivityForResult().intent).setup().get();
            AccountTests.waitFor(page::isFinishing);
        } finally {
            gatewayDown.set(false);
        }
        TextView told = ShadowToast.getLatestToast().getView().findViewById(cn.peldarel.adk.R.id.content);
        assertEquals("网络请求失败", told.getText().toString());
    }

    /** The device's camera (the host has none). */
    private static void camera(int id, int facing) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = facing;
        ShadowCamera.addCameraInfo(id, info);
    }
}
