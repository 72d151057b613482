/*
 * Singleton (Throwable) -> Unit callback; invoking it has no effect.
 */
package cn.peldarel.circle.circle.send

// Errors are ignored.
internal object PostCircleActivityAtClosure2 : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {}
}
