/*
 * Serializable pairing of a cash log list with a total cash amount kept as text.
 */
package cn.peldarel.common.data;

import java.io.Serializable;

public class CashLogListData implements Serializable {
    public CashLogList cashLogList;
    public String totalCash;
}
