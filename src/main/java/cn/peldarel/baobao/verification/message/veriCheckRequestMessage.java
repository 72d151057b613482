/*
 * Request for command 1026001; setVCodeParam adds vcode and ucode as params, skipping any null
 * value, so that key is left out.
 */
package cn.peldarel.baobao.verification.message;

import cn.peldarel.adk.base.message.BBBaseHttpMessage;

/**
 * Sends the user's answer (ucode) for the captcha vcode.
 */
public class veriCheckRequestMessage extends BBBaseHttpMessage {

    public veriCheckRequestMessage() {
        super(1026001);
    }

    public void setVCodeParam(String vcode, String ucode) {
        if (vcode != null) {
            addParam("vcode", vcode);
        }
        if (ucode != null) {
            addParam("ucode", ucode);
        }
    }
}
