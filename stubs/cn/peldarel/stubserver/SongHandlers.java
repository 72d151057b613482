// Stands in for the app's backend: sung songs posted as whispers (v/add), sung replies (v/reply),
// the song lists (song/recommend, song/global, song/city, song/follow, song/list), one song
// (song/detail), the sung replies sent and received (song/myreplies, song/otherreplies,
// song/delmyreplies, song/delotherreplies), play reports (song/play) and comments on songs (r/add,
// r/list, r/floorlist, r/del, r/like, r/dellike), and a song shared or sung-with invite sent to a
// chat partner (im/invite), the tags songs to sing are listed under (song/taglist, splay/topictag), the
// songs to sing under a tag (song/tagsongs) and the next song the record screen offers to sing (splay/next).
package cn.peldarel.stubserver;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static cn.peldarel.stubserver.Store.obj;

final class SongHandlers {

    private SongHandlers() {
    }

    static void register(Map<String, StubServer.Handler> routes, Store s) {
        routes.put("v/add", r -> {
            Store.User me = r.me();
            String voice = r.need("voiceKey");
            if (!s.media.containsKey(voice)) {
                throw new StubServer.ApiError(400, "upload the recording first");
            }
            // The covers' keys, comma-joined in the order picked.
            String pic = r.str("picKey", "");
            for (String key : pic.isEmpty() ? new String[0] : pic.split(",")) {
                if (!s.media.containsKey(key)) {
                    throw new StubServer.ApiError(400, "upload the picture first");
                }
            }
            boolean first = true;
            for (Store.Whisper w : s.whispers.values()) {
                first &= !(w.uId.equals(me.uId) && w.voiceKey != null);
            }
            Store.Whisper w = new Store.Whisper();
            w.wId = s.id();
            w.uId = me.uId;
            w.content = "";
            w.voiceKey = voice;
            w.voiceMsDuration = r.intv("msDuration", r.intv("duration", 0) * 1000);
            w.picKey = pic;
            w.sId = r.intv("sId", 0);
            s.whispers.put(w.wId, w);
            return obj("whisper", s.whisperJson(w, me), "bolFirst", first ? 1 : 0);
        });
        routes.put("v/reply", r -> {
            Store.User me = r.me();
            Store.Whisper to = whisper(s, r.num("wId", 0));
            String voice = r.need("voiceKey");
            if (!s.media.containsKey(voice)) {
                throw new StubServer.ApiError(400, "upload the recording first");
            }
            Store.Whisper w = new Store.Whisper();
            w.wId = s.id();
            w.uId = me.uId;
            w.content = "";
            w.voiceKey = voice;
            w.voiceMsDuration = r.intv("duration", 0) * 1000;
            w.picKey = to.picKey;
            w.sId = to.sId;
            w.replyTo = to.wId;
            s.whispers.put(w.wId, w);
            return obj("whisper", s.whisperJson(w, me));
        });
        // Songs liked most first, newest first among equals.
        routes.put("song/recommend", r -> songs(s, r, r.caller(), true, w -> true));
        routes.put("song/global", r -> songs(s, r, r.caller(), false, w -> true));
        // Songs of singers in the caller's city; with no city known, every song.
        routes.put("song/city", r -> {
            Store.User me = r.caller();
            String city = me == null ? "" : me.position;
            return songs(s, r, me, false, w -> city.isEmpty() || city.equals(s.users.get(w.uId).position));
        });
        routes.put("song/follow", r -> {
            Store.User me = r.me();
            return songs(s, r, me, false, w -> me.following.contains(w.uId));
        });
        // One singer's songs: yUId's, or the caller's own.
        routes.put("song/list", r -> {
            Store.User of = r.str("yUId", "").isEmpty() ? r.me() : s.user(r.str("yUId"));
            return songs(s, r, r.caller(), false, w -> w.uId.equals(of.uId));
        });
        routes.put("song/detail", r -> obj("whisper", s.whisperJson(whisper(s, r.num("wId", 0)), r.caller())));
        routes.put("song/play", r -> {
            whisper(s, r.num("wId", 0));
            return null;
        });
        routes.put("r/add", r -> {
            Store.User me = r.me();
            Store.Whisper w = whisper(s, r.num("wId", 0));
            return obj("rId", PostHandlers.reply(s, w.replies, me, r).rId);
        });
        routes.put("r/list", r -> {
            Store.User me = r.caller();
            Store.Whisper w = whisper(s, r.num("wId", 0));
            return obj("whisper", s.whisperJson(w, me), "hotReplyList", obj("reply", List.of()),
                    "replyList", PostHandlers.comments(s, w.replies, w.wId, me, r));
        });
        routes.put("r/floorlist", r -> {
            Store.Whisper w = postOf(s, r.num("rId", 0));
            return PostHandlers.floors(s, reply(w, r.num("rId", 0)), w.replies, r);
        });
        routes.put("r/del", r -> {
            Store.Whisper w = postOf(s, r.num("rId", 0));
            PostHandlers.deleteReply(w.replies, r.num("rId", 0), r.me(), w.uId);
            return null;
        });
        routes.put("r/like", r -> {
            long rId = r.num("rId", 0);
            reply(postOf(s, rId), rId).likes.add(r.me().uId);
            return null;
        });
        routes.put("r/dellike", r -> {
            long rId = r.num("rId", 0);
            reply(postOf(s, rId), rId).likes.remove(r.me().uId);
            return null;
        });
        // The caller's sung replies to others' songs, and the replies others sang to the caller's
        // songs, newest first.
        routes.put("song/myreplies", r -> {
            Store.User me = r.me();
            return songs(s, r, me, false, w -> w.replyTo != 0 && w.uId.equals(me.uId));
        });
        routes.put("song/otherreplies", r -> {
            Store.User me = r.me();
            return songs(s, r, me, false, w -> w.replyTo != 0 && !w.uId.equals(me.uId) && repliesTo(s, w, me));
        });
        // Removes replies from the caller's lists: her own (delmyreplies) or those sung to her songs
        // (delotherreplies); a wId not in that list is refused and nothing is removed.
        routes.put("song/delmyreplies", r -> {
            Store.User me = r.me();
            removeReplies(s, r.need("wIds"), w -> w.uId.equals(me.uId));
            return null;
        });
        routes.put("song/delotherreplies", r -> {
            Store.User me = r.me();
            removeReplies(s, r.need("wIds"), w -> !w.uId.equals(me.uId) && repliesTo(s, w, me));
            return null;
        });
        // A song shared to (type 101) or sung-with invite for (110) a chat partner: it reaches them
        // as a private message of that type, carrying the song (its WhisperData, which the chat's
        // song card reads) with its song's name.
        routes.put("im/invite", r -> {
            Store.User me = r.me();
            Store.User to = s.user(r.need("yUId"));
            if (to.blocked.contains(me.uId)) {
                throw new StubServer.ApiError(403, "this user does not accept your messages");
            }
            Store.Whisper w = whisper(s, r.num("wId", 0));
            java.util.Map<String, Object> card = s.whisperJson(w, to);
            Store.Song song = s.songs.get((long) w.sId);
            card.put("songName", song == null ? "" : song.songName);
            Store.ChatMsg m = new Store.ChatMsg();
            m.mId = s.id();
            m.from = me.uId;
            m.to = to.uId;
            m.mType = r.intv("type", 101);
            m.content = StubServer.GSON.toJson(card);
            m.expression = "";
            m.thumnail = r.str("imgUrl", "");
            s.chats.add(m);
            return null;
        });
        // The songs to sing listed under a tag, in the order they were added; usedNum counts the
        // live songs sung to each.
        routes.put("song/tagsongs", r -> {
            long tagId = r.num("tagId", 0);
            List<Object> list = new ArrayList<>();
            for (Store.Song song : s.songs.values()) {
                if (song.tagId == tagId) {
                    int used = 0;
                    for (Store.Whisper w : s.whispers.values()) {
                        used += w.sId == song.sId && w.voiceKey != null && w.replyTo == 0 && s.isLive(w) ? 1 : 0;
                    }
                    java.util.Map<String, Object> item = song(song);
                    item.put("usedNum", used);
                    list.add(item);
                }
            }
            java.util.Map<String, Object> page = Store.page(list, r, 20, "song", "songNum");
            page.put("type", 0);
            return obj("songList", page, "totalNum", list.size());
        });
        // The tags of the song library: all of them (topTagList), by topic (topicList) and by their
        // first letter (alphabetTopicList).
        routes.put("song/taglist", r -> {
            java.util.Map<String, List<Object>> byLetter = new java.util.TreeMap<>();
            for (Store.SongTag t : s.songTags) {
                byLetter.computeIfAbsent(t.name.substring(0, 1).toUpperCase(java.util.Locale.ROOT), k -> new ArrayList<>()).add(tag(t));
            }
            List<Object> letters = new ArrayList<>();
            for (java.util.Map.Entry<String, List<Object>> e : byLetter.entrySet()) {
                letters.add(topic(letters.size() + 1, e.getKey(), e.getValue()));
            }
            List<Object> all = new ArrayList<>();
            for (Store.SongTag t : s.songTags) {
                all.add(tag(t));
            }
            return obj("topTagList", obj("tagNum", all.size(), "tagList", all),
                    "topicList", obj("topicNum", topics(s).size(), "topic", topics(s)),
                    "alphabetTopicList", obj("topicNum", letters.size(), "topic", letters));
        });
        // The tags of one topic (topicId), the record screen's tag row; with none given, the first topic's.
        routes.put("splay/topictag", r -> {
            List<Object> all = topics(s);
            long topicId = r.num("topicId", 0);
            for (Object t : all) {
                if (topicId == 0 || ((Number) ((java.util.Map<?, ?>) t).get("topicId")).longValue() == topicId) {
                    return obj("topic", t);
                }
            }
            return obj("topic", null);
        });
        // The record screen's next song to sing: the songs in the order they were added, one after
        // another for each user.
        routes.put("splay/next", r -> {
            Store.User me = r.me();
            List<Store.Song> all = new ArrayList<>(s.songs.values());
            if (all.isEmpty()) {
                throw new StubServer.ApiError(404, "no song to sing");
            }
            int next = s.nextSong.merge(me.uId, 1, Integer::sum) - 1;
            Store.Song song = all.get(next % all.size());
            return obj("songInfo", song(song));
        });
    }

