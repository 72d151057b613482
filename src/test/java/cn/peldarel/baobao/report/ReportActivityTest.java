/*
 * Drives the report screen end to end under Robolectric against a stub server started once for the
 * class. Each test logs in an offender and then a reporter. It opens the report screen, either
 * from the offender's profile or straight through the router with params, then picks a type,
 * submits, and waits for the screen to finish. Only then does it read what the stub recorded for
 * s/report. After each click or callback the paused main looper is idled, so posted fragment work
 * runs before the next assertion. reportsOn narrows the recorded reports to one offender, so each
 * test counts only its own.
 */
package cn.peldarel.baobao.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cn.peldarel.adk.base.BaseActivity;
import cn.peldarel.adk.data.ReportItem;
import cn.peldarel.adk.databinding.ReportContentFragmentBinding;
import cn.peldarel.baobao.AccountTests;
import cn.peldarel.baobao.profile.ProfileDetailActivity;
import cn.peldarel.baobao.profile.R;
import cn.peldarel.baobao.router.ProfileRouter;
import cn.peldarel.baobao.router.BaseRouter;
import cn.peldarel.stubserver.JobStubs;
import cn.peldarel.stubserver.StubServer;

/**
 * A user is reported from the report screen (BaseRouter.openReport, /base/report, as the
 * report button of their profile opens it): a type is picked, a reason typed and sent (s/report)
 * with the params the opener passed; the screen then closes.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ReportActivityTest {
    /**
     * Both tests share the one stub server, so each uses its own account names and filters what
     * was recorded by offender.
     */
    @BeforeClass public static void startServer() throws Exception { StubServer.start(); }
    @AfterClass public static void stopServer() { StubServer.stop(); }

    @Test public void aReportWithTypeAndReasonReachesTheServer() throws Exception {
        // The offender's uId is kept before the reporter logs in, because it is what the report
        // must carry as yUId.
        String offender = AccountTests.login("report-offender").getUId();
        AccountTests.login("report-reporter");
        BaseActivity host = Robolectric.buildActivity(BaseActivity.class).setup().get();
        ProfileRouter.INSTANCE.openProfileById(host, offender);
        ProfileDetailActivity profile = Robolectric.buildActivity(ProfileDetailActivity.class,
                Shadows.shadowOf(host).getNextStartedActivity()).setup().get();
        // The profile loads its user asynchronously, so the report button is checked only once
        // mUser is set.
        AccountTests.waitFor(() -> profile.mUser != null);
        ImageView reportButton = profile.mBinding.title.report;
        // The button must be shown, laid out with a width and holding an image, so the click below
        // lands on a visible button.
        assertTrue(reportButton.isShown() && reportButton.getWidth() > 0 && reportButton.getDrawable() != null);
        reportButton.performClick();
        ReportActivity report = Robolectric.buildActivity(ReportActivity.class,
                Shadows.shadowOf(profile).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();

        // the third type, 广告 (key 2)
        TextView type = (TextView) ((ViewGroup) report.mReportTypeFragment.mBinding.recyclerView.getChildAt(2)).getChildAt(0);
        assertEquals("广告", type.getText().toString());
        ((View) type.getParent()).performClick();
        ShadowLooper.idleMainLooper();
        // Picking a type turns the pager to page 1, where the reason is typed.
        assertEquals(1, report.mBinding.viewPager.getCurrentItem());
        ReportContentFragmentBinding content = report.mReportImageFragment.mBinding;
        assertEquals(report.getString(R.string.report_hint), content.input.getHint().toString());
        content.input.setText("sells fake coins");
        assertEquals(report.getString(R.string.submit), content.submit.getText().toString());
        assertTrue(content.submit.isShown() && content.submit.getWidth() > 0);
        content.submit.performClick();
        // Finishing marks that the send is done, so the server's record is read only after it.
        AccountTests.waitFor(report::isFinishing);

        List<Map<String, String>> sent = reportsOn(offender);
        assertEquals(1, sent.size());
        assertEquals(offender, sent.get(0).get("yUId"));
        // The type is recorded as a string key, so picking the third row yields "2".
        assertEquals("2", sent.get(0).get("type"));
        assertEquals("sells fake coins", sent.get(0).get("content"));
        assertTrue(report.isFinishing());
    }

    /**
     * A picture picked for the report is uploaded first (s/uppic) and the report carries its key
     * (pics) with the type picked.
     */
    @Test public void aPickedPictureIsUploadedAndSentWithTheReport() throws Exception {
        String offender = AccountTests.login("report-offender-2").getUId();
        AccountTests.login("report-reporter-2");
        BaseActivity host = Robolectric.buildActivity(BaseActivity.class).setup().get();
        HashMap<String, String> params = new HashMap<>();
        params.put("yUId", offender);
        // Opened straight through the router, so the yUId comes only from this params map and no
        // profile is involved.
        BaseRouter.INSTANCE.openReport(host, params);
        ReportActivity report = Robolectric.buildActivity(ReportActivity.class,
                Shadows.shadowOf(host).getNextStartedActivity()).setup().get();
        // The type is handed to the activity's callback directly instead of tapping a row of the
        // list.
        report.callback(new ReportItem(3, "骚扰"));
        ShadowLooper.idleMainLooper();

        // The picture as the image selector hands it back (request 117, select_result).
        File picture = File.createTempFile("evidence", ".jpg");
        // A real 48x48 JPEG is written so that the upload sends actual image bytes.
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ArrayList<String> picked = new ArrayList<>(List.of(picture.getAbsolutePath()));
        // The path is fed to the image fragment as if the selector returned one picture; submit
        // then uploads it before sending the report.
        report.mReportImageFragment.onActivityResult(117, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", picked));
        report.mReportImageFragment.mBinding.submit.performClick();
        AccountTests.waitFor(report::isFinishing);

        List<Map<String, String>> sent = reportsOn(offender);
        assertEquals(1, sent.size());
        String key = sent.get(0).get("pics");
        // One picture gives one key, which must be non-empty with no comma separating further
        // keys.
        assertTrue("pics: " + key, key != null && !key.isEmpty() && !key.contains(","));
        assertEquals("3", sent.get(0).get("type"));
    }

    /**
     * Returns the s/report records whose yUId equals the given one, in the order the stub returns
     * them; the list is empty if none match.
     */
    private static List<Map<String, String>> reportsOn(String yUId) throws Exception {
        List<Map<String, String>> on = new ArrayList<>();
        for (Map<String, String> r : JobStubs.reports("s/report")) {
            if (yUId.equals(r.get("yUId"))) {
                on.add(r);
            }
        }
        return on;
    }
}
