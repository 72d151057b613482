/*
 * Serializable option with an id, texts, price and discount, all defaulting to zero or empty.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class TimeOption(
    val optionId: Int = 0,
    val title: String = "",
    val desc: String = "",
    val price: Int = 0,
    val discount: Int = 0,
) : Serializable
