/*
 * Runs paging for the follow list through the fragment's whisperService. Refresh fetches the first
 * page with fallsList, and loadMore sends the current page key and value to uFallslist. Each
 * finished refresh calls onDataLoaded, but only while the fragment still has a context.
 */
package cn.peldarel.circle.circle.fragment

import cn.peldarel.devlib.data.IPage
import cn.peldarel.devlib.data.IPageWapper
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerViewAdapter
import cn.peldarel.devlib.widget.recyclerview2.RecyclerLogicDelegate
import io.reactivex.Observable
import io.reactivex.functions.Consumer

class HomeMyFollowFragmentInitViewClosure3(
    private val fragment: HomeMyFollowFragment,
    bbRecyclerView: CommonRecyclerView,
    adapter: CommonRecyclerViewAdapter<Any>
) : RecyclerLogicDelegate<Any>(bbRecyclerView, adapter, null, null, false, false) {

    override fun loadMore(page: IPage<out Any>): Observable<out IPageWapper<out Any>> {
        // A missing key or value becomes an empty string, so the map always holds exactly one
        // entry.
        val map = hashMapOf((page.pageKey ?: "") to (page.pageValue ?: ""))
        return fragment.whisperService.uFallslist(map)
    }

    override var mRefreshDoneConsumer: Consumer<in IPageWapper<out Any>>? = Consumer<IPageWapper<out Any>> {
        // the fragment may already be detached when the refresh completes
        if (fragment.context != null)
            onRefreshDone(it)
    }
    private fun onRefreshDone(pageWapper: IPageWapper<out Any>) {
        fragment.onDataLoaded()
    }

    override fun refresh(): Observable<out IPageWapper<out Any>> {
        return fragment.whisperService.fallsList()
    }

}
