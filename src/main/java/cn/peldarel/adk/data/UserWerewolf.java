/*
 * Aggregates one player's nested game, hp, room, asset, ip, charm, video and outcome objects, with
 * int flags isDeath, isEmpty and isHost and the booleans isHideCard and isShowCard.
 */
package cn.peldarel.adk.data;

import java.io.Serializable;

public class UserWerewolf implements Serializable{
    public UserGame userGame;
    public UserHp userHp;
    public UserRoom userRoom;
    public UserAsset userAsset;
    public UserIp userIp;
    public UserCharmDonate userCharmDonate;
    public UserVideo userVideo;
    public UserOutcome userOutcome;
    public int isDeath;
    public int isEmpty;
    public boolean isHideCard;
    public boolean isShowCard;
    public int isHost;
}
