/*
 * One shared function object whose invoke accepts a Throwable and does nothing with it.
 */
package cn.peldarel.baobao.red

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal object LuckyActivitySendMallLuckItemMessageClosure2 : Lambda<Unit>(1), Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
    }
}
