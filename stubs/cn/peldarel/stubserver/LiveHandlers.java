// Stands in for the app's backend: live rooms (z/create, z/resume, z/hot, z/latest, z/newlist,
// z/follow, z/nextlist, z/synclatest, z/join, z/user, z/msg, z/send, z/sdan, z/sgift, z/addadmin,
// z/deladmin, z/quit, z/over).
package cn.peldarel.stubserver;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import static cn.peldarel.stubserver.Store.obj;

final class LiveHandlers {

    /** LiveMsgData.mType of a gift (LiveMessageManager queues type 4 as a gift). */
    static final int MTYPE_GIFT = 4;
    /** LiveMsgData.mType of a bullet and of a PK bullet (LiveMessageManager feeds 10 and 20 to the bullet view). */
    static final int MTYPE_BULLET = 10;
    static final int MTYPE_PK_BULLET = 20;

    private LiveHandlers() {
    }

    static void register(Map<String, StubServer.Handler> routes, Store s) {
        routes.put("z/create", r -> {
            Store.User me = r.me();
            Store.Room room = s.liveRoomOf(me.uId);
            if (room == null) {
                room = new Store.Room();
                room.zId = s.id();
                room.ownerUid = me.uId;
                room.type = r.intv("type", 0);
                room.isPrivate = r.intv("isPrivate", 0);
                s.rooms.put(room.zId, room);
            }
            String title = r.str("title");
            if (title != null) {
                room.title = title;
            }
            // The host's link-mic, voice and beauty settings it starts the live with (z/settings changes them).
            Map<String, String> settings = s.jobs.settings.computeIfAbsent(room.zId, k -> new LinkedHashMap<>());
            for (String k : List.of("bolOpenBeauty", "bolOpenLm", "bolOpenVoice")) {
                if (r.str(k) != null) {
                    settings.put(k, r.str(k));
                }
            }
            return base(s, room, me);
        });
        routes.put("z/resume", r -> {
            Store.User me = r.me();
            Store.Room room = s.liveRoomOf(me.uId);
            if (room == null) {
                throw new StubServer.ApiError(404, "you have no live room to resume");
            }
            return base(s, room, me);
        });
        routes.put("z/hot", r -> roomList(s, r, Comparator.comparingInt((Store.Room x) -> -x.viewers.size())
                .thenComparingLong(x -> -x.start), x -> true));
        StubServer.Handler latest = r -> roomList(s, r, Comparator.comparingLong((Store.Room x) -> -x.start), x -> true);
        routes.put("z/latest", latest);
        routes.put("z/newlist", latest);
        routes.put("z/follow", r -> {
            Store.User me = r.me();
            return roomList(s, r, Comparator.comparingLong((Store.Room x) -> -x.start),
                    room -> me.following.contains(room.ownerUid));
        });
        // Rooms to swipe through: the ones the client holds (still live, in its order) first, as
        // LivingActivity replaces its list with the reply and keeps showing its current room;
        // then the other live rooms, newest first.
        routes.put("z/nextlist", r -> {
            List<String> held = List.of(r.str("checkZIds", "").split(","));
            return roomList(s, r, Comparator.comparingInt((Store.Room x) -> held.contains(String.valueOf(x.zId))
                            ? held.indexOf(String.valueOf(x.zId)) : held.size())
                    .thenComparingLong(x -> -x.start), room -> true);
        });
        // The current state of the given rooms, ended ones included.
        routes.put("z/synclatest", r -> {
            Store.User me = r.caller();
            List<Object> json = new ArrayList<>();
            for (String id : r.str("zIds", "").split(",")) {
                Store.Room room = id.trim().matches("\\d+") ? s.rooms.get(Long.parseLong(id.trim())) : null;
                if (room != null) {
                    json.add(s.roomJson(room, me));
                }
            }
            return obj("roomList", obj("room", json, "roomNum", json.size(), "hasMore", 0));
        });
        routes.put("z/join", r -> {
            Store.User me = r.me();
            Store.Room room = live(s, r);
            if (!room.ownerUid.equals(me.uId)) {
                Store.User owner = s.users.get(room.ownerUid);
                if (owner.blocked.contains(me.uId)) {
                    throw new StubServer.ApiError(403, "you cannot enter this room");
                }
                room.viewers.add(me.uId);
            }
            return base(s, room, me);
        });
        routes.put("z/user", r -> {
            Store.User me = r.caller();
            Store.Room room = room(s, r);
            List<Store.User> list = new ArrayList<>();
            for (String id : room.viewers) {
                list.add(s.users.get(id));
            }
            return AccountHandlers.userList(s, list, me, r);
        });
        routes.put("z/msg", r -> {
            Store.User me = r.me();
            Store.Room room = room(s, r);
            long last = r.num("lastMId", r.num("lastMsgId", 0));
            List<Object> msgs = new ArrayList<>();
            long max = last;
            for (int i = room.msgs.size() - 1; i >= 0; i--) {
                Store.RoomMsg m = room.msgs.get(i);
                if (m.mId <= last) {
                    break;
                }
                msgs.add(s.roomMsgJson(m, me));
                max = Math.max(max, m.mId);
            }
            Map<String, Object> user = s.userJson(me, me);
            if (room.type == FmHandlers.TYPE_FM) {
                user.put("userZFm", FmHandlers.role(room, me));
            }
            return obj("lastMId", max, "room", s.roomJson(room, me), "user", user,
                    "msgList", obj("msgNum", msgs.size(), "msg", msgs),
                    "zConf", obj("bolVoiceMsg", 0, "rtcSdk", "", "quickGiftId", 0, "bolOpenBeauty", 0,
                            "bolShowLoveGroupEntrance", 0),
                    "pkRanking", obj(), "wishList", List.of(),
                    "zfmInfo", room.type == FmHandlers.TYPE_FM ? FmHandlers.info(s, room, me) : null);
        });
        routes.put("z/send", r -> {
            Store.User me = r.me();
            Store.Room room = inRoom(s, r, me);
            Store.RoomMsg m = msg(s, room, me, r);
            m.mType = r.intv("mType", 1);
            m.content = r.need("content");
            return obj("msg", s.roomMsgJson(m, me));
        });
        // A bullet (type 0, or 1 against the PK rival); bullets cost the config's zDanPrice, 0 here.
        routes.put("z/sdan", r -> {
            Store.User me = r.me();
            Store.Room room = inRoom(s, r, me);
            Store.RoomMsg m = msg(s, room, me, r);
            m.mType = r.intv("type", 0) == 1 ? MTYPE_PK_BULLET : MTYPE_BULLET;
            m.content = r.need("content");
            return obj("freeDanNum", 0);
        });
        routes.put("z/sgift", r -> {
            Store.User me = r.me();
            Store.Room room = inRoom(s, r, me);
            String to = r.str("yUId", "");
            if (to.isEmpty()) {
                to = room.ownerUid;
            }
            Store.User receiver = s.user(to);
            int num = Math.max(1, r.intv("giftNum", 1));
            Store.Gift gift = MiscHandlers.gift(s, r.intv("giftId", 0));
            int grown = comboGrowth(room, me.uId, r.num("comboId", 0), gift.giftId, num);
            long cost = (long) gift.price * grown;
            if (cost > me.coinNum) {
                throw new StubServer.ApiError(402, "not enough coins, please recharge");
            }
            me.coinNum -= cost;
            receiver.gain += cost;
            Store.RoomMsg m = msg(s, room, me, r);
            m.mType = MTYPE_GIFT;
            m.giftId = r.intv("giftId", 0);
            m.giftNum = num;
            m.comboId = r.num("comboId", 0);
            m.grown = grown;
            m.yUId = to;
            m.content = r.str("inputText", "");
            room.gainNum += cost;
            return null;
        });
        routes.put("z/addadmin", r -> {
            Store.User me = r.me();
            Store.Room room = s.liveRoomOf(me.uId);
            if (room == null) {
                throw new StubServer.ApiError(404, "you are not live");
            }
            Store.User u = s.user(r.need("yUId"));
            room.admins.add(u.uId);
            return obj("succ", 1, "msg", u.nickName + " is now an admin");
        });
        routes.put("z/deladmin", r -> {
            Store.User me = r.me();
            Store.Room room = s.liveRoomOf(me.uId);
            if (room == null) {
                throw new StubServer.ApiError(404, "you are not live");
            }
            room.admins.remove(r.need("yUId"));
            return null;
        });
        routes.put("z/quit", r -> {
            Store.User me = r.me();
            Store.Room room = room(s, r);
            room.viewers.remove(me.uId);
            room.fmWait.remove(me.uId);
            room.fmSeats.remove(me.uId);
            return obj("room", s.roomJson(room, me), "evaluateReward", "");
        });
        routes.put("z/over", r -> {
            Store.User me = r.me();
            Store.Room room = room(s, r);
            if (!room.ownerUid.equals(me.uId)) {
                throw new StubServer.ApiError(403, "only the host can end the live");
            }
            if (room.status == 1) {
                room.status = 0;
                room.end = System.currentTimeMillis();
                room.viewers.clear();
                room.fmWait.clear();
                room.fmSeats.clear();
            }
            return obj("room", s.roomJson(room, me), "evaluateReward", "");
        });
    }

