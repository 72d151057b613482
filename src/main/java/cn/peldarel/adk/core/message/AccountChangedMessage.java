/*
 * Custom responded message carrying an optional String, with every instance created under command
 * id 2005000.
 */
package cn.peldarel.adk.core.message;

import cn.peldarel.adp.framework.message.CustomResponsedMessage;

/**
 * the message by account change
 * 
 */
public class AccountChangedMessage extends CustomResponsedMessage<String> {

	public AccountChangedMessage(String data) {
		super(2005000, data);
	}
	
	public AccountChangedMessage() {
		super(2005000);
	}

}
