/*
 * Prints the given Throwable's stack trace; it is neither rethrown nor otherwise handled.
 */
package cn.peldarel.baobao.profile

object ProfileDetailActivitySetupFragmentClosure4 : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        e.printStackTrace()
    }

}
