/*
 * Holds a message count and a list of live messages; clone is shallow, so the copy shares the same
 * list object.
 */
package cn.peldarel.baobao.data;

import java.io.Serializable;
import java.util.LinkedList;

public class LiveMsgList implements Serializable, Cloneable {
	public int msgNum = 0;
	public LinkedList<LiveMsgData> msg = new LinkedList<LiveMsgData>();

	public LiveMsgList clone() {
		LiveMsgList o = null;
		try {

			o = (LiveMsgList) super.clone();
		} catch (CloneNotSupportedException e) {
			e.printStackTrace();
		}
		return o;
	}
}
