package cn.peldarel.baobao;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import cn.peldarel.baobao.launcher.LauncherActivity;
import cn.peldarel.devlib.db.KVStore;
import cn.peldarel.stubserver.StubServer;

/**
 * The program's start under Robolectric (README, "Start the program"); not one of the tests:
 * {@code mvn -B test -Dtest=StartProgram}. The server stand-in comes up, BBApplication runs from the
 * manifest, LauncherActivity is launched and every activity it goes on to is opened in turn. It prints
 * each activity shown (and a dialog over it) and saves a PNG of the last window to {@code start.png}
 * (system property). {@code -Dstart.uid=<uid>} starts with a stored login (consent given, account set
 * as login stores it), so the main page opens instead of login.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class StartProgram {

    @Test
    public void start() throws Exception {
        System.out.println("server stand-in on 127.0.0.1:" + StubServer.start());
        String uid = System.getProperty("start.uid");
        if (uid != null && !uid.isEmpty()) {
            KVStore.putInt("PRIVACY_CHECKED", 1);
            BBAccount.instance.setNewUid(uid);
        }
        Activity shown = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        settle();
        System.out.println("shown: " + shown.getClass().getName());
        Throwable failed = null;
        for (int hop = 0; hop < 5 && failed == null; hop++) {
            Intent next = Shadows.shadowOf(shown).getNextStartedActivity();
            if (next == null || next.getComponent() == null) {
                break;
            }
            Class<? extends Activity> type =
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            try {
                shown = Robolectric.buildActivity(type, next).setup().get();
                settle();
                System.out.println("shown: " + shown.getClass().getName());
            } catch (RuntimeException | Error e) {
                System.out.println("could not open " + type.getName() + ": " + e);
                failed = e;
            }
        }
        View window = shown.getWindow().getDecorView();
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("dialog: " + dialog.getClass().getName());
            window = dialog.getWindow().getDecorView();
        }
        File png = new File(System.getProperty("start.png", "start.png"));
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, window.getWidth()), Math.max(1, window.getHeight()),
                Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("window saved: " + png.getAbsolutePath());
        if (failed != null) {
            throw new AssertionError("the start stopped", failed);
        }
    }

    /** Runs the main looper for a few seconds, so that answers of the server stand-in reach the screen. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
        }
        ShadowLooper.idleMainLooper();
    }
}
