/*
 * Holds the relative request path used by the lottery feature.
 */
package cn.peldarel.baobao.newgame.lottery;

public class LotteryConfig {

    public static final String GET_RANDOM_MATCH = "app/getrandmatchstate";
}