    /** LiveBaseData for one room. */
    private static Map<String, Object> base(Store s, Store.Room room, Store.User me) {
        return obj("room", s.roomJson(room, me), "rtcEnable", 0, "rtcId", "", "rtcGroup", "",
                "rtcPlace", "", "watchId", room.zId + "_" + me.uId, "joinTime", System.currentTimeMillis() / 1000,
                "zRoomLinks", List.of(), "freeDanNum", 0,
                "share", obj("url", s.base + "h5/live/" + room.zId, "common", room.title));
    }

    /** LiveCityData: public live rooms that pass filter, in the given order. */
    private static Map<String, Object> roomList(Store s, Req r, Comparator<Store.Room> order,
                                                Predicate<Store.Room> filter) {
        Store.User me = r.caller();
        List<Store.Room> rooms = new ArrayList<>();
        for (Store.Room room : s.rooms.values()) {
            if (room.status == 1 && room.isPrivate == 0 && filter.test(room)) {
                rooms.add(room);
            }
        }
        rooms.sort(order);
        List<Object> json = new ArrayList<>();
        for (Store.Room room : rooms) {
            json.add(s.roomJson(room, me));
        }
        return obj("roomList", Store.page(json, r, 20, "room", "roomNum"), "listId", s.token());
    }

    private static Store.Room room(Store s, Req r) throws StubServer.ApiError {
        Store.Room room = s.rooms.get(r.num("zId", 0));
        if (room == null) {
            throw new StubServer.ApiError(404, "this room does not exist");
        }
        return room;
    }

