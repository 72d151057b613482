/*
 * Holds one request path constant, written without a leading slash.
 */
package cn.peldarel.baobao.baoexchange;

public class ExchangeConfig {
    public final static String ADD_EXCHANGE = "mall/exchange";
}
