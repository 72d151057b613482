// Stands in for the app's backend: the live room's side jobs (z/share, z/settings, link-mic sz/*,
// host link rtc/*, PK challenge zpk/*, red packets z/red/*, fan club lovegroup/*, wishes
// zg/wish/*, lotteries zg/draw/*, effects/*, host stats u/livedaystat). Link-mic lists, PK state and wishes also reach
// the room through z/msg (szroomWList, szroomRList, pkInfo, wishList); gifts (z/sgift) count toward the wishes.
package cn.peldarel.stubserver;

import com.google.gson.reflect.TypeToken;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static cn.peldarel.stubserver.Store.obj;

final class LiveJobHandlers {

    /** The side jobs' state, kept in Store.jobs. */
    static final class Jobs {
        /** Room id to the uIds that shared it, one entry per share. */
        final Map<Long, List<String>> shares = new LinkedHashMap<>();
        /** Room id to its host's settings (z/settings fields). */
        final Map<Long, Map<String, String>> settings = new LinkedHashMap<>();
        final Map<Long, Sz> sz = new LinkedHashMap<>();
        final Map<Long, Pk> pks = new LinkedHashMap<>();
        /** rtc/apply: the applying host's uId to the host asked. */
        final Map<String, String> rtcApplies = new LinkedHashMap<>();
        /** Hosts linked by rtc/agree, both ways. */
        final Map<String, String> rtcLinks = new LinkedHashMap<>();
        final Map<Long, Red> reds = new LinkedHashMap<>();
        /** Host uId to its fan club. */
        final Map<String, LoveGroup> loveGroups = new LinkedHashMap<>();
        /** Room id to its wishes (WishItem as the host published them). */
        final Map<Long, List<Map<String, Object>>> wishes = new LinkedHashMap<>();
        /** uId to the effects goods owned, goodsId to status (1 hidden, 2 shown). */
        final Map<String, Map<Integer, Integer>> effects = new LinkedHashMap<>();
        final Map<Long, Draw> draws = new LinkedHashMap<>();
    }

    /** A host's lottery: type 1 anyone, 2 follow the host, 3 share the room, 4 send a gift, 6 a password. */
    static final class Draw {
        long drawId;
        long zId;
        String uId;
        int type;
        int giftId;
        int giftNum;
        int condGiftId;
        String condWord = "";
        long start = System.currentTimeMillis();
        long end;
        final List<String> joined = new ArrayList<>();
    }

    /** One link-mic: status 1 waiting, 2 on the mic, 3 paused, 7 rejected or cancelled, 8 over. */
    static final class Sz {
        long szId;
        long zId;
        String uId;
        int szType;
        int status;
    }

    /** One PK: part 1000 applied, 4000 running, 6000 over, 7000 rejected or cancelled. */
    static final class Pk {
        long pkId;
        int type;
        String from;
        String to;
        int part;
        int result;
    }

    static final class Red {
        long redId;
        long zId;
        String uId;
        int redType;
        int coinNum;
        int userNum;
        long end;
        final List<String> signups = new ArrayList<>();
        /** uId to coins won, filled when the red is drawn. */
        final Map<String, Long> won = new LinkedHashMap<>();
    }

    static final class LoveGroup {
        String name = "";
        /** Fan uId to score, in joining order. */
        final Map<String, Integer> fans = new LinkedHashMap<>();
    }

    /** Red packet kinds (redType, coins, seconds until drawn, receiver counts to pick from). */
    private static final int[][] RED_TYPES = {{1, 100, 60, 5, 10}, {2, 500, 180, 10, 20}};
    /** Effects goods (goodsId, coins); names below. */
    private static final int[][] GOODS = {{1, 100}, {2, 300}};
    private static final String[] GOODS_NAMES = {"Golden entrance", "Sports car"};
    /** Lottery kinds the host can pick (type, title) and how long a lottery runs. */
    private static final Object[][] DRAW_TABS = {{1, "Lucky draw"}, {2, "Follow"}, {3, "Share"}, {4, "Gift"}, {6, "Password"}};
    private static final long DRAW_MS = 5 * 60 * 1000L;

    private LiveJobHandlers() {
    }

