// Stands in for the app's backend: the caller's reminders (u/remind2), that is their own circle
// posts that others have replied to, newest reply first, with the number of such posts; each
// tells who replied and how many replies came (interact), which the list shows as new, and a line
// naming the newest replier and the post (remindMsg).
package cn.peldarel.stubserver;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static cn.peldarel.stubserver.Store.obj;

final class RemindHandlers {

    private RemindHandlers() {
    }

    static void register(Map<String, StubServer.Handler> routes, Store s) {
        routes.put("u/remind2", r -> {
            Store.User me = r.me();
            List<Store.CWhisper> replied = new ArrayList<>();
            for (Store.CWhisper c : s.cwhispers.values()) {
                if (!c.deleted && c.uId.equals(me.uId) && lastReplyByOthers(c, me) > 0) {
                    replied.add(c);
                }
            }
            replied.sort(Comparator.comparingLong((Store.CWhisper c) -> lastReplyByOthers(c, me)).reversed());
            List<Object> list = new ArrayList<>();
            for (Store.CWhisper c : replied) {
                Map<String, Object> j = s.cwJson(c, me);
                j.put("interact", interact(s, c, me));
                list.add(j);
            }
            return obj("remindNum", list.size(),
                    "cWhisperList", Store.page(list, r, 20, "cWhisper", "cWhisperNum"));
        });
    }

    /** InteractData of a reminder: who replied to the post (newest first) and how many replies came. */
    private static Map<String, Object> interact(Store s, Store.CWhisper c, Store.User me) {
        List<Object> users = new ArrayList<>();
        List<String> seen = new ArrayList<>();
        int replies = 0;
        String newest = null;
        for (int i = c.replies.size() - 1; i >= 0; i--) {
            Store.Reply rp = c.replies.get(i);
            if (!rp.uId.equals(me.uId)) {
                replies++;
                if (!seen.contains(rp.uId)) {
                    newest = newest == null ? s.users.get(rp.uId).nickName : newest;
                    seen.add(rp.uId);
                    users.add(s.userJson(s.users.get(rp.uId), me));
                }
            }
        }
        return obj("type", 0, "key", "cw" + c.id, "remindNum", replies, "showNum", users.size(),
                "userList", users, "timeInt", lastReplyByOthers(c, me) / 1000,
                // the row's line: who replied last, to which post
                "remindMsg", newest + " replied to \"" + c.text + "\"");
    }

    /** When someone other than me last replied to the post, or 0 when nobody has. */
    private static long lastReplyByOthers(Store.CWhisper c, Store.User me) {
        long last = 0;
        for (Store.Reply rp : c.replies) {
            if (!rp.uId.equals(me.uId)) {
                last = Math.max(last, rp.time);
            }
        }
        return last;
    }
}
