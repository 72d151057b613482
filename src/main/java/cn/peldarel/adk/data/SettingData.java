package cn.peldarel.adk.data;

import java.io.Serializable;

/**
 * The device's settings, stored whole as one JSON string. The remind and push switches start on
 * (1), as the account's UserSettingData does, until the account or the stored copy sets them.
 */
public class SettingData implements Serializable {
    public int replyRemind = 1;
    public int baobaoRemind = 1;
    public int msgRemind = 1;
    public int remindSound = 1;
    public int floatBottle = 1;
    public int bigGiftPush = 1;
    public int nightMode;
    public boolean hasSendWhisperCard;
    public boolean noImageOpen;
}
