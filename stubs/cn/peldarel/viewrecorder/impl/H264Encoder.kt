// Stand-in for the phone's H.264 video encoder, a device this host lacks (a hardware codec that takes
// what the GPU draws on its input surface). It hands out a surface to draw on and writes the frames it
// is given (drainEncoder with a sample) to the muxer's video track as they come; at the end of the
// stream it closes the track. On this host the GPU (EGL, also a stand-in) draws nothing onto the
// surface, so a video made by drawing there gets a video track without frames beside its audio.
package cn.peldarel.viewrecorder.impl

import android.graphics.SurfaceTexture
import android.media.MediaCodec
import android.media.MediaFormat
import android.view.Surface
import cn.peldarel.viewrecorder.config.Mp4Config
import cn.peldarel.viewrecorder.inter.IMediaMuxer
import cn.peldarel.viewrecorder.inter.ISurfaceVideoEncoder
import java.nio.ByteBuffer

class H264Encoder(private val config: Mp4Config, val muxer: IMediaMuxer) : ISurfaceVideoEncoder {
    private var surface: Surface? = null
    private var trackIndex = -1

    override fun start() {
        trackIndex = muxer.addTrack(MediaFormat.createVideoFormat(config.videoMimeType, config.videoWidth, config.videoHeight))
        surface = Surface(SurfaceTexture(false))
    }

    override fun getSurface(): Surface {
        return surface ?: throw IllegalStateException("encoder not started")
    }

    override fun drainEncoder(endOfStream: Boolean, inputBuffer: ByteBuffer?, info: MediaCodec.BufferInfo?) {
        if (trackIndex < 0) {
            return
        }
        if (!endOfStream && inputBuffer != null && info != null && info.size > 0) {
            muxer.writeSampleData(trackIndex, inputBuffer, info)
        }
        if (endOfStream) {
            surface?.release()
            muxer.stopTrack(trackIndex)
            trackIndex = -1
        }
    }
}
