/*
 * Holds an int canCreate flag and a createMsg string for group creation.
 */
package cn.peldarel.baobao.group.data;

import java.io.Serializable;

public class GroupCreateInfo implements Serializable{

	public int canCreate;
	public String createMsg;
	
}
