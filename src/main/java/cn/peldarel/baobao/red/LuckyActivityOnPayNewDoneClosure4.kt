/*
 * Stateless singleton function object; invoking it with any Throwable has no effect.
 */
package cn.peldarel.baobao.red

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal object LuckyActivityOnPayNewDoneClosure4 : Lambda<Unit>(1), Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
    }
}
