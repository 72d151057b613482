package cn.peldarel.baobao.verification.message;

import cn.peldarel.adk.base.message.BBBaseHttpMessage;

/**
 * Asks for a new captcha picture.
 */
public class verificateCodeRequestMessage extends BBBaseHttpMessage {

    public verificateCodeRequestMessage() {
        super(1026000);
    }
}
