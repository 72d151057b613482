/*
 * Package-private constants: a sync request path and a minimum interval.
 */
package cn.peldarel.baobao.strategy;

public class StategyConfig {
    static final String STATE_ADDRESS = "sys/syncext";
    final static long MIN_INV = 3600000;
}
