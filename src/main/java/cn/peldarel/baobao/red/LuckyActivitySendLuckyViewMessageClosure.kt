/*
 * Singleton one-argument function taking a CommonData value; its body is empty, so the data is
 * ignored.
 */
package cn.peldarel.baobao.red

import cn.peldarel.devlib.data.CommonData
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal object LuckyActivitySendLuckyViewMessageClosure : Lambda<Unit>(1), Function1<CommonData, Unit> {
    override fun invoke(data: CommonData) {
    }
}
