/*
 * Carries a network type value from BdNetUtil in a custom response message fixed to command id
 * 2007001, for listeners of that id.
 */
package cn.peldarel.adk.core.message;

import cn.peldarel.adp.framework.message.CustomResponsedMessage;
import cn.peldarel.adp.lib.util.BdNetUtil;

@SuppressWarnings("rawtypes")
public class NetworkChangeMessage extends CustomResponsedMessage<BdNetUtil.NetTpyeEnmu> {

    public NetworkChangeMessage(BdNetUtil.NetTpyeEnmu data) {
        super(2007001, data);
    }
}
