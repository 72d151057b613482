/*
 * No-op function object over Throwable, usable wherever an error lambda fits.
 */
package cn.peldarel.baobao.service

internal object AppServiceWrapperStatSongRecordClosure2 : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {}
}
