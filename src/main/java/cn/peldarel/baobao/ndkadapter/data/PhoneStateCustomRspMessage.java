/*
 * Response message that carries a TelPushData, a long mCid and an int mState in public fields;
 * only the id goes to the superclass.
 */
package cn.peldarel.baobao.ndkadapter.data;

import cn.peldarel.adp.framework.message.CustomResponsedMessage;

public class PhoneStateCustomRspMessage extends CustomResponsedMessage {

    public TelPushData mTelData;

    public long mCid;

    public int mState;

    public PhoneStateCustomRspMessage(int id) {
        super(id);
    }
}
