/*
 * Holds three ints for one user: the hasBaobao flag, the baobaoNum count and lastBaobaoTime.
 */
package cn.peldarel.adk.data;

import java.io.Serializable;

public class UserBaobao implements Serializable{
    public int hasBaobao;
    public int baobaoNum;
    public int lastBaobaoTime;
}
