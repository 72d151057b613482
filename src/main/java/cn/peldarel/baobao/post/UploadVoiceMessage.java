/*
 * An HTTP message whose constructor passes the fixed id 1016001 to its base.
 */
package cn.peldarel.baobao.post;

import cn.peldarel.adk.base.message.BBBaseHttpMessage;

public class UploadVoiceMessage extends BBBaseHttpMessage {

    public UploadVoiceMessage() {
        super(1016001);
    }
}