    static void register(Map<String, StubServer.Handler> routes, Store s) {
        Jobs j = s.jobs;
        routes.put("z/share", r -> {
            Store.User me = r.me();
            Store.Room room = FmHandlers.room(s, r);
            j.shares.computeIfAbsent(room.zId, k -> new ArrayList<>()).add(me.uId);
            return null;
        });
        routes.put("z/settings", r -> {
            Store.Room room = FmHandlers.hosted(s, r);
            Map<String, String> set = j.settings.computeIfAbsent(room.zId, k -> new LinkedHashMap<>());
            for (String k : List.of("bolOpenBeauty", "bolOpenLm", "bolOpenVoice")) {
                if (r.str(k) != null) {
                    set.put(k, r.str(k));
                }
            }
            return null;
        });

        // ---- audience link-mic ----
        routes.put("sz/apply", r -> {
            Store.User me = r.me();
            Store.Room room = FmHandlers.room(s, r);
            if (!room.viewers.contains(me.uId)) {
                throw new StubServer.ApiError(403, "enter the room first");
            }
            if ("0".equals(j.settings.getOrDefault(room.zId, Map.of()).get("bolOpenLm"))) {
                throw new StubServer.ApiError(403, "the host has closed link-mic");
            }
            for (Sz x : j.sz.values()) {
                if (x.zId == room.zId && x.uId.equals(me.uId) && x.status >= 1 && x.status <= 3) {
                    throw new StubServer.ApiError(400, "you have already applied");
                }
            }
            Sz sz = new Sz();
            sz.szId = s.id();
            sz.zId = room.zId;
            sz.uId = me.uId;
            sz.szType = r.intv("szType", 1);
            sz.status = 1;
            j.sz.put(sz.szId, sz);
            return obj("szId", sz.szId);
        });
        routes.put("sz/cancel", r -> {
            Store.User me = r.me();
            long zId = r.num("zId", 0);
            for (Sz x : j.sz.values()) {
                if (x.zId == zId && x.uId.equals(me.uId) && x.status == 1) {
                    x.status = 7;
                }
            }
            return szLists(s, j, zId, me);
        });
        routes.put("sz/create", r -> setSz(s, j, r, 1, 2, true));
        routes.put("sz/reject", r -> setSz(s, j, r, 1, 7, true));
        routes.put("sz/pause", r -> setSz(s, j, r, 2, 3, false));
        routes.put("sz/resume", r -> setSz(s, j, r, 3, 2, false));
        routes.put("sz/over", r -> setSz(s, j, r, 0, 8, false));

        // ---- host-to-host link ----
        routes.put("rtc/reclist", r -> {
            Store.User me = r.me();
            List<Object> items = new ArrayList<>();
            for (Store.Room room : s.rooms.values()) {
                if (room.status == 1 && !room.ownerUid.equals(me.uId)) {
                    String o = room.ownerUid;
                    int status = j.rtcLinks.containsKey(o) ? 2 : me.uId.equals(j.rtcApplies.get(o)) ? 1
                            : o.equals(j.rtcApplies.get(me.uId)) ? 4 : 0;
                    items.add(obj("user", s.userJson(s.users.get(o), me), "status", status,
                            "score", (int) room.gainNum));
                }
            }
            Map<String, Object> page = Store.page(items, r, 20, "userList", "userNum");
            return obj("recList", page);
        });
        routes.put("rtc/apply", r -> {
            Store.User me = r.me();
            Store.User to = s.user(r.need("yUId"));
            if (s.liveRoomOf(me.uId) == null || s.liveRoomOf(to.uId) == null) {
                throw new StubServer.ApiError(403, "both hosts must be live");
            }
            if (j.rtcLinks.containsKey(to.uId)) {
                throw new StubServer.ApiError(400, "the host is linked with someone else");
            }
            j.rtcApplies.put(me.uId, to.uId);
            return null;
        });
        routes.put("rtc/cancel", r -> {
            j.rtcApplies.remove(r.me().uId, r.need("yUId"));
            return null;
        });
        routes.put("rtc/agree", r -> {
            Store.User me = r.me();
            String from = r.need("yUId");
            if (!j.rtcApplies.remove(from, me.uId)) {
                throw new StubServer.ApiError(404, "this host has not asked to link");
            }
            j.rtcLinks.put(from, me.uId);
            j.rtcLinks.put(me.uId, from);
            return obj("tcRtcParam", obj("roomId", s.liveRoomOf(me.uId).zId, "sdkAppId", 0, "userSig", "",
                    "yRoomId", s.liveRoomOf(from) == null ? 0 : s.liveRoomOf(from).zId));
        });
        routes.put("rtc/reject", r -> {
            Store.User me = r.me();
            j.rtcApplies.values().removeIf(me.uId::equals);
            return null;
        });
        routes.put("rtc/quit", r -> {
            String other = j.rtcLinks.remove(r.me().uId);
            if (other != null) {
                j.rtcLinks.remove(other);
            }
            return null;
        });

        // ---- PK challenge ----
        routes.put("zpk/list", r -> {
            Store.User me = r.me();
            List<Object> users = new ArrayList<>();
            for (Store.Room room : s.rooms.values()) {
                if (room.status == 1 && room.type != FmHandlers.TYPE_FM && !room.ownerUid.equals(me.uId)) {
                    users.add(s.userJson(s.users.get(room.ownerUid), me));
                }
            }
            return obj("bolDisTopList", 1, "userList", Store.page(users, r, 20, "user", "userNum"));
        });
        routes.put("zpk/apply", r -> {
            Store.User me = r.me();
            Store.User to = null;
            if (r.str("yUId", "").isEmpty() && r.intv("type", 1) == 0) {
                // a fast match names no host: any other live host not in a PK
                for (Store.Room room : s.rooms.values()) {
                    if (to == null && room.status == 1 && room.type != FmHandlers.TYPE_FM
                            && !room.ownerUid.equals(me.uId) && pkOf(j, room.ownerUid) == null) {
                        to = s.users.get(room.ownerUid);
                    }
                }
                if (to == null) {
                    return obj("bolBattle", 0, "succTips", "no host is free for a PK now");
                }
            } else {
                to = s.user(r.need("yUId"));
            }
            if (s.liveRoomOf(me.uId) == null || s.liveRoomOf(to.uId) == null) {
                throw new StubServer.ApiError(403, "both hosts must be live");
            }
            if (pkOf(j, to.uId) != null) {
                return obj("bolBattle", 0, "succTips", to.nickName + " is in a PK");
            }
            Pk pk = new Pk();
            pk.pkId = s.id();
            pk.type = r.intv("type", 1);
            pk.from = me.uId;
            pk.to = to.uId;
            pk.part = 1000;
            j.pks.put(pk.pkId, pk);
            return obj("bolBattle", 1, "succTips", "");
        });
        routes.put("zpk/accept", r -> setPk(j, r, true, 1000, 4000));
        routes.put("zpk/reject", r -> setPk(j, r, true, 1000, 7000));
        routes.put("zpk/cancel", r -> setPk(j, r, false, 1000, 7000));
        routes.put("zpk/over", r -> {
            setPk(j, r, false, 4000, 6000);
            Pk pk = j.pks.get(r.num("pkId", 0));
            long a = s.liveRoomOf(pk.from) == null ? 0 : s.liveRoomOf(pk.from).gainNum;
            long b = s.liveRoomOf(pk.to) == null ? 0 : s.liveRoomOf(pk.to).gainNum;
            pk.result = a > b ? 1 : a < b ? 2 : 0;
            return null;
        });
        routes.put("zpk/toplist", r -> {
            Store.User me = r.me();
            Map<String, Integer> wins = new LinkedHashMap<>();
            for (Pk pk : j.pks.values()) {
                if (pk.part == 6000 && pk.result != 0) {
                    wins.merge(pk.result == 1 ? pk.from : pk.to, 1, Integer::sum);
                }
            }
            List<String> ranked = new ArrayList<>(wins.keySet());
            ranked.sort((x, y) -> wins.get(y) - wins.get(x));
            List<Object> users = new ArrayList<>();
            for (String u : ranked) {
                users.add(s.userJson(s.users.get(u), me));
            }
            return obj("userRank", ranked.indexOf(me.uId) + 1, "user", s.userJson(me, me),
                    "userList", Store.page(users, r, 20, "user", "userNum"));
        });

        // ---- red packets ----
        routes.put("z/red/init", r -> {
            List<Object> list = new ArrayList<>();
            for (int[] t : RED_TYPES) {
                list.add(obj("redType", t[0], "coinNum", t[1], "seconds", t[2], "redUserNum", List.of(t[3], t[4])));
            }
            return obj("redList", list, "ruleUrl", "");
        });
        routes.put("z/red/create", r -> {
            Store.User me = r.me();
            Store.Room room = FmHandlers.room(s, r);
            int[] type = null;
            for (int[] t : RED_TYPES) {
                if (t[0] == r.intv("redType", 0)) {
                    type = t;
                }
            }
            int userNum = r.intv("redUserNum", 0);
            if (type == null || (userNum != type[3] && userNum != type[4])) {
                throw new StubServer.ApiError(400, "no such red packet");
            }
            if (me.coinNum < type[1]) {
                throw new StubServer.ApiError(402, "not enough coins, please recharge");
            }
            me.coinNum -= type[1];
            Red red = new Red();
            red.redId = s.id();
            red.zId = room.zId;
            red.uId = me.uId;
            red.redType = type[0];
            red.coinNum = type[1];
            red.userNum = userNum;
            red.end = System.currentTimeMillis() + type[2] * 1000L;
            j.reds.put(red.redId, red);
            return null;
        });
        routes.put("z/red/info", r -> {
            Store.User me = r.me();
            List<Object> list = new ArrayList<>();
            for (Red red : j.reds.values()) {
                if (red.zId == r.num("zId", 0) && draw(s, red) == null) {
                    list.add(redJson(s, red, me));
                }
            }
            return obj("redList", list);
        });
        routes.put("z/red/signup", r -> {
            Store.User me = r.me();
            Red red = j.reds.get(r.num("redId", 0));
            if (red == null || draw(s, red) != null) {
                throw new StubServer.ApiError(410, "this red packet is over");
            }
            if (red.uId.equals(me.uId)) {
                throw new StubServer.ApiError(403, "you sent this red packet");
            }
            if (!red.signups.contains(me.uId)) {
                red.signups.add(me.uId);
            }
            return null;
        });
        routes.put("z/red/result", r -> {
            Store.User me = r.me();
            Red red = j.reds.get(r.num("redId", 0));
            if (red == null) {
                throw new StubServer.ApiError(404, "no such red packet");
            }
            Map<String, Long> won = draw(s, red);
            List<Object> list = new ArrayList<>();
            if (won != null) {
                for (Map.Entry<String, Long> e : won.entrySet()) {
                    list.add(obj("coinNum", e.getValue(), "user", s.userJson(s.users.get(e.getKey()), me).get("userBase")));
                }
            }
            // status as the red packet views read it: 1 the caller got coins, 0 missed (2 not drawn yet)
            return obj("redId", red.redId, "ruleUrl", "", "curUser", s.userJson(s.users.get(red.uId), me),
                    "status", won == null ? 2 : won.containsKey(me.uId) ? 1 : 0,
                    "coinNum", won == null ? 0 : won.getOrDefault(me.uId, 0L),
                    "redList", list);
        });
        routes.put("z/red/mylist", r -> {
            Store.User me = r.me();
            List<Object> list = new ArrayList<>();
            for (Red red : j.reds.values()) {
                if (red.uId.equals(me.uId)) {
                    Map<String, Long> won = draw(s, red);
                    // status as the record row reads it: 0 to open, 1 drawn (its result list opens)
                    list.add(obj("zId", red.zId, "redId", red.redId, "redCoinNum", red.coinNum,
                            "redUserNum", red.userNum, "coinUserNum", won == null ? 0 : won.size(),
                            "strCTime", new SimpleDateFormat("MM-dd HH:mm", Locale.US).format(new Date(red.end)),
                            "status", won == null ? 0 : 1));
                }
            }
            return obj("redList", Store.page(list, r, 20, "redInfo", "num"));
        });

        // ---- fan club ----
        routes.put("lovegroup/join", r -> {
            Store.User me = r.me();
            Store.User host = s.user(r.need("yUId"));
            if (host.uId.equals(me.uId)) {
                throw new StubServer.ApiError(403, "this is your own fan club");
            }
            LoveGroup g = j.loveGroups.computeIfAbsent(host.uId, k -> new LoveGroup());
            g.fans.putIfAbsent(me.uId, 0);
            return obj("loveGroup", fanJson(s, g, me.uId, me), "succMsg", "joined " + host.nickName + "'s fan club");
        });
        routes.put("lovegroup/settings", r -> {
            Store.User me = r.me();
            j.loveGroups.computeIfAbsent(me.uId, k -> new LoveGroup()).name = r.need("loveGroupName");
            return null;
        });
        routes.put("lovegroup/panel", r -> {
            Store.User me = r.me();
            Store.User host = s.user(r.need("yUId"));
            LoveGroup g = j.loveGroups.getOrDefault(host.uId, new LoveGroup());
            List<Object> fans = new ArrayList<>();
            for (String f : g.fans.keySet()) {
                fans.add(s.userJson(s.users.get(f), me).get("userBase"));
            }
            return obj("hostNick", host.nickName, "loveGroupName", g.name, "hostPortrait", s.url(host.portraitKey),
                    "fansNum", g.fans.size(), "fansList", fans,
                    "myStatus", g.fans.containsKey(me.uId) ? fanJson(s, g, me.uId, me) : obj("self",
                            s.userJson(me, me).get("userBase"), "expireDateStr", "", "score", 0, "bolLight", 0,
                            "btnStatus", 0, "btnText", "join the fan club"),
                    "helpUrl", "", "slogan", "", "openGiftId", 0);
        });
        StubServer.Handler fansList = r -> {
            Store.User me = r.me();
            String host = r.str("yUId", me.uId);
            LoveGroup g = j.loveGroups.getOrDefault(host, new LoveGroup());
            List<Object> fans = new ArrayList<>();
            for (String f : g.fans.keySet()) {
                fans.add(fanJson(s, g, f, me));
            }
            return obj("fansList", Store.page(fans, r, 20, "fans", "num"), "loveGroupName", g.name,
                    "selfInfo", g.fans.containsKey(me.uId) ? fanJson(s, g, me.uId, me) : null);
        };
        routes.put("lovegroup/fanslist", fansList);
        routes.put("lovegroup/zfanslist", fansList);
        routes.put("lovegroup/grouplist", r -> {
            Store.User me = r.me();
            List<Object> groups = new ArrayList<>();
            for (Map.Entry<String, LoveGroup> e : j.loveGroups.entrySet()) {
                if (e.getValue().fans.containsKey(me.uId)) {
                    Map<String, Object> item = fanJson(s, e.getValue(), e.getKey(), me);
                    Store.Room live = s.liveRoomOf(e.getKey());
                    item.put("room", live == null ? null : s.roomJson(live, me));
                    groups.add(item);
                }
            }
            return obj("groupList", Store.page(groups, r, 20, "fans", "num"));
        });

        // ---- wishes ----
        routes.put("zg/wish/info", r -> {
            Store.User me = r.caller();
            Store.Room room = FmHandlers.room(s, r);
            List<Object> gifts = new ArrayList<>();
            for (Store.Gift g : s.gifts) {
                gifts.add(obj("giftId", g.giftId, "name", g.name, "price", g.price));
            }
            return obj("wishConfig", obj("maxGiftNum", 9999, "maxRepayNum", 3, "maxWishNum", 3, "wishTip", "",
                            "giftList", obj("giftNum", gifts.size(), "gift", gifts),
                            "giftNum", List.of(obj("text", "10", "num", 10), obj("text", "99", "num", 99)),
                            "wishRepay", List.of(obj("text", "a song", "type", 0))),
                    "wishList", wishes(j, room, me));
        });
        routes.put("zg/wish/list", r -> obj("wishList", wishes(j, FmHandlers.room(s, r), r.caller())));
        // a repay the host typed is checked before the wish takes it: a blank one is refused
        routes.put("zg/wish/repayfilter", r -> {
            r.need("content");
            return null;
        });
        routes.put("zg/wish/publish", r -> {
            Store.Room room = FmHandlers.hosted(s, r);
            List<Map<String, Object>> items = StubServer.GSON.fromJson(r.need("wishJson"),
                    new TypeToken<List<Map<String, Object>>>() { }.getType());
            if (items.size() > 3) {
                throw new StubServer.ApiError(400, "at most 3 wishes");
            }
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> w : items) {
                Map<String, Object> item = new LinkedHashMap<>(w);
                Object id = w.get("wishId");
                item.put("wishId", id instanceof Number && ((Number) id).longValue() != 0 ? ((Number) id).longValue() : s.id());
                item.put("status", 1);
                item.putIfAbsent("curNum", 0);
                list.add(item);
            }
            j.wishes.put(room.zId, list);
            return null;
        });
        routes.put("zg/wish/close", r -> {
            j.wishes.remove(FmHandlers.hosted(s, r).zId);
            return null;
        });
        routes.put("zg/wish/del", r -> {
            Store.Room room = s.liveRoomOf(r.me().uId);
            long wishId = r.num("wishId", 0);
            if (room != null && j.wishes.containsKey(room.zId)) {
                j.wishes.get(room.zId).removeIf(w -> ((Number) w.get("wishId")).longValue() == wishId);
            }
            return null;
        });

