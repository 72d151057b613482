/*
 * Custom message with a String payload on command 2007000, the code the fragment's custom
 * listeners watch.
 */
package cn.peldarel.baobao.home.latesthot.message;

import cn.peldarel.adp.framework.message.CustomMessage;

public class LatestHotCacheRequestMessage extends CustomMessage<String> {

    public LatestHotCacheRequestMessage() {
        super(2007000);
    }

}
