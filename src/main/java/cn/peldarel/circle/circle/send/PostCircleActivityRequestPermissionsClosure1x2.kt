/*
 * Singleton RxJava Consumer of Throwable whose accept returns Unit without acting.
 */
package cn.peldarel.circle.circle.send

import io.reactivex.rxjava3.functions.Consumer

// Errors are ignored.
internal object PostCircleActivityRequestPermissionsClosure1x2 : Consumer<Throwable> {
    override fun accept(error: Throwable) = Unit
}
