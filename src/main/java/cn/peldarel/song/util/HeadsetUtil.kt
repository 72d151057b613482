package cn.peldarel.song.util

import android.content.Context
import android.media.AudioManager
import cn.peldarel.adp.base.AdpInterface

/**
 * Whether earphones are plugged in, so a recording can tell the accompaniment will not leak into
 * the microphone.
 */
object HeadsetUtil {

    @JvmStatic
    @Suppress("DEPRECATION")
    fun isHeadsetOn(): Boolean {
        val audioManager = AdpInterface.getContext().getSystemService(Context.AUDIO_SERVICE) as AudioManager
        return audioManager.isWiredHeadsetOn || audioManager.isBluetoothA2dpOn
    }
}
