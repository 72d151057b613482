/*
 * A Consumer of CommonData results that does nothing with the value it receives.
 */
package cn.peldarel.song.fragment.base

import cn.peldarel.devlib.data.CommonData

import io.reactivex.functions.Consumer

internal object BaseSongListFragmentOnFollowClosure2 : Consumer<CommonData> {
    override fun accept(t: CommonData?) {
    }
}
