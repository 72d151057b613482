package cn.peldarel.adk.data

import androidx.annotation.Keep

/**
 * Kept from shrinking so num and text keep their serialized names.
 */
@Keep
data class StuffItem(var num: Int, var text: String)
