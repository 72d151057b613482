/*
 * Holds one set of integer video settings: initial, minimum and maximum bitrate, stream size,
 * transcode bitrate and size, plus byteVideo frame rate and size.
 */
package cn.peldarel.adk.data

import java.io.Serializable

data class VideoBitrateConf(
    val videoInitBitrate: Int, val videoMinBitrate: Int, val videoMaxBitrate: Int
    , val streamDimensionWidth: Int, val streamDimensionHeight: Int,
    val transcodeVideoBitrate: Int, val transcodeStreamDimensionWidth: Int
    , val transcodeStreamDimensionHeight: Int,
    val byteVideoFPS: Int, val byteVideoWidth: Int, val byteVideoHeight: Int
) : Serializable
