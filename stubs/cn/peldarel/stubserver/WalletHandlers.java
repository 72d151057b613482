// Stands in for the app's backend: wallet (mall/coinlist, pay/new, pay/result, wfmall/withdrawinfo,
// mall/exchangecoin, wfmall/withdraw, wfmall/trywithdraw) and partner rewards (u/bindinvitecode, pt/earning, pt/donatelist).
// Orders stay unpaid; only StubServer.confirmPayment (a test's own call) marks one paid.
package cn.peldarel.stubserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import static cn.peldarel.stubserver.Store.obj;

final class WalletHandlers {

    private WalletHandlers() {
    }

    static void register(Map<String, StubServer.Handler> routes, Store s) {
        routes.put("mall/coinlist", r -> {
            r.me();
            // the larger packs (from 980 coins) are listed apart, as the high list
            List<Object> items = new ArrayList<>();
            List<Object> high = new ArrayList<>();
            for (Store.Product p : s.products) {
                (p.coins >= 980 ? high : items).add(obj("itemId", p.itemId, "name", p.name, "desc", p.coins + " coins",
                        "price", p.price, "priceStr", "¥" + p.price, "buffNum", 0, "recommFlag", 0,
                        "dctValue", 0, "dctPercent", 0, "dctText", "", "isSpecialPrice", 0,
                        "specialPriceDesc", "", "picUrl", "", "productId", "coin" + p.itemId));
            }
            return obj("isBan", 0, "coinList", obj("itemNum", items.size(), "item", items),
                    "coinListHigh", obj("itemNum", high.size(), "item", high),
                    "defaultPayType", 3, "bolWx", 1, "bolAli", 1);
        });
        routes.put("pay/new", r -> {
            Store.User me = r.me();
            long itemId = r.num("itemId", 0);
            Store.Product product = null;
            for (Store.Product p : s.products) {
                if (p.itemId == itemId) {
                    product = p;
                }
            }
            if (product == null) {
                throw new StubServer.ApiError(404, "this item is not on sale");
            }
            Store.Order o = new Store.Order();
            o.orderId = "o" + s.id();
            o.uId = me.uId;
            o.itemId = itemId;
            o.pType = r.intv("pType", 0);
            s.orders.put(o.orderId, o);
            // No payment provider stands behind this server: the order carries no pay payload.
            return obj("orderId", o.orderId, "ali", "", "upay", "", "orderInfo", "", "weixin", null);
        });
        routes.put("pay/result", r -> {
            Store.User me = r.me();
            Store.Order o = s.orders.get(r.need("orderId"));
            if (o == null || !o.uId.equals(me.uId)) {
                throw new StubServer.ApiError(404, "order not found");
            }
            String name = "";
            for (Store.Product p : s.products) {
                if (p.itemId == o.itemId) {
                    name = p.name;
                }
            }
            return obj("result", o.paid ? 1 : 0, "result_msg", o.paid ? "paid" : "unpaid", "itemName", name);
        });
        routes.put("wfmall/withdrawinfo", r -> {
            // The caller's earnings are what can be withdrawn, all at once (withdrawal, which the app
            // sends back); a user who has never withdrawn gets the trial withdrawal, which needs
            // only WeChat bound.
            Store.User me = r.me();
            int earned = (int) me.gain;
            List<long[]> done = s.withdrawals.getOrDefault(me.uId, List.of());
            return obj("bolBindTel", me.telNum.isEmpty() ? 0 : 1,
                    "bolBindGz", s.officialFollowers.contains(me.uId) ? 1 : 0,
                    "bolBindWx", s.wxBinds.containsValue(me.uId) ? 1 : 0, "bolCert", 0,
                    "bolTryWithdraw", done.isEmpty() ? 1 : 0, "wxNickName", Objects.requireNonNullElse(s.boundWx(me.uId), ""), "wxPortrait", "",
                    "withdrawalToday", String.valueOf(s.withdrawnToday(me.uId)),
                    "withdrawal", earned, "canWithdrawal", earned, "deadlineText", "", "earning", "", "readmeUrl", "",
                    "sharePicUrl", "", "cashNum", 0, "totalCashNum", earned, "canCheck", earned > 0 ? 1 : 0,
                    "checkErrMsg", earned > 0 ? "" : "nothing to withdraw yet", "withdrawalErrMsg", "");
        });
        routes.put("mall/exchangecoin", r -> {
            // Earnings (gain) buy coins at the rate of the exchange item.
            Store.User me = r.me();
            long id = r.num("exchangeId", 0);
            for (int[] e : EXCHANGES) {
                if (e[0] == id) {
                    if (me.gain < e[1]) {
                        throw new StubServer.ApiError(403, "not enough earnings to exchange");
                    }
                    me.gain -= e[1];
                    me.coinNum += e[2];
                    return null;
                }
            }
            throw new StubServer.ApiError(404, "no such exchange item");
        });
        routes.put("u/bindinvitecode", r -> {
            // The invite code is the inviter's bbid; each user binds one inviter, not themselves.
            Store.User me = r.me();
            String code = r.need("inviteCode");
            if (s.inviters.containsKey(me.uId)) {
                throw new StubServer.ApiError(403, "an invite code is already bound");
            }
            for (Store.User u : s.users.values()) {
                if (String.valueOf(u.bbid).equals(code) && !u.uId.equals(me.uId)) {
                    s.inviters.put(me.uId, u.uId);
                    return null;
                }
            }
            throw new StubServer.ApiError(404, "no user has this invite code");
        });
        routes.put("pt/earning", r -> {
            // Partner rewards: PARTNER_EARNING_RATE percent of the coins the invited users bought with paid orders.
            Store.User me = r.me();
            int total = 0;
            for (Store.Order o : s.orders.values()) {
                if (o.paid && me.uId.equals(s.inviters.get(o.uId))) {
                    for (Store.Product p : s.products) {
                        if (p.itemId == o.itemId) {
                            total += p.coins * PARTNER_EARNING_RATE / 100;
                        }
                    }
                }
            }
            boolean bound = s.inviters.containsKey(me.uId);
            return obj("totalCoinNum", total, "showGuide", bound ? 0 : 1,
                    "guideText", bound ? "" : "enter the invite code of who invited you");
        });
        routes.put("pt/donatelist", r -> {
            // The users this user invited.
            Store.User me = r.me();
            List<Object> invited = new ArrayList<>();
            for (Map.Entry<String, String> e : s.inviters.entrySet()) {
                if (e.getValue().equals(me.uId)) {
                    invited.add(s.userJson(s.users.get(e.getKey()), me));
                }
            }
            return obj("userList", Store.page(invited, r, 20, "user", "userNum"));
        });
        StubServer.Handler withdraw = r -> {
            // Takes the amount asked (withdrawal) out of the caller's earnings, to their WeChat.
            Store.User me = r.me();
            int amount = r.intv("withdrawal", 0);
            if (!s.wxBinds.containsValue(me.uId)) {
                throw new StubServer.ApiError(403, "bind WeChat to withdraw");
            }
            if (amount <= 0 || amount > me.gain) {
                throw new StubServer.ApiError(403, "not enough earnings to withdraw");
            }
            me.gain -= amount;
            s.withdrawals.computeIfAbsent(me.uId, k -> new ArrayList<>()).add(new long[] {amount, System.currentTimeMillis() / 1000});
            return null;
        };
        routes.put("wfmall/trywithdraw", withdraw);
        routes.put("wfmall/withdraw", withdraw);
    }

    /** The partners' share of what the users they invited buy, in percent (sys/syncext's partnerEarningRate). */
    static final int PARTNER_EARNING_RATE = 10;

    /** The exchange items: id, price in earnings, coins given. */
    private static final int[][] EXCHANGES = {{1, 100, 10}, {2, 500, 50}};

    static Object exchangeList() {
        List<Object> items = new ArrayList<>();
        for (int[] e : EXCHANGES) {
            items.add(obj("exchangeId", e[0], "price", e[1], "name", e[2] + " coins"));
        }
        return obj("exchangeNum", items.size(), "exchange", items);
    }
}
