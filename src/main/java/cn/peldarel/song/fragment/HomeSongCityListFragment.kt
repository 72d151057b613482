/*
 * Serves the city song tab of the home screen on top of a shared refreshing list base, which calls
 * refreshPage for the first page and loadPage for later ones, with both requests bound to this
 * fragment's lifecycle. A message listener is registered once the list is set up and removed in
 * onDestroy. It stamps when the app goes to the background, and onFragmentResume passes that stamp
 * to StategyManager to decide whether to reload, then clears it.
 */
package cn.peldarel.song.fragment

import cn.peldarel.adk.base.mananger.StategyManager
import cn.peldarel.adk.core.message.ActivityStateMessage
import cn.peldarel.adk.data.WhisperData
import cn.peldarel.adp.framework.MessageManager
import cn.peldarel.adp.framework.listener.CustomMessageListener
import cn.peldarel.adp.framework.message.CustomResponsedMessage
import cn.peldarel.baobao.request.AppStatServiceWrapper
import cn.peldarel.baobao.song.ItemSongCommonModel
import cn.peldarel.devlib.data.IPage
import cn.peldarel.devlib.data.IPageWapper
import cn.peldarel.song.R
import cn.peldarel.song.fragment.base.BaseRefreshSongListFragment
import com.google.gson.JsonObject
import com.trello.rxlifecycle2.android.lifecycle.kotlin.bindToLifecycle
import io.reactivex.Observable

class HomeSongCityListFragment : BaseRefreshSongListFragment() {
    /**
     * Both values reach the base class through getTab and getWhisperTab, and tabVersion is also
     * the tab property in the share statistic.
     */
    private var tabType = 5
    private var tabVersion = "2.4"
    override fun getTab(): Int
        = tabType
    override fun getWhisperTab(): String
        = tabVersion
    /**
     * Zero means no background event since the last resume check.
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
        return getSongService().getCityList(getTabIndex()).bindToLifecycle(this)
    }

    override fun loadPage(page: IPage<out WhisperData>): Observable<out IPageWapper<out WhisperData>> {
        // Both page fields are asserted non-null, so a page missing its key or value throws, and
        // the query map holds exactly that one pair.
        return getSongService().getCityListLoad(getTabIndex(), hashMapOf(Pair(page.pageKey!!, page.pageValue!!)))
                .bindToLifecycle(this)
    }

    override fun startSongReply(data: WhisperData) {
        // The callback sets the base's skip-refresh flag only when this item's voice is still
        // playing.
        ItemSongCommonModel.reply(requireContext(), data, 5){
            if (isVoicePlaying(data)) {
                setSkipRefresh(true)
            }
        }
    }

    override fun shareWhisper(whisperData: WhisperData) {
        super.shareWhisper(whisperData)
        val obj = JsonObject()
        obj.addProperty("tab", tabVersion)
        AppStatServiceWrapper.stats(4,obj.toString())
    }

    // Refreshes the list when the app was in the background long enough
    override fun onFragmentResume() {
        super.onFragmentResume()
        if(StategyManager.getInstance().shouldRefresh(lastBackgroundTime)){
            refreshData()
        }
        // The stamp is cleared whether or not a refresh ran, so a later resume without a new
        // background event passes 0.
        lastBackgroundTime = 0L
    }

    companion object {
        fun newInstance(): HomeSongCityListFragment {
            return HomeSongCityListFragment()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        MessageManager.getInstance().unRegisterListener(backgroundListener)
    }
}
