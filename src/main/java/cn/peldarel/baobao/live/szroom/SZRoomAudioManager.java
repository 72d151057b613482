/*
 * Supplies room audio to an AudioPlayer: the constructor hands this object to the player as its
 * data source, and getAudioDataInPCM16 answers with the samples from
 * Player.getAllAudioDataInPCM16().
 */
package cn.peldarel.baobao.live.szroom;

import cn.peldarel.baobao.bbplayer.AudioPlayer;
import cn.peldarel.baobao.bbplayer.IAudioPlayerData;
import cn.peldarel.baobao.bbplayer.Player;

public class SZRoomAudioManager implements IAudioPlayerData {

    private AudioPlayer player = null;

    public SZRoomAudioManager() {
        super();
        player = new AudioPlayer(this, 1);
    }

    @Override
    public short[] getAudioDataInPCM16() {
        return Player.getAllAudioDataInPCM16();
    }

    /**
     * start, stop and release lock this instance, so calls from several threads reach the player
     * one at a time.
     */
    public synchronized void start() {
        if(player != null) {
            player.start();
        }
    }

    public synchronized void stop() {
        if (player != null) {
            player.stop();
        }
    }

    public synchronized void release() {
        if (player != null) {
            player.release();
        }
    }
}
