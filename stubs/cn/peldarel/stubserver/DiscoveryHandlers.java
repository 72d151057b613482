// Stands in for the app's backend: the discovery page's "catch one" (app/catch: a stranger's whisper
// caught by shaking the phone) and the post screen's picture search (se/pic).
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
    }
}
