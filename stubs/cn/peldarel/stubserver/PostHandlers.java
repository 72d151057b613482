// Stands in for the app's backend: whisper posts (s/whisper, f/latest, f/sync, fr/whisperlist, u/whisper,
// p/single, p/list, s/reply, s/delreply, s/baobao, s/delbaobao, s/delete) and circle posts
// (cw/add, cw/cardlist, cw/cardgloballist, cw/info, cw/pub, cw/like, cw/del, cr/add, cr/list,
// cr/floorlist, cr/del, cr/like, cr/dellike) and circles (c/create, c/list, c/detail, c/follow,
// c/unfollow, u/followcirclelist, cw/clatestlist, cw/cbestlist, cw/best) and topics (t/all, t/whisper,
// the feed's topic cards), tags (stag/whisper, stag/list, stag/hotlist, stag/sug) and the short-video
// posting settings (video/addconf).
package cn.peldarel.stubserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static cn.peldarel.stubserver.Store.obj;

final class PostHandlers {

    private PostHandlers() {
    }

    static void register(Map<String, StubServer.Handler> routes, Store s) {
        // ---- whisper ----
        routes.put("s/whisper", r -> {
            Store.User me = r.me();
            Store.Whisper w = new Store.Whisper();
            w.content = r.need("content");
            w.picKey = r.str("picKey", "");
            w.rpicKey = r.str("rpicKey", "");
            if (!w.picKey.isEmpty() && !s.media.containsKey(w.picKey)) {
                throw new StubServer.ApiError(400, "upload the picture first");
            }
            w.position = r.str("contentLocation");
            w.nicName = r.str("nicName");
            w.hide = r.intv("hide", 0);
            w.isTc = r.intv("isTc", 0);
            w.lifeTime = r.intv("lifeTime", 0);
            w.picColor = r.num("picColor", 0);
            w.tId = r.num("tId", 0);
            w.uId = me.uId;
            w.wId = s.id();
            s.whispers.put(w.wId, w);
            return obj("rId", 0, "whisper", s.whisperJson(w, me));
        });
        StubServer.Handler latest = r -> {
            Store.User me = r.caller();
            List<Object> list = livePosts(s, me, w -> me == null || !me.blocked.contains(w.uId));
            Map<String, Object> out = obj("whisperList", Store.page(list, r, 20, "whisper", "whisperNum"));
            topicGuides(s, r, out);
            return out;
        };
        routes.put("f/latest", latest);
        // New posts since the newest one the client shows (LatestManager polls with its wId).
        routes.put("f/sync", r -> {
            Store.User me = r.caller();
            long since = r.num("wId", 0);
            List<Object> list = livePosts(s, me, w -> w.wId > since && (me == null || !me.blocked.contains(w.uId)));
            return obj("whisperList", Store.page(list, r, 20, "whisper", "whisperNum"));
        });
        // The whisper tab's follow list: posts by those the caller follows and by the caller's friends.
        routes.put("fr/whisperlist", r -> {
            Store.User me = r.me();
            List<Object> list = livePosts(s, me, w -> me.following.contains(w.uId) || me.friends.contains(w.uId));
            return obj("whisperList", Store.page(list, r, 20, "whisper", "whisperNum"));
        });
        // A user's own posts (the Me page's list), or another user's (yUId, their profile page).
        routes.put("u/whisper", r -> {
            Store.User me = r.me();
            String of = r.str("yUId", "").isEmpty() ? me.uId : s.user(r.str("yUId")).uId;
            List<Object> list = livePosts(s, me, w -> w.uId.equals(of));
            return obj("whisperList", Store.page(list, r, 20, "whisper", "whisperNum"));
        });
        routes.put("p/single", r -> {
            Store.User me = r.caller();
            return obj("whisper", s.whisperJson(whisper(s, r), me));
        });
        routes.put("p/list", r -> {
            Store.User me = r.caller();
            Store.Whisper w = whisper(s, r);
            List<Object> list = new ArrayList<>();
            for (Store.Reply rp : w.replies) {
                if (!rp.deleted) {
                    list.add(s.replyJson(rp, w.wId, me));
                }
            }
            Map<String, Object> page = Store.page(list, r, 20, "reply", "replyNum");
            page.put("floorNum", w.replies.size());
            return obj("whisper", s.whisperJson(w, me), "replyList", page);
        });
        routes.put("s/reply", r -> {
            Store.User me = r.me();
            Store.Whisper w = whisper(s, r);
            Store.Reply rp = reply(s, w.replies, me, r);
            rp.hide = r.intv("hide", 0);
            rp.nicName = r.str("nicName");
            return s.replyJson(rp, w.wId, me);
        });
        routes.put("s/delreply", r -> {
            Store.User me = r.me();
            Store.Whisper w = whisper(s, r);
            deleteReply(w.replies, r.num("rId", 0), me, w.uId);
            return null;
        });
        routes.put("s/baobao", r -> {
            whisper(s, r).baobao.add(r.me().uId);
            return null;
        });
        routes.put("s/delbaobao", r -> {
            whisper(s, r).baobao.remove(r.me().uId);
            return null;
        });
        routes.put("s/delete", r -> {
            Store.User me = r.me();
            Store.Whisper w = whisper(s, r);
            if (!w.uId.equals(me.uId)) {
                throw new StubServer.ApiError(403, "you can only delete your own post");
            }
            w.deleted = true;
            return null;
        });

        // ---- circle ----
        routes.put("cw/add", r -> {
            Store.User me = r.me();
            Store.CWhisper c = new Store.CWhisper();
            c.uId = me.uId;
            c.circleId = r.num("circleId", 0);
            c.pub = r.intv("pub", 0);
            c.text = r.str("text", r.str("content", ""));
            c.position = r.str("position");
            for (String key : new String[]{"picKeys", "picKey", "picList"}) {
                for (String v : r.all(key)) {
                    for (String k : v.split(",")) {
                        if (!k.trim().isEmpty()) {
                            c.picKeys.add(k.trim());
                        }
                    }
                }
            }
            // "pic" is the JSON list the post screen sends (PostPicture.toJsonString: picKey, width, ...).
            for (String v : r.all("pic")) {
                for (com.google.gson.JsonElement e : com.google.gson.JsonParser.parseString(v).getAsJsonArray()) {
                    c.picKeys.add(e.getAsJsonObject().get("picKey").getAsString());
                }
            }
            c.videoKey = blankToNull(r.str("videoKey"));
            c.voiceKey = blankToNull(r.str("voiceKey"));
            c.coverKey = blankToNull(r.str("coverKey", r.str("coverPicKey")));
            for (String k : c.picKeys) {
                if (!s.media.containsKey(k)) {
                    throw new StubServer.ApiError(400, "upload the picture first");
                }
            }
            for (String k : new String[]{c.videoKey, c.voiceKey, c.coverKey}) {
                if (k != null && !s.media.containsKey(k)) {
                    throw new StubServer.ApiError(400, "upload the media first");
                }
            }
            if (c.circleId != 0) {
                circle(s, c.circleId);
            }
            c.duration = r.intv("videoMsDuration", r.intv("videoMsLen", r.intv("voiceMsDuration", 0)));
            if (c.text.isEmpty() && c.picKeys.isEmpty() && c.videoKey == null && c.voiceKey == null) {
                throw new StubServer.ApiError(400, "the post is empty");
            }
            c.id = s.id();
            s.cwhispers.put(c.id, c);
            return obj("cWhisper", s.cwJson(c, me));
        });
        StubServer.Handler cards = r -> {
            Store.User me = r.caller();
            // The card flow's sex filter: 1 keeps men's cards, 2 women's, any other (3 in the app) all.
            String sex = r.str("sex", "0");
            boolean bySex = "1".equals(sex) || "2".equals(sex);
            List<Object> list = new ArrayList<>();
            for (Store.CWhisper c : newestFirst(s.cwhispers.values())) {
                Store.User author = s.users.get(c.uId);
                if (!Store.visible(c, me) || (me != null && me.blocked.contains(c.uId))
                        || (bySex && !sex.equals(author.sex))) {
                    continue;
                }
                list.add(obj("type", 1, "timeRecInt", (int) (c.time / 1000), "cWhisper", s.cwJson(c, me)));
            }
            return obj("cardList", Store.page(list, r, 20, "cards", "cardNum"));
        };
        routes.put("cw/cardlist", cards);
        routes.put("cw/cardgloballist", cards);
        routes.put("cw/info", r -> {
            Store.User me = r.caller();
            Store.CWhisper c = cwhisper(s, r.num("cWhisperId", 0));
            if (!Store.visible(c, me)) {
                throw new StubServer.ApiError(403, "only the author can see this post");
            }
            return obj("cWhisper", s.cwJson(c, me));
        });
        routes.put("cw/pub", r -> {
            Store.User me = r.me();
            Store.CWhisper c = cwhisper(s, r.num("cWId", r.num("cWhisperId", 0)));
            if (!c.uId.equals(me.uId)) {
                throw new StubServer.ApiError(403, "only the author can change who sees this post");
            }
            c.pub = r.intv("pub", c.pub);
            return null;
        });
        // The app sends cw/like both to like and to take the like back (CWhisperServiceWrapper.onLike).
        routes.put("cw/like", r -> {
            java.util.Set<String> likes = cwhisper(s, r.num("cWhisperId", 0)).likes;
            String me = r.me().uId;
            if (!likes.remove(me)) {
                likes.add(me);
            }
            return null;
        });
        routes.put("cw/del", r -> {
            Store.User me = r.me();
            Store.CWhisper c = cwhisper(s, r.num("cWhisperId", 0));
            if (!c.uId.equals(me.uId)) {
                throw new StubServer.ApiError(403, "you can only delete your own post");
            }
            c.deleted = true;
            return null;
        });
        routes.put("cr/add", r -> {
            Store.User me = r.me();
            Store.CWhisper c = cwhisper(s, r.num("wId", r.num("cWhisperId", 0)));
            Store.Reply rp = reply(s, c.replies, me, r);
            // "pic": the JSON list of the comment's uploaded pictures (PostPicture.toJsonString).
            for (String v : r.all("pic")) {
                for (com.google.gson.JsonElement e : com.google.gson.JsonParser.parseString(v).getAsJsonArray()) {
                    rp.picKeys.add(e.getAsJsonObject().get("picKey").getAsString());
                }
            }
            return obj("rId", rp.rId);
        });
        routes.put("cr/list", r -> {
            Store.User me = r.caller();
            Store.CWhisper c = cwhisper(s, r.num("wId", r.num("cWhisperId", 0)));
            return obj("cWhisper", s.cwJson(c, me), "hotReplyList", obj("reply", List.of()),
                    "replyList", comments(s, c.replies, c.id, me, r));
        });
        routes.put("cr/floorlist", r -> floors(s, circleReply(s, r.num("rId", 0)),
                circlePost(s, r.num("rId", 0)).replies, r));
        routes.put("cr/del", r -> {
            Store.User me = r.me();
            Store.CWhisper c = cwhisper(s, r.num("wId", 0));
            deleteReply(c.replies, r.num("rId", 0), me, c.uId);
            return null;
        });
        routes.put("cr/like", r -> {
            circleReply(s, r.num("rId", 0)).likes.add(r.me().uId);
            return null;
        });
        routes.put("cr/dellike", r -> {
            circleReply(s, r.num("rId", 0)).likes.remove(r.me().uId);
            return null;
        });
        // The short-video posting settings: countdowns and take lengths in seconds; no music, no topics.
        routes.put("video/addconf", r -> {
            r.me();
            List<Object> countDown = new ArrayList<>();
            for (int sec : new int[]{0, 3, 10}) {
                countDown.add(obj("duration", sec));
            }
            return obj("whisperAddConf", obj("countDownList", countDown,
                    "durationList", List.of(obj("duration", 15), obj("duration", 59)),
                    "bgmList", List.of(), "subtitleTopic", List.of()));
        });
        registerCircles(routes, s);
        registerTags(routes, s);
    }

