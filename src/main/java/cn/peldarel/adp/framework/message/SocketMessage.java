package cn.peldarel.adp.framework.message;

/**
 * A message meant for the long connection; SocketRules may rewrite or drop it before it goes out.
 */
public class SocketMessage extends Message<Object> {

    public SocketMessage(int cmd) {
        super(cmd);
    }
}
