/*
 * Runs one end-to-end scenario against a stub server started once for the whole class: one account
 * creates a circle, a second follows it and posts in it, and marking the post as best is refused
 * for the poster and accepted for the owner. The steps share nothing but the server and the ids
 * read back from it (cId, cwId). Each AccountTests.login switch decides which account the
 * following calls act as, so the steps only hold in the order written.
 */
package cn.peldarel.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.util.HashMap;
import java.util.Map;

import cn.peldarel.baobao.AccountTests;
import cn.peldarel.adk.data.CWhisper;
import cn.peldarel.adk.data.CWhisperListFlow;
import cn.peldarel.adk.data.Circle;
import cn.peldarel.adk.data.CircleAddReplyData;
import cn.peldarel.baobao.request.CommonService;
import cn.peldarel.baobao.service.CWhisperService;
import cn.peldarel.circle.circle.service.CircleService;
import cn.peldarel.devlib.data.CommonData;
import cn.peldarel.stubserver.StubServer;

/**
 * A circle is run through CircleService and CWhisperService: created (c/create), found
 * (c/list), followed (c/follow, c/detail, u/followcirclelist), posted to (cw/add with circleId,
 * cw/clatestlist) and moderated by its owner only (cw/best, cw/cbestlist).
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class CircleServiceTest {
    /**
     * Static set-up, so the one stub server serves the single test here instead of being restarted
     * per test.
     */
    @BeforeClass public static void startServer() throws Exception { StubServer.start(); }
    @AfterClass public static void stopServer() { StubServer.stop(); }

    @Test public void aCircleIsCreatedFollowedPostedToAndModeratedByItsOwner() throws Exception {
        CircleService circles = AccountTests.service(CircleService.class);
        CWhisperService posts = AccountTests.service(CWhisperService.class);
        AccountTests.login("circle-owner");
        assertFalse(AccountTests.await(circles.createCircle("Riverside walkers", "", "Walks by the water", "We walk", "none").test()).getHasError());
        // The new circle's id is read back from c/list rather than from the create reply; the name
        // check below guards that the first entry is the circle just created.
        Circle created = AccountTests.await(circles.getCircleList(new HashMap<>()).test()).getCircleList().getCircle().get(0);
        assertEquals("Riverside walkers", created.getName());
        long cId = created.getCId();

        // Switching accounts before the follow makes it count for a second user; the fan's uid is
        // kept for the followed-circle list query.
        String fan = AccountTests.login("circle-fan").getUId();
        assertFalse(AccountTests.await(circles.circleFollow(cId).test()).getHasError());
        Circle seen = AccountTests.await(circles.viewCircleDetails(cId).test()).getCircle();
        assertEquals(1, seen.getBolFollowed());
        // Two fans are expected after only circle-fan follows, so the count holds one more
        // account, and circle-owner is the only other account this test logs in.
        assertEquals(Integer.valueOf(2), seen.getFansNum());
        assertEquals(cId, (long) AccountTests.await(circles.getFollowCircleList(fan, 20, new HashMap<>()).test())
                .getCircleList().getCircle().get(0).getCId());

        // The circleId entry is what sends this cw/add post into the circle instead of the general
        // feed.
        Map<String, String> text = new HashMap<>();
        text.put("text", "Morning walk at six");
        text.put("circleId", String.valueOf(cId));
        CircleAddReplyData added = AccountTests.await(AccountTests.service(CommonService.class).add(0, text).test());
        long cwId = added.getCWhisper().getCWhisperId();
        CWhisperListFlow latest = AccountTests.await(posts.getCircleAllWhisper(0, cId, new HashMap<>()).test());
        assertEquals("Morning walk at six", latest.getCWhisperList().getCWhisper().get(0).getText());

        // Still logged in as circle-fan, who wrote the post but does not own the circle, so the
        // best call must come back with errno 403.
        CommonData refused = AccountTests.await(posts.cwBest(cId, cwId, 1).test());
        assertEquals(403, refused.getError().getErrno());
        AccountTests.login("circle-owner");
        assertFalse(AccountTests.await(posts.cwBest(cId, cwId, 1).test()).getHasError());
        // Only the owner's accepted best call can have put this post at the head of cw/cbestlist.
        CWhisper best = AccountTests.await(posts.getCircleBestWhisper(0, cId, new HashMap<>()).test())
                .getCWhisperList().getCWhisper().get(0);
        assertEquals(cwId, (long) best.getCWhisperId());
    }
}
