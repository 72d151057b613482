/*
 * Integer and string constants for the punch card feature; the two cache keys name the entries
 * PunchModel reads through its cache messages.
 */
package cn.peldarel.baobao.punchcard;

public class PunchCardConfig {
	public static final String PUNCH_TEMP_CACHE = "punch_temp_cache";
	public static final String PUNCH_LIST_CACHE = "punch_list_cache";
	
	public static final int PUNCH_TEMPLETE=0;
	public static final int PUNCH_CARD_FLOW=1;
	
	/**
	 * Click codes run from 1 to 5, and none of them uses 0.
	 */
	public static final int PUNCH_CLICK_HEAD=1;
	public static final int PUNCH_CLICK_DELETE=2;
	public static final int PUNCH_CLICK_REPLY=3;
	public static final int PUNCH_CLICK_CHAT=4;
	public static final int PUNCH_CLICK_IMAGE=5;
	
	public static final int PUNCH_MODE_LIST = 0;
	public static final int PUNCH_MODE_PROFILE = 1;
	
}
