package cn.peldarel.stubserver;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** Puts data into the running stub server's store for job tests, as other users would have left it. */
public final class StubSeed {
    private StubSeed() {
    }

    private static Store store() {
        try {
            Field f = StubServer.class.getDeclaredField("store");
            f.setAccessible(true);
            return (Store) f.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A whisper by another user with one top-level reply; returns the whisper id. */
    public static long whisperWithReply(String content, String reply) throws Exception {
        Store s = store();
        Store.User u = new Store.User();
        u.uId = "u" + s.id();
        u.nickName = "poster";
        s.users.put(u.uId, u);
        Store.Whisper w = new Store.Whisper();
        w.wId = s.id();
        w.uId = u.uId;
        w.content = content;
        w.picKey = "";
        w.rpicKey = "";
        s.whispers.put(w.wId, w);
        Store.Reply r = new Store.Reply();
        r.rId = s.id();
        r.uId = u.uId;
        r.content = reply;
        r.floor = 1;
        w.replies.add(r);
        return w.wId;
    }

    /** A topic that whispers can be posted under; returns its id. */
    public static long topic(String name) throws Exception {
        Store s = store();
        long tId = s.id();
        s.topics.put(tId, name);
        return tId;
    }

    /** A short video another user posted to the circle (a stored clip and its cover); returns its id. */
    public static long videoPost(String text) throws Exception {
        Store s = store();
        Store.User u = new Store.User();
        u.uId = "u" + s.id();
        u.nickName = "filmer";
        s.users.put(u.uId, u);
        Store.CWhisper c = new Store.CWhisper();
        c.id = s.id();
        c.uId = u.uId;
        c.text = text;
        c.videoKey = s.put("video", "video/mp4", new byte[]{0, 0, 0, 24});
        c.coverKey = s.put("pic", "image/jpeg", new byte[]{1});
        c.duration = 5000;
        s.cwhispers.put(c.id, c);
        return c.id;
    }

    /** Gives a circle post a short video (a stored clip and its cover), as a video post has. */
    public static void withVideo(long cwId) {
        Store s = store();
        synchronized (s) {
            Store.CWhisper c = s.cwhispers.get(cwId);
            c.videoKey = s.put("video", "video/mp4", new byte[]{0, 0, 0, 24});
            c.coverKey = s.put("pic", "image/jpeg", new byte[]{1});
            c.duration = 5000;
        }
    }

    /** How many orders the user has on the server, paid or unpaid as asked. */
    public static int orders(String uId, boolean paid) {
        Store s = store();
        synchronized (s) {
            int n = 0;
            for (Store.Order o : s.orders.values()) {
                if (o.uId.equals(uId) && o.paid == paid) {
                    n++;
                }
            }
            return n;
        }
    }

    /** The coins the user holds on the server. */
    public static long coins(String uId) throws Exception {
        Store s = store();
        synchronized (s) {
            return s.users.get(uId).coinNum;
        }
    }

    /** Earnings for the user, as gifts from others would have left them. */
    public static void gain(String uId, long gain) throws Exception {
        Store s = store();
        synchronized (s) {
            s.users.get(uId).gain += gain;
        }
    }

    public static long gainOf(String uId) {
        Store s = store();
        synchronized (s) {
            return s.users.get(uId).gain;
        }
    }

    /** A song to sing, listed under the tag tagId; returns its sId. */
    public static long songToSing(long tagId, String songName, String singerName) {
        Store s = store();
        synchronized (s) {
            Store.Song song = new Store.Song();
            song.sId = s.id();
            song.tagId = tagId;
            song.songName = songName;
            song.singerName = singerName;
            s.songs.put(song.sId, song);
            return song.sId;
        }
    }

    /** The song sId as another user, named nickName, sang and posted it; returns its wId. */
    public static long sungSong(String nickName, long sId) {
        Store s = store();
        synchronized (s) {
            Store.User u = new Store.User();
            u.uId = "u" + s.id();
            u.nickName = nickName;
            s.users.put(u.uId, u);
            Store.Whisper w = new Store.Whisper();
            w.wId = s.id();
            w.uId = u.uId;
            w.content = "";
            w.picKey = "";
            w.voiceKey = s.put("voice", "audio/aac", new byte[]{1, 2, 3, 4});
            w.voiceMsDuration = 6000;
            w.sId = (int) sId;
            s.whispers.put(w.wId, w);
            return w.wId;
        }
    }

    /** As sungSong, by a singer of the given sex ("1" a man, "2" a woman). */
    public static long sungSong(String nickName, long sId, String sex) {
        long wId = sungSong(nickName, sId);
        Store s = store();
        synchronized (s) {
            s.users.get(s.whispers.get(wId).uId).sex = sex;
        }
        return wId;
    }

    /** The phone number bound to the user, as u/telbind would have left it. */
    public static void phone(String uId, String telNum) {
        Store s = store();
        synchronized (s) {
            s.users.get(uId).telNum = telNum;
        }
    }

    /** A name and a portrait for the user, as a filled-in profile has them. */
    public static void profile(String uId, String nickName) {
        Store s = store();
        synchronized (s) {
            Store.User u = s.users.get(uId);
            u.nickName = nickName;
            u.portraitKey = s.put("pic", "image/jpeg", new byte[]{1});
        }
    }

    /** A whisper another user posted under a topic; returns its id. */
    public static long whisperInTopic(String content, long tId) {
        Store s = store();
        synchronized (s) {
            Store.User u = new Store.User();
            u.uId = "u" + s.id();
            u.nickName = "poster";
            s.users.put(u.uId, u);
            Store.Whisper w = new Store.Whisper();
            w.wId = s.id();
            w.uId = u.uId;
            w.content = content;
            w.picKey = "";
            w.rpicKey = "";
            w.tId = tId;
            s.whispers.put(w.wId, w);
            return w.wId;
        }
    }

    /** n whispers the user posted, "post 1" to "post n" (the newest). */
    public static void posts(String uId, int n) {
        Store s = store();
        synchronized (s) {
            for (int i = 1; i <= n; i++) {
                Store.Whisper w = new Store.Whisper();
                w.wId = s.id();
                w.uId = uId;
                w.content = "post " + i;
                w.picKey = "";
                w.rpicKey = "";
                s.whispers.put(w.wId, w);
            }
        }
    }

    /** The user's WeChat account bound to them, as u/wxbind would have left it. */
    public static void wxBound(String uId, String account) {
        Store s = store();
        synchronized (s) {
            s.wxBinds.put(account, uId);
        }
    }

    /** The user follows the app's WeChat official account (WeChat tells the server that). */
    public static void followsOfficialAccount(String uId) {
        Store s = store();
        synchronized (s) {
            s.officialFollowers.add(uId);
        }
    }

    /** The amounts the user withdrew, in order. */
    public static List<Long> withdrawn(String uId) {
        Store s = store();
        synchronized (s) {
            List<Long> amounts = new ArrayList<>();
            s.withdrawals.getOrDefault(uId, List.of()).forEach(w -> amounts.add(w[0]));
            return amounts;
        }
    }

    /** A medal the server granted the user: type 1 host, 2 user, 0 activity; lit when lightNum > 0. */
    public static void medal(String uId, int type, String title, int lightNum) {
        Store s = store();
        synchronized (s) {
            Store.Medal m = new Store.Medal();
            m.uId = uId;
            m.type = type;
            m.title = title;
            m.lightNum = lightNum;
            s.medals.add(m);
        }
    }
}
