// Stands in for the app's backend: the werewolf lobby (wfz/create, wfz/search, wfz/fast,
// wfz/property, wfg/join, wfg/spectate, wfg/spectatesit, wfg/spectateout, wfg/ready, wfg/leave,
// wfg/kickout, wfg/tryrobot, wfg/status, wfg/spectatorlist, fl/wfgame, wfg/spectategamelist) and the lobby's
// status in the poll (im/getmsg wfUserStatus). Tables fill, players get ready and leave; the standard mode
// (type 2) opens at STANDARD_LEVEL; the game rounds themselves (wfg/start and the in-game calls) are not played here.
package cn.peldarel.stubserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import static cn.peldarel.stubserver.Store.obj;

final class WolfHandlers {

    /**
     * Seats at a table of a type: 6, 8 or 10 for types 1, 2, 3, two columns as the game screen's board
     * arranges them (PlayerAdapter); a seat's seqId is its index, from 0 (the screen numbers it seqId + 1).
     */
    static int seats(int type) {
        return 2 * (type + 2);
    }
    /** The level the standard mode (type 2) opens at. */
    static final int STANDARD_LEVEL = 5;
    static final String STANDARD_LOCK_TEXT = "The standard mode opens at level " + STANDARD_LEVEL;
    /** The game status of a table waiting for its start, as the game screen reads it. */
    static final int WAITING = 1000;

    private WolfHandlers() {
    }

