/*
 * Holds shared constants for stag selection: the mode codes 0 and 1 and the relative request paths
 * for the stag calls.
 */
package cn.peldarel.baobao.stag.select;

public class StagConfig {
    public final static int STAG_MODE_SET = 0;

    public final static int STAG_MODE_SELECT = 1;
    
    public final static String STAG_SUG = "stag/sug";

    public final static String STAG_HOT = "stag/hotlist";

    public final static String STAG_WHISPER = "stag/whisper";
    
    public final static String STAG_SYNC = "stag/sync";
    
    public final static String STAG_LIST = "stag/list";
}
