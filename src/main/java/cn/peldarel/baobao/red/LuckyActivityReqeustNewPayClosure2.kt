/*
 * Shared single instance that accepts a Throwable and returns Unit without using it.
 */
package cn.peldarel.baobao.red

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal object LuckyActivityReqeustNewPayClosure2 : Lambda<Unit>(1), Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
    }
}
