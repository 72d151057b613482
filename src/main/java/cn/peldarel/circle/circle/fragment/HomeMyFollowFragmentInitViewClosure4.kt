/*
 * Binds each follow-list item through the TypeDelegate, then submits a w_browse stat event. The
 * event's source is the item's eventFrom if it is a CWhisper, and empty otherwise.
 */
package cn.peldarel.circle.circle.fragment

import cn.peldarel.adk.data.CWhisper
import cn.peldarel.baobao.stat.EventStat
import cn.peldarel.devlib.widget.recyclerview2.BaseBindingViewHolder
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerViewAdapter

class HomeMyFollowFragmentInitViewClosure4(private val delegate: HomeMyFollowFragment.TypeDelegate) : CommonRecyclerViewAdapter.OnConvertItemListener<Any> {
    override fun convertItem(helper: BaseBindingViewHolder, item: Any) {
        delegate.convert(helper, item)
        EventStat.createAction("w_browse")
            .setEventFrom(if (item is CWhisper) item.eventFrom else "").submit()
    }
}
