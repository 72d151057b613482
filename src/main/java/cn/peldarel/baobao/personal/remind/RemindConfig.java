/*
 * Integer codes for three kinds of reminder.
 */
package cn.peldarel.baobao.personal.remind;

public class RemindConfig {
	public static final int TYPE_BAO=1;
	public static final int TYPE_REPLY=2;
	public static final int TYPE_REPLY_REPLY=3;
}
