// Stands in for the app's backend: account and profile endpoints (u/profile, u/update, s/uppic,
// s/upvoice, s/upvideo, fl/add, fl/del, fl/followlist, fl/fanslist, s/addblack, u/blacklist,
// u/delblack, u/telbindcheck, u/telgenverifycode, u/telbind, u/teldisbind, u/updatephotolist).
package cn.peldarel.stubserver;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import static cn.peldarel.stubserver.Store.obj;

final class AccountHandlers {

    /** u/update fields kept in userBase under the same name. */
    private static final String[] PROFILE_FIELDS = {"age", "horoscope", "height", "hometown",
            "schoolName", "schoolEnrollment", "homeFirst", "homeSecond", "position", "career",
            "industry", "stag"};

    private AccountHandlers() {
    }

    static void register(Map<String, StubServer.Handler> routes, Store s) {
        routes.put("u/profile", r -> {
            Store.User me = r.caller();
            if ("POST".equals(r.method) && me != null) {
                update(s, me, r);
            }
            String yUId = r.str("yUId", "");
            Store.User u = yUId.isEmpty() ? r.me() : s.user(yUId);
            return profile(s, u, me);
        });
        routes.put("u/update", r -> {
            Store.User me = r.me();
            update(s, me, r);
            return profile(s, me, me);
        });
        routes.put("s/uppic", r -> {
            Req.Part p = need(r);
            String key = s.put("pic", type(p, "image/jpeg"), p.bytes);
            return obj("picKey", key, "picUrl", s.url(key));
        });
        routes.put("s/upvoice", r -> {
            Req.Part p = need(r);
            String key = s.put("voice", type(p, "audio/aac"), p.bytes);
            int ms = r.intv("msDuration", r.intv("duration", 0) * 1000);
            return obj("voiceKey", key, "voiceUrl", s.url(key), "duration", r.intv("duration", ms / 1000),
                    "msDuration", ms, "asrResult", "");
        });
        routes.put("s/upvideo", r -> {
            Req.Part p = need(r);
            int blocks = Math.max(1, r.intv("blockCount", 1));
            int block = r.intv("currBlockNum", 0);
            String md5 = r.str("md5", "");
            Map<Integer, byte[]> chunks = s.videoChunks.computeIfAbsent(md5, k -> new TreeMap<>());
            chunks.put(block, p.bytes);
            int ms = r.intv("msDuration", r.intv("duration", 0) * 1000);
            if (chunks.size() < blocks) {
                return obj("finishedBlockNum", chunks.size(), "isFinished", 0,
                        "duration", ms / 1000, "msDuration", ms);
            }
            ByteArrayOutputStream all = new ByteArrayOutputStream();
            for (byte[] b : chunks.values()) {
                all.write(b, 0, b.length);
            }
            s.videoChunks.remove(md5);
            String key = s.put("video", type(p, "video/mp4"), all.toByteArray());
            return obj("videoKey", key, "videoUrl", s.url(key), "finishedBlockNum", blocks,
                    "isFinished", 1, "duration", ms / 1000, "msDuration", ms);
        });
        routes.put("fl/add", r -> {
            Store.User me = r.me();
            Store.User u = s.user(r.need("yUId"));
            if (u.uId.equals(me.uId)) {
                throw new StubServer.ApiError(400, "you cannot follow yourself");
            }
            if (u.blocked.contains(me.uId)) {
                throw new StubServer.ApiError(403, "you cannot follow this user");
            }
            me.following.add(u.uId);
            return null;
        });
        routes.put("fl/del", r -> {
            r.me().following.remove(r.need("yUId"));
            return null;
        });
        routes.put("fl/followlist", r -> {
            Store.User me = r.caller();
            Store.User of = r.str("yUId", "").isEmpty() ? r.me() : s.user(r.str("yUId"));
            List<Store.User> list = new ArrayList<>();
            for (String id : of.following) {
                list.add(s.users.get(id));
            }
            return userList(s, reversed(list), me, r);
        });
        routes.put("fl/fanslist", r -> {
            Store.User me = r.caller();
            Store.User of = r.str("yUId", "").isEmpty() ? r.me() : s.user(r.str("yUId"));
            List<Store.User> list = new ArrayList<>();
            for (Store.User u : s.users.values()) {
                if (u.following.contains(of.uId)) {
                    list.add(u);
                }
            }
            return userList(s, reversed(list), me, r);
        });
        routes.put("s/addblack", r -> {
            Store.User me = r.me();
            Store.User u = s.user(r.need("yUId"));
            me.blocked.add(u.uId);
            me.following.remove(u.uId);
            u.following.remove(me.uId);
            return null;
        });
        routes.put("u/blacklist", r -> {
            Store.User me = r.me();
            List<Object> list = new ArrayList<>();
            for (String id : me.blocked) {
                list.add(s.userJson(s.users.get(id), me).get("userBase"));
            }
            // ImBlackList: a page of UserBase under "list"
            return obj("list", Store.page(reversed(list), r, 20, "user", "userNum"));
        });
        routes.put("u/telbindcheck", r -> {
            List<String> accounts = s.identities.get("tel:" + r.need("telNum"));
            return obj("status", accounts == null || accounts.isEmpty() ? 0 : 1);
        });
        routes.put("u/telgenverifycode", r -> {
            r.me();
            s.sendCode(r.str("areaCode", ""), r.need("telNum"));
            return null;
        });
        routes.put("u/telbind", r -> {
            Store.User me = r.me();
            String tel = r.need("telNum");
            s.checkCode(tel, r.str("verifyCode"));
            if (!me.telNum.isEmpty()) {
                s.identities.getOrDefault("tel:" + me.telNum, new ArrayList<>()).remove(me.uId);
            }
            me.telNum = tel;
            me.areaCode = r.str("areaCode", "");
            List<String> accounts = s.identities.computeIfAbsent("tel:" + tel, k -> new ArrayList<>());
            if (!accounts.contains(me.uId)) {
                accounts.add(me.uId);
            }
            return null;
        });
        routes.put("u/teldisbind", r -> {
            Store.User me = r.me();
            if (me.telNum.isEmpty()) {
                throw new StubServer.ApiError(400, "no phone is bound");
            }
            s.identities.getOrDefault("tel:" + me.telNum, new ArrayList<>()).remove(me.uId);
            me.telNum = "";
            return null;
        });
        routes.put("u/updatephotolist", r -> {
            Store.User me = r.me();
            List<String> keys = new ArrayList<>();
            for (String k : r.str("photoKeys", "").split(",")) {
                if (!k.trim().isEmpty()) {
                    if (!s.media.containsKey(k.trim())) {
                        throw new StubServer.ApiError(400, "upload the picture first");
                    }
                    keys.add(k.trim());
                }
            }
            me.photoKeys.clear();
            me.photoKeys.addAll(keys);
            return obj("photoList", s.photoList(me));
        });
        routes.put("u/delblack", r -> {
            r.me().blocked.remove(r.need("yUId"));
            return null;
        });
    }

