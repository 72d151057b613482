/*
 * Serializable UserInfo extension that adds group member fields: a mark, master and selection
 * flags, a gUId and two last-message times stored as ints.
 */
package cn.peldarel.baobao.group.data;

import cn.peldarel.baobao.data.UserInfo;

import java.io.Serializable;

public class GroupMsgUserInfo extends UserInfo implements Serializable{

	public int mark;
    public int lastMsgTime;
	public int isMaster;
	public int iSelected;
	public long gUId;
	public int gLastMsgTime;
    
}
