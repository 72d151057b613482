/*
 * Paged list of GroupLevel sections. clear resets it, and mergeList appends the next page and
 * takes over that page's paging cursor.
 */
package cn.peldarel.baobao.group.data;

import java.io.Serializable;
import java.util.LinkedList;

public class GroupListData implements Serializable {

    public LinkedList<GroupLevel> groupLevel;
    public String pageKey;
    public int pageValue;
    public int hasMore;

    public void clear() {
        // Empties the sections in place, keeping the same list object.
        if (groupLevel != null) {
            groupLevel.clear();
        }

        pageValue = 0;
        pageKey = null;
        hasMore = 0;
    }

    public void mergeList(GroupListData list) {
        if (list != null) {
            // The paging fields come from the latest page even when it carries no sections.
            pageKey = list.pageKey;
            pageValue = list.pageValue;
            hasMore = list.hasMore;
        }

        if (list != null && list.groupLevel != null) {
            if (groupLevel == null) {
                // The first page's list is adopted by reference, so later addAll calls also grow
                // that argument's list.
                groupLevel = list.groupLevel;
            } else {
                groupLevel.addAll(list.groupLevel);
            }
        }
    }

}
