/*
 * A Consumer of Throwable errors that ignores every error passed to it.
 */
package cn.peldarel.song.fragment.base

import io.reactivex.functions.Consumer

internal object BaseSongListFragmentOnFollowClosure3 : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
    }
}
