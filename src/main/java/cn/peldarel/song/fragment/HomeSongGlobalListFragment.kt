/*
 * Serves the global song tab of the home screen on the shared refreshing list base, fetching its
 * first page and later pages from the public list calls of the song service, tied to the
 * fragment's lifecycle. It keeps the same background-time cycle as the city tab. The listener is
 * added after the list is initialised and removed in onDestroy, and each resume asks
 * StategyManager whether the stored time calls for a reload before resetting it.
 */
package cn.peldarel.song.fragment

import cn.peldarel.adk.base.mananger.StategyManager
import cn.peldarel.adk.core.message.ActivityStateMessage
import cn.peldarel.adk.data.WhisperData
import cn.peldarel.adp.framework.MessageManager
import cn.peldarel.adp.framework.listener.CustomMessageListener
import cn.peldarel.adp.framework.message.CustomResponsedMessage
import cn.peldarel.baobao.request.AppStatServiceWrapper
import cn.peldarel.devlib.data.IPage
import cn.peldarel.devlib.data.IPageWapper
import cn.peldarel.song.R
import cn.peldarel.song.fragment.base.BaseRefreshSongListFragment
import com.google.gson.JsonObject
import com.trello.rxlifecycle2.android.lifecycle.kotlin.bindToLifecycle
import io.reactivex.Observable

class HomeSongGlobalListFragment : BaseRefreshSongListFragment() {
    /**
     * getTab and getWhisperTab return these values to the base class.
     */
    private var tabType = 6
    private var tabVersion = "2.3"
    override fun getTab(): Int
        = tabType
    override fun getWhisperTab(): String
        = tabVersion
    /**
     * Holds 0 until a background event arrives after the most recent resume.
     */
    private var lastBackgroundTime: Long = 0
    // Records the moment the app goes to the background
    private val backgroundListener = object:CustomMessageListener(2007000){
        override fun onMessage(responsedMessage: CustomResponsedMessage<*>) {
            if((responsedMessage as ActivityStateMessage).data.mIsBackground){
                lastBackgroundTime = System.currentTimeMillis()
            }
        }
    }
    override fun initEmptyView() {
        super.initEmptyView()
        emptyLayoutBinding.tip.setText(R.string.home_song_empty)
    }

    override fun initRecyclerView() {
        super.initRecyclerView()
        MessageManager.getInstance().registerListener(backgroundListener)
    }

    override fun refreshPage(): Observable<out IPageWapper<out WhisperData>> {
        return getSongService().getPublicList(getTabIndex()).bindToLifecycle(this)
    }

    override fun loadPage(page: IPage<out WhisperData>): Observable<out IPageWapper<out WhisperData>> {
        // The previous page's key and value are asserted non-null and sent as the single entry of
        // the query map.
        return getSongService().getPublicListLoad(getTabIndex(), hashMapOf(Pair(page.pageKey!!, page.pageValue!!)))
                .bindToLifecycle(this)
    }

    override fun startSongReply(data: WhisperData) {
        // The reply itself is left to the base class.
        super.startSongReply(data)
        val obj = JsonObject()
    }

    override fun shareWhisper(whisperData: WhisperData) {
        super.shareWhisper(whisperData)
        val obj = JsonObject()
        // The tab property is a literal equal to tabVersion, so changing one does not change the
        // other.
        obj.addProperty("tab", "2.3")
        AppStatServiceWrapper.stats(4,obj.toString())
    }

    // Refreshes the list when the app was in the background long enough
    override fun onFragmentResume() {
        super.onFragmentResume()
        if(StategyManager.getInstance().shouldRefresh(lastBackgroundTime)){
            refreshData()
        }
        // The stamp is reset after every check, so only a background event after this resume can
        // trigger the next refresh.
        lastBackgroundTime = 0L
    }

    companion object {
        fun newInstance(): HomeSongGlobalListFragment {
            return HomeSongGlobalListFragment()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        MessageManager.getInstance().unRegisterListener(backgroundListener)
    }
}