    static void register(Map<String, StubServer.Handler> routes, Store s) {
        routes.put("wfz/create", r -> {
            Store.User me = r.me();
            leaveAll(s, me);
            Store.WolfGame g = create(s, me, r.intv("type", 1), r.intv("mode", 1));
            return status(s, g, me);
        });
        routes.put("wfz/search", r -> {
            Store.User me = r.me();
            long zId = r.num("zId", 0);
            for (Store.WolfGame g : s.wolfGames.values()) {
                if (g.zId == zId) {
                    return status(s, g, me);
                }
            }
            throw new StubServer.ApiError(404, "no room with this number");
        });
        routes.put("wfz/fast", r -> {
            Store.User me = r.me();
            int type = r.intv("type", 1);
            for (Store.WolfGame g : s.wolfGames.values()) {
                if (g.seats.contains(me.uId)) {
                    return status(s, g, me);
                }
            }
            for (Store.WolfGame g : s.wolfGames.values()) {
                if (g.type == type && g.property == 0 && free(g) >= 0 && !g.kicked.contains(me.uId)) {
                    leaveAll(s, me);
                    g.seats.set(free(g), me.uId);
                    g.seq++;
                    return status(s, g, me);
                }
            }
            leaveAll(s, me);
            return status(s, create(s, me, type, 1), me);
        });
        routes.put("wfz/property", r -> {
            Store.User me = r.me();
            for (Store.WolfGame g : s.wolfGames.values()) {
                if (g.zId == r.num("zId", 0)) {
                    if (!g.ownerUid.equals(me.uId)) {
                        throw new StubServer.ApiError(403, "only the host can lock the room");
                    }
                    g.property = r.intv("property", 0);
                    g.seq++;
                    return null;
                }
            }
            throw new StubServer.ApiError(404, "no room with this number");
        });
        routes.put("wfg/join", r -> {
            Store.User me = r.me();
            Store.WolfGame g = game(s, r);
            if (!g.seats.contains(me.uId)) {
                if (g.kicked.contains(me.uId)) {
                    throw new StubServer.ApiError(403, "the host removed you from this room");
                }
                if (free(g) < 0) {
                    throw new StubServer.ApiError(420, "the room is full");
                }
                leaveAll(s, me);
                g.seats.set(free(g), me.uId);
                g.seq++;
            }
            return obj("bolFreeSdan", 0);
        });
        routes.put("wfg/spectate", r -> {
            Store.User me = r.me();
            Store.WolfGame g = game(s, r);
            if (!g.seats.contains(me.uId)) {
                leaveAll(s, me);
                g.spectators.add(me.uId);
                g.seq++;
            }
            return obj("bolFreeSdan", 0);
        });
        routes.put("wfg/spectatesit", r -> {
            Store.User me = r.me();
            Store.WolfGame g = game(s, r);
            int seat = r.intv("seqId", -1);
            if (!g.spectators.contains(me.uId)) {
                throw new StubServer.ApiError(403, "watch the room first");
            }
            if (seat < 0 || seat >= g.seats.size() || g.seats.get(seat) != null) {
                throw new StubServer.ApiError(409, "this seat is taken");
            }
            g.spectators.remove(me.uId);
            g.seats.set(seat, me.uId);
            g.seq++;
            return null;
        });
        routes.put("wfg/spectateout", r -> {
            Store.WolfGame g = game(s, r);
            g.spectators.remove(r.me().uId);
            g.seq++;
            return null;
        });
        // The table's spectators, as the game screen's spectator list reads them (SpectatorList).
        routes.put("wfg/spectatorlist", r -> {
            Store.User me = r.me();
            Store.WolfGame g = game(s, r);
            List<Object> users = new ArrayList<>();
            for (String id : g.spectators) {
                users.add(s.userJson(s.users.get(id), me));
            }
            return obj("bolSelfSpectator", g.spectators.contains(me.uId) ? 1 : 0, "user", s.userJson(me, me),
                    "userList", obj("userNum", users.size(), "user", users));
        });
        routes.put("wfg/ready", r -> {
            Store.User me = r.me();
            Store.WolfGame g = game(s, r);
            if (!g.seats.contains(me.uId)) {
                throw new StubServer.ApiError(403, "take a seat first");
            }
            if (!g.ready.remove(me.uId)) {
                g.ready.add(me.uId);
            }
            g.seq++;
            return null;
        });
        routes.put("wfg/leave", r -> {
            leave(s, game(s, r), r.me());
            return null;
        });
        routes.put("wfg/kickout", r -> {
            Store.User me = r.me();
            Store.WolfGame g = game(s, r);
            if (!g.ownerUid.equals(me.uId)) {
                throw new StubServer.ApiError(403, "only the host can remove players");
            }
            Store.User u = s.user(r.need("yUId"));
            if (u.uId.equals(me.uId)) {
                throw new StubServer.ApiError(400, "you cannot remove yourself");
            }
            leave(s, g, u);
            g.kicked.add(u.uId);
            return null;
        });
        // A practice table for the caller (the robots that fill it in the app's game are not played
        // here); the caller takes a seat with wfg/join.
        routes.put("wfg/tryrobot", r -> {
            Store.User me = r.me();
            leaveAll(s, me);
            Store.WolfGame g = create(s, me, 1, 1);
            g.seats.set(0, null);
            return obj("gId", g.gId);
        });
        routes.put("wfg/status", r -> {
            Store.User me = r.me();
            Store.WolfGame g = s.wolfGames.get(r.num("gId", 0));
            if (g == null) {
                throw new StubServer.ApiError(404, "this room has closed");
            }
            return status(s, g, me);
        });
        // Followed users sitting at a table, and players at tables one can watch.
        routes.put("fl/wfgame", r -> {
            Store.User me = r.me();
            List<Object> list = new ArrayList<>();
            for (Store.WolfGame g : s.wolfGames.values()) {
                for (String id : g.seats) {
                    if (id != null && me.following.contains(id)) {
                        list.add(atTable(s, g, id, me));
                    }
                }
            }
            return AccountHandlers.userPage(list, r);
        });
        routes.put("wfg/spectategamelist", r -> {
            Store.User me = r.caller();
            List<Object> list = new ArrayList<>();
            for (Store.WolfGame g : s.wolfGames.values()) {
                if (g.property == 0) {
                    list.add(atTable(s, g, g.ownerUid, me));
                }
            }
            return AccountHandlers.userPage(list, r);
        });
    }

    /** The lobby's status of the user (WfUserStatus), sent with each poll. */
    static Map<String, Object> userStatus(Store.User me) {
        return obj("bolOpenStandard", me.wolfLevel >= STANDARD_LEVEL ? 1 : 0, "standardLockText", STANDARD_LOCK_TEXT);
    }

    /** A lobby row: the user with the table they sit at (userRoom.zId to search it, userGame.gId to watch it). */
    private static Map<String, Object> atTable(Store s, Store.WolfGame g, String uId, Store.User viewer) {
        Map<String, Object> u = s.userJson(s.users.get(uId), viewer);
        u.put("userWerewolf", obj("isHost", g.ownerUid.equals(uId) ? 1 : 0,
                "userGame", obj("gId", g.gId, "seqId", g.seats.indexOf(uId)),
                "userRoom", obj("zId", g.zId, "type", g.type, "mode", g.mode, "isFull", free(g) < 0 ? 1 : 0)));
        return u;
    }

