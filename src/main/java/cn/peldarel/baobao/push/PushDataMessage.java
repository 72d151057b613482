/*
 * Wraps PushData in a custom response message under command 2009001, so framework listeners for
 * that command receive it.
 */
package cn.peldarel.baobao.push;

import cn.peldarel.adk.core.socket.data.PushData;
import cn.peldarel.adp.framework.message.CustomResponsedMessage;

public class PushDataMessage extends CustomResponsedMessage<PushData> {

    public PushDataMessage(PushData rspdata) {
        super(2009001, rspdata);
    }

}
