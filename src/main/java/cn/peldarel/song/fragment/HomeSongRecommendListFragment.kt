/*
 * Shows a refreshable, paged list of recommended songs and layers one-time onboarding guides over
 * it, each gated by a flag in KVStore. onCreateView wires the bindings that the base class and
 * initRecyclerView rely on, refreshPage and loadPage fetch data through the song service, and the
 * two data callbacks attach playTimeEvent to every item. The guides run in sequence: the play
 * guide is shown when guide_shown is unset, the double guide is shown from playback progress and
 * sets guide_double_shown, and only then can a scroll trigger the filter-sex dialog.
 * backGroundListener and onFragmentShow share lastBackgroundTime to decide whether to refresh when
 * the fragment becomes visible again.
 */
package cn.peldarel.song.fragment

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.peldarel.adk.base.mananger.StategyManager
import cn.peldarel.adk.core.message.ActivityStateMessage
import cn.peldarel.adk.data.WhisperData
import cn.peldarel.common.inter.PlayerTimeEvent
import cn.peldarel.adp.framework.MessageManager
import cn.peldarel.adp.framework.listener.CustomMessageListener
import cn.peldarel.adp.framework.message.CustomResponsedMessage
import cn.peldarel.baobao.request.AppStatServiceWrapper
import cn.peldarel.common.util.BBAnimationUtil
import cn.peldarel.devlib.data.IPage
import cn.peldarel.devlib.data.IPageWapper
import cn.peldarel.devlib.db.KVStore
import cn.peldarel.song.R
import cn.peldarel.song.databinding.FragmentSongRecommendBinding
import cn.peldarel.song.fragment.base.BaseRefreshSongListFragment

import com.google.gson.JsonObject
import com.jakewharton.rxbinding2.view.RxView
import com.trello.rxlifecycle2.android.lifecycle.kotlin.bindToLifecycle

import io.reactivex.Observable

class HomeSongRecommendListFragment : BaseRefreshSongListFragment() {

    companion object {
        fun create() = HomeSongRecommendListFragment()
    }

    /**
     * Assigned only in onCreateView, so initRecyclerView and every guide method must run after it
     * or this lateinit access throws.
     */
    private lateinit var mFragmentSongRecommendBinding: FragmentSongRecommendBinding

    private var tabType = 4

    private var tabCode = "2.2"

    var filterSexListener: ShowFilterSexDialogListener? = null

    /**
     * Zero means the app has not gone to the background since the last onFragmentShow, which
     * resets the value after using it.
     */
    private var lastBackgroundTime = 0L

    /**
     * Records the time only when the activity-state message reports going to the background;
     * returning to the foreground leaves the stored time untouched.
     */
    private val backGroundListener = object : CustomMessageListener(2007000) {
        override fun onMessage(responsedMessage: CustomResponsedMessage<*>) {
            val message = responsedMessage as ActivityStateMessage
            if (message.data.mIsBackground) {
                lastBackgroundTime = System.currentTimeMillis()
            }
        }
    }

    interface ShowFilterSexDialogListener {
        fun show()
    }

    override fun initEmptyView() {
        super.initEmptyView()
        emptyLayoutBinding.tip.setText(R.string.home_song_empty)
    }

    override fun getTab(): Int {
        return tabType
    }

    override fun getWhisperTab(): String {
        return tabCode
    }

