package cn.peldarel.adk.data

import androidx.annotation.Keep
import cn.peldarel.devlib.data.CommonData

/**
 * 手机号绑定检查结果.
 */
@Keep
data class TelBindCheck(val status:Int): CommonData()
