/*
 * Keeps chat progress state in static fields behind one shared instance. The three last-message
 * ids are read from KVStore when the class loads, defaulting to 0. Each of their setters updates
 * memory and persists the new value under the same key it was loaded from. Chat type and last-seen
 * id live only in memory and start from 0 on each run.
 */
package cn.peldarel.baobao.chat;

import cn.peldarel.devlib.db.KVStore;

public final class BBChat {

    public static final BBChat instance = new BBChat();

    private BBChat() {
    }

    private static int chatType;
    private static long lastSeenId;
    private static long lastMid;
    private static long lastUMid;
    private static long lastFmMid;

    static {
        lastMid = KVStore.INSTANCE.getLong("key_lastmid", 0L);
        lastUMid = KVStore.INSTANCE.getLong("key_lastumid", 0L);
        lastFmMid = KVStore.INSTANCE.getLong("key_lastFmMId", 0L);
    }

    public final void setLastFmMid(long id) {
        lastFmMid = id;
        KVStore.INSTANCE.putLong("key_lastFmMId", id);
    }

    public final void setLastMid(long id) {
        lastMid = id;
        KVStore.INSTANCE.putLong("key_lastmid", id);
    }
    public final void setLastUMid(long id) {
        lastUMid = id;
        KVStore.INSTANCE.putLong("key_lastumid", id);
    }

    public final void setChatType(int i) {
        chatType = i;
    }

    public final void updateLastSeenId(long id) {
        // ignore changes smaller than this
        long minDelta = 5;
        // Changes smaller than 5 are dropped: with 100 stored, 103 is ignored but 105 replaces it.
        if (Math.abs(id - lastSeenId) < minDelta) {
            return;
        }
        lastSeenId = id;
    }


    public final long getLastFmMid() {
        return lastFmMid;
    }
    public final long getLastMid() {
        return lastMid;
    }

    public final long getLastUMid() {
        return lastUMid;
    }

    public final int getChatType() {
        return chatType;
    }

    public final long getLastSeenId() {
        return lastSeenId;
    }
}
