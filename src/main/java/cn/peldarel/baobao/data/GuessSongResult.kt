/*
 * Serializable status-and-text pair, annotated with Keep so shrinkers retain it.
 */
package cn.peldarel.baobao.data

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class GuessSongResult(
        var status: Int,
        var text: String
) : Serializable