    private static void update(Store s, Store.User me, Req r) throws StubServer.ApiError {
        String nick = r.str("nickName");
        if (nick != null) {
            if (nick.trim().isEmpty()) {
                throw new StubServer.ApiError(400, "nickname cannot be empty");
            }
            me.nickName = nick.trim();
        }
        String sex = r.str("sex");
        if (sex != null) {
            me.sex = sex;
        }
        String portrait = r.str("portraitKey");
        if (portrait != null) {
            if (!s.media.containsKey(portrait)) {
                throw new StubServer.ApiError(400, "upload the picture first");
            }
            me.portraitKey = portrait;
        }
        String sign = r.str("pSign");
        if (sign != null) {
            me.pSign = sign;
        }
        for (String f : PROFILE_FIELDS) {
            String v = r.str(f);
            if (v != null) {
                me.extra.put(f, v);
            }
        }
    }

    static Map<String, Object> profile(Store s, Store.User u, Store.User viewer) {
        Store.Room live = s.liveRoomOf(u.uId);
        Map<String, Object> user = s.userJson(u, viewer);
        // the card the profile is shared with (the share sheet, the QR code page): a link to the profile's page (not served by the stand-in)
        user.put("share", obj("type", 1, "title", u.nickName, "content", u.pSign, "imgUrl", s.url(u.portraitKey),
                "h5Url", s.base + "h5/profile?uId=" + u.uId, "extra", ""));
        return obj("user", user, "userPendants", List.of(),
                "zroom", live == null ? null : s.roomJson(live, viewer), "bolShowSwitchAccount", 0);
    }

    /** UserListData: the page both at top level (UserList) and under userList. */
    static Map<String, Object> userList(Store s, List<Store.User> users, Store.User viewer, Req r) {
        List<Object> json = new ArrayList<>();
        for (Store.User u : users) {
            json.add(s.userJson(u, viewer));
        }
        return userPage(json, r);
    }

    /** A page of user rows, both under userList and at the top level. */
    static Map<String, Object> userPage(List<Object> rows, Req r) {
        Map<String, Object> page = Store.page(rows, r, 20, "user", "userNum");
        Map<String, Object> out = obj("userList", page);
        out.putAll(page);
        return out;
    }

    private static <T> List<T> reversed(List<T> l) {
        List<T> out = new ArrayList<>(l);
        java.util.Collections.reverse(out);
        return out;
    }

    private static Req.Part need(Req r) throws StubServer.ApiError {
        Req.Part p = r.file();
        if (p == null || p.bytes.length == 0) {
            throw new StubServer.ApiError(400, "no file was uploaded");
        }
        return p;
    }

    private static String type(Req.Part p, String def) {
        String t = p.contentType;
        return t == null || t.isEmpty() || t.startsWith("application/octet-stream") || t.startsWith("multipart") ? def : t;
    }
}
