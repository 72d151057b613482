/*
 * Data holder, kept by the Keep annotation, carrying one sig string on CommonData.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep
import cn.peldarel.devlib.data.CommonData

@Keep
data class SignatureData(var sig: String) : CommonData()
