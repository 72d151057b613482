/*
 * Serializable push record with an id, a type string and a PushData payload.
 */
package cn.peldarel.adk.core.socket.data;

import java.io.Serializable;

public class SocketPushData implements Serializable{

	private static final long serialVersionUID = 8278334755661469167L;
	
	public int pushId;
	
	public String pType;

	public PushData pushData;

}
