/*
 * Singleton callback that takes a Throwable; its invoke body is empty.
 */
package cn.peldarel.baobao.service

internal object AppServiceWrapperStatw2Closure2: Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
    }
}
