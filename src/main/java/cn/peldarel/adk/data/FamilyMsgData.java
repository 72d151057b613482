/*
 * Family chat message that adds a user, a room id and zId to the base message, with JSON parsing,
 * merging and writing.
 */
package cn.peldarel.adk.data;

import cn.peldarel.devlib.json.BBJsonUtil;

public class FamilyMsgData extends BaseMsgData {
    public User user;
    public String rId;
    @Deprecated
    public int iSelf;
    public int zId;

    /**
     * Returns null when parsing throws; the exception is only printed.
     */
    public static FamilyMsgData parserFromJson(String data) {
        FamilyMsgData data1 = null;
        try {
            data1 = BBJsonUtil.fromJson(data, FamilyMsgData.class);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return data1;
    }

    /**
     * data must be a FamilyMsgData, or the cast throws ClassCastException; after the base merge,
     * only user is copied over.
     */
    @Override
    public void mergeData(BaseMsgData data) {
        if (data == null) {
            return;
        }
        super.mergeData(data);
        this.user = ((FamilyMsgData)data).user;
    }

    /**
     * Returns the inherited thumnail field unchanged.
     */
    public String getVideoThumnailPath() {
        return thumnail;
    }

    public String toJson() {
        return BBJsonUtil.toJson(this);
    }
}
