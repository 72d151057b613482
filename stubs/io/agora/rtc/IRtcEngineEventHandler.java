// Stand-in for Agora RTC 3.x io.agora.rtc.IRtcEngineEventHandler: the engine events (no-ops by default).
package io.agora.rtc;

public abstract class IRtcEngineEventHandler {
    public static class AudioVolumeInfo {
        public int uid;
        public int volume;
    }

    public static class RtcStats {
        public int totalDuration;
        public int users;
    }

    public void onWarning(int warn) {
    }

    public void onError(int err) {
    }

    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
    }

    public void onRejoinChannelSuccess(String channel, int uid, int elapsed) {
    }

    public void onLeaveChannel(RtcStats stats) {
    }

    public void onUserJoined(int uid, int elapsed) {
    }

    public void onUserOffline(int uid, int reason) {
    }

    public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {
    }

    public void onAudioQuality(int uid, int quality, short delay, short lost) {
    }

    public void onAudioRouteChanged(int routing) {
    }

    public void onAudioVolumeIndication(AudioVolumeInfo[] speakers, int totalVolume) {
    }

    public void onConnectionInterrupted() {
    }

    public void onConnectionLost() {
    }

    public void onLastmileQuality(int quality) {
    }

    public void onRtcStats(RtcStats stats) {
    }
}
