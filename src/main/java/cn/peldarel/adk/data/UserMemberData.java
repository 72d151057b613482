/*
 * Deprecated serializable membership record with a level, expiry times, a type, a name and two
 * more int fields.
 */
package cn.peldarel.adk.data;

import java.io.Serializable;

@Deprecated
public class UserMemberData implements Serializable {

    // 用户会员等级，0为非会员，依次递增
    public int isMember;

    // 会员到期时间 时间戳
    public long expireTime;
    
    // 用户乐观会员等级
    public int memberType;

    public long commonExpireTime;
    public int money;
    public String name;
    public int renewDctValue;
}
