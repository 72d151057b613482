package cn.peldarel.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowLooper;

import cn.peldarel.adk.data.CWhisper;
import cn.peldarel.adk.data.CircleAddReplyData;
import cn.peldarel.baobao.BBAccount;
import cn.peldarel.baobao.personal.UserService;
import cn.peldarel.baobao.request.CommonService;
import cn.peldarel.devlib.data.CommonData;
import cn.peldarel.devlib.newnetwork.RetrofitClient;
import io.reactivex.observers.TestObserver;

/** What the circle tests share: a login through the app's own call, a post, and waiting for answers. */
final class CircleTests {
    private CircleTests() {
    }

    /** Logs in by one-tap (sys/login type 28) as LoginActivity does and stores the uid as it does. */
    static String login(String token) throws InterruptedException {
        Map<String, String> params = new HashMap<>();
        params.put("type", "28");
        params.put("accessToken", token);
        params.put("login", "1");
        String uId = await(service(UserService.class).sysLogin(params).test()).getUId();
        BBAccount.INSTANCE.setNewUid(uId);
        ShadowLooper.idleMainLooper();
        return uId;
    }

    /** A text post to the circle through the app's cw/add call. */
    static CWhisper post(String text, int pub) throws InterruptedException {
        Map<String, String> map = new HashMap<>();
        map.put("text", text);
        CircleAddReplyData added = await(service(CommonService.class).add(pub, map).test());
        assertTrue(added.getError().getUsermsg(), !added.getHasError());
        return added.getCWhisper();
    }

    static <T> T service(Class<T> type) {
        return RetrofitClient.INSTANCE.getRetrofit().create(type);
    }

    static <T extends CommonData> T await(TestObserver<T> observer) throws InterruptedException {
        waitFor(() -> observer.valueCount() > 0 || observer.errorCount() > 0);
        observer.assertNoErrors();
        assertEquals(1, observer.valueCount());
        return observer.values().get(0);
    }

    /** Lets the server answer on its threads while the main looper runs what comes back. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
    }
}