    private static Store.Room live(Store s, Req r) throws StubServer.ApiError {
        Store.Room room = room(s, r);
        if (room.status != 1) {
            throw new StubServer.ApiError(410, "the live has ended");
        }
        return room;
    }

    /**
     * Within one combo (the sender's comboId) giftNum is the running count, so a send adds what the
     * count has grown by past the highest the combo has reached.
     */
    private static int comboGrowth(Store.Room room, String uId, long comboId, int giftId, int num) {
        int reached = 0;
        for (Store.RoomMsg p : room.msgs) {
            if (comboId != 0 && p.comboId == comboId && p.uId.equals(uId) && p.giftId == giftId) {
                reached = Math.max(reached, p.giftNum);
            }
        }
        return Math.max(0, num - reached);
    }

    private static Store.Room inRoom(Store s, Req r, Store.User me) throws StubServer.ApiError {
        Store.Room room = live(s, r);
        if (!room.ownerUid.equals(me.uId) && !room.viewers.contains(me.uId)) {
            throw new StubServer.ApiError(403, "enter the room first");
        }
        return room;
    }

    private static Store.RoomMsg msg(Store s, Store.Room room, Store.User me, Req r) {
        Store.RoomMsg m = new Store.RoomMsg();
        m.mId = s.id();
        m.localMId = r.num("localMId", 0);
        m.uId = me.uId;
        m.zId = room.zId;
        room.msgs.add(m);
        return m;
    }
}
