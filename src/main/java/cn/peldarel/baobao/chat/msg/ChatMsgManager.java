/*
 * Holds a single lazily created ChatMsgManager in a public static field, built on the first
 * sharedInstance call.
 */
package cn.peldarel.baobao.chat.msg;

public class ChatMsgManager {

    public static ChatMsgManager mInstance = null;

    private static ChatMsgManager sharedInstance() {
        if (mInstance == null) {
            mInstance = new ChatMsgManager();
        }
        return mInstance;
    }

}