        // ---- effects ----
        routes.put("effects/goodslist", r -> {
            Store.User me = r.me();
            List<Object> items = new ArrayList<>();
            for (int i = 0; i < GOODS.length; i++) {
                boolean owned = j.effects.getOrDefault(me.uId, Map.of()).containsKey(GOODS[i][0]);
                items.add(obj("goodsId", GOODS[i][0], "status", owned ? 0 : 1, "btnText", owned ? "owned" : "buy",
                        "coinNum", GOODS[i][1], "picUrl", "", "name", GOODS_NAMES[i], "helpUrl", null));
            }
            return obj("goodsList", List.of(obj("labelName", "mounts", "list", items)));
        });
        routes.put("effects/buy", r -> {
            Store.User me = r.me();
            int goodsId = r.intv("goodsId", 0);
            for (int i = 0; i < GOODS.length; i++) {
                if (GOODS[i][0] == goodsId) {
                    if (me.coinNum < GOODS[i][1]) {
                        throw new StubServer.ApiError(402, "not enough coins, please recharge");
                    }
                    me.coinNum -= GOODS[i][1];
                    j.effects.computeIfAbsent(me.uId, k -> new LinkedHashMap<>()).put(goodsId, 1);
                    return obj("succTips", "bought " + GOODS_NAMES[i]);
                }
            }
            throw new StubServer.ApiError(404, "this item is not on sale");
        });
        routes.put("effects/mylist", r -> {
            Store.User me = r.me();
            List<Object> owned = new ArrayList<>();
            List<Object> notOwned = new ArrayList<>();
            Map<Integer, Integer> mine = j.effects.getOrDefault(me.uId, Map.of());
            for (int i = 0; i < GOODS.length; i++) {
                Integer status = mine.get(GOODS[i][0]);
                Map<String, Object> item = obj("type", GOODS[i][0], "picUrl", "", "name", GOODS_NAMES[i],
                        "expiryTimeStr", "", "status", status == null ? 0 : status);
                (status == null ? notOwned : owned).add(item);
            }
            return obj("forbidTips", "", "defaultTag", "privilege",
                    "privilegeList", List.of(obj("labelName", "mounts", "bolBtnShow", 1, "bolBtnHide", 1,
                            "bolSetMultiple", 0, "listOwned", owned, "listNotOwned", notOwned)),
                    "activityList", List.of(), "bolShowBuyTag", 1);
        });
        routes.put("effects/setstatus", r -> {
            Map<Integer, Integer> mine = j.effects.getOrDefault(r.me().uId, Map.of());
            int status = r.intv("status", 1);
            for (String t : r.need("types").split(",")) {
                Integer id = t.trim().matches("\\d+") ? Integer.valueOf(t.trim()) : null;
                if (id == null || !mine.containsKey(id)) {
                    throw new StubServer.ApiError(404, "you do not own this effect");
                }
                if (status == 2) {
                    // One mount is shown at a time.
                    mine.replaceAll((k, v) -> 1);
                }
                mine.put(id, status);
            }
            return obj("succTips", "");
        });

