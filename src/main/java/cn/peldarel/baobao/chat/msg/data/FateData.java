/*
 * Holds an int and a text string that MsgData.getFate fills by parsing a message's content JSON
 * with Gson.
 */
package cn.peldarel.baobao.chat.msg.data;

import java.io.Serializable;

public class FateData implements Serializable {
	public int fateNum;
	public String text;

}
