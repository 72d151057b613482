// Stands in for the app's backend: the app-lock password (s/password), binding a WeChat account
// (u/wxbind) and the lucky items (red packets) a user was granted (mall/luckyitem, mall/luckyview).
// A lucky item counts as used only once a paid order buys its item; orders stay unpaid here. u/sync
// hands the user's unused one to the Me page.
// A user's gift wall (u/giftwall/giftwalllist) is the gift catalogue with what the user was given in
// live rooms (z/sgift) and chats (im/sgift); a gift the user holds is lit. fl/donatelist ranks who gave
// the user those gifts.
// A user's medals (u/medallist) are those the server granted them (tests seed them); one lit at least once shows lit.
// u/sync hands the Me page the lit ones with the page of their history.
package cn.peldarel.stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import static cn.peldarel.stubserver.Store.obj;

final class ProfileHandlers {

    private ProfileHandlers() {
    }

    static void register(Map<String, StubServer.Handler> routes, Store s) {
        routes.put("s/password", r -> {
            // The app sends the md5 of the old password (empty when none is set) and of the new one
            // (empty to clear it).
            Store.User me = r.me();
            String stored = s.lockPasswords.getOrDefault(me.uId, "");
            if (!stored.equals(r.str("oldPassword", ""))) {
                throw new StubServer.ApiError(403, "the old password is wrong");
            }
            String next = r.str("newPassword", "");
            if (next.isEmpty()) {
                s.lockPasswords.remove(me.uId);
            } else {
                s.lockPasswords.put(me.uId, next);
            }
            return null;
        });
        routes.put("u/wxbind", r -> {
            // The code WeChat handed the app names the WeChat account; one account binds one user.
            Store.User me = r.me();
            String account = r.need("code");
            String owner = s.wxBinds.get(account);
            if (owner != null && !owner.equals(me.uId)) {
                throw new StubServer.ApiError(403, "this WeChat account is bound to another user");
            }
            s.wxBinds.values().remove(me.uId);
            s.wxBinds.put(account, me.uId);
            return null;
        });
        routes.put("mall/luckyitem", r -> {
            Store.User me = r.me();
            Store.LuckyItem l = s.luckyItems.get(r.need("luckyId"));
            if (l == null || !l.uId.equals(me.uId)) {
                throw new StubServer.ApiError(404, "no such lucky item");
            }
            return obj("luckyItem", luckyJson(s, l));
        });
        routes.put("mall/luckyview", r -> {
            Store.User me = r.me();
            Store.LuckyItem l = s.luckyItems.get(r.need("luckyId"));
            if (l == null || !l.uId.equals(me.uId)) {
                throw new StubServer.ApiError(404, "no such lucky item");
            }
            l.views++;
            return null;
        });
        routes.put("u/giftwall/giftwalllist", r -> {
            Store.User owner = s.user(r.need("yUId"));
            Map<Integer, Map<String, Integer>> given = given(s, owner);
            List<Object> items = new LinkedList<>();
            int lit = 0;
            Map<String, Integer> byGiver = new LinkedHashMap<>();
            for (Store.Gift g : s.gifts) {
                Map<String, Integer> givers = given.getOrDefault(g.giftId, Map.of());
                int num = 0;
                String top = null;
                for (Map.Entry<String, Integer> e : givers.entrySet()) {
                    num += e.getValue();
                    if (top == null || e.getValue() > givers.get(top)) {
                        top = e.getKey();
                    }
                    byGiver.merge(e.getKey(), e.getValue() * Math.max(1, g.price), Integer::sum);
                }
                if (num > 0) {
                    lit++;
                }
                Object yUser = top == null ? null : s.userJson(s.user(top), owner).get("userBase");
                items.add(obj("giftId", g.giftId, "giftNum", num, "lightUp", num > 0 ? 1 : 0,
                        "wallText", g.name, "yUser", yUser, "giftPicUrl", ""));
            }
            // the one who gave the most (in coins, a free gift counting one) is the wall's week user
            String week = null;
            for (Map.Entry<String, Integer> e : byGiver.entrySet()) {
                if (week == null || e.getValue() > byGiver.get(week)) {
                    week = e.getKey();
                }
            }
            Map<String, Object> wall = obj("giftNum", s.gifts.size(), "upGiftNum", lit, "giftList", items);
            return obj("allInfo", wall, "jdInfo", wall, "zxInfo", null, "dcList", new ArrayList<>(),
                    "weekUser", week == null ? null : s.userJson(s.user(week), owner), "rule", "");
        });
        routes.put("fl/donatelist", r -> {
            // Who gave the user gifts in rooms and chats, most coins first (a free gift counts one);
            // pageNum is how many the page asks for.
            Store.User owner = s.user(r.need("yUId"));
            Map<String, Integer> coins = new LinkedHashMap<>();
            given(s, owner).forEach((giftId, givers) ->
                    givers.forEach((uId, num) -> coins.merge(uId, num * price(s, giftId), Integer::sum)));
            List<String> givers = new ArrayList<>(coins.keySet());
            givers.sort((a, b) -> coins.get(b) - coins.get(a));
            List<Object> users = new ArrayList<>();
            for (String uId : givers) {
                users.add(s.userJson(s.user(uId), r.caller()));
            }
            Store.User me = r.caller();
            return obj("userList", Store.page(users, r, r.intv("pageNum", 20), "user", "userNum"),
                    "isSelf", me != null && me.uId.equals(owner.uId) ? 1 : 0, "bolCanLockDonate", 0, "lockStatus", 0);
        });
        routes.put("u/medallist", r -> {
            // The user's medals of one type (1 host, 2 user, 0 activity): those lit at least once,
            // then the grey ones.
            Store.User owner = s.user(r.need("yUId"));
            int type = r.intv("type", 1);
            List<Object> lit = new ArrayList<>();
            List<Object> gray = new ArrayList<>();
            for (Store.Medal m : s.medals) {
                if (m.uId.equals(owner.uId) && m.type == type) {
                    (m.lightNum > 0 ? lit : gray).add(obj("title", m.title, "medalPic", "", "desc", "", "tip", "",
                            "strTime", "", "lightNum", m.lightNum, "lightLevel", new ArrayList<>()));
                }
            }
            return obj("totalCount", lit.size() + gray.size(), "grayMedalList", gray, "lightMedalList",
                    obj("medalNum", lit.size(), "medalList", lit, "hasMore", 0, "pageKey", "", "pageValue", ""));
        });
    }

