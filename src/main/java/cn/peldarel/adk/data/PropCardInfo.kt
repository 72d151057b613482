/*
 * Groups a PropInfo with the title, description, tips, button label and isShow flag used to
 * present one prop card.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep

import cn.peldarel.devlib.data.CommonData

@Keep
data class PropCardInfo constructor(
    val propInfo: PropInfo,
    val title: String,
    val desc: String,
    val cardTips: String,
    val buttonText: String,
    val tips: String,
    val isShow: Int,
) : CommonData()
