/*
 * A callback taking a like flag that performs no action when invoked.
 */
package cn.peldarel.song.fragment.base

internal object BaseSongListFragmentOnLikeClosure : (Boolean) -> Unit {
    override fun invoke(like: Boolean) {
    }
}
