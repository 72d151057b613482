/*
 * Carries an optional succTips text, which is null unless one is given.
 */
package cn.peldarel.adk.data

import cn.peldarel.devlib.data.CommonData

data class EffectsSetStatus(
    val succTips: String? = null
) : CommonData()
