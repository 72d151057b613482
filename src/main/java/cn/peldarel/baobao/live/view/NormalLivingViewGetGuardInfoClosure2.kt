/*
 * Consumes any Throwable and drops it, so errors produce no reaction.
 */
package cn.peldarel.baobao.live.view

import io.reactivex.functions.Consumer

object NormalLivingViewGetGuardInfoClosure2 : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        // Errors are ignored.
    }
}
