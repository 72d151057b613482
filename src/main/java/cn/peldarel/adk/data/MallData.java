/*
 * Serializable mall page data: two item lists, a member list, guide texts, and a ban flag where 1
 * is banned.
 */
package cn.peldarel.adk.data;

import java.io.Serializable;

public class MallData implements Serializable {
    public MallList itemList;
    public MallList moneyItemList;
    public MemberKingList memberKingList;
    public String guideText; //商品页提示语
    public String superGuideText; //超能力商品页提示语
    public String bottomText; //底部的提示 xxxx的超能力还有xx天过期
    public int isBan; //是否封禁（0：正常 1：封禁）

}
