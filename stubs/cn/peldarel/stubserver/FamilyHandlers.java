// Stands in for the app's backend: families (fm/create, fm/list, fm/info, fm/apply, fm/update,
// fm/settings, fm/adduserrole, fm/deluser, fm/del, fm/userlist, fm/smsg, fm/msg). A user is in
// at most one family; new family messages also reach members through im/getmsg (familyList).
package cn.peldarel.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static cn.peldarel.stubserver.Store.obj;

final class FamilyHandlers {

    static final int MAX_MEMBERS = 200;
    /** roleId of the founder (patriarch) and of a plain member. */
    static final int ROLE_FOUNDER = 1;
    static final int ROLE_MEMBER = 3;

    private FamilyHandlers() {
    }

    static void register(Map<String, StubServer.Handler> routes, Store s) {
        routes.put("fm/create", r -> {
            Store.User me = r.me();
            if (me.familyId != 0) {
                throw new StubServer.ApiError(400, "you are already in a family");
            }
            String pic = r.str("picKey", "");
            if (!pic.isEmpty() && !s.media.containsKey(pic)) {
                throw new StubServer.ApiError(400, "upload the picture first");
            }
            Store.Family f = new Store.Family();
            f.fId = s.id();
            f.name = r.need("fName");
            f.picKey = pic;
            f.masterUid = me.uId;
            f.members.put(me.uId, ROLE_FOUNDER);
            me.familyId = f.fId;
            s.families.put(f.fId, f);
            return listData(s, me, List.of(f));
        });
        routes.put("fm/list", r -> {
            Store.User me = r.caller();
            return listData(s, me, new ArrayList<>(s.families.values()));
        });
        routes.put("fm/info", r -> {
            Store.User me = r.caller();
            Store.Family f = family(s, r.num("fId", 0));
            // the patriarchs: the founder and those appointed to the role (fm/adduserrole)
            List<Object> patriarchs = new ArrayList<>();
            f.members.forEach((id, role) -> {
                if (role == ROLE_FOUNDER) {
                    patriarchs.add(s.userJson(s.users.get(id), me));
                }
            });
            return obj("family", familyJson(s, f, me, List.of()),
                    "patriarchUserList", patriarchs,
                    "user", me == null ? null : s.userJson(me, me));
        });
        routes.put("fm/apply", r -> {
            Store.User me = r.me();
            Store.Family f = family(s, r.num("fId", 0));
            if (me.familyId != 0) {
                throw new StubServer.ApiError(400, "you are already in a family");
            }
            if (f.members.size() >= MAX_MEMBERS) {
                throw new StubServer.ApiError(420, "the family is full");
            }
            f.members.put(me.uId, ROLE_MEMBER);
            me.familyId = f.fId;
            return null;
        });
        routes.put("fm/update", r -> {
            Store.Family f = family(s, r.num("fId", 0));
            founder(f, r.me());
            f.name = r.str("fName", f.name);
            f.picKey = r.str("picKey", f.picKey);
            f.notice = r.str("notice", f.notice);
            return null;
        });
        routes.put("fm/settings", r -> {
            Store.User me = r.me();
            Store.Family f = family(s, r.num("fId", 0));
            if (!f.members.containsKey(me.uId)) {
                throw new StubServer.ApiError(403, "join the family first");
            }
            f.settings.put(me.uId, r.intv("settings", 0));
            return null;
        });
        // rDict: a JSON object of uId to roleId.
        routes.put("fm/adduserrole", r -> {
            Store.Family f = family(s, r.num("fId", 0));
            // patriarchs (role 1, the founder too) appoint
            if (f.members.getOrDefault(r.me().uId, ROLE_MEMBER) != ROLE_FOUNDER) {
                throw new StubServer.ApiError(403, "only patriarchs can do this");
            }
            JsonObject dict;
            try {
                dict = JsonParser.parseString(r.need("rDict")).getAsJsonObject();
            } catch (RuntimeException e) {
                throw new StubServer.ApiError(400, "bad rDict");
            }
            for (Map.Entry<String, JsonElement> e : dict.entrySet()) {
                if (f.members.containsKey(e.getKey()) && !e.getKey().equals(f.masterUid)) {
                    f.members.put(e.getKey(), e.getValue().getAsInt());
                }
            }
            return null;
        });
        routes.put("fm/deluser", r -> {
            Store.User me = r.me();
            Store.Family f = family(s, r.num("fId", 0));
            for (String id : r.need("fUIds").split(",")) {
                id = id.trim();
                if (id.equals(f.masterUid)) {
                    throw new StubServer.ApiError(403, "the founder cannot leave; dissolve the family instead");
                }
                // patriarchs (role 1, the founder too) and managers (role 2) remove others
                if (!id.equals(me.uId) && f.members.getOrDefault(me.uId, ROLE_MEMBER) == ROLE_MEMBER) {
                    throw new StubServer.ApiError(403, "only patriarchs and managers can do this");
                }
                if (f.members.remove(id) != null) {
                    s.users.get(id).familyId = 0;
                }
            }
            return null;
        });
        routes.put("fm/del", r -> {
            Store.Family f = family(s, r.num("fId", 0));
            founder(f, r.me());
            for (String id : f.members.keySet()) {
                s.users.get(id).familyId = 0;
            }
            s.families.remove(f.fId);
            return null;
        });
        routes.put("fm/userlist", r -> {
            Store.User me = r.caller();
            Store.Family f = family(s, r.num("fId", 0));
            List<Object> list = new ArrayList<>();
            for (String id : f.members.keySet()) {
                list.add(s.userJson(s.users.get(id), me));
            }
            return obj("userList", Store.page(list, r, 20, "user", "userNum"));
        });
        routes.put("fm/smsg", r -> {
            Store.User me = r.me();
            Store.Family f = family(s, r.num("familyId", r.num("fId", 0)));
            if (!f.members.containsKey(me.uId)) {
                throw new StubServer.ApiError(403, "join the family first");
            }
            Store.ChatMsg m = new Store.ChatMsg();
            m.mId = s.id();
            m.localMId = r.num("localMId", 0);
            m.from = me.uId;
            m.to = "f" + f.fId;
            m.mType = r.intv("mType", 1);
            m.content = r.str("content", "");
            m.width = r.intv("width", 0);
            m.height = r.intv("height", 0);
            m.duration = r.intv("duration", 0);
            m.expression = r.str("expression", "");
            m.thumnail = r.str("videoThumnail", "");
            if (m.content.isEmpty() && m.expression.isEmpty()) {
                throw new StubServer.ApiError(400, "the message is empty");
            }
            f.msgs.add(m);
            return obj("chat", familyJson(s, f, me, List.of(m)));
        });
        routes.put("fm/msg", r -> {
            Store.User me = r.me();
            long last = r.num("lastMId", 0);
            Map<String, Object> polled = poll(s, me, last);
            return obj("lastMId", polled.remove("lastMId"), "familyList", polled);
        });
    }

