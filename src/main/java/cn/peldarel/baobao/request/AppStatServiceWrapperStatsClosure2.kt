/*
 * Error callback passed to stats's subscribe; it discards any Throwable.
 */
package cn.peldarel.baobao.request

internal object AppStatServiceWrapperStatsClosure2: Function1<Throwable?, Unit> {
    override fun invoke(throwable: Throwable?) {
        // Error is ignored
    }
}
