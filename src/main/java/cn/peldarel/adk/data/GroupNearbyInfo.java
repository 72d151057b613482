/*
 * Serializable nearby-groups flag with a level and a message.
 */
package cn.peldarel.adk.data;

import java.io.Serializable;

public class GroupNearbyInfo implements Serializable {

	public int hasNearby;
	/** 级别**/
	public String level;
	/**nearbyMsg附近的群消息**/
	public String nearbyMsg;
}
