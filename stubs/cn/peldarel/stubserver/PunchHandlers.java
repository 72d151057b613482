// Stands in for the app's backend: the daily punch card (ph/templatelist, ph/add, ph/list, ph/del,
// ph/reply, ph/profile): a user punches in on one of the server's templates ("got up", "ran" ...),
// with a line of text and maybe a picture; the punches of the user and of their friends make the
// card flow, where friends answer a punch once.
package cn.peldarel.stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static cn.peldarel.stubserver.Store.obj;

final class PunchHandlers {

    private PunchHandlers() {
    }

    /** A template the server offers (what the real backend keeps in its template table). */
    private static final class Template {
        final int templateId;
        final String title;
        final String action;
        final String msg;
        final int duration;

        Template(int templateId, String title, String action, String msg, int duration) {
            this.templateId = templateId;
            this.title = title;
            this.action = action;
            this.msg = msg;
            this.duration = duration;
        }
    }

    private static final class Punch {
        long pId;
        String uId;
        int templateId;
        String title;
        String action;
        String msg;
        String content;
        String picKey;
        int width;
        int height;
        int duration;
        long time;
        /** uIds that answered the punch. */
        final Set<String> replied = new LinkedHashSet<>();
    }

    static void register(Map<String, StubServer.Handler> routes, Store s) {
        List<Template> templates = List.of(
                new Template(1, "早起", "起床了", "早起的人有饭吃", 86400),
                new Template(2, "跑步", "跑完步了", "今天也动起来", 86400),
                new Template(3, "读书", "读完书了", "一天一章", 86400));
        Map<Long, Punch> punches = new LinkedHashMap<>();

        // The templates, each with how often the caller has punched on it.
        routes.put("ph/templatelist", r -> {
            Store.User me = r.me();
            List<Object> list = new ArrayList<>();
            for (Template t : templates) {
                int count = 0;
                for (Punch p : punches.values()) {
                    if (p.uId.equals(me.uId) && p.templateId == t.templateId) {
                        count++;
                    }
                }
                list.add(obj("templateId", t.templateId, "title", t.title, "msg", t.msg, "iconKey", "",
                        "iconUrl", "", "count", count, "action", t.action, "duration", t.duration));
            }
            return obj("templateList", obj("punchTemplateNum", list.size(), "punchTemplate", list),
                    "friendPortrait", s.url(me.portraitKey));
        });
        routes.put("ph/add", r -> {
            Store.User me = r.me();
            int templateId = (int) r.num("templateId", 0);
            Template t = null;
            for (Template c : templates) {
                if (c.templateId == templateId) {
                    t = c;
                }
            }
            if (t == null) {
                throw new StubServer.ApiError(400, "no such template");
            }
            Punch p = new Punch();
            p.pId = s.id();
            p.uId = me.uId;
            p.templateId = t.templateId;
            p.title = t.title;
            p.action = t.action;
            p.msg = t.msg;
            p.duration = t.duration;
            p.content = r.str("content", "");
            p.picKey = keyOf(r.str("picKey", ""));
            p.width = (int) r.num("width", 0);
            p.height = (int) r.num("height", 0);
            p.time = System.currentTimeMillis();
            punches.put(p.pId, p);
            return obj("punch", json(s, p, me));
        });
        // The card flow: the punches of the caller and of their friends, newest first.
        routes.put("ph/list", r -> {
            Store.User me = r.me();
            List<Object> list = new ArrayList<>();
            for (Punch p : newestFirst(punches)) {
                if (p.uId.equals(me.uId) || me.friends.contains(p.uId)) {
                    list.add(json(s, p, me));
                }
            }
            return obj("punchList", Store.page(list, r, 20, "punch", "punchNum"),
                    "friendPortrait", s.url(me.portraitKey));
        });
        // One user's punches: cId 0 is the caller; others only for their friends.
        routes.put("ph/profile", r -> {
            Store.User me = r.me();
            String cId = r.need("cId");
            Store.User who = "0".equals(cId) ? me : s.user(cId);
            if (who != me && !me.friends.contains(who.uId)) {
                throw new StubServer.ApiError(403, "only friends see each other's punch cards");
            }
            List<Object> list = new ArrayList<>();
            for (Punch p : newestFirst(punches)) {
                if (p.uId.equals(who.uId)) {
                    list.add(json(s, p, me));
                }
            }
            return obj("punchList", Store.page(list, r, 20, "punch", "punchNum"),
                    "friendPortrait", s.url(who.portraitKey), "bgPicUrl", "");
        });
        routes.put("ph/del", r -> {
            Store.User me = r.me();
            Punch p = punches.get(r.num("pId", -1));
            if (p == null) {
                throw new StubServer.ApiError(404, "punch not found");
            }
            if (!p.uId.equals(me.uId)) {
                throw new StubServer.ApiError(403, "not your punch");
            }
            punches.remove(p.pId);
            return obj();
        });
        // A friend answers a punch, once.
        routes.put("ph/reply", r -> {
            Store.User me = r.me();
            Punch p = punches.get(r.num("pId", -1));
            if (p == null || !String.valueOf(r.num("cId", -1)).equals(p.uId)) {
                throw new StubServer.ApiError(404, "punch not found");
            }
            if (p.uId.equals(me.uId) || !me.friends.contains(p.uId)) {
                throw new StubServer.ApiError(403, "only friends answer a punch");
            }
            if (!p.replied.add(me.uId)) {
                throw new StubServer.ApiError(400, "already answered");
            }
            return obj();
        });
    }

    private static List<Punch> newestFirst(Map<Long, Punch> punches) {
        List<Punch> list = new ArrayList<>(punches.values());
        list.sort((a, b) -> Long.compare(b.pId, a.pId));
        return list;
    }

    /** A picture's key from what the client sends: the key itself, or the url this server gave. */
    private static String keyOf(String pic) {
        int i = pic.lastIndexOf("media/");
        return i < 0 ? pic : pic.substring(i + "media/".length());
    }

    /** A punch as the viewer sees it: isSelf, and status 1 once the viewer answered it. */
    private static Map<String, Object> json(Store s, Punch p, Store.User viewer) {
        Store.User u = s.users.get(p.uId);
        boolean self = p.uId.equals(viewer.uId);
        return obj("pId", p.pId, "cId", Long.parseLong(p.uId), "isSelf", self ? 1 : 0,
                "nickName", u.nickName, "sex", Integer.parseInt(u.sex.isEmpty() ? "0" : u.sex),
                "friendPortrait", s.url(u.portraitKey), "title", p.title, "action", p.action,
                "content", p.content, "picUrl", s.url(p.picKey), "width", p.width, "height", p.height,
                "duration", p.duration, "invalidTimeInt", (int) (p.time / 1000) + p.duration,
                "timeInt", (int) (p.time / 1000), "status", self || p.replied.contains(viewer.uId) ? 1 : 0,
                "iconUrl", "", "stag", "", "position", u.position);
    }
}