        // ---- lotteries ----
        routes.put("zg/draw/config", r -> {
            FmHandlers.room(s, r);
            List<Object> tabs = new ArrayList<>();
            for (Object[] tab : DRAW_TABS) {
                tabs.add(obj("type", tab[0], "title", tab[1], "subTitle", "", "drawIlk", 1));
            }
            List<Object> gifts = new ArrayList<>();
            for (Store.Gift g : s.gifts) {
                gifts.add(obj("giftId", g.giftId, "giftNum", 1));
            }
            return obj("drawTab", tabs, "coinDrawTab", List.of(), "drawRuleUrl", "", "drawGift", gifts,
                    "drawReward", gifts, "rewardMaxNum", 99, "coinMaxNum", 0, "bolShowCoinDraw", 0,
                    "broadcast", null, "coinDrawButtonText", "");
        });
        routes.put("zg/draw/create", r -> {
            Store.User me = r.me();
            Store.Room room = FmHandlers.hosted(s, r);
            Store.Gift reward = MiscHandlers.gift(s, r.intv("rewardGiftId", 0));
            int num = r.intv("rewardNum", 0);
            int type = r.intv("drawType", 1);
            if (num <= 0 || num > 99 || drawTitle(type) == null) {
                throw new StubServer.ApiError(400, "choose a reward and a lottery kind");
            }
            for (Draw d : j.draws.values()) {
                if (d.zId == room.zId && System.currentTimeMillis() < d.end) {
                    throw new StubServer.ApiError(400, "a lottery is already running");
                }
            }
            if (me.coinNum < (long) reward.price * num) {
                throw new StubServer.ApiError(402, "not enough coins, please recharge");
            }
            me.coinNum -= (long) reward.price * num;
            Draw d = new Draw();
            d.drawId = s.id();
            d.zId = room.zId;
            d.uId = me.uId;
            d.type = type;
            d.giftId = reward.giftId;
            d.giftNum = num;
            d.condGiftId = r.intv("condGiftId", 0);
            d.condWord = r.str("condWord", "");
            d.end = d.start + DRAW_MS;
            j.draws.put(d.drawId, d);
            return null;
        });
        routes.put("zg/draw/list", r -> {
            Store.User me = r.me();
            long zId = r.num("zId", 0);
            List<Object> items = new ArrayList<>();
            for (Draw d : j.draws.values()) {
                if ((r.intv("type", 1) == 2 || d.zId == zId) && System.currentTimeMillis() < d.end) {
                    items.add(obj("drawId", d.drawId, "giftId", d.giftId, "giftNum", d.giftNum,
                            "joinNum", d.joined.size(), "itemStatus", d.joined.contains(me.uId) ? 2 : 0,
                            "startTime", (int) (d.start / 1000), "endTime", (int) (d.end / 1000),
                            "nickName", s.users.get(d.uId).nickName, "typeStr", drawTitle(d.type),
                            "type", d.type, "condWord", d.condWord, "drawType", d.type, "drawIlk", 1,
                            "room", s.roomJson(s.rooms.get(d.zId), me)));
                }
            }
            return obj("drawItem", items, "drawRuleUrl", "");
        });
        routes.put("zg/draw/submit", r -> {
            Store.User me = r.me();
            Draw d = j.draws.get(r.num("drawId", 0));
            if (d == null || System.currentTimeMillis() >= d.end) {
                throw new StubServer.ApiError(410, "this lottery is over");
            }
            if (d.uId.equals(me.uId)) {
                throw new StubServer.ApiError(403, "this is your own lottery");
            }
            String tip = null;
            if (d.type == 6 && !d.condWord.isEmpty() && !d.condWord.equals(r.str("condWord", ""))) {
                tip = "wrong password";
            } else if (d.type == 2 && !me.following.contains(d.uId)) {
                tip = "follow the host first";
            } else if (d.type == 3 && !j.shares.getOrDefault(d.zId, List.of()).contains(me.uId)) {
                tip = "share the room first";
            } else if (d.type == 4 && !sentGift(s, d, me)) {
                tip = "send the gift first";
            }
            if (tip != null) {
                return obj("result", 1, "needGiftId", d.type == 4 ? d.condGiftId : 0, "needOpTips", tip);
            }
            if (!d.joined.contains(me.uId)) {
                d.joined.add(me.uId);
            }
            return obj("result", 0, "needGiftId", 0, "needOpTips", "");
        });

