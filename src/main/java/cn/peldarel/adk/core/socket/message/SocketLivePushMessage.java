/*
 * Decodes a JSON response body into a SocketLivePushData that getData returns; the command id
 * comes from the caller.
 */
package cn.peldarel.adk.core.socket.message;

import cn.peldarel.adk.base.message.JsonHttpResponsedMessage;
import cn.peldarel.adk.core.socket.data.SocketLivePushData;
import cn.peldarel.devlib.json.BBJsonUtil;

import org.json.JSONObject;

public class SocketLivePushMessage extends JsonHttpResponsedMessage {

    public SocketLivePushMessage(int cmd) {
        super(cmd);
    }

    private SocketLivePushData mData=null;

    @Override
    public SocketLivePushData getData() {
        return mData;
    }

    @Override
    public void decodeLogicInBackGround(int cmd, JSONObject obj) throws Exception {
        // A null body leaves mData null, so getData keeps returning null until a non-null body is
        // decoded.
        if (obj != null) {
            mData = BBJsonUtil.fromJson(obj.toString(), SocketLivePushData.class);
        }
    }

}