    /** Circles: create, list, detail, follow, the caller's followed circles; posts in a circle and its picks. */
    private static void registerCircles(Map<String, StubServer.Handler> routes, Store s) {
        routes.put("c/create", r -> {
            Store.User me = r.me();
            String name = r.need("name").trim();
            for (Store.Circle o : s.circles.values()) {
                if (o.name.equalsIgnoreCase(name)) {
                    throw new StubServer.ApiError(400, "a circle with this name already exists");
                }
            }
            Store.Circle c = new Store.Circle();
            c.cId = s.id();
            c.ownerUid = me.uId;
            c.name = name;
            c.brief = r.str("brief", "");
            c.avatar = r.str("avatar", "");
            c.fans.add(me.uId);
            s.circles.put(c.cId, c);
            return obj("circle", s.circleJson(c, me));
        });
        routes.put("c/list", r -> circleList(s, r, null));
        routes.put("u/followcirclelist", r -> circleList(s, r,
                r.str("yUId", "").isEmpty() ? r.me() : s.user(r.str("yUId"))));
        routes.put("c/detail", r -> obj("circle", s.circleJson(circle(s, r.num("cId", 0)), r.caller())));
        routes.put("c/follow", r -> {
            circle(s, r.num("cId", 0)).fans.add(r.me().uId);
            return null;
        });
        routes.put("c/unfollow", r -> {
            Store.User me = r.me();
            Store.Circle c = circle(s, r.num("cId", 0));
            if (c.ownerUid.equals(me.uId)) {
                throw new StubServer.ApiError(400, "the owner cannot leave the circle");
            }
            c.fans.remove(me.uId);
            return null;
        });
        routes.put("cw/clatestlist", r -> circlePosts(s, r, false));
        routes.put("cw/cbestlist", r -> circlePosts(s, r, true));
        // type 1 picks the post as best, 0 takes it back; only the circle's owner may.
        routes.put("cw/best", r -> {
            Store.User me = r.me();
            Store.Circle c = circle(s, r.num("circleId", 0));
            if (!c.ownerUid.equals(me.uId)) {
                throw new StubServer.ApiError(403, "only the circle's owner can do this");
            }
            Store.CWhisper w = cwhisper(s, r.num("cWhisperId", 0));
            if (w.circleId != c.cId) {
                throw new StubServer.ApiError(404, "this post is not in this circle");
            }
            if (r.intv("type", 1) == 1) {
                c.best.add(w.id);
            } else {
                c.best.remove(w.id);
            }
            return null;
        });
        // ---- topics ----
        routes.put("t/all", r -> {
            List<Object> list = new ArrayList<>();
            s.topics.forEach((id, name) -> list.add(obj("tId", id, "tName", name)));
            return obj("topicNum", list.size(), "topic", list);
        });
        // The posts under one topic (the shadow list's mind type, tId), newest first.
        routes.put("t/whisper", r -> {
            Store.User me = r.caller();
            long tId = r.num("tId", 0);
            List<Object> list = livePosts(s, me, w -> w.tId == tId && (me == null || !me.blocked.contains(w.uId)));
            // The topic's name too: a page opened by tId alone (a topic push) takes its title from it.
            Map<String, Object> page = Store.page(list, r, 20, "whisper", "whisperNum");
            page.put("topicName", s.topics.get(tId));
            return obj("whisperList", page);
        });
    }

