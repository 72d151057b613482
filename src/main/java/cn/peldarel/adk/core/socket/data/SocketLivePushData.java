/*
 * Serializable holder of a live push's id and zId, filled by SocketLivePushMessage.
 */
package cn.peldarel.adk.core.socket.data;

import java.io.Serializable;

public class SocketLivePushData implements Serializable {

    private static final long serialVersionUID = 8278334755661469167L;

    public long pushId;

    public long zId;
}
