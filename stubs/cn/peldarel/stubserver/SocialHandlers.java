// Stands in for the app's backend: friends made from a chat (fr/add, fr/refuse, fr/del, fr/list,
// fr/addremark) and search by BaoBao number or family number (se/search, u/bbidsearch).
package cn.peldarel.stubserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static cn.peldarel.stubserver.Store.obj;

final class SocialHandlers {

    /** SearchAdapter's resType of a user (BaoBao number) and of a family (its number, fId). */
    static final int RES_USER = 2;
    static final int RES_FAMILY = 4;

    private SocialHandlers() {
    }

    static void register(Map<String, StubServer.Handler> routes, Store s) {
        routes.put("fr/add", r -> {
            Store.User me = r.me();
            Store.User peer = ChatHandlers.peer(s, r, me);
            if (me.friends.contains(peer.uId)) {
                throw new StubServer.ApiError(400, "you are already friends");
            }
            if (me.friendRequests.remove(peer.uId)) {
                me.friends.add(peer.uId);
                peer.friends.add(me.uId);
                return obj("contentMsg", "You and " + peer.nickName + " are now friends",
                        "shortContentMsg", "now friends");
            }
            peer.friendRequests.add(me.uId);
            return obj("contentMsg", "Friend request sent to " + peer.nickName, "shortContentMsg", "request sent");
        });
        routes.put("fr/refuse", r -> {
            Store.User me = r.me();
            if (!me.friendRequests.remove(ChatHandlers.peer(s, r, me).uId)) {
                throw new StubServer.ApiError(404, "no friend request to refuse");
            }
            return null;
        });
        routes.put("fr/del", r -> {
            Store.User me = r.me();
            Store.User peer = ChatHandlers.peer(s, r, me);
            me.friends.remove(peer.uId);
            peer.friends.remove(me.uId);
            me.remarks.remove(peer.uId);
            return null;
        });
        routes.put("fr/list", r -> {
            Store.User me = r.me();
            List<Store.User> list = new ArrayList<>();
            for (String id : me.friends) {
                list.add(s.users.get(id));
            }
            return AccountHandlers.userList(s, list, me, r);
        });
        routes.put("fr/addremark", r -> {
            Store.User me = r.me();
            Store.User peer = ChatHandlers.peer(s, r, me);
            if (!me.friends.contains(peer.uId)) {
                throw new StubServer.ApiError(403, "only friends can have a remark");
            }
            me.remarks.put(peer.uId, r.str("frRemark", ""));
            return null;
        });
        StubServer.Handler search = r -> {
            Store.User me = r.caller();
            String q = r.str("content", r.str("keyword", r.str("bbid", ""))).trim();
            List<Object> res = new ArrayList<>();
            if (q.matches("\\d+")) {
                long n = Long.parseLong(q);
                for (Store.User u : s.users.values()) {
                    if (u.bbid == n) {
                        res.add(obj("resType", RES_USER, "user", s.userJson(u, me)));
                    }
                }
                Store.Family f = s.families.get(n);
                if (f != null && !"u/bbidsearch".equals(r.path)) {
                    res.add(obj("resType", RES_FAMILY, "family", FamilyHandlers.familyJson(s, f, me, List.of())));
                }
            }
            Map<String, Object> out = obj("resTypeNum", res.size(), "res", res);
            // The Retrofit SeSearchData reads the same result under seRes.
            out.put("seRes", obj("resTypeNum", res.size(), "res", res));
            return out;
        };
        routes.put("se/search", search);
        routes.put("u/bbidsearch", search);
    }
}