    /** What the user was given in live rooms (z/sgift) and chats (im/sgift): giftId -> giver uId -> number. */
    static Map<Integer, Map<String, Integer>> given(Store s, Store.User owner) {
        Map<Integer, Map<String, Integer>> given = new LinkedHashMap<>();
        for (Store.Room room : s.rooms.values()) {
            for (Store.RoomMsg m : room.msgs) {
                // within one combo giftNum is the running count: a send adds its growth
                if (m.mType == LiveHandlers.MTYPE_GIFT && owner.uId.equals(m.yUId)) {
                    given.computeIfAbsent(m.giftId, k -> new LinkedHashMap<>()).merge(m.uId, m.grown, Integer::sum);
                }
            }
        }
        for (Store.ChatMsg m : s.chats) {
            if (m.mType == ChatHandlers.MTYPE_GIFT && owner.uId.equals(m.to)) {
                given.computeIfAbsent(m.giftId, k -> new LinkedHashMap<>()).merge(m.from, m.giftNum, Integer::sum);
            }
        }
        return given;
    }

    /** A gift's price in coins, a free one counting one. */
    static int price(Store s, int giftId) {
        for (Store.Gift g : s.gifts) {
            if (g.giftId == giftId) {
                return Math.max(1, g.price);
            }
        }
        return 1;
    }

    /** LuckyItem: the red packet with the coin pack it rewards. */
    static Map<String, Object> luckyJson(Store s, Store.LuckyItem l) {
        Store.Product p = null;
        for (Store.Product each : s.products) {
            if (each.itemId == l.itemId) {
                p = each;
            }
        }
        String reward = "+" + l.rewardNum + " coins";
        return obj("luckyId", l.luckyId, "luckyType", 2, "name", "red packet", "type", "",
                "picUrl", "", "h5Url", "", "rewardNum", l.rewardNum, "descIn", reward, "descOut", reward,
                "expireTime", l.expireTime, "isUsed", used(s, l) ? 1 : 0, "validTimeStr", "",
                "item", obj("itemId", p.itemId, "name", p.name, "desc", reward, "price", p.price,
                        "priceStr", "¥" + p.price));
    }

    /** The user's red packet that is neither used nor expired, as u/sync hands it to the Me page; null if none. */
    static Map<String, Object> unusedLucky(Store s, Store.User u) {
        long now = System.currentTimeMillis() / 1000;
        for (Store.LuckyItem l : s.luckyItems.values()) {
            if (l.uId.equals(u.uId) && l.expireTime > now && !used(s, l)) {
                return luckyJson(s, l);
            }
        }
        return null;
    }

    /** UserMedal of the Me page: the user's medals lit at least once, and the page of their history. */
    static Map<String, Object> userMedal(Store s, Store.User u) {
        List<Object> lit = new ArrayList<>();
        for (Store.Medal m : s.medals) {
            if (m.uId.equals(u.uId) && m.lightNum > 0) {
                lit.add(obj("medalName", m.title, "greyPicUrl", "", "colorPicUrl", "", "bigPicUrl", "",
                        "h5Url", "", "historyUrl", ""));
            }
        }
        return obj("medalNum", lit.size(), "medalList", lit, "historyUrl", s.base + "h5/medal?uId=" + u.uId);
    }

    /** A lucky item is used once its owner has a paid order for its item. */
    static boolean used(Store s, Store.LuckyItem l) {
        for (Store.Order o : s.orders.values()) {
            if (o.paid && o.uId.equals(l.uId) && o.itemId == l.itemId) {
                return true;
            }
        }
        return false;
    }
}
