package cn.peldarel.baobao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowLooper;

import cn.peldarel.baobao.personal.UserService;
import cn.peldarel.common.data.LoginData;
import cn.peldarel.devlib.data.CommonData;
import cn.peldarel.devlib.newnetwork.RetrofitClient;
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
}
