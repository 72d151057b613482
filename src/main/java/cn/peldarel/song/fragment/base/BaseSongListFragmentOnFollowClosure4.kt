/*
 * A CommonData Consumer whose accept body is empty, so each result is dropped.
 */
package cn.peldarel.song.fragment.base

import cn.peldarel.devlib.data.CommonData

import io.reactivex.functions.Consumer

internal object BaseSongListFragmentOnFollowClosure4 : Consumer<CommonData> {
    override fun accept(t: CommonData?) {
    }
}
