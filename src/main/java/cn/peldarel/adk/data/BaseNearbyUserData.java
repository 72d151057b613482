/*
 * Holds one nearby user's display fields, mostly strings, plus a nested online-status object that
 * stays null until something assigns it.
 */
package cn.peldarel.adk.data;

import java.io.Serializable;

public class BaseNearbyUserData implements Serializable{
    public String uid;
    public String nickName;
    public String distance;
    public String portrait;
    public String feed;
    public int sex;
    public String age;
    public String career;
    public String stag;
    public UserOnlineData onlineData;
}
