/*
 * Records an image's width, height and x/y position, serializable and marked @Keep, with an
 * ordering that only separates equal layouts from unequal ones.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class VideoLayout(
    var imageWidth: Int=0,
    var imageHeight: Int=0,
    var locationX: Int=0,
    var locationY: Int=0
) : Serializable, Comparable<VideoLayout> {

    // Only reports equality: 0 when all fields match, otherwise -1
    override fun compareTo(other: VideoLayout): Int {
        // Unequal layouts give -1 both ways: if only locationX differs (10 against 20),
        // a.compareTo(b) and b.compareTo(a) both return -1.
        return if (imageWidth != other.imageWidth) {
            -1
        } else if (imageHeight != other.imageHeight) {
            -1
        } else if (locationX != other.locationX) {
            -1
        } else if (locationY != other.locationY) {
            -1
        } else 0
    }
}
