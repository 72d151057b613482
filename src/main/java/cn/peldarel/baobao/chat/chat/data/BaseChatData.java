/*
 * Base of chat-list entries, ordered by descending sort key: key 5 sorts before key 3, and the
 * default key is 0.
 */
package cn.peldarel.baobao.chat.chat.data;

import java.io.Serializable;

public abstract class BaseChatData implements Serializable, Comparable<BaseChatData> {
    public long getSortKey() {
        return 0;
    }

    @Override
    public int compareTo(BaseChatData data) {
        return getSortKey() < data.getSortKey() ? 1 : getSortKey() > data.getSortKey() ? -1 : 0;
    }
}
