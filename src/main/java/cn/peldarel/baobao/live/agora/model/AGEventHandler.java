/*
 * Receives the engine events that WorkerThread forwards. dispatchEvent carries events by number,
 * with their own arguments.
 */
package cn.peldarel.baobao.live.agora.model;

public interface AGEventHandler {

	void onJoinChannelSuccess(String channel, int uid, int elapsed);
	
	void onUserOffline(int uid, int reason);
	
	void onUserJoined(int uid, int elapsed);

	void onNetworkStatus(int txQuality,int rxQuality,int txKBitRate,int rxKBitRate);

	void dispatchEvent(int event, Object...args);
}
