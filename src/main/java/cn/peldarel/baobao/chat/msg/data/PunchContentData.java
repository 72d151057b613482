/*
 * Four strings describing a bubble, held by BaseMsgData as mPunchContent.
 */
package cn.peldarel.baobao.chat.msg.data;

import java.io.Serializable;

public class PunchContentData implements Serializable {

	public String title;

	public String face;

	public String friendPortrait;

	public String iconUrl;
}
