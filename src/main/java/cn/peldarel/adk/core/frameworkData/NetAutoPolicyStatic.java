/*
 * Per-command blocking of socket messages, set up by the static block when the class is first
 * loaded. A listener on custom message 2000999 reads a command number from the payload and counts
 * reports for that command. At the third report it marks the command unavailable and stores the
 * time. A socket rule then drops messages for that command until more than 30 minutes have passed,
 * and after that resets the record. The listener and the rule share dataByCmd.
 */
package cn.peldarel.adk.core.frameworkData;

import android.util.SparseArray;

import cn.peldarel.adp.framework.MessageManager;
import cn.peldarel.adp.framework.controller.SocketRule;
import cn.peldarel.adp.framework.listener.CustomMessageListener;
import cn.peldarel.adp.framework.message.CustomResponsedMessage;
import cn.peldarel.adp.framework.message.NetMessage;
import cn.peldarel.adp.framework.message.SocketMessage;

public class NetAutoPolicyStatic {
	/**
	 * One record per command number, created by the listener on the first report for that command.
	 * The rule only reads this map and resets records.
	 */
	private static SparseArray<NetAutoData> dataByCmd = new SparseArray<>();

	private static class NetAutoData {
		protected int failCount = 0;
		protected boolean available = true;
		protected long trippedTime = 0l;
	}

	static {
		// Applies only to messages whose extra is a NetMessage; all other messages pass through
		// unchanged.
		SocketRule socketPolicyRule = new SocketRule(
				0) {
			@Override
			public SocketMessage process(SocketMessage message) {
				if (message != null && message.getExtra() != null
						&& message.getExtra() instanceof NetMessage) {
					NetAutoData data = dataByCmd.get(message.getCmd());
					if (data != null && !data.available) {
						// blocked commands are released again after 30 minutes
						if (System.currentTimeMillis() - data.trippedTime > 1000
								* 60 * 30) {
							data.available = true;
							data.failCount = 0;
							data.trippedTime = 0l;
						} else {
							// Returning null instead of the message is how this rule blocks a
							// send.
							message = null;
						}
					}
				}
				return message;
			}
		};
		socketPolicyRule.setPriority(Integer.MIN_VALUE);
		MessageManager.getInstance().addMessageRule(socketPolicyRule);

		// Payloads that are not an Integer are ignored.
		CustomMessageListener policyNetChange = new CustomMessageListener(
				2000999
						) {

			@Override
			public void onMessage(CustomResponsedMessage<?> message) {
				if (message != null && message.getData() != null
						&& message.getData() instanceof Integer) {
					int iCmd = (Integer) message.getData();
					NetAutoData data = dataByCmd.get(iCmd);
					if (data == null) {
						data = new NetAutoData();
						dataByCmd.put(iCmd, data);
					}
					// The count keeps rising while a command is blocked. Only the first time it
					// reaches 3 records the time, so further reports do not extend the 30 minutes.
					int failCount = ++data.failCount;
					if (data.available && failCount >= 3) {
						data.available = false;
						data.trippedTime = System.currentTimeMillis();
					}
				}
			}
		};
		policyNetChange.setPriority(Integer.MIN_VALUE);
		MessageManager.getInstance().registerListener(policyNetChange);
	}
	
}
