/*
 * Serializable holder for one nearby user's profile, with sex stored as an int while age and
 * distance stay strings, and online status kept as a nested UserOnlineData object.
 */
package cn.peldarel.baobao.discovery.nearby.data;

import cn.peldarel.adk.data.UserOnlineData;

import java.io.Serializable;

public class BaseNearbyUserData implements Serializable {
    /**
     * 用户ID
     */
    public String uid;

    /**
     * 用户昵称
     */
    public String nickName;

    /**
     * 用户头像
     */
    public String portrait;

    /**
     * 用户来自
     */
    public String feed;

    /**
     * 用户性别
     */
    public int sex;

    /**
     * 用户年龄
     */
    public String age;

    /**
     * 用户职业
     */
    public String career;

    /**
     * 距离
     */
    public String distance;

    /**
     * 状态
     */
    public UserOnlineData onlineData;

    /**
     * 情感标签
     */
    public String stag;
}
