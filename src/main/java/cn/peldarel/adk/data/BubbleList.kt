package cn.peldarel.adk.data

import java.io.Serializable
import java.util.LinkedList

/**
 * The list is a LinkedList, which is Serializable, and is nullable, so absence needs handling.
 */
data class BubbleList(
    var bubbleList: LinkedList<BubbleData>? = null,
    var showTitleText: String? = null,
    var showButtonText: String? = null
) : Serializable
