/*
 * Keeps one shared, lazily created instance that maps long ids to pending send data, each entry
 * pairing a text with a message. Callers read either part by id, or drop the entry once it is no
 * longer needed.
 */
package cn.peldarel.adk.network;

import cn.peldarel.adk.base.message.BBBaseHttpMessage;

import java.util.HashMap;

public class BBNetworkManager {
    private static BBNetworkManager instance;
    /**
     * Keyed by send id; each value holds both parts of one send.
     */
    private HashMap<Long, NDKSendData> sendDataMap = null;

    private BBNetworkManager() {
        sendDataMap = new HashMap<>();
    }

    public static BBNetworkManager getInstance() {
        if(instance==null) {
            instance = new BBNetworkManager();
        }
        return instance;
    }
    /**
     * Returns null when the map is empty or has no entry for the id; otherwise returns that
     * entry's text.
     */
    public String getSendText(long id) {
        if(sendDataMap==null||
                sendDataMap.size()==0||
                !sendDataMap.containsKey(id)) {
            return null;
        }
        return sendDataMap.get(id).text;
    }

    /**
     * Gets the entry and returns null when it is absent, so no separate containsKey check is
     * needed.
     */
    public Object getSendMessage(long id) {
        if(sendDataMap==null||
                sendDataMap.size()==0) {
            return null;
        }
        NDKSendData data = sendDataMap.get(id);
        if(data!=null) {
            return data.message;
        }
        return null;
    }
    public void removeSendData(long id) {
        if(sendDataMap==null||
                sendDataMap.size()==0) {
            return;
        }
        sendDataMap.remove(id);
    }

    private static class NDKSendData {
        public String text;
        public BBBaseHttpMessage message;
    }
}