    /**
     * On a feed's first page, the topics' cards (BaseWaterFlowData.topicGuide, topicGuideNew): the topic
     * with the most live posts as the second card, and a card to all topics after the fourth.
     */
    private static void topicGuides(Store s, Req r, Map<String, Object> out) {
        if (s.topics.isEmpty() || r.num("offset", 0) != 0) {
            return;
        }
        long best = 0;
        int most = -1;
        for (long tId : s.topics.keySet()) {
            int n = 0;
            for (Store.Whisper w : s.whispers.values()) {
                if (w.tId == tId && s.isLive(w)) {
                    n++;
                }
            }
            if (n > most) {
                best = tId;
                most = n;
            }
        }
        out.put("topicGuide", obj("tId", best, "tName", s.topics.get(best), "tWhisperNum", most,
                "position", 2, "backGroundUrl", ""));
        out.put("topicGuideNew", obj("position", 4, "text", "All topics"));
    }

    /**
     * Tags (the "stag" users give themselves): the posts of one tag's users (stag/whisper), the tags in
     * use by how many users carry them (stag/list, stag/hotlist) and those holding the typed text (stag/sug);
     * sex 1 or 2 keeps the tags of men or women.
     */
    private static void registerTags(Map<String, StubServer.Handler> routes, Store s) {
        routes.put("stag/whisper", r -> {
            Store.User me = r.caller();
            String stag = r.need("stag");
            List<Object> list = livePosts(s, me, w -> stag.equals(s.users.get(w.uId).extra.get("stag"))
                    && (me == null || !me.blocked.contains(w.uId)));
            return obj("stagInfo", obj("name", stag, "usedNum", tagUse(s, null).getOrDefault(stag, 0)),
                    "groupNum", 0, "whisperList", Store.page(list, r, 20, "whisper", "whisperNum"));
        });
        StubServer.Handler inUse = r -> tagList(tagUse(s, r.str("sex", "0")), "");
        routes.put("stag/list", inUse);
        routes.put("stag/hotlist", inUse);
        routes.put("stag/sug", r -> tagList(tagUse(s, r.str("sex", "0")), r.str("stag", "")));
    }

