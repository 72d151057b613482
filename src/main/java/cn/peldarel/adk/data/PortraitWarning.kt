/*
 * Mutable portrait warning holding reason, tips and rule URL; @Keep protects it from code
 * shrinking.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep

@Keep
data class PortraitWarning(
    var reason: String,
    var tips: String,
    var ruleUrl: String
)
