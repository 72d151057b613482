package cn.peldarel.adp.framework.message;

/**
 * A request that may travel over HTTP or the long connection; it rides as the extra of the message
 * that is actually sent, so rules can tell such requests apart.
 */
public class NetMessage {
}
