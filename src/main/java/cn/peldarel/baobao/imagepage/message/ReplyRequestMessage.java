/*
 * A reply-list request that carries wId, rId, aId and a load type next to its HTTP params. These
 * fields are not added as params here. ReplyResponsedMessage reads them back from the original
 * message to tag the decoded list.
 */
package cn.peldarel.baobao.imagepage.message;

import cn.peldarel.adk.base.message.BBBaseHttpMessage;

public class ReplyRequestMessage extends BBBaseHttpMessage {

    private long wId = 0;
    private long rId = 0 ;
    private long aId = 0;
    /**
     * Defaults to 1, the value requestNextPage sets, so a message built without setLoadType
     * reports type 1.
     */
    private int mLoadType = 1;


    public ReplyRequestMessage(int cmdId) {
        super(cmdId);
    }

    public long getWid() {
        return wId;
    }

    public void setWid(long wId) {
        this.wId = wId;
    }

    public void setRid(long rId) {
        this.rId = rId;
    }

    public long getRid() {
        return rId;
    }

    public int getLoadType() {
        return mLoadType;
    }

    public void setLoadType(int mLoadType) {
        this.mLoadType = mLoadType;
    }

    public long getAId() {
        return aId;
    }

    public void setAId(long aId) {
        this.aId = aId;
    }

}
