/*
 * Holds the constants for font downloading: the remote font URL, the local folder and file name, a
 * notification id, a reminder interval and a message code.
 */
package cn.peldarel.baobao.submit.downloadManager;

public class FontDownloadConfig {
	// 设置你想要的字体
	public final static String DEFAULT_DL_FONT_URL = "http://cdn.fontstore.example/static/font/zch.ttf";
	
	public final static int NOTIFY_DOWNLOADING_ID = 0xa;
	
	// 本地下载文件夹
	public final static String FILE_PATH = "/BBfonts/";
	
	// 本地下载文件名字
	public final static String FILE_NAME = "zch.ttf";
	
	public final static String FILE_FULL_PATH = "/BBfonts/zch.ttf";

	/**
	 * 1000 * 60 * 60 * 24 = 86,400,000 ms, which is one day.
	 */
	public static final long UPDATE_NOTIFY_INTERVAL = 1000 * 60 * 60 * 24;

	public final static int NET_MSG_GETLENTH = 900003;
	
	public static final String TAG_DATA = "data";
}
