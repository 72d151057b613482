package cn.peldarel.baobao.data;

import cn.peldarel.adk.data.BaseChatData;

import java.util.Comparator;

// 聊天列表排序：置顶在前，其余按 sortKey 从大到小
public final class ChatComparator implements Comparator<BaseChatData> {
    @Override
    public int compare(BaseChatData d1, BaseChatData d2) {
        // Nulls sort last. Two pinned items are ordered by sortKey like two unpinned ones.
        if (d2 == null) {
            return -1;
        } else if (d1 == null) {
            return 1;
        } else if (d2.isTop() == 1 && d1.isTop() != 1) {
            return 1;
        } else if (d1.isTop() == 1 && d2.isTop() != 1) {
            return -1;
        } else {
            // Higher sortKey comes first.
            if (d1.getSortKey() < d2.getSortKey()) {
                return 1;
            } else if (d1.getSortKey() > d2.getSortKey()) {
                return -1;
            }
        }
        return 0;
    }

}
