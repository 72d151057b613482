/*
 * Reads the audio track of each URI in uris, one after another, on its own thread and feeds the
 * samples to one FakeEncoder as a single stream. start launches extractorRunnable. For each file,
 * the runnable opens a MediaExtractor, picks a track with MediaUtil.getAudioTrack and passes every
 * sample through encoder.drainEncoder. Each file's timestamps are moved past the end of the file
 * before it. The shared buffer and bufferInfo are reused for every sample.
 */
package cn.peldarel.viewrecorder.impl

import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaFormat
import android.net.Uri
import android.util.Log

import cn.peldarel.viewrecorder.ViewRecorder
import cn.peldarel.viewrecorder.inter.IMediaSource
import cn.peldarel.viewrecorder.util.MediaUtil

import java.nio.Buffer
import java.nio.ByteBuffer
import kotlin.experimental.or

class MultiFileAACSource(override var encoder: FakeEncoder) : IMediaSource<FakeEncoder> {
    var thread: Thread? = null
    val tag = MultiFileAACSource::class.java.simpleName
    lateinit var extractor: MediaExtractor
    lateinit var mAudioFormat: MediaFormat
    val logEnabled = true
    /**
     * One 250 KB buffer holds each sample in turn, and the next read overwrites it.
     */
    val buffer = ByteBuffer.allocate(1024 * 250)
    var bufferInfo = MediaCodec.BufferInfo()
    /**
     * Files are read in list order. With an empty list, only the end-of-stream drain runs and no
     * track is added.
     */
    var uris: List<Uri> = ArrayList()

    private val extractorRunnable: Runnable = Runnable {
        Thread.currentThread().name = tag
        var audioIndex = 0
        var prevTime = 0L
        outer@ for (uri in uris) {
            extractor = MediaExtractor()
            try {
                extractor.setDataSource(ViewRecorder.application, uri, null)
            } catch (e: Exception) {
                e.printStackTrace()
                // A source that cannot be opened ends the run early.
                extractor.release()
                break
            }
            if (!this::extractor.isInitialized) {
                throw IllegalStateException("extractor init fail")
            }
            val audioTrack = MediaUtil.getAudioTrack(extractor)
            if (audioTrack < 0) {
                Log.e(tag, "no audio track")
                extractor.release()
                break
            }

            mAudioFormat = extractor.getTrackFormat(audioTrack)
            extractor.selectTrack(audioTrack)
            // Only the first file's format goes to encoder.addTrack. Samples from later files are
            // sent without a new track.
            if (audioIndex == 0) {
                encoder.addTrack(mAudioFormat)
            }
            audioIndex++
            do {
                // An interrupt releases the extractor and skips every remaining file, going
                // straight to the end-of-stream drain.
                if (Thread.currentThread().isInterrupted) {
                    extractor.release()
                    break@outer
                }
                (buffer as Buffer).clear()
                val len = extractor.readSampleData(buffer, 0)
                if (len >= 0) {
                    // Skip the 7-byte ADTS header when the sample starts with the sync word
                    if (len > 7 && buffer.get(0) == 0xFF.toByte() && buffer.get(1) or 0x0F.toByte() == 0xFF.toByte()) {
                        // Taken when the sample is longer than 7 bytes, its first byte is 0xFF and
                        // the top four bits of its second byte are set.
                        bufferInfo.offset = 7
                        bufferInfo.size = len - 7
                    } else {
                        bufferInfo.offset = 0
                        bufferInfo.size = len
                    }
                    bufferInfo.presentationTimeUs = extractor.sampleTime + prevTime
                    bufferInfo.flags = MediaCodec.BUFFER_FLAG_KEY_FRAME
                    if (logEnabled) {
                        Log.i(
                            tag,
                            "flag:" + extractor.sampleFlags + "  len:" + len
                        )
                    }
                    if (logEnabled) {
                        Log.i(tag, "timestamp:${bufferInfo.presentationTimeUs}")
                    }
                    encoder.drainEncoder(false, buffer, bufferInfo)
                    extractor.advance()
                } else {
                    if (logEnabled) {
                        Log.i(
                            tag,
                            "flag:" + extractor.sampleFlags + "  len:" + len
                                    + " timestamp:" + extractor.sampleTime
                        )
                    }
                    // The next file starts 20000 µs after this file's last timestamp, and the
                    // offsets add up from file to file. For example, a last sample at 3000000 µs
                    // gives 3020000, so the next file's sample at 0 is sent at 3020000.
                    prevTime = bufferInfo.presentationTimeUs + 20000
                    extractor.release()
                    break
                }
            } while (true)
        }
        // Also reached after the open-failure, missing-track and interrupt breaks.
        encoder.drainEncoder(true, buffer, bufferInfo)
        if (logEnabled) {
            Log.i(tag, "end")
        }
        onExtractionFinished()
        thread = null
    }


    override fun start() {
        // Only an extraction that is still running blocks start. A finished run can be started
        // again.
        if (thread?.isAlive == true) {
            throw IllegalStateException("thread has started!")
        }
        thread = Thread(extractorRunnable)
        thread!!.start()
    }

    // Hook called once all files have been extracted
    open fun onExtractionFinished() {

    }
}
