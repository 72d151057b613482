/*
 * Serializable exchange entry holding a name, an integer price and an id.
 */
package cn.peldarel.adk.data;

import java.io.Serializable;

public class ExchangeData implements Serializable{
    public String name;
    public int price;
    public int exchangeId;
}
