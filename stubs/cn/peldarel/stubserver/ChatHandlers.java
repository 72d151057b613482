// Stands in for the app's backend: private chat (im/send2, im/send, im/sgift, im/addblack,
// im/delblack, im/blacklist) and the message poll
// (im/getmsg: new private and group messages after lastMId, the user's own private ones after lastUMId,
// family messages after lastFmMId).
package cn.peldarel.stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static cn.peldarel.stubserver.Store.obj;

final class ChatHandlers {

    /** MsgData.mType of a gift in a private chat (SendQueueManager sends type 49 to im/sgift). */
    static final int MTYPE_GIFT = 49;
    /**
     * The note a user writes to ask for friendship (the chat's add-friend screen sends it as type 5);
     * the other user gets it as an application (type 6, its note under applyMsg) with the agree button.
     */
    static final int MTYPE_FRIEND_NOTE = 5;
    static final int MTYPE_FRIEND_APPLY = 6;
    /** How many private chats a user may begin (the poll's userScore; the app offers an exchange at none). */
    static final int NEW_CHATS = 20;

    private ChatHandlers() {
    }

    static void register(Map<String, StubServer.Handler> routes, Store s) {
        StubServer.Handler send = r -> {
            Store.User me = r.me();
            Store.User to = peer(s, r, me);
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
            if (m.mType == ChatGameHandlers.MTYPE_RED) {
                m.content = ChatGameHandlers.sendRed(s, r, me, to, m.content);
            }
            if (m.content.isEmpty() && m.expression.isEmpty()) {
                throw new StubServer.ApiError(400, "the message is empty");
            }
            if (m.mType == MTYPE_FRIEND_NOTE) {
                if (me.friends.contains(to.uId)) {
                    throw new StubServer.ApiError(400, "you are already friends");
                }
                to.friendRequests.add(me.uId);
            }
            if (!s.chatIds.containsKey(Store.pair(me.uId, to.uId))) {
                me.chatsBegun++;
            }
            s.chats.add(m);
            List<Object> msgs = new ArrayList<>();
            msgs.add(s.chatMsgJson(m, me));
            return obj("chat", chat(s, me, to, msgs, m.time));
        };
        routes.put("im/send2", send);
        routes.put("im/send", send);
        routes.put("im/sgift", r -> {
            Store.User me = r.me();
            Store.User to = peer(s, r, me);
            if (to.blocked.contains(me.uId)) {
                throw new StubServer.ApiError(403, "this user does not accept your messages");
            }
            int num = Math.max(1, r.intv("giftNum", 1));
            Store.Gift gift = MiscHandlers.gift(s, r.intv("giftId", 0));
            long cost = (long) gift.price * num;
            if (cost > me.coinNum) {
                throw new StubServer.ApiError(402, "not enough coins, please recharge");
            }
            me.coinNum -= cost;
            to.gain += cost;
            Store.ChatMsg m = new Store.ChatMsg();
            m.mId = s.id();
            m.localMId = r.num("localMId", 0);
            m.from = me.uId;
            m.to = to.uId;
            m.mType = MTYPE_GIFT;
            m.content = gift.name + " x" + num;
            m.giftId = gift.giftId;
            m.giftNum = num;
            s.chats.add(m);
            return obj("chat", chat(s, me, to, List.of(s.chatMsgJson(m, me)), m.time));
        });
        routes.put("im/addblack", r -> {
            Store.User me = r.me();
            Store.User peer = peer(s, r, me);
            if (r.intv("flag", 1) == 0) {
                me.blocked.remove(peer.uId);
            } else {
                me.blocked.add(peer.uId);
            }
            return null;
        });
        routes.put("im/delblack", r -> {
            Store.User me = r.me();
            me.blocked.remove(peer(s, r, me).uId);
            return null;
        });
        routes.put("im/blacklist", r -> {
            Store.User me = r.me();
            List<Object> chats = new ArrayList<>();
            for (String id : me.blocked) {
                chats.add(chat(s, me, s.users.get(id), List.of(), 0));
            }
            return obj("chatList", obj("chatNum", chats.size(), "chat", chats));
        });
        routes.put("im/getmsg", r -> {
            Store.User me = r.me();
            long last = r.num("lastMId", 0);
            long max = last;
            // the user's own messages after lastUMId come back too (a new login syncs from 0)
            long lastOwn = r.num("lastUMId", 0);
            long maxOwn = lastOwn;
            Map<String, List<Store.ChatMsg>> byPeer = new LinkedHashMap<>();
            for (Store.ChatMsg m : s.chats) {
                if (m.to.equals(me.uId) && m.mId > last) {
                    byPeer.computeIfAbsent(m.from, k -> new ArrayList<>()).add(m);
                    max = Math.max(max, m.mId);
                } else if (m.from.equals(me.uId) && m.mId > lastOwn) {
                    byPeer.computeIfAbsent(m.to, k -> new ArrayList<>()).add(m);
                    maxOwn = Math.max(maxOwn, m.mId);
                }
            }
            List<Object> chats = new ArrayList<>();
            int total = 0;
            for (Map.Entry<String, List<Store.ChatMsg>> e : byPeer.entrySet()) {
                List<Object> msgs = new ArrayList<>();
                long lastTime = 0;
                for (Store.ChatMsg m : e.getValue()) {
                    Map<String, Object> msg = s.chatMsgJson(m, me);
                    if (m.mType == MTYPE_FRIEND_NOTE && m.to.equals(me.uId)) {
                        msg.put("mType", MTYPE_FRIEND_APPLY);
                        msg.put("content", StubServer.GSON.toJson(obj("applyMsg", m.content)));
                    }
                    msgs.add(msg);
                    lastTime = m.time;
                }
                total += (int) e.getValue().stream().filter(m -> m.to.equals(me.uId)).count();
                chats.add(chat(s, me, s.users.get(e.getKey()), msgs, lastTime));
            }
            List<Object> groups = new ArrayList<>();
            for (Store.Group g : s.groups.values()) {
                if (!g.members.containsKey(me.uId)) {
                    continue;
                }
                List<Store.ChatMsg> fresh = new ArrayList<>();
                for (Store.ChatMsg m : g.msgs) {
                    if (m.mId > last && !m.from.equals(me.uId)
                            && (m.mType != GroupHandlers.MTYPE_APPLY || g.masterUid.equals(me.uId))) {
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
                    "lastUMId", maxOwn, "lastFmMId", lastFm,
                    "chatList", obj("chatNum", chats.size(), "chat", chats),
                    "msgNum", total, "remindNum", 0, "invalid", 0, "canAddChat", 1,
                    "userScore", Math.max(0, NEW_CHATS - me.chatsBegun),
                    "needVcode", 0, "needAddPhoto", 0, "needTelBind", 0,
                    "wfUserStatus", WolfHandlers.userStatus(me));
        });
    }

    /** The other person of a private chat: yUId, or the peer of chat cId. */
    static Store.User peer(Store s, Req r, Store.User me) throws StubServer.ApiError {
        String yUId = r.str("yUId", "");
        if (!yUId.isEmpty()) {
            return s.user(yUId);
        }
        long cId = r.num("cId", 0);
        for (Map.Entry<String, Long> e : s.chatIds.entrySet()) {
            if (e.getValue() == cId) {
                String[] pair = e.getKey().split("_");
                if (pair[0].equals(me.uId) || pair[1].equals(me.uId)) {
                    return s.users.get(pair[0].equals(me.uId) ? pair[1] : pair[0]);
                }
            }
        }
        throw new StubServer.ApiError(404, "this chat does not exist");
    }

    /** ChatData: one conversation with peer as the viewer sees it. */
    private static Map<String, Object> chat(Store s, Store.User me, Store.User peer, List<Object> msgs, long lastTime) {
        // the list row's line: the text of the newest message
        Object line = msgs.isEmpty() ? "" : ((Map<?, ?>) msgs.get(msgs.size() - 1)).get("content");
        for (Object o : msgs) {
            @SuppressWarnings("unchecked") Map<String, Object> msg = (Map<String, Object>) o;
            // a gift's card reads its content as GiftContent: the gift and its count are its title
            if (Integer.valueOf(MTYPE_GIFT).equals(msg.get("mType"))) {
                msg.put("content", StubServer.GSON.toJson(obj("title", msg.get("content"), "content", "", "gPicUrl", "")));
            }
        }
        return obj("cId", s.chatId(me.uId, peer.uId), "reId", peer.uId, "user", s.userJson(peer, me),
                "yNickName", peer.nickName, "ySex", peer.sex.matches("\\d+") ? Integer.parseInt(peer.sex) : 0,
                "msg", msgs, "msgNum", msgs.size(), "lastMsgTime", lastTime / 1000, "bolRed", 1, "bolGift", 1,
                "lastMsg", line);
    }
}
