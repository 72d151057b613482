/*
 * Request for command 1008004 (fr/list) with an optional fId parameter, a unique ID set by the
 * caller (default 0) and a refresh flag reported through isRefresh.
 */
package cn.peldarel.baobao.shadow.message;

import cn.peldarel.adk.base.message.BBBaseHttpMessage;

public class ShadowAssistantListRequestMessage extends BBBaseHttpMessage {

    public static final String FID = "fId";

    private int mUniqueID = 0;
    private boolean mRefresh;

    public ShadowAssistantListRequestMessage(){
        super(1008004);
    }

    public void setShadowListRequestParam(String fid){
        // A null or empty fid adds no parameter, so the request is sent without fId.
        if (fid == null || fid.length() == 0) {
            return;
        } else {
            addParam(FID, fid);
        }
    }

    public void setUniqueID(int id) {
        mUniqueID = id;
    }

    public int getuniqueID() {
        return mUniqueID;
    }

    public void setRefresh(boolean refresh) {
        mRefresh = refresh;
    }

    @Override
    public boolean isRefresh() {
        return mRefresh;
    }
}
