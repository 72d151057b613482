/*
 * Response message carrying a String; both constructors register command 2007002, and the cmd
 * argument is not used.
 */
package cn.peldarel.baobao.login.message;

import cn.peldarel.adp.framework.message.CustomResponsedMessage;

public class CategoryCustomMessage extends CustomResponsedMessage<String> {

	public CategoryCustomMessage() {
		super(2007002);
	}

	public CategoryCustomMessage(int cmd, String data) {
		super(2007002, data);

	}

}
