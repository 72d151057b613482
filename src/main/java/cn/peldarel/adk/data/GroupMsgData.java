/*
 * Group chat message that adds the sending user and a room id to the base message, with JSON
 * parsing, merging and writing.
 */
package cn.peldarel.adk.data;

import cn.peldarel.devlib.json.BBJsonUtil;

public class GroupMsgData extends BaseMsgData {

    public User msgUser;
    public String rId;

    /**
     * Returns null when parsing throws; the exception is only printed.
     */
    public static GroupMsgData parserFromJson(String data) {
        GroupMsgData data1 = null;
        try {
            data1 = BBJsonUtil.fromJson(data, GroupMsgData.class);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return data1;
    }

    /**
     * data must be a GroupMsgData, or the cast throws ClassCastException; after the base merge,
     * only msgUser is copied over.
     */
    @Override
    public void mergeData(BaseMsgData data) {
        if (data == null) {
            return;
        }
        super.mergeData(data);
        this.msgUser = ((GroupMsgData)data).msgUser;
    }

    public String getVideoThumnailPath() {
        return thumnail;
    }

    public String toJson() {
        return BBJsonUtil.toJson(this);
    }
}
