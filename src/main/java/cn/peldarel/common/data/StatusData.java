/*
 * Serializable round status with start flags, video round number and sequence id, the prophet's
 * checked role, a toast text and a round announcement.
 */
package cn.peldarel.common.data;

import java.io.Serializable;

public class StatusData implements Serializable {
    public int isStart;
    public int isLastVideoRound;
    public int isShowStart;
    public int videoRound;
    public int videoSeqId;

    public int prophetCheckRoleId; // 预言家验证角色
    public String toast;
    public String videoRoundAnnounce;
}
