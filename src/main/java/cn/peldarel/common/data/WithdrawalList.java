/*
 * Serializable pairing of a total withdrawal amount, kept as text, with a WithdrawalListData.
 */
package cn.peldarel.common.data;

import cn.peldarel.adk.data.WithdrawalListData;

import java.io.Serializable;

public class WithdrawalList implements Serializable {
    public String totalWithdrawal;
    public WithdrawalListData withdrawalList;
}
