/*
 * Pairs an Svga and its loaded video entity with an index, and orders instances by that index
 * only.
 */
package cn.peldarel.baobao.live.data

import cn.peldarel.adk.data.Svga

import com.opensource.svgaplayer.SVGAVideoEntity

import java.io.Serializable

data class SvgaLoadData(val index: Int, var svga: Svga, var videoItem: SVGAVideoEntity) : Serializable, Comparable<SvgaLoadData> {
    /**
     * Sorts ascending by index, so 2 against 5 gives -1; an equal index gives 0 even when svga or
     * videoItem differ.
     */
    override fun compareTo(other: SvgaLoadData): Int {
        if (index < other.index) {
            return -1
        } else if (index == other.index) {
            return 0
        } else {
            return 1
        }
    }

}
