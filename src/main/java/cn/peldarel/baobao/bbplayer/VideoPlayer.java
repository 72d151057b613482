package cn.peldarel.baobao.bbplayer;

/**
 * The native player as the room views use it (mini player, PK and link-mic rooms): its audio is
 * its own stream's PCM.
 */
public class VideoPlayer extends Player {

    public VideoPlayer(int userType, boolean hasAudio) {
        super(userType, hasAudio);
    }

    @Override
    public short[] getAudioDataInPCM16() {
        return getSingleAudioDataInPCM16();
    }
}