    private static java.util.Map<String, Object> tag(Store.SongTag t) {
        return obj("tagId", t.tagId, "tagName", t.name, "bolNew", 0, "lastUpTime", 0);
    }

    private static java.util.Map<String, Object> topic(long topicId, String name, List<Object> tags) {
        return obj("topicId", topicId, "topicName", name, "tagList", obj("tagNum", tags.size(), "tag", tags),
                "isSelected", false, "indexNum", 0);
    }

    /** The library's topics with their tags, in the order the tags were added. */
    private static List<Object> topics(Store s) {
        java.util.Map<Long, List<Object>> byTopic = new java.util.LinkedHashMap<>();
        for (Store.SongTag t : s.songTags) {
            byTopic.computeIfAbsent(t.topicId, k -> new ArrayList<>()).add(tag(t));
        }
        List<Object> out = new ArrayList<>();
        for (java.util.Map.Entry<Long, List<Object>> e : byTopic.entrySet()) {
            out.add(topic(e.getKey(), s.songTopics.getOrDefault(e.getKey(), ""), e.getValue()));
        }
        return out;
    }

    /** A song to sing, as the song lists and the record screen read it. */
    private static java.util.Map<String, Object> song(Store.Song song) {
        return obj("sId", song.sId, "songName", song.songName, "singerName", song.singerName,
                "firstLyric", song.firstLyric, "secondLyric", song.secondLyric, "lyricContent", List.of(),
                "delFlag", 0, "isSelected", false);
    }

