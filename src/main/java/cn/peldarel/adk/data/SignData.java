/*
 * Serializable sign labels with a numeric allow flag.
 */
package cn.peldarel.adk.data;

import java.io.Serializable;

public class SignData implements Serializable {
	public String signLabel;
	public String signToast;
	public int isAllowedSign;
}
