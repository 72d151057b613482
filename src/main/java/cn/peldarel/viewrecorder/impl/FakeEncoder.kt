package cn.peldarel.viewrecorder.impl

import android.media.MediaCodec
import android.media.MediaFormat
import cn.peldarel.viewrecorder.inter.IEncoder
import cn.peldarel.viewrecorder.inter.IMediaMuxer
import java.nio.ByteBuffer

/**
 * An "encoder" for samples that are already encoded (AAC read from files): it writes them to the
 * muxer as they come.
 */
class FakeEncoder(val muxer: IMediaMuxer) : IEncoder {
    private var trackIndex = -1

    fun addTrack(format: MediaFormat) {
        trackIndex = muxer.addTrack(format)
    }

    override fun start() {
    }

    override fun drainEncoder(endOfStream: Boolean, inputBuffer: ByteBuffer?, info: MediaCodec.BufferInfo?) {
        // A source that added no track still stops one at the end, so the muxer can end the file.
        if (trackIndex < 0 && !endOfStream) {
            return
        }
        if (!endOfStream && inputBuffer != null && info != null && info.size > 0) {
            muxer.writeSampleData(trackIndex, inputBuffer, info)
        }
        if (endOfStream) {
            muxer.stopTrack(trackIndex)
        }
    }
}
