// Stands in for the app's backend: youth (minor) mode endpoints (youth/pwset, youth/open,
// youth/pwmodify, youth/close, youth/relieve, youth/whisperlist). Each account keeps its guardian
// password and whether the mode is on (sys/init reports both to the app).
package cn.peldarel.stubserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static cn.peldarel.stubserver.Store.obj;

final class YouthHandlers {

    private YouthHandlers() {
    }

    static void register(Map<String, StubServer.Handler> routes, Store s) {
        Map<String, String> passwords = s.youthPasswords;
        Map<String, Boolean> opened = s.youthOpened;
        routes.put("youth/pwset", r -> {
            Store.User me = r.me();
            String pw = r.need("password");
            if (!pw.matches("\\d{4}")) {
                throw new StubServer.ApiError(400, "the password is four digits");
            }
            passwords.put(me.uId, pw);
            opened.put(me.uId, true);
            return null;
        });
        routes.put("youth/open", r -> {
            Store.User me = r.me();
            check(passwords, me, r.need("password"));
            opened.put(me.uId, true);
            return null;
        });
        routes.put("youth/pwmodify", r -> {
            Store.User me = r.me();
            check(passwords, me, r.need("oldPassword"));
            passwords.put(me.uId, r.need("password"));
            return null;
        });
        routes.put("youth/close", r -> {
            Store.User me = r.me();
            check(passwords, me, r.need("password"));
            opened.put(me.uId, false);
            return null;
        });
        routes.put("youth/relieve", r -> {
            check(passwords, r.me(), r.need("password"));
            return null;
        });
        // The whispers the youth page lists, newest first, a page at a time, with the server's clock
        // (in seconds), by which the app keeps the mode to its hours.
        routes.put("youth/whisperlist", r -> {
            Store.User me = r.caller();
            List<Object> list = new ArrayList<>();
            for (Store.Whisper w : s.whispers.values()) {
                if (s.isLive(w) && (me == null || !me.blocked.contains(w.uId))) {
                    list.add(0, s.whisperJson(w, me));
                }
            }
            return obj("serverTime", System.currentTimeMillis() / 1000,
                    "list", Store.page(list, r, 20, "whisper", "whisperNum"));
        });
    }

    private static void check(Map<String, String> passwords, Store.User me, String pw) throws StubServer.ApiError {
        String set = passwords.get(me.uId);
        if (set == null) {
            throw new StubServer.ApiError(400, "no guardian password is set");
        }
        if (!set.equals(pw)) {
            throw new StubServer.ApiError(400, "wrong password");
        }
    }
}
