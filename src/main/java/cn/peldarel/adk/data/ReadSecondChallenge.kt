/*
 * Serializable holder of mutable minimum and maximum second values, kept through code shrinking by
 * @Keep.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class ReadSecondChallenge(
    var minSecond: Long,
    var maxSecond: Long
) : Serializable
