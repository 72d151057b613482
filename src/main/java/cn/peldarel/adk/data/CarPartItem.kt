/*
 * Describes one car part that can be serialized and sorted by layerIndex; isUse is its only
 * mutable field.
 */
package cn.peldarel.adk.data

import java.io.Serializable

data class CarPartItem(
        val partId: Int,
        var isUse: Int,
        val partType: Int,
        val layerIndex: Int,
        val partSvgaUrl: String,
        val partImgUrl: String,
        val partShowUrl: String,
        val partName: String,
        val validTimeStr: String
) : Serializable, Comparable<CarPartItem> {
    /**
     * Sorts by layerIndex alone: layers 2 and 5 give -1, and equal layers give 0 even when the
     * parts differ.
     */
    override fun compareTo(other: CarPartItem): Int {
        return when {
            this.layerIndex < other.layerIndex -> {
                -1
            }
            this.layerIndex == other.layerIndex -> {
                0
            }
            else -> {
                1
            }
        }
    }
}
