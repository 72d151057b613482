/*
 * Runs a single AudioRecorder at a time and keeps a flag telling whether recording is in progress.
 * prepare2 starts a recording, while stop cancels it and release2 finishes it.
 */
package cn.peldarel.adk.voice

import android.os.Handler
import android.os.Looper
import cn.peldarel.adp.lib.util.BBLog
import java.io.File

class BBNewRecorder {
    private val tag = "BBNewRecorder"
    private val handler = Handler(Looper.getMainLooper())
    var recording: Boolean = false
        private set
    var audioRecorder: AudioRecorder? = null
        private set
    var eventListener: ((RecordEvent) -> Unit)? = null
    /**
     * Exceptions from cancel are only printed; recording is cleared either way.
     */
    fun stop() {
        try {
            audioRecorder?.cancel()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        recording = false
    }

    /**
     * Returns false if creating or starting the recorder throws. eventListener is passed in at
     * this point, so assigning it later does not reach a recorder that has already started.
     */
    fun prepare2(file: File, maxDuration: Int): Boolean {
        if (recording) {
            audioRecorder?.stopRecording()
            audioRecorder = null
        }
        try {
            audioRecorder = AudioRecorder(file, eventListener)
            audioRecorder?.setMaxDuration(maxDuration.toLong())
            audioRecorder?.setRecording(true)
            audioRecorder?.startRecording()
            recording = true
        } catch (e: Exception) {
            BBLog.error(tag, "prepare() failed")
            return false
        }
        return true
    }

    /**
     * The finally block clears recording even when stopRecording throws, and the method then
     * returns false.
     */
    fun release2(): Boolean {
        try {
            audioRecorder?.stopRecording()
        } catch (e: java.lang.Exception) {
            BBLog.error(tag, "release() failed")
            return false
        } finally {
            recording = false
        }
        return true
    }
}
