/*
 * Describes one medal with its light count, time text and up to three light levels, and builds its
 * display strings.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class Medal(
    val title: String,
    val medalPic: String,
    val desc: String?,
    val tip: String?,
    val strTime: String,
    val lightNum: Int,
    val lightLevel: List<LightLevel>?
) : Serializable {
    /**
     * Without light levels the bottom text shows the light count; otherwise it shows the time
     * string.
     */
    fun bottomDesc(): String {
        return if (lightLevel.isNullOrEmpty()) "点亮${lightNum}次" else strTime
    }

    fun getFirstLevel(): LightLevel? {
        return if (lightLevel.isNullOrEmpty()) null else lightLevel[0]
    }

    fun getSecondLevel(): LightLevel? {
        // The size check guards the index, so a one-element list gives null here.
        return if (lightLevel.isNullOrEmpty() || lightLevel.size < 2) null else lightLevel[1]
    }

    fun getThirdLevel(): LightLevel? {
        return if (lightLevel.isNullOrEmpty() || lightLevel.size < 3) null else lightLevel[2]
    }

    fun latestLightTimeStr(): String {
        return "最近一次点亮时间：$strTime"
    }

    fun lightNumStr(): String {
        return "点亮${lightNum}次"
    }

}
