package cn.peldarel.baobao.personal;

import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import org.robolectric.shadows.ShadowLooper;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;

import cn.peldarel.adk.base.mananger.StategyManager;
import cn.peldarel.baobao.BBAccount;
import cn.peldarel.baobao.request.CommonService;
import cn.peldarel.devlib.newnetwork.RetrofitClient;
import cn.peldarel.stubserver.StubServer;

/** What the wallet tests share: a phone login through the app's own calls, and waiting for answers. */
final class WalletTests {
    private WalletTests() {
    }

    /**
     * Logs in with the SMS code the server sent (sys/vcode, sys/login type 4), stores the uid as
     * LoginActivity does and syncs the profile, as the app does after a login.
     */
    static String loginByPhone(String tel) throws Exception {
        await(RetrofitClient.INSTANCE.getRetrofit().create(CommonService.class).sysVcode("86", tel));
        Map<String, String> params = new HashMap<>();
        params.put("type", "4");
        params.put("areaCode", "86");
        params.put("telNum", tel);
        params.put("verifyCode", StubServer.sentVerifyCode(tel));
        String uId = await(RetrofitClient.INSTANCE.getRetrofit().create(UserService.class).sysLogin(params)).getUId();
        BBAccount.INSTANCE.setNewUid(uId);
        BBAccount.INSTANCE.doSync();
        waitFor(() -> BBAccount.INSTANCE.getUser() != null && uId.equals(BBAccount.INSTANCE.getUser().userBase.getUId()));
        return uId;
    }

    /** The server's config as the app syncs and stores it at its start (sys/syncext). */
    static void syncConfig() throws Exception {
        StategyManager.getInstance().fetchSyncext().subscribe();
        waitFor(() -> StategyManager.getInstance().getSyncextData() != null);
    }

    /** The first answer of an app call, with the main looper running meanwhile. */
    static <T> T await(Observable<T> call) throws Exception {
        TestObserver<T> observer = call.test();
        waitFor(() -> observer.valueCount() > 0 || observer.errorCount() > 0);
        observer.assertNoErrors();
        return observer.values().get(0);
    }

    /** Lets the server answer on its threads while the main looper runs what comes back. */
    static void waitFor(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 200 && !done.call(); i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.call());
    }
}
