/*
 * Stateless RxJava Throwable consumer; as an onError handler, it keeps errors from going
 * unhandled.
 */
package cn.peldarel.baobao.group.info

import io.reactivex.functions.Consumer

internal object GroupInfoFragmentInitViewClosure8x2 : Consumer<Throwable> {

    override fun accept(e: Throwable?) {
        // errors are ignored
    }
}
