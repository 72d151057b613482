// Stands in for the app's backend: red envelopes in a private chat (sent as message type 45 by
// im/send2 with redCoin; im/ired shows one, im/gred opens it) and truth-or-dare in a private chat
// (im/darestart, im/darejoin); the users a random call shows while it waits for its match
// (tel/getrandomusers: the call itself goes over the device's call pipe).
package cn.peldarel.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static cn.peldarel.stubserver.Store.obj;

final class ChatGameHandlers {

    /** MsgData.mType of a red envelope in a private chat (SendRedEnvelopeActivity makes it). */
    static final int MTYPE_RED = 45;
    /** MsgData.mType of a dare start and of a dare join in a private chat (SendQueueManager). */
    static final int MTYPE_DARE_START = 31;
    static final int MTYPE_DARE_JOIN = 32;
    /** How long a dare start can be joined (the chatDareTimeout sys/syncext gives), in ms. */
    static final long DARE_TIMEOUT_MS = 300_000;
    /** How many users tel/getrandomusers shows. */
    static final int RANDOM_USERS = 10;

    /** A red envelope one user put coins into for the other of a private chat. */
    static final class Red {
        long redId;
        String from;
        String to;
        int coin;
        String content;
        /** Who opened it, or null while it is still closed. */
        String grabbedBy;
    }

    private ChatGameHandlers() {
    }

    /**
     * Takes the coins of a red envelope message (redCoin) from the sender and keeps the envelope;
     * returns the message content with the envelope's id, as the receiver opens it by.
     */
    static String sendRed(Store s, Req r, Store.User me, Store.User to, String content) throws StubServer.ApiError {
        int coin = r.intv("redCoin", 0);
        if (coin <= 0) {
            throw new StubServer.ApiError(400, "put some coins into the red envelope");
        }
        if (coin > me.coinNum) {
            throw new StubServer.ApiError(402, "not enough coins, please recharge");
        }
        String text = "";
        try {
            JsonElement e = JsonParser.parseString(content);
            if (e.isJsonObject() && e.getAsJsonObject().has("content")) {
                text = e.getAsJsonObject().get("content").getAsString();
            }
        } catch (RuntimeException notJson) {
            text = content;
        }
        me.coinNum -= coin;
        Red red = new Red();
        red.redId = s.id();
        red.from = me.uId;
        red.to = to.uId;
        red.coin = coin;
        red.content = text;
        s.chatReds.put(red.redId, red);
        JsonObject out = new JsonObject();
        out.addProperty("redId", red.redId);
        out.addProperty("content", text);
        return out.toString();
    }

    static void register(Map<String, StubServer.Handler> routes, Store s) {
        routes.put("im/ired", r -> {
            Store.User me = r.me();
            Red red = red(s, r, me);
            return redJson(s, red, me, red.grabbedBy == null ? 0 : 1);
        });
        routes.put("im/gred", r -> {
            Store.User me = r.me();
            Red red = red(s, r, me);
            if (!red.to.equals(me.uId)) {
                throw new StubServer.ApiError(403, "this red envelope is not for you");
            }
            if (red.grabbedBy != null) {
                // already opened: the app shows that it was taken
                return redJson(s, red, me, 2);
            }
            red.grabbedBy = me.uId;
            me.coinNum += red.coin;
            return redJson(s, red, me, 1);
        });
        routes.put("tel/getrandomusers", r -> {
            Store.User me = r.me();
            List<Object> users = new ArrayList<>();
            for (Store.User u : s.users.values()) {
                if (u != me && u != s.official && !u.nickName.isEmpty() && users.size() < RANDOM_USERS) {
                    users.add(obj("nickName", u.nickName, "sex", u.sex.matches("\\d+") ? Integer.parseInt(u.sex) : 0,
                            "stag", obj("name", ""), "position", u.showPosition ? u.position : ""));
                }
            }
            return obj("users", obj("users", users));
        });
        routes.put("im/darestart", r -> {
            Store.User me = r.me();
            Store.User to = ChatHandlers.peer(s, r, me);
            return dareMsg(s, r, me, to, MTYPE_DARE_START, me.nickName + " started truth or dare");
        });
        routes.put("im/darejoin", r -> {
            Store.User me = r.me();
            Store.User to = ChatHandlers.peer(s, r, me);
            long startTime = r.num("dareSTime", 0);
            Store.ChatMsg start = null;
            for (Store.ChatMsg m : s.chats) {
                if (m.mType == MTYPE_DARE_START && m.from.equals(to.uId) && m.to.equals(me.uId)
                        && m.time / 1000 == startTime) {
                    start = m;
                }
            }
            if (start == null) {
                throw new StubServer.ApiError(404, "this truth or dare game does not exist");
            }
            if (System.currentTimeMillis() - start.time > DARE_TIMEOUT_MS) {
                throw new StubServer.ApiError(403, "this truth or dare game has timed out");
            }
            if (!s.joinedDares.add(start.mId)) {
                throw new StubServer.ApiError(403, "this truth or dare game has already been joined");
            }
            return dareMsg(s, r, me, to, MTYPE_DARE_JOIN, me.nickName + " joined truth or dare");
        });
    }

    private static Map<String, Object> dareMsg(Store s, Req r, Store.User me, Store.User to, int mType, String text)
            throws StubServer.ApiError {
        if (to.blocked.contains(me.uId)) {
            throw new StubServer.ApiError(403, "this user does not accept your messages");
        }
        Store.ChatMsg m = new Store.ChatMsg();
        m.mId = s.id();
        m.localMId = r.num("localMId", 0);
        m.from = me.uId;
        m.to = to.uId;
        m.mType = mType;
        m.content = text;
        m.expression = "";
        m.thumnail = "";
        s.chats.add(m);
        List<Object> msgs = new ArrayList<>();
        msgs.add(s.chatMsgJson(m, me));
        return obj("chat", obj("cId", s.chatId(me.uId, to.uId), "user", s.userJson(to, me),
                "msg", msgs, "msgNum", 1, "lastMsgTime", m.time / 1000, "lastMsg", text));
    }

    /** The envelope redId, seen by one of the two people of its chat. */
    private static Red red(Store s, Req r, Store.User me) throws StubServer.ApiError {
        Red red = s.chatReds.get(r.num("redId", 0));
        if (red == null || !(red.from.equals(me.uId) || red.to.equals(me.uId))) {
            throw new StubServer.ApiError(404, "this red envelope does not exist");
        }
        return red;
    }

    /** RedData: status 0 closed, 1 opened, 2 this call found it opened already. */
    private static Map<String, Object> redJson(Store s, Red red, Store.User me, int status) {
        boolean open = red.grabbedBy != null;
        List<Object> grabbers = new ArrayList<>();
        if (open) {
            // the envelope's page lists each who opened it with the coins they got (userRed.grabCoin)
            Map<String, Object> grabber = s.userJson(s.users.get(red.grabbedBy), me);
            grabber.put("userRed", obj("grabCoin", red.coin));
            grabbers.add(grabber);
        }
        return obj("redId", red.redId, "content", red.content, "status", status,
                "totalCoin", red.coin, "leftCoin", open ? 0 : red.coin,
                "grabCoin", open && red.grabbedBy.equals(me.uId) ? red.coin : 0,
                "totalNum", 1, "leftNum", open ? 0 : 1,
                "user", s.userJson(s.users.get(red.from), me),
                "userList", obj("userNum", grabbers.size(), "user", grabbers));
    }
}
