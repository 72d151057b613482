/*
 * Custom response message carrying an untyped payload in the public mData field.
 */
package cn.peldarel.adk.base.message;

import cn.peldarel.adp.framework.message.CustomResponsedMessage;

public class CacheCustomResponsedMessage extends CustomResponsedMessage {


    public Object mData;

    public CacheCustomResponsedMessage(int cmd) {
        super(cmd);
    }
}
