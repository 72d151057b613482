/*
 * Declares only a nested callback interface; the outer type has no members of its own.
 */
package cn.peldarel.adp.lib.webSocket;

import java.util.Map;

public interface WebSocket {

    /**
     * Callbacks for a connection opening, headers, text and binary messages, generator data, and
     * sent or closed notices.
     */
    interface ConnectionHandler {
        void onOpen();

        void onGeneratorData(int what, IWebSocketDataGenerator generator);

        void onCodeMessage(int code, String message);

        void onSendData(IWebSocketDataGenerator generator);

        void onTextMessage(String message);

        void onHeaders(Map<String, String> headers);

        void onBinaryMessage(byte[] data);

        void onGeneratorSent(IWebSocketDataGenerator generator);

        void onBinarySent(byte[] data);

        void onGeneratorClosed(IWebSocketDataGenerator generator);
    }
}
