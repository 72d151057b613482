/*
 * The fields are filled from sync data, and any section absent from the data stays null.
 */
package cn.peldarel.baobao.sync.data;

import cn.peldarel.adk.data.ShareBbidData;
import cn.peldarel.baobao.font.data.FontData;

import java.io.Serializable;
import java.util.LinkedList;

/**
 * 同步到的所有大数据
 * 
 */
public class SyncData implements Serializable {
	private static final long serialVersionUID = 2916879376838814103L;
	public int hasUpdate;
	public String newVersion;
	public String versionDesc;
	public String androidStoreUrl;
	public String versionAddr;
	public int showUpdate;

	public String uId;
	public String sSig;

	/**
	 * Null unless the sync data includes fonts.
	 */
	public LinkedList<FontData> font;
	
	
	public ShareBbidData shareBbid;
    public ShareSyncData share;
	
    
    public ConfData conf;
}
