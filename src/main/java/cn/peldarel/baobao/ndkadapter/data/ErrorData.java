/*
 * Serializable error record with a numeric errno and two message strings, errmsg and usermsg.
 */
package cn.peldarel.baobao.ndkadapter.data;

import java.io.Serializable;

public class ErrorData implements Serializable {

	public int errno;
	public String errmsg;
	public String usermsg;
}
