// Stands in for the app's backend: real-name certification endpoints (u/certificategencode,
// u/certificate, u/certificateinfo, face/getfaceid, face/getresult). Each account keeps one status per kind: type 0 identity
// (certInfoBaobao), 1 Alipay (certInfoAli), 2 phone (certInfoTel), 5 face video (certInfoFace, an uploaded video's key;
// it also sends the user's portrait for the head cert, userBase.headCertStatus 2, until she sets another).
// A phone passes at once with the code sent to it (1); the other kinds wait for review (0);
// a kind never sent reads 100.
package cn.peldarel.stubserver;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import static cn.peldarel.stubserver.Store.obj;

final class CertHandlers {

    private CertHandlers() {
    }

    static void register(Map<String, StubServer.Handler> routes, Store s) {
        Map<String, Map<Integer, Integer>> statuses = new ConcurrentHashMap<>();
        routes.put("u/certificategencode", r -> {
            r.me();
            s.sendCode(r.str("areaCode", ""), r.need("telNum"));
            return null;
        });
        routes.put("u/certificate", r -> {
            Store.User me = r.me();
            int type = r.intv("type", -1);
            Map<Integer, Integer> mine = statuses.computeIfAbsent(me.uId, k -> new ConcurrentHashMap<>());
            if (type == 2) {
                s.checkCode(r.need("telNum"), r.str("verifyCode"));
                mine.put(2, 1);
                me.certTel = r.need("telNum");
            } else if (type == 5 && !s.media.containsKey(r.str("videoKey", ""))) {
                throw new StubServer.ApiError(400, "no such video");
            } else if (type == 0 || type == 1 || type == 5) {
                mine.put(type, 0);
                if (type == 5) {
                    me.headCertKey = me.portraitKey;
                }
            } else {
                throw new StubServer.ApiError(400, "unknown certification type");
            }
            return null;
        });
        routes.put("u/certificateinfo", r -> {
            Map<Integer, Integer> mine = statuses.getOrDefault(r.me().uId, Map.of());
            int ali = mine.getOrDefault(1, 100);
            int id = mine.getOrDefault(0, 100);
            int tel = mine.getOrDefault(2, 100);
            int face = mine.getOrDefault(5, 100);
            int all = ali == 1 && id == 1 && tel == 1 && face == 1 ? 1 : 100;
            return obj("certInfo", info(all), "certInfoAli", info(ali), "certInfoBaobao", info(id),
                    "certInfoQuick", info(100), "certInfoTel", info(tel), "certInfoFace", info(face));
        });
        // Face verification (kind 5 by the face SDK): getfaceid opens an order for the account,
        // getresult closes it with the SDK's outcome: passed (1) or failed (2).
        Map<String, String> faceOrders = new ConcurrentHashMap<>();
        routes.put("face/getfaceid", r -> {
            Store.User me = r.me();
            String orderId = "face" + s.id();
            faceOrders.put(orderId, me.uId);
            return obj("bbid", String.valueOf(me.bbid), "orderId", orderId, "version", "1.0.0",
                    "sign", s.token(), "nonce", s.token(), "faceId", s.token(), "appId", "stub-face",
                    "keyLicence", "");
        });
        routes.put("face/getresult", r -> {
            Store.User me = r.me();
            if (!me.uId.equals(faceOrders.remove(r.need("orderId")))) {
                throw new StubServer.ApiError(400, "no such face order");
            }
            statuses.computeIfAbsent(me.uId, k -> new ConcurrentHashMap<>())
                    .put(5, r.intv("isSuccess", 0) == 1 ? 1 : 2);
            return null;
        });
    }

    private static Map<String, Object> info(int status) {
        return obj("certStatus", status, "aliInfoStr", "", "h5Scheme", "");
    }
}
