/*
 * Request for command 1008007 (fr/del) that carries a cId parameter.
 */
package cn.peldarel.baobao.shadow.message;

import cn.peldarel.adk.base.message.BBBaseHttpMessage;
import cn.peldarel.adp.lib.safe.JavaTypesHelper;

public class ShadowDeleteRequestMessage extends BBBaseHttpMessage {

    public final static String CID="cId";
    private String mCid;

    public ShadowDeleteRequestMessage() {
        super(1008007);
    }

    public void setChatId(String cid) {
        // The parameter is sent as a long converted with a default of 0L, while getCid returns the
        // raw string as given.
        addParam(CID, JavaTypesHelper.toLong(cid, 0L));
        mCid=cid;
    }

    public String getCid(){
        return mCid;
    }

}
