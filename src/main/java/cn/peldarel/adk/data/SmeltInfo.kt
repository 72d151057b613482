/*
 * Smelting info: tip texts, held count, help URL and SmeltItem list; only smeltNumTip may be null.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep
import cn.peldarel.devlib.data.CommonData
import java.io.Serializable

@Keep
data class SmeltInfo(var smeltTip:String, var hadNum:Int, var helpUrl:String, var smeltNumTip:String? = null,
    var smeltList:List<SmeltItem>):CommonData(), Serializable
