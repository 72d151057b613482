/*
 * Encoder contract: call start, then push input through drainEncoder until endOfStream is true.
 */
package cn.peldarel.viewrecorder.inter

import android.media.MediaCodec

import java.nio.ByteBuffer

interface IEncoder {
    fun start()
    fun drainEncoder(
        endOfStream: Boolean, inputBuffer: ByteBuffer? = null,
        info: MediaCodec.BufferInfo? = null
    )
}
