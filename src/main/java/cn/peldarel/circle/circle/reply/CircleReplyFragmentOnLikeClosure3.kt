package cn.peldarel.circle.circle.reply

import cn.peldarel.devlib.data.CommonData

/**
 * Accepts a CommonData result and does nothing with it.
 */
object CircleReplyFragmentOnLikeClosure3 : (CommonData) -> Unit {
    override fun invoke(it: CommonData) {
    }
}
