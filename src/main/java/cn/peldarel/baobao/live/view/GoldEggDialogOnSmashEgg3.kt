/*
 * Implements a (Throwable) -> Unit that ignores every throwable it receives.
 */
package cn.peldarel.baobao.live.view

internal object GoldEggDialogOnSmashEgg3 : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
    }

}
