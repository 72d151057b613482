// Stands in for the app's backend: group chats (g/create, g/info, g/update, g/settings, g/del,
// g/apply, g/checkapply, g/adduser, g/deluser, g/userlist, g/send). New group messages also reach
// members through im/getmsg (groupList); a join request reaches the owner there.
package cn.peldarel.stubserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static cn.peldarel.stubserver.Store.obj;

final class GroupHandlers {

    /** GroupMsgData.mType of a join request, which only the owner gets. */
    static final int MTYPE_APPLY = 116;

    /** The most members a group holds. */
    static final int MAX_MEMBERS = 100;

    private GroupHandlers() {
    }

    static void register(Map<String, StubServer.Handler> routes, Store s) {
        routes.put("g/create", r -> {
            Store.User me = r.me();
            String name = r.need("gName");
            String pic = r.str("picKey", "");
            if (!pic.isEmpty() && !s.media.containsKey(pic)) {
                throw new StubServer.ApiError(400, "upload the picture first");
            }
            Store.Group g = new Store.Group();
            g.gId = s.id();
            g.name = name;
            g.picKey = pic;
            g.position = r.str("poi", "");
            g.masterUid = me.uId;
            g.members.put(me.uId, r.str("nickName", me.nickName));
            s.groups.put(g.gId, g);
            // GroupCreate: the new group as a GroupList
            Map<String, Object> list = obj("group", List.of(groupJson(s, g, me, List.of())), "groupNum", 1);
            Map<String, Object> out = obj("groupList", list);
            out.putAll(list);
            return out;
        });
        routes.put("g/info", r -> {
            Store.User me = r.caller();
            Store.Group group = group(s, r);
            Map<String, Object> g = groupJson(s, group, me, List.of());
            // GroupInfo: the group (with the viewer's own place in it) and the members
            Map<String, Object> out = obj("group", g);
            out.putAll(g);
            out.put("userList", members(s, group, me));
            return out;
        });
        routes.put("g/update", r -> {
            Store.User me = r.me();
            Store.Group g = group(s, r);
            String nick = r.str("nickName");
            if (nick != null && g.members.containsKey(me.uId)) {
                g.members.put(me.uId, nick);
            }
            if (r.str("gName") != null || r.str("picKey") != null || r.str("bgPicKey") != null) {
                master(g, me);
                g.name = r.str("gName", g.name);
                g.picKey = r.str("picKey", g.picKey);
                g.bgPicKey = r.str("bgPicKey", g.bgPicKey);
            }
            return null;
        });
        routes.put("g/settings", r -> {
            Store.User me = r.me();
            Store.Group g = group(s, r);
            if (!g.members.containsKey(me.uId)) {
                throw new StubServer.ApiError(403, "join the group first");
            }
            g.settings.put(me.uId, r.intv("settings", 0));
            return null;
        });
        routes.put("g/del", r -> {
            Store.Group g = group(s, r);
            master(g, r.me());
            s.groups.remove(g.gId);
            return null;
        });
        routes.put("g/checkapply", r -> {
            checkApply(group(s, r), r.me());
            return null;
        });
        routes.put("g/apply", r -> {
            Store.User me = r.me();
            Store.Group g = group(s, r);
            checkApply(g, me);
            // The request reaches the owner as the group's join-request message, whose id g/adduser takes.
            Store.ChatMsg m = new Store.ChatMsg();
            m.mId = s.id();
            m.from = me.uId;
            m.to = "g" + g.gId;
            m.mType = MTYPE_APPLY;
            m.content = r.str("applyMsg", "");
            m.expression = "";
            m.thumnail = "";
            g.applies.put(m.mId, me.uId);
            g.msgs.add(m);
            return null;
        });
        routes.put("g/adduser", r -> {
            Store.Group g = group(s, r);
            master(g, r.me());
            // mId is a pending join request, or else the uId of a user the owner adds.
            long mId = r.num("mId", 0);
            String uId = g.applies.remove(mId);
            if (uId == null) {
                uId = s.user(String.valueOf(mId)).uId;
            }
            g.applies.values().removeIf(uId::equals);
            if (g.members.size() >= MAX_MEMBERS) {
                throw new StubServer.ApiError(420, "the group is full");
            }
            g.members.put(uId, s.users.get(uId).nickName);
            return null;
        });
        routes.put("g/deluser", r -> {
            Store.User me = r.me();
            Store.Group g = group(s, r);
            for (String id : r.need("gUIds").split(",")) {
                id = id.trim();
                if (id.equals(me.uId)) {
                    if (id.equals(g.masterUid)) {
                        throw new StubServer.ApiError(403, "the owner cannot leave; delete the group instead");
                    }
                } else {
                    master(g, me);
                }
                g.members.remove(id);
            }
            return null;
        });
        routes.put("g/userlist", r -> {
            return obj("userList", members(s, group(s, r), r.caller()));
        });
        routes.put("g/share", r -> {
            Store.Group g = group(s, r);
            // GroupShareData: the same card (the group's name and picture) for every platform
            Map<String, Object> card = obj("title", g.name, "content", g.position, "picUrl", s.url(g.picKey), "link", "");
            return obj("share", obj("weixin", card, "moments", card, "weibo", card, "qq", card, "qzone", card));
        });
        routes.put("g/send", r -> {
            Store.User me = r.me();
            Store.Group g = group(s, r);
            if (!g.members.containsKey(me.uId)) {
                throw new StubServer.ApiError(403, "join the group first");
            }
            Store.ChatMsg m = new Store.ChatMsg();
            m.mId = s.id();
            m.localMId = r.num("localMId", 0);
            m.from = me.uId;
            m.to = "g" + g.gId;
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
            g.msgs.add(m);
            return obj("chat", groupJson(s, g, me, List.of(m)));
        });
    }