        // The lottery list checks a share or gift lottery here first: joined (result 0) once nothing is left to do.
        routes.put("zg/draw/prepare", routes.get("zg/draw/submit"));

        // ---- host history ----
        routes.put("u/livedaystat", r -> {
            Store.User me = r.me();
            SimpleDateFormat day = new SimpleDateFormat("yyyyMMdd", Locale.US);
            SimpleDateFormat time = new SimpleDateFormat("HH:mm", Locale.US);
            String from = r.str("startDay", "0");
            String to = r.str("endDay", "0");
            List<Object> stats = new ArrayList<>();
            for (Store.Room room : s.rooms.values()) {
                String d = day.format(new Date(room.start));
                if (!room.ownerUid.equals(me.uId) || (!"0".equals(from) && d.compareTo(from) < 0)
                        || (!"0".equals(to) && d.compareTo(to) > 0)) {
                    continue;
                }
                long end = room.status == 1 ? System.currentTimeMillis() : room.end;
                long min = (end - room.start) / 60000;
                stats.add(obj("strStartTime", time.format(new Date(room.start)),
                        "strEndTime", room.status == 1 ? "" : time.format(new Date(room.end)),
                        "liveTime", String.valueOf(min), "strDate", d, "strLiveTime", min + "min",
                        "liveValidTime", String.valueOf(min), "liveGain", String.valueOf(room.gainNum)));
            }
            return obj("liveDayStat", stats);
        });

