// Stands in for the app's backend: private chat (im/send2, im/send) and the message poll
// (im/getmsg: new private and group messages after lastMId, family messages after lastFmMId).
package cn.peldarel.stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static cn.peldarel.stubserver.Store.obj;

final class ChatHandlers {

    private ChatHandlers() {
    }

    static void register(Map<String, StubServer.Handler> routes, Store s) {
        StubServer.Handler send = r -> {
            Store.User me = r.me();
            Store.User to = s.user(r.need("yUId"));
            if (to.uId.equals(me.uId)) {
                throw new StubServer.ApiError(400, "you cannot message yourself");
            }
            if (to.blocked.contains(me.uId)) {
                throw new StubServer.ApiError(403, "this user does not accept your messages");
            }
            Store.ChatMsg m = new Store.ChatMsg();
            m.mId = s.id();
            m.localMId = r.num("localMId", 0);
            m.from = me.uId;
            m.to = to.uId;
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
            s.chats.add(m);
            List<Object> msgs = new ArrayList<>();
            msgs.add(s.chatMsgJson(m, me));
            return obj("chat", chat(s, me, to, msgs, m.time));
        };
        routes.put("im/send2", send);
        routes.put("im/send", send);
        routes.put("im/getmsg", r -> {
            Store.User me = r.me();
            long last = r.num("lastMId", 0);
            long max = last;
            Map<String, List<Store.ChatMsg>> byPeer = new LinkedHashMap<>();
            for (Store.ChatMsg m : s.chats) {
                if (m.to.equals(me.uId) && m.mId > last) {
                    byPeer.computeIfAbsent(m.from, k -> new ArrayList<>()).add(m);
                    max = Math.max(max, m.mId);
                }
            }
            List<Object> chats = new ArrayList<>();
            int total = 0;
            for (Map.Entry<String, List<Store.ChatMsg>> e : byPeer.entrySet()) {
                List<Object> msgs = new ArrayList<>();
                long lastTime = 0;
                for (Store.ChatMsg m : e.getValue()) {
                    msgs.add(s.chatMsgJson(m, me));
                    lastTime = m.time;
                }
                total += msgs.size();
                chats.add(chat(s, me, s.users.get(e.getKey()), msgs, lastTime));
            }
            List<Object> groups = new ArrayList<>();
            for (Store.Group g : s.groups.values()) {
                if (!g.members.containsKey(me.uId)) {
                    continue;
                }
                List<Store.ChatMsg> fresh = new ArrayList<>();
                for (Store.ChatMsg m : g.msgs) {
                    if (m.mId > last && !m.from.equals(me.uId)) {
                        fresh.add(m);
                        max = Math.max(max, m.mId);
                    }
                }
                if (!fresh.isEmpty()) {
                    total += fresh.size();
                    groups.add(GroupHandlers.groupJson(s, g, me, fresh));
                }
            }
            Map<String, Object> families = FamilyHandlers.poll(s, me, r.num("lastFmMId", 0));
            long lastFm = (Long) families.remove("lastMId");
            total += (Integer) families.get("familyNum");
            return obj("groupList", obj("groupNum", groups.size(), "group", groups),
                    "familyList", families, "serverTime", System.currentTimeMillis() / 1000, "lastMId", max,
                    "lastUMId", r.num("lastUMId", 0), "lastFmMId", lastFm,
                    "chatList", obj("chatNum", chats.size(), "chat", chats),
                    "msgNum", total, "remindNum", 0, "invalid", 0, "canAddChat", 1,
                    "needVcode", 0, "needAddPhoto", 0, "needTelBind", 0);
        });
    }

    /** ChatData: one conversation with peer as the viewer sees it. */
    private static Map<String, Object> chat(Store s, Store.User me, Store.User peer, List<Object> msgs, long lastTime) {
        return obj("cId", s.chatId(me.uId, peer.uId), "user", s.userJson(peer, me),
                "yNickName", peer.nickName, "ySex", peer.sex.matches("\\d+") ? Integer.parseInt(peer.sex) : 0,
                "msg", msgs, "msgNum", msgs.size(), "lastMsgTime", lastTime / 1000);
    }
}
