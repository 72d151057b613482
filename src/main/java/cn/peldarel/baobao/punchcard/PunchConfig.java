/*
 * Relative server paths for the punch card requests, which PunchStatic appends to
 * Config.SERVER_ADDRESS, plus the pId and cId parameter names that PunchModel sends.
 */
package cn.peldarel.baobao.punchcard;

public class PunchConfig {
	public static final String PUNCH_TEMPLETE = "ph/templatelist";
	
	public static final String PUNCH_LIST = "ph/list";
	
	public static final String PUNCH_ADD = "ph/add";
	
	public static final String PUNCH_DEL = "ph/del";
	
	public static final String PUNCH_REPLY = "ph/reply";
	
	public static final String PUNCH_PROFILE = "ph/profile";
	
	public static final String PID = "pId";
	
	public static final String CID = "cId";
	
}
