/*
 * Serializable gift record: gift id and count, charm amount, and a time string.
 */
package cn.peldarel.adk.data;

import java.io.Serializable;

/**
 * 句舞送礼和收到礼物一条数据
 */

public class UserCharmDonate implements Serializable {
    public int giftId;
    public int charmNum;
    public String time;
    public int giftNum;
}
