/*
 * Serializable per-user game state: group id, offline, ready and start values, a sequence id and
 * two role codes.
 */
package cn.peldarel.adk.data;

import java.io.Serializable;

public class UserGame implements Serializable {

	public int gId;
	public int isOffline;
	public int seqId;
	
	public int isReady;
	/** 是否已经开始了 **/
	public int isStarted;
	/** 自己的角色 **/
	public int selfRole;
	/** 给别人看的角色 **/
	public int showRole;

}
