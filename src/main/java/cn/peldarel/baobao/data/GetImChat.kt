/*
 * CommonData wrapper holding an optional SayHello, which is null by default.
 */
package cn.peldarel.baobao.data

import androidx.annotation.Keep
import cn.peldarel.adk.data.SayHello
import cn.peldarel.devlib.data.CommonData

@Keep
data class GetImChat(var sayHello: SayHello? = null) : CommonData() {
}
