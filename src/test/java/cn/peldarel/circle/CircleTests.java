package cn.peldarel.circle;

import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.Map;

import cn.peldarel.adk.data.CWhisper;
import cn.peldarel.adk.data.CircleAddReplyData;
import cn.peldarel.baobao.AccountTests;
import cn.peldarel.baobao.request.CommonService;

/** What the circle tests share beside AccountTests: a post. */
final class CircleTests {
    private CircleTests() {
    }

    /** A text post to the circle through the app's cw/add call. */
    static CWhisper post(String text, int pub) throws InterruptedException {
        Map<String, String> map = new HashMap<>();
        map.put("text", text);
        CircleAddReplyData added = AccountTests.await(AccountTests.service(CommonService.class).add(pub, map).test());
        assertTrue(added.getError().getUsermsg(), !added.getHasError());
        return added.getCWhisper();
    }
}
