// Stands in for the app's backend: the app-lock password (s/password), binding a WeChat account
// (u/wxbind) and the lucky items (red packets) a user was granted (mall/luckyitem, mall/luckyview).
// A lucky item counts as used only once a paid order buys its item; orders stay unpaid here.
package cn.peldarel.stubserver;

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
            Store.Product p = null;
            for (Store.Product each : s.products) {
                if (each.itemId == l.itemId) {
                    p = each;
                }
            }
            String reward = "+" + l.rewardNum + " coins";
            return obj("luckyItem", obj("luckyId", l.luckyId, "luckyType", 2, "name", "red packet", "type", "",
                    "picUrl", "", "h5Url", "", "rewardNum", l.rewardNum, "descIn", reward, "descOut", reward,
                    "expireTime", l.expireTime, "isUsed", used(s, l) ? 1 : 0, "validTimeStr", "",
                    "item", obj("itemId", p.itemId, "name", p.name, "desc", reward, "price", p.price,
                            "priceStr", "¥" + p.price)));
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
