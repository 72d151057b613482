/*
 * Builds the request for command 1004003, which reports a position with its coordinates,
 * coordinate type and flags.
 */
package cn.peldarel.adk.base.message;

public class SyncPositionRequestMessage extends BBBaseHttpMessage {

    public static final String POSITION = "position";
    public static final String POS_LO = "longitude";
    public static final String POS_LA = "latitude";
    public static final String POS_TYPE = "coordType";
    public static final String POS_POI = "poi";
    public static final String POS_AVA = "available";

    public SyncPositionRequestMessage() {
        super(1004003);
    }

    /**
     * Each string is added only when non-null and non-empty, and poi=1 only when isPoi is set,
     * while available=1 and coordType are always added; for example ("", "116.3", "39.9", 2,
     * false) sends longitude, latitude, available=1 and coordType=2.
     */
    public void SetSyncPositionParam(String postion, String lo, String la, int type,boolean isPoi) {
        if (postion != null && postion.length() > 0) {
            addParam(POSITION, postion);
        }
        if (lo != null && lo.length() > 0) {
            addParam(POS_LO, lo);
        }
        if (la != null && la.length() > 0) {
            addParam(POS_LA, la);
        }
        if(isPoi){
            addParam(POS_POI,1);
        }
        addParam(POS_AVA,1);
        addParam(POS_TYPE, type);
    }

}
