/*
 * Immutable, Serializable holder whose optionList carries StickGiftData entries.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class StickData(val svgaUrl: String, val title: String, val desc: String, val optionList: List<StickGiftData>) :
    Serializable
