/*
 * HTTP request message built with a caller-given command number and a fixed socket command of
 * 1001.
 */
package cn.peldarel.baobao.chat.service.message;

import cn.peldarel.adk.base.message.BBBaseHttpMessage;

public class PollingRequestMessage extends BBBaseHttpMessage{

    public PollingRequestMessage(int cmd) {
        super(cmd);
        mSocketCmd=1001;
    }

}
