/*
 * Snapshot of a game room as one CommonData. It holds game and room ids and flags, spectator and
 * kick-out state, extra cards, the current user, players, the game, the room and live messages.
 * Each nested object starts empty, so a freshly built status can be read without null checks on
 * them.
 */
package cn.peldarel.common.data;

import cn.peldarel.adk.data.LiveMsgList;
import cn.peldarel.adk.data.UserProfileData;
import cn.peldarel.devlib.data.CommonData;

public class GameStatus extends CommonData {
    public int gId;   // 游戏id
    public int isStart; // 当前虚拟房间游戏状态
    public int zType; // 房间类型
    public int gStatusSeqId; // 状态ID
    public int bolSpectator; // true 当前状态为旁观者
    public int bolKickOut;
    public int spectatorNum;
    public int nextGId;
    public int isRoomFull;
    public int bolActiveKickOut;

    public int lastMId = 0;

    public ExtraCardList extraCardList = new ExtraCardList();
    public UserProfileData user = new UserProfileData();
    public UserList userList = new UserList();
    public Game game = new Game();
    public Zroom zroom = new Zroom();
    public LiveMsgList msgList = new LiveMsgList();

    public int curFreeVideoSeqId;  // 当前免费视频SeqId
    public int curFreeLeftTime;  // 当前免费剩余时间

    public int bolRotate; // 开启轮播
    public String rotateH5Url;

}
