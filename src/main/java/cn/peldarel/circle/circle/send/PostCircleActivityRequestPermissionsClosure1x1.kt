/*
 * RxJava Consumer that gates a wrapped Runnable on the emitted Boolean.
 */
package cn.peldarel.circle.circle.send

import io.reactivex.rxjava3.functions.Consumer

internal class PostCircleActivityRequestPermissionsClosure1x1(private val runnable: Runnable) : Consumer<Boolean> {

    override fun accept(granted: Boolean) {
        // A false value leaves the runnable unrun, with no other action.
        if (granted) {
            runnable.run()
        }
    }
}