    /** GroupChatData with the given messages (GroupMsgData), the viewer's own place in the group (user) and the owner's (masterUser). */
    static Map<String, Object> groupJson(Store s, Store.Group g, Store.User viewer, List<Store.ChatMsg> msgs) {
        int male = 0;
        int female = 0;
        for (String id : g.members.keySet()) {
            String sex = s.users.get(id).sex;
            male += "1".equals(sex) ? 1 : 0;
            female += "2".equals(sex) ? 1 : 0;
        }
        List<Object> msgJson = new ArrayList<>();
        long last = 0;
        for (Store.ChatMsg m : msgs) {
            Map<String, Object> j = s.chatMsgJson(m, viewer);
            j.remove("user");
            // the sender with their place in the group (a text row reads its owner mark)
            j.put("msgUser", member(s, g, s.users.get(m.from), viewer));
            j.put("rId", "");
            msgJson.add(j);
            last = m.time;
        }
        boolean joined = viewer != null && g.members.containsKey(viewer.uId);
        Map<String, Object> out = obj("gId", g.gId, "gName", g.name, "picUrl", s.url(g.picKey), "bgPicUrl", s.url(g.bgPicKey),
                "position", g.position, "gType", 0, "maleNum", male, "femaleNum", female,
                "maxNum", MAX_MEMBERS, "gStatus", 0, "settings", viewer == null ? 0 : g.settings.getOrDefault(viewer.uId, 0),
                "isMaster", viewer != null && viewer.uId.equals(g.masterUid) ? 1 : 0,
                "isJoined", joined ? 1 : 0,
                "nickName", joined ? g.members.get(viewer.uId) : "",
                "masterUser", member(s, g, s.users.get(g.masterUid), viewer),
                "msg", msgJson, "lastMsgTime", last / 1000);
        if (viewer != null) {
            out.put("user", member(s, g, viewer, viewer));
        }
        return out;
    }

    private static Store.Group group(Store s, Req r) throws StubServer.ApiError {
        Store.Group g = s.groups.get(r.num("gId", 0));
        if (g == null) {
            throw new StubServer.ApiError(404, "this group no longer exists");
        }
        return g;
    }

    private static void master(Store.Group g, Store.User me) throws StubServer.ApiError {
        if (!g.masterUid.equals(me.uId)) {
            throw new StubServer.ApiError(403, "only the group owner can do this");
        }
    }

    private static void checkApply(Store.Group g, Store.User me) throws StubServer.ApiError {
        if (g.members.containsKey(me.uId)) {
            throw new StubServer.ApiError(400, "you are already in this group");
        }
        if (g.members.size() >= MAX_MEMBERS) {
            throw new StubServer.ApiError(420, "the group is full");
        }
    }

    /** A user with their place in the group (userGroup: joined, owner mark, settings). */
    static Map<String, Object> member(Store s, Store.Group g, Store.User u, Store.User viewer) {
        Map<String, Object> j = s.userJson(u, viewer);
        j.put("userGroup", obj("gUId", Long.parseLong(u.uId), "isJoined", g.members.containsKey(u.uId) ? 1 : 0,
                "settings", g.settings.getOrDefault(u.uId, 0), "mark", g.masterUid.equals(u.uId) ? 1 : 0));
        return j;
    }

    /** The group's members, each with their place in the group. */
    static List<Object> members(Store s, Store.Group g, Store.User viewer) {
        List<Object> list = new ArrayList<>();
        for (String id : g.members.keySet()) {
            list.add(member(s, g, s.users.get(id), viewer));
        }
        return list;
    }
}
