// Stands in for the app's backend: settings (u/settings), reports and feedback (s/report,
// anti/report, cw/report, cr/report, feedback/add, sys/feedback, anti/appeal), the gift catalogue (sync/gift,
// sync/giftsdk, z/getgift), a user's circle posts (u/whisperlist), position (u/position),
// recorded statistics (app/stat*, sys/uptd), log upload (sys/uplog), earnings (u/earning) and
// sys/invalid.
package cn.peldarel.stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static cn.peldarel.stubserver.Store.obj;

final class MiscHandlers {

    /** UserSettingData switches, all on for a new account. */
    private static final String[] SETTINGS = {"replyRemind", "baobaoRemind", "msgRemind",
            "followRemind", "shareRemind", "remindSound", "floatBottle", "bigGiftPush",
            "singReplyPush", "sendBottle"};

    private static final Set<String> NOT_SETTINGS = Set.of("", "uId", "apiVersion");

    private MiscHandlers() {
    }

    static void register(Map<String, StubServer.Handler> routes, Store s) {
        routes.put("u/settings", r -> {
            Store.User me = r.me();
            if ("POST".equals(r.method)) {
                for (String key : r.params.keySet()) {
                    if (!NOT_SETTINGS.contains(key)) {
                        me.settings.put(key, r.str(key));
                    }
                }
            }
            Map<String, Object> setting = new LinkedHashMap<>();
            for (String k : SETTINGS) {
                setting.put(k, 1);
            }
            for (Map.Entry<String, String> e : me.settings.entrySet()) {
                String v = e.getValue();
                setting.put(e.getKey(), v != null && v.matches("-?\\d+") ? (Object) Long.parseLong(v) : v);
            }
            Map<String, Object> out = s.userJson(me, me);
            out.put("userSetting", setting);
            return obj("user", out);
        });
        StubServer.Handler report = r -> {
            Store.User me = r.me();
            Map<String, String> fields = new LinkedHashMap<>();
            for (String key : r.params.keySet()) {
                if (!NOT_SETTINGS.contains(key)) {
                    fields.put(key, r.str(key));
                }
            }
            if (fields.isEmpty()) {
                throw new StubServer.ApiError(400, "nothing to report");
            }
            s.reports.add(new Store.Report(r.path, me.uId, fields));
            return null;
        };
        routes.put("s/report", report);
        routes.put("anti/report", report);
        routes.put("cw/report", report);
        routes.put("cr/report", report);
        routes.put("feedback/add", report);
        routes.put("sys/feedback", report);
        routes.put("anti/appeal", report);
        StubServer.Handler gifts = r -> {
            List<Object> list = new ArrayList<>();
            for (Store.Gift g : s.gifts) {
                list.add(giftJson(g));
            }
            // a private chat offers the same gifts (imGiftList; im/sgift takes any of them)
            return obj("version", s.gifts.size(), "bolNewGift", 0, "minCoin", 0,
                    "giftList", obj("giftNum", list.size(), "gift", list),
                    "imGiftList", obj("giftNum", list.size(), "gift", list));
        };
        routes.put("sync/gift", gifts);
        routes.put("sync/giftsdk", gifts);
        routes.put("z/getgift", r -> obj("giftInfo", giftJson(gift(s, r.intv("giftId", 0)))));
        routes.put("u/position", r -> {
            Store.User me = r.me();
            if ("POST".equals(r.method)) {
                me.position = placeName(r.str("position", ""));
                me.longitude = r.str("longitude", "");
                me.latitude = r.str("latitude", "");
                me.showPosition = r.intv("available", 1) == 1;
                if (me.showPosition) {
                    me.extra.put("position", me.position);
                } else {
                    me.extra.remove("position");
                }
            }
            return obj("gps", obj("longitude", me.longitude, "latitude", me.latitude),
                    "positionInfo", obj("show", me.showPosition ? me.position : "", "country", "",
                            "state", "", "city", "", "district", "", "street", "", "town", "",
                            "poiList", List.of()));
        });
        // Usage statistics and device risk reports are only recorded.
        StubServer.Handler stat = r -> {
            Map<String, String> fields = new LinkedHashMap<>();
            for (String key : r.params.keySet()) {
                if (!NOT_SETTINGS.contains(key)) {
                    fields.put(key, r.str(key));
                }
            }
            Store.User me = r.caller();
            s.stats.add(new Store.Report(r.path, me == null ? "" : me.uId, fields));
            return null;
        };
        for (String p : new String[]{"app/stat", "app/statad", "app/statc", "app/statcv", "app/statim",
                "app/statmy", "app/statp", "app/statpaper", "app/stats", "app/statv", "app/statw",
                "app/statw2", "app/statzfm", "sys/uptd"}) {
            routes.put(p, stat);
        }
        routes.put("sys/uplog", r -> {
            Req.Part p = r.file();
            if (p == null) {
                throw new StubServer.ApiError(400, "no file was uploaded");
            }
            s.put("log", "text/plain", p.bytes);
            return null;
        });
        routes.put("u/earning", r -> {
            Store.User me = r.me();
            return obj("gainNum", (int) me.gain, "earning", String.valueOf(me.gain),
                    "withdrawalToday", String.valueOf(s.withdrawnToday(me.uId)), "withdrawal", 0, "canWithdrawal", 0,
                    "withdrawalErrMsg", "withdrawal is not available",
                    "exchangeList", WalletHandlers.exchangeList());
        });
        // Accounts on this server are never invalidated.
        routes.put("sys/invalid", r -> obj("invalid", 0));
        routes.put("u/whisperlist", r -> {
            Store.User viewer = r.caller();
            Store.User of = r.str("yUId", "").isEmpty() ? r.me() : s.user(r.str("yUId"));
            List<Object> list = new ArrayList<>();
            List<Store.CWhisper> all = new ArrayList<>(s.cwhispers.values());
            for (int i = all.size() - 1; i >= 0; i--) {
                Store.CWhisper c = all.get(i);
                if (Store.visible(c, viewer) && c.uId.equals(of.uId)) {
                    list.add(s.cwJson(c, viewer));
                }
            }
            return obj("cWhisperList", Store.page(list, r, 20, "cWhisper", "cWhisperNum"));
        });
    }

    static Store.Gift gift(Store s, int giftId) throws StubServer.ApiError {
        for (Store.Gift g : s.gifts) {
            if (g.giftId == giftId) {
                return g;
            }
        }
        throw new StubServer.ApiError(404, "this gift does not exist");
    }

    private static Map<String, Object> giftJson(Store.Gift g) {
        return obj("giftId", g.giftId, "name", g.name, "price", g.price, "type", 0, "experience", g.price,
                "canCombo", 1, "hide", 0, "iPicUrl", "", "gPicUrl", "", "discount", 0,
                "bolBroadcast", 0, "bolNew", 0, "bolGuard", 0, "bolNaming", 0, "bolPrivate", 0,
                "bolFall", 0, "bolNoble", 0, "bolLock", 0, "nobleName", "", "batchListMode", 0,
                "coinNum", g.price, "bolSend", 1, "subType", 0, "userMagicGiftId", 0, "isUse", 0);
    }

    /** The place a posted position names: the app sends its located address as JSON (CustomAddress), whose "show" is the place. */
    private static String placeName(String position) {
        try {
            com.google.gson.JsonElement show = com.google.gson.JsonParser.parseString(position).getAsJsonObject().get("show");
            return show == null || show.isJsonNull() ? "" : show.getAsString();
        } catch (RuntimeException notJson) {
            return position;
        }
    }
}
