/*
 * Serializable nearby-group result holding an int hasNearby flag, a level string and a message.
 */
package cn.peldarel.baobao.group.data;

import java.io.Serializable;

public class GroupNearbyInfo implements Serializable{
	
	public int hasNearby;
	public String level;
	public String nearbyMsg;
	
}
