/*
 * Serializable pair of two long ids, zId and pushId.
 */
package cn.peldarel.baobao.data;

import java.io.Serializable;

public class LivePushData implements Serializable{
	public long zId;
	public long pushId;
}
