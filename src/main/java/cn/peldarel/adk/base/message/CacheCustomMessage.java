/*
 * Custom message carrying a cache key and a class in public fields.
 */
package cn.peldarel.adk.base.message;

import cn.peldarel.adp.framework.message.CustomMessage;

public class CacheCustomMessage extends CustomMessage {

    public String mKey;
    public Class mClass;

    public CacheCustomMessage(int cmd) {
        super(cmd);
    }


}
