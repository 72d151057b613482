/*
 * Serializable CommonData holder for an item name, an int result code and a result message.
 */
package cn.peldarel.adk.core.data;

import cn.peldarel.devlib.data.CommonData;

import java.io.Serializable;

public class PayResultData extends CommonData implements Serializable{	
	public String itemName;
	public int result;
	public String result_msg;
}
