/*
 * Serializable link entry with icon and text; full-screen and in-room choices are Int flags.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class ZRoomLink(
    val icon: String,
    val link: String,
    val text: String,
    val bolFullScreen: Int,
    var bolInZRoom: Int,
) : Serializable
