/*
 * A singleton function object that accepts a Throwable and ignores it when invoked.
 */
package cn.peldarel.baobao.login

internal object AccountCompleteFragmentUpdateSexClosure1x2 : (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
    }
}
