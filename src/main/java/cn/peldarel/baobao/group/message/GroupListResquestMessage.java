/*
 * HTTP request message for a group list, with an isRefresh flag that defaults to false.
 */
package cn.peldarel.baobao.group.message;

import cn.peldarel.adp.framework.message.HttpMessage;

public class GroupListResquestMessage extends HttpMessage {


    public boolean isRefresh = false;

    public GroupListResquestMessage(int cmd) {
        super(cmd);
    }

}
