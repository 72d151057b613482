/*
 * Serializable result holding coins added, a rank and a toast message.
 */
package cn.peldarel.adk.data;

import java.io.Serializable;

public class RabbitKissData implements Serializable {
    public int coinNum;// 增加的青豆数
    public int rank;
    public String toastMsg;
}
