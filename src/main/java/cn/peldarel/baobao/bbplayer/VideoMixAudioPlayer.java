package cn.peldarel.baobao.bbplayer;

/**
 * The native player of the live PlayerView: its audio is its stream mixed with the others, in the
 * mix mode that setMixVolume last gave (0 until then).
 */
public class VideoMixAudioPlayer extends Player {
    private int mixVolume = 0;

    public VideoMixAudioPlayer(int userType) {
        super(userType, true);
    }

    public void setMixVolume(int volume) {
        mixVolume = volume;
    }

    @Override
    public short[] getAudioDataInPCM16() {
        return getMixAudioDataInPCM16(mixVolume);
    }
}
