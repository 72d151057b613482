/*
 * Builds the HTTP request for command 1008001 with the old and new passwords. Each setter stores
 * its value and adds it as a request parameter. Only the new password can be read back.
 */
package cn.peldarel.baobao.password.message;

import cn.peldarel.adk.base.message.BBBaseHttpMessage;

public class SetPasswordRequestMessage extends BBBaseHttpMessage {

    private static final String KEY_OLD = "oldPassword";
    private static final String KEY_NEW = "newPassword";
    private String mOldPassword = null;
    private String mNewPassword = null;

    public SetPasswordRequestMessage() {
        super(1008001);

        mSocketCmd = 0;

    }

    public void setNewPassword(String newPassword) {

        mNewPassword = newPassword;
        addParam(KEY_NEW, mNewPassword);
    }

    public void setOldPassword(String oldPassword) {

        mOldPassword = oldPassword;
        addParam(KEY_OLD, mOldPassword);

    }

    public String getNewPassword() {
        return mNewPassword;
    }
}
