/*
 * Custom message with a String payload, sent under command code 2007000.
 */
package cn.peldarel.baobao.home.latest.message;

import cn.peldarel.adp.framework.message.CustomMessage;

public class LatestCacheRequestMessage extends CustomMessage<String> {

    public LatestCacheRequestMessage() {
        super(2007000);
    }

}
