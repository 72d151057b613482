/*
 * Holds constants for the image page: indexes for the more-menu entries, two priority levels and
 * relative request paths.
 */
package cn.peldarel.baobao.imagepage;

public class ImagePageConfig {
	
	/**
	 * The menu indexes run from 0 to 2 in the order chat, reply, report.
	 */
	public static final int IMAGE_PAGE_MENUMORE_CHAT = 0;
	public static final int IMAGE_PAGE_MENUMORE_REPLY = 1;
	public static final int IMAGE_PAGE_MENUMORE_REPORT = 2;
	
	// 优先级
	public static final int PRIORITY_IMAGE_PAGE = 1;
	public static final int PRIORITY_MODEL = 0;
	
	/**
	 * The relative paths fall into two groups by prefix: three under p/ and eight under s/.
	 */
	public static final String ADDRESS_SINGLE = "p/single";
	public static final String ADDRESS_ALL_REPLY = "p/allreply";
	public static final String ADDRESS_REPLY = "p/reply";
	public static final String ADDRESS_BAO = "s/baobao";
	public static final String ADDRESS_DEL_BAO = "s/delbaobao";
	public static final String ADDRESS_REPORT = "s/report";
	public static final String ADDRESS_DEL = "s/delete";
	public static final String ADDRESS_REPLY_BAO = "s/baobaoreply";
	public static final String ADDRESS_REPLY_DEL_BAO = "s/delbaobaoreply";
	public static final String ADDRESS_DEL_POST = "s/delreply";
	public static final String ADDRESS_UPDATE_REPLY = "s/updatereply";
	
}
