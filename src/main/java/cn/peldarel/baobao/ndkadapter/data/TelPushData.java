/*
 * Serializable record holding a peer UserData, three ints and an ErrorData, all public and with no
 * logic.
 */
package cn.peldarel.baobao.ndkadapter.data;

import cn.peldarel.adk.core.data.UserData;
import cn.peldarel.devlib.data.ErrorData;

import java.io.Serializable;

public class TelPushData implements Serializable {

    public UserData peerUser;
    public int twTimeLen;
    public int cId;
    public int subType;
    public ErrorData error;
}
