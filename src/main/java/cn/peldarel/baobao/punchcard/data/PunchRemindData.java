/*
 * Serializable holder for a title, a portrait value and an integer time field.
 */
package cn.peldarel.baobao.punchcard.data;

import java.io.Serializable;

public class PunchRemindData implements Serializable {
	public String title;
	public String friendPortrait;
	public int invalidTimeInt;
}