        // z/msg carries the link-mic lists, the PK and the wishes of the room.
        StubServer.Handler msg = routes.get("z/msg");
        routes.put("z/msg", r -> {
            Map<String, Object> out = msg.handle(r);
            Store.User me = r.me();
            Store.Room room = s.rooms.get(r.num("zId", 0));
            out.putAll(szLists(s, j, room.zId, me));
            Pk pk = pkOf(j, room.ownerUid);
            if (pk != null) {
                boolean init = pk.from.equals(room.ownerUid);
                out.put("pkInfo", obj("pkId", pk.pkId, "part", pk.part, "bolInit", init ? 1 : 0, "type", pk.type,
                        "yuser", s.userJson(s.users.get(init ? pk.to : pk.from), me),
                        "yZId", s.liveRoomOf(init ? pk.to : pk.from) == null ? 0 : s.liveRoomOf(init ? pk.to : pk.from).zId));
            }
            out.put("wishList", wishes(j, room, me));
            // the room's red packet still open to sign up for
            for (Red red : j.reds.values()) {
                if (red.zId == room.zId && draw(s, red) == null) {
                    out.put("zRoomRedInfo", obj("redNum", red.coinNum, "countdown",
                            secondsLeft(red),
                            "user", s.userJson(s.users.get(red.uId), me).get("userBase")));
                }
            }
            return out;
        });

