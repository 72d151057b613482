/*
 * Supplies mono 16-bit PCM buffers; AudioPlayer's pipe thread treats a null or empty result as no
 * data yet.
 */
package cn.peldarel.baobao.bbplayer;

public interface IAudioPlayerData {
	public short[] getAudioDataInPCM16();
}
