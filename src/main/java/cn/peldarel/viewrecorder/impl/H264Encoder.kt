package cn.peldarel.viewrecorder.impl

import android.media.MediaCodec
import android.media.MediaCodecInfo
import android.media.MediaFormat
import android.view.Surface
import cn.peldarel.viewrecorder.config.Mp4Config
import cn.peldarel.viewrecorder.inter.IMediaMuxer
import cn.peldarel.viewrecorder.inter.ISurfaceVideoEncoder
import java.nio.ByteBuffer

/**
 * Encodes what is drawn on its input surface as H.264 (Mp4Config gives size, bitrate and rate) and
 * writes it to the muxer.
 */
class H264Encoder(private val config: Mp4Config, val muxer: IMediaMuxer) : ISurfaceVideoEncoder {
    private var codec: MediaCodec? = null
    private var surface: Surface? = null
    private var trackIndex = -1
    private val bufferInfo = MediaCodec.BufferInfo()

    override fun start() {
        val format = MediaFormat.createVideoFormat(config.videoMimeType, config.videoWidth, config.videoHeight)
        format.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface)
        format.setInteger(MediaFormat.KEY_BIT_RATE, config.videoBitrate)
        format.setInteger(MediaFormat.KEY_FRAME_RATE, config.videoFrameRate)
        format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, config.videoIFrameInterval)
        val encoder = MediaCodec.createEncoderByType(config.videoMimeType)
        encoder.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE)
        surface = encoder.createInputSurface()
        encoder.start()
        codec = encoder
    }

    override fun getSurface(): Surface {
        return surface ?: throw IllegalStateException("encoder not started")
    }

    /**
     * Writes what the encoder has produced so far; at the end of the stream it waits for the last
     * frame, then releases the encoder and closes its track.
     */
    override fun drainEncoder(endOfStream: Boolean, inputBuffer: ByteBuffer?, info: MediaCodec.BufferInfo?) {
        val encoder = codec ?: return
        if (endOfStream) {
            encoder.signalEndOfInputStream()
        }
        while (true) {
            val index = encoder.dequeueOutputBuffer(bufferInfo, 10000)
            if (index == MediaCodec.INFO_TRY_AGAIN_LATER) {
                if (!endOfStream) {
                    return
                }
            } else if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                trackIndex = muxer.addTrack(encoder.outputFormat)
            } else if (index >= 0) {
                val data = encoder.getOutputBuffer(index)
                if (bufferInfo.flags and MediaCodec.BUFFER_FLAG_CODEC_CONFIG != 0) {
                    bufferInfo.size = 0
                }
                if (data != null && bufferInfo.size > 0 && trackIndex >= 0) {
                    muxer.writeSampleData(trackIndex, data, bufferInfo)
                }
                encoder.releaseOutputBuffer(index, false)
                if (bufferInfo.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM != 0) {
                    encoder.stop()
                    encoder.release()
                    codec = null
                    surface?.release()
                    if (trackIndex >= 0) {
                        muxer.stopTrack(trackIndex)
                    }
                    return
                }
            }
        }
    }
}
