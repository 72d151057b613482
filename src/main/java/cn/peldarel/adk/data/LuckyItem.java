/*
 * Serializable lucky card: names, descriptions, picture and page strings, a reward count, an
 * expiry time, an optional mall item, and codes for usage state and card kind.
 */
package cn.peldarel.adk.data;

import java.io.Serializable;

public class LuckyItem implements Serializable {
    public String name;
    public String type;
    public MallItem item;
    public String picUrl;
    public int rewardNum;
    public String descIn;
    public String descOut;
    public String h5Url;
    public long expireTime;
    public int isUsed;//未使用、已使用、已过期、已退款
    public String luckyId;
    public int luckyType;//1为道具，2为红包
    public String validTimeStr;//有效期
}
