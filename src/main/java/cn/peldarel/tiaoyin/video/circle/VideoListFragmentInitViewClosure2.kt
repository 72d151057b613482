/*
 * Supplies the paging requests for the fragment's recycler list of CWhisper items, fetched through
 * the fragment's whisperService. When the fragment's whisper has scope 12, refresh and load more
 * return null instead of a request. After a refresh, entries sharing the whisper's video URL are
 * removed, media is preloaded, and the whisper is inserted at index 0 so it heads the list.
 * Loaded-more pages are only preloaded and are not filtered for duplicates.
 */
package cn.peldarel.tiaoyin.video.circle

import cn.peldarel.adk.data.CWhisper
import cn.peldarel.baobao.service.CWhisperService
import cn.peldarel.devlib.data.IPage
import cn.peldarel.devlib.data.IPageWapper
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerViewAdapter
import cn.peldarel.devlib.widget.recyclerview2.RecyclerLogicDelegate
import io.reactivex.Observable
import io.reactivex.functions.Consumer

class VideoListFragmentInitViewClosure2(
        val fragment: VideoListFragment,
        view: CommonRecyclerView, adapter: CommonRecyclerViewAdapter<CWhisper>
) : RecyclerLogicDelegate<CWhisper>(view, adapter) {

    override fun loadMore(page: IPage<out CWhisper>): Observable<out IPageWapper<out CWhisper>>? {
        // Elvis binds tighter than !=, so a null whisper or scope counts as 0 and still loads.
        if (fragment.whisper?.mScope ?: 0 != 12) {
            // The request map holds only the page's key and value pair; either being null throws
            // NullPointerException here.
            return fragment.whisperService.recVideoList(hashMapOf(page.pageKey!! to page.pageValue!!))
        } else {
            return null
        }
    }


    override fun refresh(): Observable<out IPageWapper<out CWhisper>>? {
        if (fragment.whisper?.mScope ?: 0 != 12) {
            // A refresh sends an empty map, asking for the first page.
            return fragment.whisperService.recVideoList(hashMapOf())
        } else {
            return null
        }
    }

    override var mRefreshDoneConsumer: Consumer<in IPageWapper<out CWhisper>> =
            Consumer {
                fragment.apply {
                    it.pageData()?.apply {
                        // Removes matches in place through the iterator, so the page's own list
                        // loses them.
                        val oneEntry = (list as MutableList<CWhisper>).iterator()
                        while (oneEntry.hasNext()) {
                            // With no whisper, this compares against null and drops the items
                            // whose videoUrl is null.
                            if (oneEntry.next().videoUrl == whisper?.videoUrl) {
                                oneEntry.remove()
                            }
                        }
                    }
                    (it.pageData()?.list as? MutableList<CWhisper>)?.apply {
                        if (isNotEmpty()) {
                            // Checked after filtering, so a page that held only the whisper's
                            // video sends no pause request.
                            sendPauseRequest()
                        }
                        // preloadMedia is called before the whisper is inserted at index 0.
                        preloadMedia(this)
                        fragment.whisper?.apply {
                            add(0, this)
                        }
                    }
                }
            }


    /**
     * Load-more pages are preloaded as they arrive, with no removal of the whisper's video.
     */
    override var mLoadMoreDoneConsumer: Consumer<in IPageWapper<out CWhisper>> = Consumer {
        it.pageData()?.list?.apply {
            fragment.preloadMedia(this)
        }
    }
}
