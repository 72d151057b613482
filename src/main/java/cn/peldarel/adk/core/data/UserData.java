/*
 * Serializable user record with a nickname, an int sex code, a StagData and a position string.
 */
package cn.peldarel.adk.core.data;

import java.io.Serializable;

public class UserData implements Serializable{

	public String nickName;
	public int sex;
	public StagData stag;
	public String position;
	
}
