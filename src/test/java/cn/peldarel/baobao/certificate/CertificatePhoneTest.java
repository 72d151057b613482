/*
 * Both tests drive the phone-certification page against the local stub server: log in, open the
 * page through the router, type a number, ask for a code and read back the code the server
 * recorded, then type it and tap certify. The outcome is checked both on the page, which finishes
 * or shows a toast, and on the server through the certification info call, bypassing the screen.
 * The page is built from the intent the router started, and the form is the fragment it hosts.
 */
package cn.peldarel.baobao.certificate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import cn.peldarel.adk.data.CertData;
import cn.peldarel.adk.data.UserSyncData;
import cn.peldarel.baobao.AccountTests;
import cn.peldarel.baobao.personal.UserService;
import cn.peldarel.baobao.profile.R;
import cn.peldarel.baobao.router.ProfileRouter;
import cn.peldarel.stubserver.StubServer;

/**
 * The phone step of real-name certification: the code asked for (/u/certificategencode)
 * and typed in certifies the number (/u/certificate type 2), the page closes, and the account's
 * certification info then shows the phone as passed.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class CertificatePhoneTest {
    /**
     * The stub server runs once for the whole class, so each test logs in with its own token and
     * uses its own phone number.
     */
    @BeforeClass public static void startServer() throws Exception { StubServer.start(); }
    @AfterClass public static void stopServer() { StubServer.stop(); }

    @Test public void theCodeSentToThePhoneCertifiesIt() throws Exception {
        AccountTests.login("sim-cert-phone");
        String tel = "13800000013";
        Application app = RuntimeEnvironment.getApplication();
        // The router starts the page from the application context, so the started intent is taken
        // from the application's shadow, not from an activity.
        ProfileRouter.INSTANCE.openCertPhone(app);
        CertificatePhoneActivity page = Robolectric.buildActivity(CertificatePhoneActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        CertificatePhoneFragment form = (CertificatePhoneFragment)
                page.getSupportFragmentManager().findFragmentById(R.id.certificate_fragment);

        form.binding.inputPhone.setText(tel);
        // The get-code button must already be enabled once a number is typed; otherwise the click
        // below would do nothing.
        assertTrue(form.binding.getVcode.isEnabled());
        form.binding.getVcode.performClick();
        // The code is sent off the main thread; waitFor polls the stub server for the code
        // recorded for this number, giving up after 200 tries 25 ms apart.
        AccountTests.waitFor(() -> StubServer.sentVerifyCode(tel) != null);
        form.binding.inputVcode.setText(StubServer.sentVerifyCode(tel));
        form.binding.phoneCert.performClick();
        AccountTests.waitFor(page::isFinishing);

        CertData info = AccountTests.await(AccountTests.service(UserService.class).uCertificateinfo().test());
        // The other certification entry stays at 100, the same value the phone keeps in the
        // wrong-code test.
        assertEquals(1, info.certInfoTel.certStatus);
        assertEquals(100, info.certInfoBaobao.certStatus);
    }

    /**
     * A code other than the one sent is refused: the page says so and stays, and the phone is
     * neither certified nor the account's certified phone (u/sync).
     */
    @Test public void aWrongCodeCertifiesNothing() throws Exception {
        AccountTests.login("sim-cert-phone-wrong");
        String tel = "13800000113";
        Application app = RuntimeEnvironment.getApplication();
        ProfileRouter.INSTANCE.openCertPhone(app);
        CertificatePhoneActivity page = Robolectric.buildActivity(CertificatePhoneActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        CertificatePhoneFragment form = (CertificatePhoneFragment)
                page.getSupportFragmentManager().findFragmentById(R.id.certificate_fragment);

        form.binding.inputPhone.setText(tel);
        form.binding.getVcode.performClick();
        AccountTests.waitFor(() -> StubServer.sentVerifyCode(tel) != null);
        // Appending a digit makes the typed code one character longer than the sent one, so it can
        // never match.
        form.binding.inputVcode.setText(StubServer.sentVerifyCode(tel) + "9");
        form.binding.phoneCert.performClick();
        // The refusal shows only as a toast, so the test waits for that rather than for the page
        // to finish.
        AccountTests.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertFalse(page.isFinishing());

        CertData info = AccountTests.await(AccountTests.service(UserService.class).uCertificateinfo().test());
        assertEquals(100, info.certInfoTel.certStatus);
        UserSyncData sync = AccountTests.await(AccountTests.service(UserService.class).userSync().test());
        assertEquals("", sync.getUser().userBase.getCertPhoneNum());
    }
}
