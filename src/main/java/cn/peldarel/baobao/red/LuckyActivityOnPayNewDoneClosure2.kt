/*
 * Singleton one-argument function that takes a Throwable and discards it, doing nothing.
 */
package cn.peldarel.baobao.red

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal object LuckyActivityOnPayNewDoneClosure2 : Lambda<Unit>(1), Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
    }
}
