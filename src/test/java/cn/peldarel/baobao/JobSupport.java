package cn.peldarel.baobao;

import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowLooper;

import cn.peldarel.baobao.personal.UserService;
import cn.peldarel.devlib.newnetwork.RetrofitClient;
import io.reactivex.observers.TestObserver;

/** What the search, report, expression and push job tests share: a login and waiting for answers. */
public final class JobSupport {
    private JobSupport() {
    }

    /** Logs in by one-tap (sys/login type 28) as LoginActivity does and stores the uid as it does. */
    public static cn.peldarel.common.data.LoginData login(String token) throws InterruptedException {
        Map<String, String> params = new HashMap<>();
        params.put("type", "28");
        params.put("accessToken", token);
        params.put("login", "1");
        TestObserver<cn.peldarel.common.data.LoginData> answer =
                RetrofitClient.INSTANCE.getRetrofit().create(UserService.class).sysLogin(params).test();
        waitFor(() -> answer.valueCount() > 0 || answer.errorCount() > 0);
        answer.assertNoErrors();
        cn.peldarel.common.data.LoginData data = answer.values().get(0);
        BBAccount.INSTANCE.setNewUid(data.getUId());
        ShadowLooper.idleMainLooper();
        return data;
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
