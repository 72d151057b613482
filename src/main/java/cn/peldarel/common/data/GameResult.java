/*
 * Serializable game outcome with results for the player and the spectator, the player's survival
 * gain, and vote and waiver tallies, both null until set.
 */
package cn.peldarel.common.data;

import java.io.Serializable;

public class GameResult implements Serializable {

    public int selfGameResult; // 玩家游戏结果
    public int spectatorGameResult; // 旁观者游戏结果
    public int bolSelfSpectator; // 玩家是否旁观者
    public int selfGainHp; // 玩家增加的存活率

    public UserVoteList userVoteMap; // 投票情况
    public UserWaiverList userWaiverList; // 弃票情况


}
