package cn.peldarel.adp.lib.webSocket;

/**
 * Produces the data of one web-socket message; the socket listener is told as it is generated,
 * sent and closed.
 */
public interface IWebSocketDataGenerator {
}