    /** Each tag in use -> how many users carry it, the most used first. */
    private static Map<String, Integer> tagUse(Store s, String sex) {
        Map<String, Integer> use = new java.util.HashMap<>();
        for (Store.User u : s.users.values()) {
            String tag = u.extra.get("stag");
            if (tag != null && !tag.isEmpty() && (!"1".equals(sex) && !"2".equals(sex) || sex.equals(u.sex))) {
                use.merge(tag, 1, Integer::sum);
            }
        }
        Map<String, Integer> sorted = new java.util.LinkedHashMap<>();
        use.entrySet().stream().sorted((a, b) -> b.getValue() - a.getValue())
                .forEach(e -> sorted.put(e.getKey(), e.getValue()));
        return sorted;
    }

    private static Map<String, Object> tagList(Map<String, Integer> use, String holding) {
        List<Object> list = new ArrayList<>();
        use.forEach((name, n) -> {
            if (name.contains(holding)) {
                list.add(obj("name", name, "picUrl", "", "stagUsedNum", n));
            }
        });
        return obj("stagList", obj("stag", list, "stagNum", list.size()));
    }

    /** CircleListFlow: every circle, or those fan follows. */
    private static Map<String, Object> circleList(Store s, Req r, Store.User fan) {
        Store.User me = r.caller();
        List<Object> list = new ArrayList<>();
        for (Store.Circle c : newestFirst(s.circles.values())) {
            if (fan == null || c.fans.contains(fan.uId)) {
                list.add(s.circleJson(c, me));
            }
        }
        return obj("circleList", Store.page(list, r, r.intv("pageSize", 20), "circle", "circleNum"));
    }

