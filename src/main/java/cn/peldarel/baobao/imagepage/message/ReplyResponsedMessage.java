/*
 * Decodes a reply response on a background thread into a ReplyList and a WhisperData. It then
 * copies aId, wId, rId and load type from the originating ReplyRequestMessage onto the list, and
 * putReplyList uses request_rId to choose between merging and replacing.
 */
package cn.peldarel.baobao.imagepage.message;

import cn.peldarel.adk.base.message.JsonHttpResponsedMessage;
import cn.peldarel.adk.data.ReplyList;
import cn.peldarel.adk.data.WhisperData;
import cn.peldarel.devlib.json.BBJsonUtil;

import org.json.JSONObject;

public class ReplyResponsedMessage extends JsonHttpResponsedMessage {
    private ReplyList mData = null;

    public ReplyResponsedMessage(int cmd) {
        super(cmd);
    }

    @Override
    public ReplyList getData() {
        return mData;
    }

    private WhisperData mWhisperData = null;

    public WhisperData getWhisper() {
        return this.mWhisperData;
    }

    @Override
    public void decodeLogicInBackGround(int requestId, JSONObject data) throws Exception {
        // optJSONObject returns null when the key is absent or is not an object. The toString call
        // then throws, and the exception leaves this method through its throws clause.
        mData = BBJsonUtil.fromJson(data.optJSONObject("replyList").toString(), ReplyList.class);
        mWhisperData = BBJsonUtil.fromJson(data.optJSONObject("whisper").toString(), WhisperData.class);

        ReplyRequestMessage orgM = (ReplyRequestMessage) this.getOrginalMessage();
        // Without the original request the list stays untagged, and onDataParsered is not called.
        if (orgM != null) {
            mData.reply_aid = orgM.getAId();
            mData.reply_wId = orgM.getWid();
            // The ids are copied before onDataParsered runs. mLoadMode is assigned only after it.
            mData.request_rId = orgM.getRid();
            mData.onDataParsered();
            mData.mLoadMode = orgM.getLoadType();
        }
    }
}
