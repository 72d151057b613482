/*
 * Entry holding only a string; its sort key is 0 and compareTo returns 0, so it ties with
 * everything.
 */
package cn.peldarel.baobao.chat.chat.data;

import java.io.Serializable;

public class StringChatData extends BaseChatData implements Serializable, Comparable<BaseChatData> {
    public String mString;

    @Override
    public long getSortKey() {
        return 0;
    }

    @Override
    public int compareTo(BaseChatData data) {
        return 0;
    }
}
