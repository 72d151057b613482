/*
 * Sends a reply to a whisper by building a SubmitReplyRequestMessage from PostContentData and
 * passing it to the base model's sendMessage.
 */
package cn.peldarel.baobao.post;

import cn.peldarel.adk.base.BaseModel;
import cn.peldarel.adk.base.mananger.BBAccountMananger;
import cn.peldarel.adk.data.WhisperData;
import cn.peldarel.baobao.post.data.PostContentData;
import cn.peldarel.baobao.post.message.SubmitReplyRequestMessage;
import cn.peldarel.baobao.setting.SettingManager;

public class PostModel extends BaseModel {
    public static final int MODE_WHISPER = 0;
    public static final int MODE_FLOOR = 1;
    public int mMode = MODE_WHISPER;

    /**
     * Returns false without sending when content is null; otherwise content.replyDst must be
     * non-null, since its fields are read directly.
     */
    public boolean replyWhisper(PostContentData content) {
        if (content == null) {
            return false;
        }
        WhisperData dst = content.replyDst;

        SubmitReplyRequestMessage msg = new SubmitReplyRequestMessage();
        msg.setWhisper(dst);

        String nicName = null;
        // A non-zero iSelf sends the target's own nickname; otherwise the signed-in account's
        // nickname is sent.
        if (dst.iSelf != 0) {
            nicName = dst.nickName;
        } else {
            nicName = BBAccountMananger.sharedInstance().getNickName();
        }
        msg.addParam("nicName", nicName);
        msg.addParam("content", content.content);

        // Replying inside a thread: with replyData rId 12 and mainWId 5, the params are rId=12 and
        // wId=5; without a positive rId only dst.wId is sent.
        if (content.replyData != null && content.replyData.rId > 0) {
            msg.addParam("rId", content.replyData.rId);
            msg.addParam("wId", content.replyData.mainWId);
        } else {
            msg.addParam("wId", dst.wId);
        }
        // The hide setting is read from SettingManager on each send.
        msg.addParam("hide", SettingManager.sharedInstance().getPositionHideType());
        sendMessage(msg);
        return true;
    }

}
