/*
 * Holds locked and unlocked background URLs, and an isLock Int that stays mutable after
 * construction.
 */
package cn.peldarel.circle.circle.bean

import androidx.annotation.Keep

@Keep
data class MaskRaward(
    val lockBgUrl: String,
    val unlockBgUrl: String,
    var isLock: Int
)