    private static Store.WolfGame create(Store s, Store.User me, int type, int mode) {
        Store.WolfGame g = new Store.WolfGame();
        g.gId = s.id();
        g.zId = 100000 + g.gId;
        g.type = type;
        g.mode = mode;
        g.ownerUid = me.uId;
        for (int i = 0; i < seats(type); i++) {
            g.seats.add(null);
        }
        g.seats.set(0, me.uId);
        s.wolfGames.put(g.gId, g);
        return g;
    }

    private static int free(Store.WolfGame g) {
        return g.seats.indexOf(null);
    }

    /** Leaves every table the user sits at or watches. */
    private static void leaveAll(Store s, Store.User me) {
        for (Store.WolfGame g : new ArrayList<>(s.wolfGames.values())) {
            if (g.seats.contains(me.uId) || g.spectators.contains(me.uId)) {
                leave(s, g, me);
            }
        }
    }

    /** A leaving host hands the room to the next seated player; an empty table closes. */
    private static void leave(Store s, Store.WolfGame g, Store.User u) {
        int seat = g.seats.indexOf(u.uId);
        if (seat >= 0) {
            g.seats.set(seat, null);
        }
        g.spectators.remove(u.uId);
        g.ready.remove(u.uId);
        g.seq++;
        if (g.ownerUid.equals(u.uId)) {
            for (String id : g.seats) {
                if (id != null) {
                    g.ownerUid = id;
                    break;
                }
            }
        }
        if (g.seats.stream().allMatch(x -> x == null)) {
            s.wolfGames.remove(g.gId);
        }
    }

    private static Store.WolfGame game(Store s, Req r) throws StubServer.ApiError {
        Store.WolfGame g = s.wolfGames.get(r.num("gId", 0));
        if (g == null) {
            throw new StubServer.ApiError(404, "this room has closed");
        }
        return g;
    }

    /** GameStatus of a table as viewer sees it: every seat, empty ones marked isEmpty; user is the viewer's own seat. */
    private static Map<String, Object> status(Store s, Store.WolfGame g, Store.User viewer) {
        List<Object> seats = new ArrayList<>();
        for (int i = 0; i < g.seats.size(); i++) {
            String id = g.seats.get(i);
            Map<String, Object> game = obj("gId", g.gId, "seqId", i,
                    "isReady", id != null && g.ready.contains(id) ? 1 : 0, "isStarted", 0, "isOffline", 0);
            Map<String, Object> u = id == null ? obj() : s.userJson(s.users.get(id), viewer);
            u.put("userWerewolf", obj("isEmpty", id == null ? 1 : 0, "isHost", g.ownerUid.equals(id) ? 1 : 0,
                    "isDeath", 0, "userGame", game, "userVideo", obj("agrUId", i + 1, "autoVoiceUrl", ""),
                    "userRoom", obj("zId", g.zId, "type", g.type, "mode", g.mode, "isFull", free(g) < 0 ? 1 : 0)));
            seats.add(u);
        }
        int mine = g.seats.indexOf(viewer.uId);
        return obj("gId", g.gId, "isStart", 0, "zType", g.type, "gStatusSeqId", g.seq, "curFreeVideoSeqId", -1,
                "bolSpectator", g.spectators.contains(viewer.uId) ? 1 : 0,
                "bolKickOut", g.kicked.contains(viewer.uId) ? 1 : 0, "bolActiveKickOut", 0,
                "spectatorNum", g.spectators.size(), "isRoomFull", free(g) < 0 ? 1 : 0, "lastMId", 0,
                "user", mine >= 0 ? seats.get(mine) : s.userJson(viewer, viewer),
                "userList", obj("userNum", seats.size(), "user", seats),
                "game", obj("gId", g.gId, "status", WAITING, "type", g.type, "isPart", mine >= 0 ? 1 : 0,
                        "selfSeqId", mine),
                "zroom", obj("zId", g.zId, "property", g.property, "readyNum", g.ready.size(),
                        "type", g.type, "mode", g.mode, "disTextTitle", "Room " + g.zId,
                        "disTextSubtitle", (g.seats.size() - Collections.frequency(g.seats, null)) + " of " + g.seats.size() + " seats taken, " + g.ready.size() + " ready"),
                "msgList", obj("msgNum", 0, "msg", List.of()));
    }
}
