/*
 * Serializable list of withdrawal records together with their count.
 */
package cn.peldarel.adk.data;

import java.io.Serializable;
import java.util.LinkedList;

public class WithdrawalListData implements Serializable {
    public int withdrawalNum;
    public LinkedList<WithdrawalData> withdrawal;
}
