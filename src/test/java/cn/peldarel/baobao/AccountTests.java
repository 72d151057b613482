package cn.peldarel.baobao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import cn.peldarel.adk.core.connection.PollingManager;
import cn.peldarel.adp.framework.MessageManager;
import cn.peldarel.baobao.personal.UserService;
import cn.peldarel.common.util.UploadUtil;
import cn.peldarel.common.data.LoginData;
import cn.peldarel.devlib.data.CommonData;
import cn.peldarel.devlib.newnetwork.RetrofitClient;
import cn.peldarel.oauth.share._ShareActivity;
import io.reactivex.observers.TestObserver;

/** What the account and profile job tests share: a login through the app's own call and waiting for answers. */
public final class AccountTests {
    private AccountTests() {
    }

    /** Logs in by one-tap (sys/login type 28) with the SIM token, and stores the uid as LoginActivity does. */
    public static LoginData login(String token) throws InterruptedException {
        Map<String, String> params = new HashMap<>();
        params.put("type", "28");
        params.put("accessToken", token);
        params.put("login", "1");
        LoginData data = await(service(UserService.class).sysLogin(params).test());
        BBAccount.INSTANCE.setNewUid(data.getUId());
        ShadowLooper.idleMainLooper();
        return data;
    }

    /**
     * The signed-in user sets a portrait as the profile form does: a 64 px picture uploaded (s/uppic) and saved
     * (u/update), then the account syncs.
     */
    public static void portrait() throws InterruptedException {
        Bitmap face = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        face.eraseColor(Color.rgb(70, 130, 180));
        Map<String, String> params = new HashMap<>();
        params.put("portraitKey", await(UploadUtil.INSTANCE.uploadBitmap(face, 0).test()).getPicKey());
        String url = await(service(UserService.class).userUpdate(params).test()).getUser().userBase.portraitUrl;
        BBAccount.INSTANCE.doSync();
        waitFor(() -> BBAccount.INSTANCE.getUser() != null
                && url.equals(BBAccount.INSTANCE.getUser().userBase.portraitUrl));
    }

    /** Waits until a picture has loaded into the view (the loader's placeholder colour has no size of its own). */
    public static void loaded(ImageView view) throws InterruptedException {
        waitFor(() -> view.getDrawable() != null && view.getDrawable().getIntrinsicWidth() > 0);
    }

    public static <T> T service(Class<T> type) {
        return RetrofitClient.INSTANCE.getRetrofit().create(type);
    }

    public static <T extends CommonData> T await(TestObserver<T> observer) throws InterruptedException {
        waitFor(() -> observer.valueCount() > 0 || observer.errorCount() > 0);
        observer.assertNoErrors();
        assertEquals(1, observer.valueCount());
        return observer.values().get(0);
    }

    /** Lets the server answer on its threads while the main looper runs what comes back. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Asks for a poll (im/getmsg) and waits for what it brings. PollingManager drops a poll asked for while one is
     * in flight, and one an earlier test left in flight never finishes, so polling first restarts as an answer does.
     */
    public static void pollFor(BooleanSupplier done) throws InterruptedException {
        PollingManager.getInstance().restartPolling();
        PollingManager.getInstance().requestImmediatePoll();
        waitFor(done);
    }

    /** The listeners the global message manager holds for a command. */
    public static int listeners(int cmd) {
        android.util.SparseArray<List<?>> all = ReflectionHelpers.getField(MessageManager.getInstance(), "listeners");
        return all.get(cmd) == null ? 0 : all.get(cmd).size();
    }

    /** The next screen started of the given class; what WeChat itself is sent (its app is not here) is passed over. */
    public static Intent nextStarted(Class<?> screen) {
        Intent next;
        do {
            next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (next != null && (next.getComponent() == null || !screen.getName().equals(next.getComponent().getClassName())));
        return next;
    }

    /**
     * WeChat answers the sign-in relay the app opened (_ShareActivity) with the given auth code: its
     * SendAuth answer through the SDK's message channel.
     */
    public static void weChatAnswers(String code) throws InterruptedException {
        Intent[] opened = new Intent[1];
        waitFor(() -> opened[0] != null || (opened[0] = nextStarted(_ShareActivity.class)) != null);
        ActivityController<_ShareActivity> relay = Robolectric.buildActivity(_ShareActivity.class, opened[0]).setup();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = 0;
        resp.code = code;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        Context app = RuntimeEnvironment.getApplication();
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = _ShareActivity.class.getName();
        args.token = "com.tencent.mm.openapi.token";
        args.bundle = bundle;
        MMessageActV2.send(app, args);
        relay.newIntent(nextStarted(_ShareActivity.class));
        ShadowLooper.idleMainLooper();
    }
}