    /** CWhisperListFlow: a circle's posts, newest first, or only its picks. */
    private static Map<String, Object> circlePosts(Store s, Req r, boolean best) throws StubServer.ApiError {
        Store.User me = r.caller();
        Store.Circle c = circle(s, r.num("circleId", 0));
        List<Object> list = new ArrayList<>();
        for (Store.CWhisper w : newestFirst(s.cwhispers.values())) {
            if (w.circleId == c.cId && Store.visible(w, me) && (!best || c.best.contains(w.id))) {
                list.add(s.cwJson(w, me));
            }
        }
        int followed = 0;
        for (Store.Circle o : s.circles.values()) {
            if (me != null && o.fans.contains(me.uId)) {
                followed++;
            }
        }
        return obj("cWhisperList", Store.page(list, r, 20, "cWhisper", "cWhisperNum"), "followCircleNum", followed);
    }

    private static Store.Circle circle(Store s, long cId) throws StubServer.ApiError {
        Store.Circle c = s.circles.get(cId);
        if (c == null) {
            throw new StubServer.ApiError(404, "this circle does not exist");
        }
        return c;
    }

    /** CommentList: top-level comments, each with its first floors (FloorList). */
    static Map<String, Object> comments(Store s, List<Store.Reply> replies, long postId, Store.User me, Req r) {
        List<Object> list = new ArrayList<>();
        for (Store.Reply rp : replies) {
            if (rp.deleted || rp.mainId != 0) {
                continue;
            }
            List<Object> floors = new ArrayList<>();
            for (Store.Reply f : replies) {
                if (!f.deleted && f.mainId == rp.rId) {
                    floors.add(s.floorJson(f, replies, me));
                }
            }
            Map<String, Object> j = s.replyJson(rp, postId, me);
            j.put("replyNum", floors.size());
            List<Object> pics = new ArrayList<>();
            for (String k : rp.picKeys) {
                pics.add(s.picJson(k));
            }
            j.put("picUrl", pics);
            j.put("floorList", obj("floor", floors.size() > 3 ? floors.subList(0, 3) : floors,
                    "hasMore", floors.size() > 3 ? 1 : 0, "pageKey", "offset", "pageValue", "3"));
            list.add(j);
        }
        return Store.page(list, r, 20, "reply", "replyNum");
    }

