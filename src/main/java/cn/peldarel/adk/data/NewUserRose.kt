/*
 * Serializable title and content pair, marked @Keep.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class NewUserRose(
        var title: String,
        var content: String
) : Serializable
