/*
 * Singleton Throwable handler; invoke does nothing, so smelt failures produce no output.
 */
package cn.peldarel.baobao.live.smelt

// Errors are ignored
internal object SmeltInfoDialogOnSmeltClosure2 : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {}

}
