/*
 * Shared engine state: channel profile, local uid and channel name.
 */
package cn.peldarel.baobao.live.agora.model;

public class EngineConfig {
    public int channelProfile;
    public int uid;
    public String channelName;

    public void clearChannel() {
        channelName = null;
    }

    EngineConfig() {
    }
}