    @SuppressLint("CheckResult")
    override fun initRecyclerView() {
        super.initRecyclerView()
        var animator: ObjectAnimator? = null
        // Fires the filter-sex dialog at most once, on a scroll that comes to rest after the
        // double guide has been shown; the flag is written before the callback, so later idle
        // states skip it even if no listener is set.
        binding!!.list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && KVStore.getBoolean("guide_double_shown", false)
                        && !KVStore.getBoolean("guide_filter_sex", false)) {
                    KVStore.putBoolean("guide_filter_sex", true)
                    filterSexListener?.show()
                }
            }
        })
        // The tag on playGuide toggles between two states: the first click starts the bounce
        // animation and changes the tip, and the next click stops it, scrolls back to offset 0 and
        // hides the guide.
        RxView.clicks(mFragmentSongRecommendBinding.playGuide).subscribe {
            val playGuide = mFragmentSongRecommendBinding.playGuide
            if (playGuide.tag == null) {
                playGuide.tag = 1
                animator = ObjectAnimator.ofFloat(mFragmentSongRecommendBinding.mGuideBtn, "translationY", 0f, -300f, 0f)
                animator?.repeatCount = ObjectAnimator.INFINITE
                // Each frame moves the list by the animated offset, so a value of -300 becomes
                // scrollToPositionWithOffset(0, -300) and lifts the first item 300 pixels, then it
                // returns to 0, every two seconds.
                animator?.setDuration(2000L)?.addUpdateListener {
                    // scroll the list along with the guide animation
                    val manager = binding!!.list.layoutManager as LinearLayoutManager
                    val value = it.animatedValue as Float
                    manager.scrollToPositionWithOffset(0, value.toInt())
                }
                animator?.start()
                // Captures this particular animator so that reattaching restarts it only while the
                // shared variable still points to it; after the second click sets it to null,
                // reattaching no longer restarts it.
                val guideAnimator = animator
                mFragmentSongRecommendBinding.mGuideBtn.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(v: View) {
                        if (animator === guideAnimator) guideAnimator?.start()
                    }

                    override fun onViewDetachedFromWindow(v: View) {
                        guideAnimator?.cancel()
                    }
                })
                mFragmentSongRecommendBinding.playGuideTip.text = getString(R.string.guide_tip2)
            } else {
                animator?.cancel()
                (binding!!.list.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(0, 0)
                animator = null
                mFragmentSongRecommendBinding.playGuide.visibility = View.GONE
            }
        }
        // Paired with the unregister call in onDestroy; registering here means a fragment whose
        // view is never built still unregisters a listener it never added.
        MessageManager.getInstance().registerListener(backGroundListener)
    }

    override fun refreshPage(): Observable<out IPageWapper<out WhisperData>> {
        return getSongService().recommendSongs(getTabIndex()).bindToLifecycle(this)
    }

    override fun loadPage(page: IPage<out WhisperData>): Observable<out IPageWapper<out WhisperData>> {
        // Both pageKey and pageValue must be non-null, or the non-null assertions throw before any
        // request is made.
        return getSongService().loadMoreSongs(getTabIndex(), hashMapOf(page.pageKey!! to page.pageValue!!))
                .bindToLifecycle(this)
    }

    private fun showPlayGuide() {
        KVStore.putBoolean("guide_shown", true)
        mFragmentSongRecommendBinding.playGuide.visibility = View.VISIBLE
    }

    /**
     * Every refreshed item gets the shared play-time callback and the current reply-guide flag;
     * the play guide is posted 500 ms later, so several refreshes before the flag is written can
     * post it more than once, which is harmless because showPlayGuide only sets a flag and a
     * visibility.
     */
    override fun onDataRefreshed(data: IPageWapper<out WhisperData>) {
        super.onDataRefreshed(data)
        data.pageData()?.list?.forEach {
            it.wDesc?.playerTimeEvent = playTimeEvent
            it.showGuideReply = KVStore.getBoolean("guide_reply", true)
        }
        if (KVStore.getBoolean("guide_shown", false) == false) {
            binding?.root?.postDelayed({ showPlayGuide() }, 500L)
        }
    }

    override fun onPageLoaded(data: IPageWapper<out WhisperData>) {
        super.onPageLoaded(data)
        data.pageData()?.list?.forEach {
            it.wDesc?.playerTimeEvent = playTimeEvent
            it.showGuideReply = KVStore.getBoolean("guide_reply", true)
        }
        if (KVStore.getBoolean("guide_shown", false) == false) {
            binding?.root?.postDelayed({ showPlayGuide() }, 500L)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The order matters: the base class reads mRefreshBinding and binding, and both are taken
        // from the inflated layout here.
        mFragmentSongRecommendBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_song_recommend, container, false)
        mRefreshBinding = mFragmentSongRecommendBinding.content
        binding = mRefreshBinding.songList
        return mFragmentSongRecommendBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        MessageManager.getInstance().unRegisterListener(backGroundListener)
    }

    /**
     * Shows the double guide once: only while guide_double_shown is unset, the first visible item
     * index is above 3, and playback has reached 8000 ms; for example 7999 ms at index 4 does
     * nothing, while 8000 ms at index 4 triggers it.
     */
    private val playTimeEvent: PlayerTimeEvent = object : PlayerTimeEvent {
        override fun playTime(currentPosition: Long) {
            if (KVStore.getBoolean("guide_double_shown", false) == false &&
                    layoutManager.findFirstVisibleItemPosition() > 3 && currentPosition >= 8 * 1000) {
                stopAudioPlayback()
            }
        }
    }

    /**
     * Sets guide_double_shown first, so later playTime calls stop triggering it, then shows the
     * double guide and starts the tip animation on its icon.
     */
    fun stopAudioPlayback() {
        KVStore.putBoolean("guide_double_shown", true)
        mFragmentSongRecommendBinding.doubleGuide.visibility = View.VISIBLE
        val animation = BBAnimationUtil.instance.playAnimation(mFragmentSongRecommendBinding.playTipIcon, R.anim.tip_remind_one)
        animation?.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation?) {

            }

            // The double guide stays visible until the tip_remind_one animation ends; if
            // playAnimation returns null, no listener is attached and nothing here hides it.
            override fun onAnimationEnd(animation: Animation?) {
                mFragmentSongRecommendBinding.doubleGuide.visibility = View.GONE
            }

            override fun onAnimationStart(animation: Animation?) {

            }
        })
    }

    override fun onFragmentShow() {
        super.onFragmentShow()
        // lastBackgroundTime is cleared after the check, so a later show with no background trip
        // passes 0 to shouldRefresh.
        if (StategyManager.getInstance().shouldRefresh(lastBackgroundTime)) {
            refreshData()
        }
        lastBackgroundTime = 0L
        // Once the reply guide has been turned off in KVStore, the base class clears it from the
        // items already loaded.
        if (KVStore.getBoolean("guide_reply", true) == false) {
            clearGuideReply()
        }
    }

    override fun shareWhisper(whisperData: WhisperData) {
        super.shareWhisper(whisperData)
        val json = JsonObject()
        json.addProperty("tab", "2.2")
        // Each share reports one stats event tagged with the tab code.
        AppStatServiceWrapper.stats(4, json.toString())
    }

    override fun startSongReply(data: WhisperData) {
        super.startSongReply(data)
        val json = JsonObject()
        json.addProperty("tab", "1.2")
        json.addProperty("wId", data.wId)
        // The reply event also carries the song's wId, so stats can tell which item was replied
        // to.
        AppStatServiceWrapper.stats(10, json.toString())
    }
}
