/*
 * Serializable holder of a seconds count and optional text, with @Keep guarding it from shrinker
 * renaming.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class LxContent(var rejectSeconds: Int = 0, var text: String? = null) : Serializable
