// Stands in for the app's backend: the discovery page's "catch one" (app/catch: a stranger's whisper
// caught by shaking the phone), the post screen's picture search (se/pic) and the place suggestions
// of the discovery search (lbs/poisug) and the whispers of a place (lbs/tag, lbs/position).
package cn.peldarel.stubserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;

import static cn.peldarel.stubserver.Store.obj;

final class DiscoveryHandlers {

    private DiscoveryHandlers() {
    }

    static void register(Map<String, StubServer.Handler> routes, Store s) {
        // One live whisper of someone else, picked at random; succ 0 when there is none.
        routes.put("app/catch", r -> {
            Store.User me = r.me();
            List<Store.Whisper> strangers = new ArrayList<>();
            for (Store.Whisper w : s.whispers.values()) {
                if (s.isLive(w) && !w.uId.equals(me.uId) && !me.blocked.contains(w.uId)) {
                    strangers.add(w);
                }
            }
            if (strangers.isEmpty()) {
                return obj("succ", 0);
            }
            Store.Whisper w = strangers.get(ThreadLocalRandom.current().nextInt(strangers.size()));
            return obj("succ", 1, "whisper", s.whisperJson(w, me));
        });
        // The pictures stored on this server, newest first, offered as backgrounds for the text.
        routes.put("se/pic", r -> {
            r.need("content");
            List<Store.Media> pics = new ArrayList<>();
            for (Store.Media m : s.media.values()) {
                if (m.contentType.startsWith("image/") && m.key.matches("pic\\d+")) {
                    pics.add(m);
                }
            }
            pics.sort((a, b) -> Long.compare(Long.parseLong(b.key.substring(3)), Long.parseLong(a.key.substring(3))));
            List<String> urls = new ArrayList<>();
            for (Store.Media m : pics) {
                urls.add(s.url(m.key));
            }
            return obj("picList", obj("picNum", urls.size(), "picUrl", urls, "hasMore", 0));
        });
        // Places whose name holds the typed text, out of the places this server knows: where
        // whispers were posted and where users share their position. The city is the region asked
        // for, none for the whole country ("全国").
        routes.put("lbs/poisug", r -> {
            String query = r.need("query");
            String region = r.str("region", "全国");
            java.util.Set<String> places = new java.util.LinkedHashSet<>();
            for (Store.Whisper w : s.whispers.values()) {
                if (s.isLive(w) && w.position != null && w.position.contains(query)) {
                    places.add(w.position);
                }
            }
            for (Store.User u : s.users.values()) {
                if (u.showPosition && u.position.contains(query)) {
                    places.add(u.position);
                }
            }
            List<Object> list = new ArrayList<>();
            for (String p : places) {
                list.add(obj("name", p, "city", "全国".equals(region) ? "" : region));
            }
            return obj("poiList", list);
        });
        // The whispers posted at a place (lbs/tag: its name holds positionTag) or in a region (lbs/position:
        // the place names the region, a city; no region is the whole country), newest first: a whisper's place
        // is where it was posted, else the position its author shares.
        routes.put("lbs/tag", r -> placeFlow(s, r, r.need("positionTag")));
        routes.put("lbs/position", r -> placeFlow(s, r, r.str("region", "")));
    }

    private static Map<String, Object> placeFlow(Store s, Req r, String place) {
        Store.User me = r.caller();
        List<Store.Whisper> all = new ArrayList<>(s.whispers.values());
        java.util.Collections.reverse(all);
        List<Object> list = new ArrayList<>();
        for (Store.Whisper w : all) {
            Store.User author = s.users.get(w.uId);
            String at = w.position != null && !w.position.isEmpty() ? w.position
                    : author.showPosition ? author.position : "";
            if (s.isLive(w) && at.contains(place) && (me == null || !me.blocked.contains(w.uId))) {
                list.add(s.whisperJson(w, me));
            }
        }
        return obj("showGroup", 0, "whisperList", Store.page(list, r, 20, "whisper", "whisperNum"));
    }
}
