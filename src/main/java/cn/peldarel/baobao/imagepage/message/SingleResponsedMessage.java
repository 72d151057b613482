/*
 * Decodes the whole response body into SingleWhisperData, a serializable wrapper around one
 * WhisperData. When the request carried a nonzero aId and a nonzero aFloor, they are attached to
 * that whisper as a new InteractData.
 */
package cn.peldarel.baobao.imagepage.message;

import cn.peldarel.adk.base.message.JsonHttpResponsedMessage;
import cn.peldarel.adk.data.InteractData;
import cn.peldarel.adk.data.WhisperData;
import cn.peldarel.devlib.json.BBJsonUtil;

import java.io.Serializable;

import org.json.JSONObject;

public class SingleResponsedMessage extends JsonHttpResponsedMessage {
    private SingleWhisperData mData = null;

    public SingleResponsedMessage(int cmd) {
        super(cmd);
    }

    @Override
    public SingleWhisperData getData() {
        return mData;
    }

    @Override
    public void decodeLogicInBackGround(int requestId, JSONObject data) throws Exception {
        mData = BBJsonUtil.fromJson(data.toString(), SingleWhisperData.class);
        SingleRequestMessage msg = (SingleRequestMessage) getOrginalMessage();
        // Both values must be nonzero. For example, aId 12 with aFloor 0 leaves interact exactly
        // as decoded from the JSON.
        if (msg.aId != 0 && msg.aFloor != 0) {
            InteractData interactData = new InteractData();
            interactData.aFloor = msg.aFloor;
            interactData.aId = msg.aId;
            mData.whisper.interact = interactData;
        }
    }

    public static class SingleWhisperData implements Serializable {
        private static final long serialVersionUID = -125954672187934641L;
        public WhisperData whisper;
    }

}
