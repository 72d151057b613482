/*
 * Holds a page of cash log entries with its paging state, and builds later pages into one capped
 * list. merge copies the newer page's paging fields, appends its entries and drops the oldest
 * entries beyond 3000. clear resets everything for a fresh load.
 */
package cn.peldarel.common.data;

import java.io.Serializable;
import java.util.LinkedList;

public class CashLogList implements Serializable {

    private final int MAX_SIZE = 3000;
    public int hasMore;
    public String pageKey;
    public String pageValue;
    public int cashLogNum;
    public LinkedList<CashLog> cashLog = new LinkedList<>();

    /**
     * Counts the live list rather than returning the cashLogNum field.
     */
    public int getCashLogNum() {
        return cashLog != null ? cashLog.size() : 0;
    }

    public void clear() {
        hasMore = 0;
        pageKey = "";
        pageValue = "";
        cashLogNum = 0;
        cashLog.clear();
    }

    public void merge(CashLogList data) {
        if (data == null) {
            return;
        }
        hasMore = data.hasMore;
        pageKey = data.pageKey;
        pageValue = data.pageValue;
        cashLog.addAll(data.cashLog);
        // Trims from the head. With 2990 entries held and 20 merged, the first 10 (the oldest) are
        // removed, which leaves 3000.
        while (cashLog.size() > MAX_SIZE) {
            cashLog.removeFirst();
        }
        cashLogNum = cashLog.size();
    }

}
