/*
 * Empty Serializable class that declares no fields or methods of its own.
 */
package cn.peldarel.baobao.newgame.lottery;

import java.io.Serializable;

public class LotteryData implements Serializable {

}
