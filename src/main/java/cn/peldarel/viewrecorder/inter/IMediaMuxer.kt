/*
 * Muxer contract: the index returned by addTrack is what writeSampleData and stopTrack then take
 * for that track.
 */
package cn.peldarel.viewrecorder.inter

import android.media.MediaCodec
import android.media.MediaFormat

import java.nio.ByteBuffer

interface IMediaMuxer {
    fun addTrack(format: MediaFormat): Int
    fun writeSampleData(trackIndex: Int, byteBuf: ByteBuffer, bufferInfo: MediaCodec.BufferInfo)
    fun stopTrack(trackIndex: Int)

}
