package cn.peldarel.stubserver;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** Reads what the live room's side jobs left in the running stub server's store. */
public final class LiveJobSeed {
    private LiveJobSeed() {
    }

    private static Store store() {
        try {
            Field f = StubServer.class.getDeclaredField("store");
            f.setAccessible(true);
            return (Store) f.get(null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The uIds that reported sharing the room, one per share. */
    public static List<String> shares(long zId) {
        Store s = store();
        synchronized (s) {
            return new ArrayList<>(s.jobs.shares.getOrDefault(zId, List.of()));
        }
    }

    /** Whether uId follows yUId on the server. */
    public static boolean follows(String uId, String yUId) {
        Store s = store();
        synchronized (s) {
            return s.users.get(uId).following.contains(yUId);
        }
    }

    /** The part a PK is in (1000 applied, 4000 running, 6000 over, 7000 turned down). */
    public static int pkPart(long pkId) {
        Store s = store();
        synchronized (s) {
            return s.jobs.pks.get(pkId).part;
        }
    }

    /** Has the room's red packets' time run out in millis from now, as the server's clock would near their end. */
    public static void endReds(long zId, long millis) {
        Store s = store();
        synchronized (s) {
            s.jobs.reds.values().stream().filter(r -> r.zId == zId).forEach(r -> r.end = System.currentTimeMillis() + millis);
        }
    }

    /** A room's link-mic, voice or beauty setting as z/create and z/settings left it. */
    public static String setting(long zId, String key) {
        Store s = store();
        synchronized (s) {
            return s.jobs.settings.getOrDefault(zId, java.util.Map.of()).get(key);
        }
    }
}
