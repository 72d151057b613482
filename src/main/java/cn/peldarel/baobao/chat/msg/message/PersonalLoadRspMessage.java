/*
 * Response to a personal load, carrying ChatData under the caller's command id, plus a current
 * message reference and two plain int values, the load mode and the pre-load result count, each
 * read and written only through its getter and setter.
 */
package cn.peldarel.baobao.chat.msg.message;

import cn.peldarel.adk.data.BaseMsgData;
import cn.peldarel.baobao.chat.chat.data.ChatData;
import cn.peldarel.adp.framework.message.CustomResponsedMessage;

public class PersonalLoadRspMessage extends CustomResponsedMessage<ChatData> {

    /**
     * Stays null until a caller assigns it.
     */
    public BaseMsgData mCur = null;

    private int loadMode;

    private int preLoadResultNum;


    public PersonalLoadRspMessage(int cmd) {
        super(cmd);
    }

    public int getLoadMode() {
        return loadMode;
    }

    public int getPreLoadResultNum() {
        return preLoadResultNum;
    }

    public void setLoadMode(int loadMode) {
        this.loadMode = loadMode;
    }

    public void setPreLoadResultNum(int preLoadResultNum) {
        this.preLoadResultNum = preLoadResultNum;
    }
}
