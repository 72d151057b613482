/*
 * Holds the decoded pay-result reply: result code, message and item name.
 */
package cn.peldarel.baobao.pay.data;

import java.io.Serializable;

public class PayResultData implements Serializable{

    public int result;

    public String result_msg;

    public String itemName;
    
}
