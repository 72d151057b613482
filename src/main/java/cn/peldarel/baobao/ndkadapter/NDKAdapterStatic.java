/*
 * A static initializer registers a listener for network change messages as soon as the class is
 * initialized. The listener maps each network type to a connected or disconnected flag and
 * forwards it to the shared NDKAdapterInterface, which drops it while the native side is not
 * ready.
 */
package cn.peldarel.baobao.ndkadapter;

import cn.peldarel.adk.core.message.NetworkChangeMessage;
import cn.peldarel.adp.framework.MessageManager;
import cn.peldarel.adp.framework.listener.CustomMessageListener;
import cn.peldarel.adp.framework.message.CustomResponsedMessage;
import cn.peldarel.adp.lib.util.BdNetUtil;

public class NDKAdapterStatic {
    static {
        CustomMessageListener networkMsgListener = new CustomMessageListener(2007001) {

            @Override
            public void onMessage(CustomResponsedMessage<?> responsedMessage) {
                int state;
                BdNetUtil.NetTpyeEnmu nType = ((NetworkChangeMessage) responsedMessage).getData();
                // WIFI, NET and WAP count as connected (1); every other type, including none,
                // counts as 0.
                if (nType == BdNetUtil.NetTpyeEnmu.WIFI || nType == BdNetUtil.NetTpyeEnmu.NET || nType == BdNetUtil.NetTpyeEnmu.WAP) {
                    state = 1;
                } else {
                    state = 0;
                }
                NDKAdapterInterface.sharedInstance().onNetWorkStateChanged(state);
            }
        };
        MessageManager.getInstance().registerListener(networkMsgListener);
    }
}
