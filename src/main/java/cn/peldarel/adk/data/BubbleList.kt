/*
 * Serializable holder for a linked list of BubbleData plus optional title and button text.
 */
package cn.peldarel.adk.data

import java.io.Serializable
import java.util.LinkedList

data class BubbleList(
    @JvmField var bubbleList: LinkedList<BubbleData>? = null,
    var showTitleText: String? = null,
    var showButtonText: String? = null
) : Serializable {
    fun getBubbleList(): LinkedList<BubbleData>? = bubbleList
    fun setBubbleList(bubbleList: LinkedList<BubbleData>?) {
        this.bubbleList = bubbleList
    }
}
