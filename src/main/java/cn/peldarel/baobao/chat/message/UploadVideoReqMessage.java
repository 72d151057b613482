/*
 * HTTP request for a video upload: either the default command 1007007 or a type and command the
 * caller chooses.
 */
package cn.peldarel.baobao.chat.message;

import cn.peldarel.adk.base.message.BBBaseHttpMessage;

public class UploadVideoReqMessage extends BBBaseHttpMessage {

    public UploadVideoReqMessage() {
        super(1007007);
    }

    public UploadVideoReqMessage(int type, int cmd) {
        super(type, cmd);
    }

}
