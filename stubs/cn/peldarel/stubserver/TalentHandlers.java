// Stands in for the app's backend: the host's talents (zg/technology/*: talents a viewer asks for
// with a gift, shown in the room while the host has them open) and text sticker (zg/textsticker/*:
// a picture of styled words the host places on the room). Both are kept per host and reach the
// room's viewers through z/msg (giftTechList, textSticker).
package cn.peldarel.stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static cn.peldarel.stubserver.Store.obj;

final class TalentHandlers {

    /** The hosts' talents and stickers, kept in Store.talents. */
    static final class Talents {
        /** Host uId to its talents (gTId, content, giftId), in adding order. */
        final Map<String, List<Map<String, Object>>> lists = new LinkedHashMap<>();
        /** Hosts whose talents show in their room (technologyStatus 1). */
        final List<String> open = new ArrayList<>();
        /** Host uId to its text sticker (tSId, type, status, content, position, picKey, picUrl). */
        final Map<String, Map<String, Object>> stickers = new LinkedHashMap<>();
        int nextId = 1;
    }

    /** How many talents a host may list. */
    private static final int MAX_TALENTS = 6;

    private TalentHandlers() {
    }

    static void register(Map<String, StubServer.Handler> routes, Store s) {
        Talents t = s.talents;
        routes.put("zg/technology/initgifttechnology", r -> {
            String host = host(s, r);
            return obj("giftList", t.lists.getOrDefault(host, List.of()), "technologyStatus", t.open.contains(host) ? 1 : 0);
        });
        routes.put("zg/technology/opengifttechnology", r -> {
            String host = host(s, r);
            t.open.remove(host);
            if (r.intv("status", 0) == 1) {
                if (t.lists.getOrDefault(host, List.of()).isEmpty()) {
                    throw new StubServer.ApiError(400, "add a talent first");
                }
                t.open.add(host);
            }
            return null;
        });
        routes.put("zg/technology/addgifttechnology", r -> {
            String host = host(s, r);
            String content = r.need("content").trim();
            int giftId = MiscHandlers.gift(s, r.intv("giftId", 0)).giftId;
            List<Map<String, Object>> list = t.lists.computeIfAbsent(host, k -> new ArrayList<>());
            int id = r.intv("id", 0);
            Map<String, Object> item = null;
            for (Map<String, Object> x : list) {
                if (id != 0 && (int) x.get("gTId") == id) {
                    item = x;
                }
            }
            if (item == null) {
                if (id != 0) {
                    throw new StubServer.ApiError(404, "this talent does not exist");
                }
                if (list.size() >= MAX_TALENTS) {
                    throw new StubServer.ApiError(400, "at most " + MAX_TALENTS + " talents");
                }
                item = obj("gTId", t.nextId++, "status", 1);
                list.add(item);
            }
            item.put("content", content);
            item.put("giftId", giftId);
            return obj("giftList", List.of(item));
        });
        routes.put("zg/technology/delgifttechnology", r -> {
            Store.User me = r.me();
            List<Map<String, Object>> list = t.lists.getOrDefault(me.uId, new ArrayList<>());
            int id = r.intv("id", 0);
            if (!list.removeIf(x -> (int) x.get("gTId") == id)) {
                throw new StubServer.ApiError(404, "this talent does not exist");
            }
            if (list.isEmpty()) {
                t.open.remove(me.uId);
            }
            return null;
        });

        routes.put("zg/textsticker/inittextsticker", r -> {
            String host = host(s, r);
            return obj("zRoomOpen", s.rooms.get(r.num("zId", 0)).status == 1 ? 1 : 0, "textSticker", t.stickers.get(host));
        });
        routes.put("zg/textsticker/opentextsticker", r -> {
            Map<String, Object> sticker = t.stickers.get(host(s, r));
            if (sticker == null) {
                throw new StubServer.ApiError(404, "add a sticker first");
            }
            sticker.put("status", r.intv("status", 0) == 1 ? 1 : 0);
            return null;
        });
        routes.put("zg/textsticker/addtextsticker", r -> {
            String host = host(s, r);
            String picKey = r.need("picKey");
            if (!s.media.containsKey(picKey)) {
                throw new StubServer.ApiError(400, "upload the picture first");
            }
            String position = r.need("position");
            if (position.split(",").length != 2) {
                throw new StubServer.ApiError(400, "the position is x,y");
            }
            Map<String, Object> old = t.stickers.get(host);
            t.stickers.put(host, obj("tSId", old != null ? old.get("tSId") : t.nextId++, "type", r.intv("type", 0),
                    "status", 1, "content", r.str("content", ""), "position", position, "picKey", picKey,
                    "picUrl", s.url(picKey)));
            return null;
        });

        // A room's viewers see its host's open talents and shown sticker.
        StubServer.Handler msg = routes.get("z/msg");
        routes.put("z/msg", r -> {
            Map<String, Object> out = msg.handle(r);
            String host = s.rooms.get(r.num("zId", 0)).ownerUid;
            if (t.open.contains(host)) {
                out.put("giftTechList", t.lists.get(host));
            }
            Map<String, Object> sticker = t.stickers.get(host);
            if (sticker != null && (int) sticker.get("status") == 1) {
                out.put("textSticker", sticker);
            }
            return out;
        });
    }

    /** The caller, who must be the host of the room zId. */
    private static String host(Store s, Req r) throws StubServer.ApiError {
        Store.User me = r.me();
        Store.Room room = s.rooms.get(r.num("zId", 0));
        if (room == null) {
            throw new StubServer.ApiError(404, "this room does not exist");
        }
        if (!room.ownerUid.equals(me.uId)) {
            throw new StubServer.ApiError(403, "only the host can do this");
        }
        return me.uId;
    }
}
