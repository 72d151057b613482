package cn.peldarel.baobao.live.audio

import java.io.File

/**
 * Receives a finished voice message of the room's record view: the file and its length in whole
 * seconds.
 */
interface AudioInterface {
    fun onAudioRecorded(file: File, duration: Int)
}