    /**
     * A page of the live songs that the filter keeps, newest first (or most liked first). The
     * home page's sex filter comes as tab: 1 keeps the songs of men, 2 of women, any other all.
     */
    private static java.util.Map<String, Object> songs(Store s, Req r, Store.User me, boolean byLikes,
                                java.util.function.Predicate<Store.Whisper> keep) {
        String sex = r.str("tab", "");
        boolean bySex = "1".equals(sex) || "2".equals(sex);
        List<Store.Whisper> found = new ArrayList<>();
        for (Store.Whisper w : s.whispers.values()) {
            if (w.voiceKey != null && s.isLive(w) && (me == null || !me.blocked.contains(w.uId)) && keep.test(w)
                    && (!bySex || sex.equals(s.users.get(w.uId).sex))) {
                found.add(w);
            }
        }
        Comparator<Store.Whisper> newest = Comparator.comparingLong(w -> -w.wId);
        found.sort(byLikes ? Comparator.<Store.Whisper>comparingInt(w -> -w.baobao.size()).thenComparing(newest) : newest);
        List<Object> list = new ArrayList<>();
        for (Store.Whisper w : found) {
            list.add(s.whisperJson(w, me));
        }
        return obj("whisperList", Store.page(list, r, 20, "whisper", "whisperNum"));
    }

    /** Whether reply w answers one of me's songs. */
    private static boolean repliesTo(Store s, Store.Whisper w, Store.User me) {
        Store.Whisper song = s.whispers.get(w.replyTo);
        return song != null && song.uId.equals(me.uId);
    }

    private static void removeReplies(Store s, String wIds, java.util.function.Predicate<Store.Whisper> mine)
            throws StubServer.ApiError {
        List<Store.Whisper> gone = new ArrayList<>();
        for (String id : wIds.split(",")) {
            Store.Whisper w = id.trim().matches("\\d+") ? s.whispers.get(Long.parseLong(id.trim())) : null;
            if (w == null || w.replyTo == 0 || !s.isLive(w) || !mine.test(w)) {
                throw new StubServer.ApiError(403, "this reply is not in your list");
            }
            gone.add(w);
        }
        for (Store.Whisper w : gone) {
            w.deleted = true;
        }
    }

    private static Store.Whisper whisper(Store s, long wId) throws StubServer.ApiError {
        Store.Whisper w = s.whispers.get(wId);
        if (w == null || !s.isLive(w)) {
            throw new StubServer.ApiError(404, "this post no longer exists");
        }
        return w;
    }

    private static Store.Whisper postOf(Store s, long rId) throws StubServer.ApiError {
        for (Store.Whisper w : s.whispers.values()) {
            for (Store.Reply rp : w.replies) {
                if (rp.rId == rId && !rp.deleted && s.isLive(w)) {
                    return w;
                }
            }
        }
        throw new StubServer.ApiError(404, "this comment no longer exists");
    }

    private static Store.Reply reply(Store.Whisper w, long rId) throws StubServer.ApiError {
        for (Store.Reply rp : w.replies) {
            if (rp.rId == rId && !rp.deleted) {
                return rp;
            }
        }
        throw new StubServer.ApiError(404, "this comment no longer exists");
    }
}
