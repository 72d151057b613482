/*
 * Serializable record of five long fields and one int field, with no behavior.
 */
package cn.peldarel.baobao.chat.msg.data;

import java.io.Serializable;

public class RelateData implements Serializable {
	public long bbid;
	public int cType;
	public long gId;
	public long gUId;
	public long rId;
	public long wId;

}
