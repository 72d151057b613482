/*
 * Serializable holder for a group-creation message and a canCreate number.
 */
package cn.peldarel.adk.data;

import java.io.Serializable;

public class GroupCreateInfo implements Serializable {

	public String createMsg;
	public int canCreate;
	

}