        // A gift sent in a room counts toward the room's wishes for that gift (a combo's send by its growth).
        StubServer.Handler gift = routes.get("z/sgift");
        routes.put("z/sgift", r -> {
            Map<String, Object> out = gift.handle(r);
            List<Store.RoomMsg> msgs = s.rooms.get(r.num("zId", 0)).msgs;
            Store.RoomMsg sent = msgs.get(msgs.size() - 1);
            for (Map<String, Object> w : j.wishes.getOrDefault(sent.zId, List.of())) {
                if (((Number) w.get("giftId")).intValue() == sent.giftId) {
                    w.put("curNum", ((Number) w.get("curNum")).intValue() + sent.grown);
                }
            }
            return out;
        });
    }

    /** Moves a link-mic from one status to another (from 0: any running one); host-only when asked. */
    private static Map<String, Object> setSz(Store s, Jobs j, Req r, int from, int to, boolean hostOnly)
            throws StubServer.ApiError {
        Store.User me = r.me();
        Sz sz = j.sz.get(r.num("szId", 0));
        if (sz == null || (from == 0 ? sz.status < 1 || sz.status > 3 : sz.status != from)) {
            throw new StubServer.ApiError(404, "this link-mic is not there");
        }
        boolean host = s.rooms.get(sz.zId).ownerUid.equals(me.uId);
        if (!host && (hostOnly || !sz.uId.equals(me.uId))) {
            throw new StubServer.ApiError(403, "only the host can do this");
        }
        sz.status = to;
        return null;
    }

    /** SZRoomList of a room's waiting (status 1) and running (2, 3) link-mics. */
    private static Map<String, Object> szLists(Store s, Jobs j, long zId, Store.User me) {
        List<Object> waiting = new ArrayList<>();
        List<Object> running = new ArrayList<>();
        for (Sz x : j.sz.values()) {
            if (x.zId != zId || x.status < 1 || x.status > 3) {
                continue;
            }
            List<Object> list = x.status == 1 ? waiting : running;
            list.add(obj("szId", x.szId, "user", s.userJson(s.users.get(x.uId), me), "type", 1,
                    "positionIndex", list.size() + 1, "status", x.status, "szType", x.szType));
        }
        return obj("szroomWList", obj("szroomNum", waiting.size(), "szroomList", waiting),
                "szroomRList", obj("szroomNum", running.size(), "szroomList", running));
    }

    /** The PK a host is in (applied or running), or null. */
    private static Pk pkOf(Jobs j, String uId) {
        for (Pk pk : j.pks.values()) {
            if ((pk.from.equals(uId) || pk.to.equals(uId)) && (pk.part == 1000 || pk.part == 4000)) {
                return pk;
            }
        }
        return null;
    }

    /** Moves a PK from one part to another; byTarget: only the challenged host, else either host. */
    private static Map<String, Object> setPk(Jobs j, Req r, boolean byTarget, int from, int to)
            throws StubServer.ApiError {
        Store.User me = r.me();
        Pk pk = j.pks.get(r.num("pkId", 0));
        if (pk == null || pk.part != from) {
            throw new StubServer.ApiError(404, "this PK is not there");
        }
        if (!me.uId.equals(pk.to) && (byTarget || !me.uId.equals(pk.from))) {
            throw new StubServer.ApiError(403, "this PK is not yours");
        }
        pk.part = to;
        return null;
    }

    /** The red's winners once its time is up (drawn once, coins split evenly), else null. */
    private static Map<String, Long> draw(Store s, Red red) {
        if (System.currentTimeMillis() < red.end) {
            return null;
        }
        if (red.won.isEmpty() && !red.signups.isEmpty()) {
            List<String> winners = red.signups.subList(0, Math.min(red.userNum, red.signups.size()));
            for (String u : winners) {
                long coins = red.coinNum / winners.size();
                red.won.put(u, coins);
                s.users.get(u).coinNum += coins;
            }
        }
        return red.won;
    }

    /** The title of a lottery kind the host can pick, or null for no such kind. */
    private static String drawTitle(int type) {
        for (Object[] tab : DRAW_TABS) {
            if ((Integer) tab[0] == type) {
                return (String) tab[1];
            }
        }
        return null;
    }

    /** Whether the user sent the lottery's gift in its room since it started. */
    private static boolean sentGift(Store s, Draw d, Store.User me) {
        for (Store.RoomMsg m : s.rooms.get(d.zId).msgs) {
            if (m.mType == LiveHandlers.MTYPE_GIFT && m.uId.equals(me.uId) && m.giftId == d.condGiftId && m.time >= d.start) {
                return true;
            }
        }
        return false;
    }

    /** A packet's countdown in whole seconds, rounded up: shown as is, it never ends before the draw. */
    private static int secondsLeft(Red red) {
        return (int) Math.max(0, (red.end - System.currentTimeMillis() + 999) / 1000);
    }

    private static Map<String, Object> redJson(Store s, Red red, Store.User me) {
        return obj("zId", red.zId, "redId", red.redId, "redCoinNum", red.coinNum, "redUserNum", red.userNum,
                // one more: the room's dialog counts its first second as soon as it has the list
                "countdown", secondsLeft(red) + 1,
                "user", s.userJson(s.users.get(red.uId), me), "signUpStatus", red.signups.contains(me.uId) ? 1 : 0);
    }

    /** LoveGroupUser of uId in the fan club g (or of the club's host, for the club lists). */
    private static Map<String, Object> fanJson(Store s, LoveGroup g, String uId, Store.User me) {
        return obj("self", s.userJson(s.users.get(uId), me).get("userBase"),
                "namePlate", obj("position", 0, "namePlate", g.name, "namePlatePic", "", "namePlateColor", 0,
                        "loveLevel", 1),
                "expireDateStr", "", "score", g.fans.getOrDefault(uId, 0), "bolLight", 1, "btnStatus", 1, "btnText", "");
    }

    private static List<Object> wishes(Jobs j, Store.Room room, Store.User me) {
        return new ArrayList<>(j.wishes.getOrDefault(room.zId, List.of()));
    }
}