    /** New messages of the caller's family after last: familyNum, family[], lastMId. */
    static Map<String, Object> poll(Store s, Store.User me, long last) {
        long max = last;
        List<Object> families = new ArrayList<>();
        Store.Family f = s.families.get(me.familyId);
        if (f != null) {
            List<Store.ChatMsg> fresh = new ArrayList<>();
            for (Store.ChatMsg m : f.msgs) {
                if (m.mId > last && !m.from.equals(me.uId)) {
                    fresh.add(m);
                    max = Math.max(max, m.mId);
                }
            }
            if (!fresh.isEmpty()) {
                families.add(familyJson(s, f, me, fresh));
            }
        }
        return obj("familyNum", families.size(), "family", families, "lastMId", max);
    }

    /** FamilyListData. */
    private static Map<String, Object> listData(Store s, Store.User me, List<Store.Family> list) {
        List<Object> json = new ArrayList<>();
        for (Store.Family f : list) {
            json.add(familyJson(s, f, me, List.of()));
        }
        boolean canCreate = me != null && me.familyId == 0;
        return obj("bolCreateFamily", canCreate ? 1 : 0,
                "notCreateReason", canCreate ? "" : "you are already in a family",
                "familyList", obj("familyNum", json.size(), "family", json));
    }

    /** FamilyChatData with the given messages (FamilyMsgData), and the viewer's own place in it (user). */
    static Map<String, Object> familyJson(Store s, Store.Family f, Store.User viewer, List<Store.ChatMsg> msgs) {
        List<Object> msgJson = new ArrayList<>();
        for (Store.ChatMsg m : msgs) {
            Map<String, Object> j = s.chatMsgJson(m, viewer);
            j.put("rId", "");
            msgJson.add(j);
        }
        Map<String, Object> out = obj("fId", f.fId, "fName", f.name, "picUrl", s.url(f.picKey), "notice", f.notice,
                "position", "", "fStatus", 0, "memberNum", f.members.size(), "maxNum", MAX_MEMBERS,
                "liveNum", 0, "isJoined", viewer != null && f.members.containsKey(viewer.uId) ? 1 : 0,
                "masterUser", s.userJson(s.users.get(f.masterUid), viewer),
                "msg", msgJson, "msgNum", msgJson.size());
        if (viewer != null) {
            // the viewer with their place in the family (userFamily), as a sent message's sender
            out.put("user", s.userJson(viewer, viewer));
        }
        return out;
    }

    /** UserFamily of a user. */
    static Map<String, Object> userFamily(Store s, Store.User u) {
        Store.Family f = s.families.get(u.familyId);
        if (f == null) {
            return obj("isJoined", 0, "fId", 0);
        }
        int role = f.members.get(u.uId);
        return obj("isJoined", 1, "fId", f.fId, "fName", f.name, "fUId", u.uId,
                "bolFounder", f.masterUid.equals(u.uId) ? 1 : 0, "roleId", role, "settings", f.settings.getOrDefault(u.uId, 0));
    }

    private static Store.Family family(Store s, long fId) throws StubServer.ApiError {
        Store.Family f = s.families.get(fId);
        if (f == null) {
            throw new StubServer.ApiError(404, "this family no longer exists");
        }
        return f;
    }

    private static void founder(Store.Family f, Store.User me) throws StubServer.ApiError {
        if (!f.masterUid.equals(me.uId)) {
            throw new StubServer.ApiError(403, "only the founder can do this");
        }
    }
}
