/*
 * Serializable list of exchange entries with a separate count; the list starts null.
 */
package cn.peldarel.adk.data;

import java.io.Serializable;
import java.util.LinkedList;

public class ExchangeList implements Serializable {
    public int exchangeNum;
    public LinkedList<ExchangeData> exchange;
}
