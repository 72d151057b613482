// Stands in for the app's backend: wallet (mall/coinlist, pay/new, pay/result, wfmall/withdrawinfo).
// Orders stay unpaid; only StubServer.confirmPayment (a test's own call) marks one paid.
package cn.peldarel.stubserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static cn.peldarel.stubserver.Store.obj;

final class WalletHandlers {

    private WalletHandlers() {
    }

    static void register(Map<String, StubServer.Handler> routes, Store s) {
        routes.put("mall/coinlist", r -> {
            r.me();
            List<Object> items = new ArrayList<>();
            for (Store.Product p : s.products) {
                items.add(obj("itemId", p.itemId, "name", p.name, "desc", p.coins + " coins",
                        "price", p.price, "priceStr", "¥" + p.price, "buffNum", 0, "recommFlag", 0,
                        "dctValue", 0, "dctPercent", 0, "dctText", "", "isSpecialPrice", 0,
                        "specialPriceDesc", "", "picUrl", "", "productId", "coin" + p.itemId));
            }
            return obj("isBan", 0, "coinList", obj("itemNum", items.size(), "item", items),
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
            // The caller's earnings are what can be withdrawn; nothing has been withdrawn on this server.
            Store.User me = r.me();
            int earned = (int) me.gain;
            return obj("bolBindTel", me.telNum.isEmpty() ? 0 : 1, "bolBindGz", 0, "bolBindWx", 0, "bolCert", 0,
                    "bolTryWithdraw", 0, "wxNickName", "", "wxPortrait", "", "withdrawalToday", "0",
                    "withdrawal", 0, "canWithdrawal", earned, "deadlineText", "", "earning", "", "readmeUrl", "",
                    "sharePicUrl", "", "cashNum", 0, "totalCashNum", earned, "canCheck", earned > 0 ? 1 : 0,
                    "checkErrMsg", earned > 0 ? "" : "nothing to withdraw yet", "withdrawalErrMsg", "");
        });
    }
}
