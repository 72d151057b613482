/*
 * Describes a headline entry: sender, gift and room objects, gift counts and total coin, an end
 * time, the needed gift and the current host name.
 */
package cn.peldarel.adk.data;

import java.io.Serializable;

public class HeadLine implements Serializable{
    public UserProfileData sendUser;
    public GiftItemData giftInfo;
    public RoomData zroomInfo;
    public int needGiftNum;
    public int giftNum;
    public int giftTotalCoin;
    public int showEndTime;
    public GiftItemData needGiftInfo;
    public String currHostName;
}