    /** FloorFlow: all floors under one top-level comment. */
    static Map<String, Object> floors(Store s, Store.Reply main, List<Store.Reply> replies, Req r) {
        Store.User me = r.caller();
        List<Object> list = new ArrayList<>();
        for (Store.Reply f : replies) {
            if (!f.deleted && f.mainId == main.rId) {
                list.add(s.floorJson(f, replies, me));
            }
        }
        return obj("floorList", Store.page(list, r, 20, "floor", "floorNum"));
    }

    private static Store.CWhisper circlePost(Store s, long rId) throws StubServer.ApiError {
        for (Store.CWhisper c : s.cwhispers.values()) {
            for (Store.Reply rp : c.replies) {
                if (rp.rId == rId) {
                    return c;
                }
            }
        }
        throw new StubServer.ApiError(404, "this comment no longer exists");
    }

    /** The live posts that keep takes, newest first, as viewer sees them. */
    private static List<Object> livePosts(Store s, Store.User viewer, java.util.function.Predicate<Store.Whisper> keep) {
        List<Object> list = new ArrayList<>();
        for (Store.Whisper w : newestFirst(s.whispers.values())) {
            if (s.isLive(w) && keep.test(w)) {
                list.add(s.whisperJson(w, viewer));
            }
        }
        return list;
    }

    private static <T> List<T> newestFirst(java.util.Collection<T> items) {
        List<T> out = new ArrayList<>(items);
        java.util.Collections.reverse(out);
        return out;
    }

    private static String blankToNull(String v) {
        return v == null || v.trim().isEmpty() ? null : v;
    }

    private static Store.Whisper whisper(Store s, Req r) throws StubServer.ApiError {
        Store.Whisper w = s.whispers.get(r.num("wId", 0));
        if (w == null || !s.isLive(w)) {
            throw new StubServer.ApiError(404, "this post no longer exists");
        }
        return w;
    }

    private static Store.CWhisper cwhisper(Store s, long id) throws StubServer.ApiError {
        Store.CWhisper c = s.cwhispers.get(id);
        if (c == null || c.deleted) {
            throw new StubServer.ApiError(404, "this post no longer exists");
        }
        return c;
    }

    private static Store.Reply circleReply(Store s, long rId) throws StubServer.ApiError {
        for (Store.CWhisper c : s.cwhispers.values()) {
            for (Store.Reply rp : c.replies) {
                if (rp.rId == rId && !rp.deleted) {
                    return rp;
                }
            }
        }
        throw new StubServer.ApiError(404, "this comment no longer exists");
    }

    /** Adds a reply; a non-zero rId must name a reply under the same post. */
    static Store.Reply reply(Store s, List<Store.Reply> replies, Store.User me, Req r)
            throws StubServer.ApiError {
        // A circle comment may be a picture alone.
        String content = r.all("pic").isEmpty() ? r.need("content") : r.str("content", "");
        long parent = r.num("rId", 0);
        long main = 0;
        if (parent != 0) {
            Store.Reply p = null;
            for (Store.Reply x : replies) {
                if (x.rId == parent && !x.deleted) {
                    p = x;
                }
            }
            if (p == null) {
                throw new StubServer.ApiError(404, "this comment no longer exists");
            }
            main = p.mainId != 0 ? p.mainId : p.rId;
        }
        Store.Reply rp = new Store.Reply();
        rp.rId = s.id();
        rp.parentId = parent;
        rp.mainId = main;
        rp.uId = me.uId;
        rp.content = content;
        rp.floor = replies.size() + 1;
        replies.add(rp);
        return rp;
    }

    static void deleteReply(List<Store.Reply> replies, long rId, Store.User me, String postOwner)
            throws StubServer.ApiError {
        for (Store.Reply rp : replies) {
            if (rp.rId == rId && !rp.deleted) {
                if (!rp.uId.equals(me.uId) && !postOwner.equals(me.uId)) {
                    throw new StubServer.ApiError(403, "you cannot delete this comment");
                }
                rp.deleted = true;
                return;
            }
        }
        throw new StubServer.ApiError(404, "this comment no longer exists");
    }
}
