// Stands in for the app's backend: audio (FM) rooms with mic seats (zfm/list, zfm/listt,
// zfm/follow, zfm/enablelm, zfm/apply, zfm/cancel, zfm/wuserlist, zfm/up, zfm/down, zfm/reject,
// zfm/updtitle). The seats also reach the room through z/msg (zfmInfo).
package cn.peldarel.stubserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static cn.peldarel.stubserver.Store.obj;

final class FmHandlers {

    /** Room type of an audio room as z/create gets it (LiveRouter.createRoom type -2). */
    static final int TYPE_FM = -2;
    /** RoomData.zType of an audio room as the app reads it (LivingActivity, MoreOperationDialog, LiveItemView). */
    static final int ZTYPE_FM = 3;
    /** The room's mic seats (FmLivingView's four, positionIndex 0-3). */
    static final int SEATS = 4;

    private FmHandlers() {
    }

    static void register(Map<String, StubServer.Handler> routes, Store s) {
        StubServer.Handler list = r -> {
            Store.User me = r.caller();
            List<Object> json = new ArrayList<>();
            List<Store.Room> rooms = new ArrayList<>(s.rooms.values());
            for (int i = rooms.size() - 1; i >= 0; i--) {
                Store.Room room = rooms.get(i);
                boolean followed = me != null && me.following.contains(room.ownerUid);
                if (room.status == 1 && room.type == TYPE_FM && room.isPrivate == 0
                        && (!"zfm/follow".equals(r.path) || followed)) {
                    json.add(s.roomJson(room, me));
                }
            }
            return obj("roomList", Store.page(json, r, 20, "room", "roomNum"), "listId", s.token());
        };
        routes.put("zfm/list", list);
        routes.put("zfm/listt", list);
        routes.put("zfm/follow", list);
        routes.put("zfm/enablelm", r -> {
            Store.Room room = hosted(s, r);
            room.fmEnableLm = r.intv("isOn", 0) == 1;
            if (!room.fmEnableLm) {
                room.fmWait.clear();
            }
            return null;
        });
        routes.put("zfm/updtitle", r -> {
            hosted(s, r).title = r.need("title");
            return null;
        });
        routes.put("zfm/apply", r -> {
            Store.User me = r.me();
            Store.Room room = room(s, r);
            if (!room.fmEnableLm) {
                throw new StubServer.ApiError(403, "the host has not opened the mics");
            }
            if (!room.viewers.contains(me.uId)) {
                throw new StubServer.ApiError(403, "enter the room first");
            }
            if (room.fmSeats.contains(me.uId)) {
                throw new StubServer.ApiError(400, "you are already on a mic");
            }
            room.fmWait.add(me.uId);
            return null;
        });
        routes.put("zfm/cancel", r -> {
            room(s, r).fmWait.remove(r.me().uId);
            return null;
        });
        routes.put("zfm/wuserlist", r -> {
            Store.User me = r.me();
            Store.Room room = room(s, r);
            return obj("bolWUser", room.fmWait.contains(me.uId) ? 1 : 0, "wUserList", users(s, room, room.fmWait, me));
        });
        routes.put("zfm/up", r -> {
            Store.User me = r.me();
            Store.Room room = hosted(s, r);
            String yUId = r.need("yUId");
            if (!room.fmWait.remove(yUId)) {
                throw new StubServer.ApiError(404, "this user has not asked for a mic");
            }
            if (room.fmSeats.size() >= SEATS) {
                room.fmWait.add(yUId);
                throw new StubServer.ApiError(420, "all mics are taken");
            }
            room.fmSeats.add(yUId);
            return seats(s, room, me);
        });
        routes.put("zfm/reject", r -> {
            Store.User me = r.me();
            Store.Room room = hosted(s, r);
            room.fmWait.remove(r.need("yUId"));
            return seats(s, room, me);
        });
        // A host or seated user turns their own mic on or off (the host anyone's).
        routes.put("zfm/open", r -> mic(s, r, true));
        routes.put("zfm/close", r -> mic(s, r, false));
        routes.put("zfm/down", r -> {
            Store.User me = r.me();
            Store.Room room = room(s, r);
            String yUId = r.str("yUId", me.uId);
            if (!yUId.equals(me.uId) && !room.ownerUid.equals(me.uId)) {
                throw new StubServer.ApiError(403, "only the host can take someone off a mic");
            }
            room.fmSeats.remove(yUId);
            return null;
        });
    }

    private static Map<String, Object> mic(Store s, Req r, boolean on) throws StubServer.ApiError {
        Store.User me = r.me();
        Store.Room room = room(s, r);
        String yUId = r.str("yUId", me.uId);
        if (!yUId.equals(me.uId) && !room.ownerUid.equals(me.uId)) {
            throw new StubServer.ApiError(403, "only the host can turn another's mic");
        }
        if (!room.ownerUid.equals(yUId) && !room.fmSeats.contains(yUId)) {
            throw new StubServer.ApiError(400, "this user is not on a mic");
        }
        if (on) {
            room.fmMicOff.remove(yUId);
        } else {
            room.fmMicOff.add(yUId);
        }
        return null;
    }

    /** UserZFm of a viewer in an audio room: 1 the host, 2 on a mic, 3 listening; and whether their mic is on. */
    static Map<String, Object> role(Store.Room room, Store.User viewer) {
        int role = room.ownerUid.equals(viewer.uId) ? 1 : room.fmSeats.contains(viewer.uId) ? 2 : 3;
        return obj("userRole", role, "bolMicOpen", role != 3 && !room.fmMicOff.contains(viewer.uId) ? 1 : 0);
    }

    /** ZFmInfo of a room, for z/msg. */
    static Map<String, Object> info(Store s, Store.Room room, Store.User viewer) {
        return obj("title", room.title, "bolEnableLm", room.fmEnableLm ? 1 : 0,
                "wUserCount", room.fmWait.size(), "wUserList", users(s, room, room.fmWait, viewer),
                "rUserCount", room.fmSeats.size(), "rUserList", users(s, room, room.fmSeats, viewer));
    }

    private static Map<String, Object> seats(Store s, Store.Room room, Store.User viewer) {
        return obj("wUserList", users(s, room, room.fmWait, viewer), "rUserList", users(s, room, room.fmSeats, viewer));
    }

    /** WUserList: users with their seat index and their role and mic in the room. */
    private static Map<String, Object> users(Store s, Store.Room room, java.util.Collection<String> ids, Store.User viewer) {
        List<Object> list = new ArrayList<>();
        int i = 0;
        for (String id : ids) {
            Map<String, Object> user = s.userJson(s.users.get(id), viewer);
            user.put("userZFm", role(room, s.users.get(id)));
            list.add(obj("user", user, "positionIndex", i++, "pubUrl", "", "subUrlType", 0));
        }
        return obj("userNum", list.size(), "userList", list);
    }

    static Store.Room room(Store s, Req r) throws StubServer.ApiError {
        Store.Room room = s.rooms.get(r.num("zId", 0));
        if (room == null || room.status != 1) {
            throw new StubServer.ApiError(404, "this room is not live");
        }
        return room;
    }

    static Store.Room hosted(Store s, Req r) throws StubServer.ApiError {
        Store.Room room = room(s, r);
        if (!room.ownerUid.equals(r.me().uId)) {
            throw new StubServer.ApiError(403, "only the host can do this");
        }
        return room;
    }
}
