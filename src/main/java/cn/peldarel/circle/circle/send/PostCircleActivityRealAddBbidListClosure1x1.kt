/*
 * Singleton function that maps each FormatItemResult to its id as a CharSequence.
 */
package cn.peldarel.circle.circle.send

import cn.peldarel.adk.mention.bean.FormatItemResult

internal object PostCircleActivityRealAddBbidListClosure1x1 : (FormatItemResult) -> CharSequence {
    override fun invoke(it: FormatItemResult): CharSequence = it.id
}
