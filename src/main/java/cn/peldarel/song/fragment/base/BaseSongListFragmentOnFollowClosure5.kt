/*
 * A Throwable Consumer with an empty accept, so every error is swallowed.
 */
package cn.peldarel.song.fragment.base

import io.reactivex.functions.Consumer

internal object BaseSongListFragmentOnFollowClosure5 : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
    }
}
