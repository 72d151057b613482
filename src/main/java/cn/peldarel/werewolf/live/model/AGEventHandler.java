package cn.peldarel.werewolf.live.model;

/**
 * The game's voice/video channel events that the live view (WolfViewModel) listens to.
 */
public interface AGEventHandler {

    void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed);

    void onJoinChannelSuccess(String channel, int uid, int elapsed);

    void onUserOffline(int uid, int reason);
}
