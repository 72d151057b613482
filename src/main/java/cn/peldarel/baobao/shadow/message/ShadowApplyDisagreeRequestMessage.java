/*
 * Builds the HTTP request for command 1012003, which refuses an apply. It carries an optional cId
 * and a unique id that the caller can set and later read back.
 */
package cn.peldarel.baobao.shadow.message;

import cn.peldarel.adk.base.message.BBBaseHttpMessage;

public class ShadowApplyDisagreeRequestMessage extends BBBaseHttpMessage {

    public static final String CID = "cId";
    int mUniqueID = 0;

    public ShadowApplyDisagreeRequestMessage() {
        super(1012003);

        mSocketCmd = 0;
    }

    public void setApplyDisagreeRequestParam(long cid) {
        // A cid of zero or less is ignored, so the request then has no cId param.
        if(cid>0) {
            addParam(CID, cid);
        }
    }

    public void setUniqueID(int id) {
        mUniqueID = id;
    }

    public int getuniqueID() {
        return mUniqueID;
    }

}
