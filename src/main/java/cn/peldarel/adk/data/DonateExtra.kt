/*
 * Holds two serializable flags that both default to false, so a no-argument construction works.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class DonateExtra(
    var isEdit: Boolean = false,
    var isHideGain: Boolean = false
) : Serializable
