/*
 * Builds names as voice_ plus the current milliseconds; two calls within one millisecond return
 * the same name.
 */
package cn.peldarel.adk.core.voice;

public final class VoicePathUtil {
    public final static VoicePathUtil instance = new VoicePathUtil();

    private VoicePathUtil() {
    }

    public final static String generatePath() {
        return "voice_" + System.currentTimeMillis();
    }

}
