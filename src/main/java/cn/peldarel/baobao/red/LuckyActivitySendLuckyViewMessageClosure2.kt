/*
 * Stateless singleton that receives a Throwable and ignores it, producing no side effects.
 */
package cn.peldarel.baobao.red

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal object LuckyActivitySendLuckyViewMessageClosure2 : Lambda<Unit>(1), Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
    }
}
