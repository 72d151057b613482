/*
 * Serializable pair of an Int num and a LinkedList of AdData entries.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep
import java.io.Serializable
import java.util.LinkedList

@Keep
data class AdListData(
        var num: Int,
        var ad: LinkedList<AdData>
) : Serializable
