/*
 * Chat item carrying a plain string; it compares equal to every item, sorts with key 0, and has no
 * priority.
 */
package cn.peldarel.adk.data;

public class StringChatData extends BaseChatData {
    public String mString;

    @Override
    public int compareTo(BaseChatData baseChatData) {
        return 0;
    }

    @Override
    public long getSortKey() {
        return 0;
    }

    @Override
    public boolean hasPriority() {
        return false;
    }
}
