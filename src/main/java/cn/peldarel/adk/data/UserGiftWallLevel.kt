/*
 * Serializable record pairing a lit-gift count with a level and a gift count.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class UserGiftWallLevel(val lightGiftNum: Int, val level: Int, val giftCount: Int) :
    Serializable
