/*
 * Bundles a user id and signature, version and update fields, a font list, and nested config and
 * share objects.
 */
package cn.peldarel.adk.data;


import cn.peldarel.baobao.font.data.FontData;
import java.io.Serializable;
import java.util.LinkedList;

public class SyncData implements Serializable{
    /**
     * The fixed UID keeps the serialized form readable across compatible changes to this class.
     */
    private static final long serialVersionUID = 2916879376838814103L;

    public String uId;
    public String sSig;
    public String newVersion;
    public String androidStoreUrl;
    public String versionAddr;
    public String versionDesc;
    public int showUpdate;
    public int hasUpdate;
    public LinkedList<FontData> font;
    public ConfData conf;
    public ShareSyncData share;
    public ShareBbid shareBbid;
}
