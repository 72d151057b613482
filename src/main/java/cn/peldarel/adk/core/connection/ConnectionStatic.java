/*
 * Registers one ConnectionMessageListener for command 1024000 with the shared MessageManager when
 * this class is first initialized.
 */
package cn.peldarel.adk.core.connection;

import cn.peldarel.adp.framework.MessageManager;

public class ConnectionStatic {
    static {
        MessageManager mMessageManager = MessageManager.getInstance();

        ConnectionMessageListener messageListener = new ConnectionMessageListener(
                1024000);
        mMessageManager.registerListener(messageListener);
    }
}
