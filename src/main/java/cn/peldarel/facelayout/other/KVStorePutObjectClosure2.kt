/*
 * A Throwable handler whose invoke does nothing with the error.
 */
package cn.peldarel.facelayout.other

internal object KVStorePutObjectClosure2 : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {

    }

}
