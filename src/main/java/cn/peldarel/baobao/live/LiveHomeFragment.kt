/*
 * Shows a two-column grid of live rooms with an optional ad banner header, and plays a preview
 * stream inside one room card. A single WrappedPlayerView is created with the view and moved
 * between cards. doPlay and the scroll-idle callback schedule attachPlayer after 50 ms; it picks a
 * card through findPlayableItem and adds the player to that card's R.id.player frame.
 * releasePlayer detaches the player on pause, on recycling, or when its card is no longer more
 * than half visible. The player stays invisible until a first-frame event carrying its id arrives.
 */
package cn.peldarel.baobao.live

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.peldarel.adk.base.mananger.StategyManager
import cn.peldarel.adk.core.helper.SharedPreferenceHelper
import cn.peldarel.adk.core.helper.ViewHelper
import cn.peldarel.adk.data.LiveCityData
import cn.peldarel.adk.data.RoomData
import cn.peldarel.baobao.BBAccount
import cn.peldarel.baobao.live.databinding.LiveHotHeaderBinding
import cn.peldarel.baobao.live.player.view.WrappedPlayerView
import cn.peldarel.baobao.live.view.CommonMaskView
import cn.peldarel.baobao.router.LiveRouter
import cn.peldarel.baobao.setting.Setting
import cn.peldarel.baobao.sync.SysInit
import cn.peldarel.devlib.widget.recyclerview.GridSpacingItemDecoration
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.HashMap
import java.util.Random
import java.util.concurrent.TimeUnit

class LiveHomeFragment : LiveCardListFragment() {

    private var treeObserver: ViewTreeObserver? = null
    private var gridLayoutManager: GridLayoutManager? = null
    private var playerView: WrappedPlayerView? = null
    /**
     * True from the moment attachPlayer claims a card until releasePlayer detaches the player;
     * attachPlayer does nothing while it is true.
     */
    private var isPlayerAttached = false
    /**
     * Holds the whole item view of the hosting card, not the inner player frame, so onViewRecycled
     * can compare it with a holder's itemView.
     */
    private var playerContainer: ViewGroup? = null

    private var playingItemView: View? = null
    /**
     * Adapter position chosen by the last attachPlayer, or -1 when no card qualified.
     */
    private var playingPosition = -1
    private val modeSingle = 1
    private val modeDouble = 2
    /**
     * Starts at 0, so until a scroll or doPlay sets it, findPlayableItem scans from the first
     * visible item; modeSingle makes it scan from the last one.
     */
    private var listMode = 0
    /**
     * Holds the pending 50 ms attach so doPlay and onPause can cancel it.
     */
    private var playDisposable: Disposable? = null

    private var guideMask: CommonMaskView? = null
    private var guideShown = false
    private lateinit var headerBinding: LiveHotHeaderBinding
    private var needsHeaderFocus = false
    private val random = Random()

    private fun addScrollListener() {
        binding.recylerview.addRecyclerListener {
            onViewRecycled(it)
        }
        binding.recylerview.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // On idle the player is released without force, so it stays if its card is still
                // more than half visible; the delayed attachPlayer then returns early because the
                // player is still attached.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    releasePlayer(false)
                    playDisposable = Observable.timer(50L, TimeUnit.MILLISECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe {
                                attachPlayer()
                            }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Scrolling with dy < 0 makes the next pick scan from the first visible item, and
                // dy > 0 makes it scan from the last; dy == 0 keeps the current mode.
                if (dy < 0) {
                    listMode = modeDouble
                } else if (dy > 0) {
                    listMode = modeSingle
                }
            }
        })
    }

    private fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        // Only the card hosting the player forces a release, so the player is not carried into a
        // view that is about to be rebound.
        if (holder.isRecyclable && holder.itemView == playerContainer) {
            releasePlayer(true)
        }
    }

    private fun checkGuide() {
        //检查蒙层是否需要显示
        if (!BBAccount.hasLogin) {
            return
        }
        // The guide appears only while the stored flag is false and the stored "launch_key_tab"
        // value is 0.
        guideShown = SharedPreferenceHelper.getBoolean2("live_guide", false)
        if (!guideShown && SharedPreferenceHelper.getInt3("launch_key_tab") == 0) {
            Observable.timer(500L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Only the page on screen shows the guide; a page loaded beside it (the live
                    // tab opens on Follow) checks again when it is resumed.
                    if (!isFragmentVisible()) return@subscribe
                    if (guideMask == null) {
                        guideMask = CommonMaskView(requireActivity())
                    }
                    // Whatever showMask returns is stored, so a false result lets a later resume
                    // or state update try again.
                    guideShown = guideMask!!.showMask(requireActivity(), binding.root, R.id.room_view)
                    SharedPreferenceHelper.putBoolean("live_guide", guideShown)
                }) { }
        }
    }

    /**
     * Cancels any pending attach and force-releases first, so each call starts a fresh pick after
     * 50 ms with listMode set to scan from the last visible card.
     */
    private fun doPlay() {
        if (!isFragmentVisible()) {
            return
        }
        playDisposable?.dispose()
        releasePlayer(true)

        playDisposable = Observable.timer(50L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    listMode = modeSingle
                    attachPlayer()
                }
    }

    private fun releasePlayer(force: Boolean) {
        // Acts only while the player has a ViewGroup parent and is marked attached; if
        // playerContainer is null nothing is released.
        if (playerView?.parent is ViewGroup && isPlayerAttached) {
            if (playerContainer != null) {
                // Without force, a host card that is more than 50% visible keeps its player while
                // the window is visible; for example, 60% keeps it and 40% releases it.
                if (visiblePercent(playerContainer) > 50 && !force) {
                    if (playerView?.windowVisibility == View.VISIBLE) {
                        return
                    }
                }
                playerView?.stopRemoteView()
                playerView?.onDestroy()
                ViewHelper.removeFromParent(playerView)
                playerContainer = null
                isPlayerAttached = false
            }
        }
    }

    /**
     * Scans the visible range in the chosen direction, keeping only room cards more than 90%
     * visible. The first candidate is always taken and each later one replaces it on a coin flip.
     * With three candidates, the last one scanned wins half the time and each of the other two a
     * quarter. Returns -1, with playingItemView null, when none qualify.
     */
    private fun findPlayableItem(fromLast: Boolean): Int {
        val first = gridLayoutManager!!.findFirstVisibleItemPosition()
        val last = gridLayoutManager!!.findLastVisibleItemPosition()
        playingItemView = null
        var position = -1
        if (!fromLast) {
            for (i in first..last) {
                val holder = binding.recylerview.findViewHolderForAdapterPosition(i)
                val view = holder?.itemView
                if (view != null && view.id == R.id.room_view
                    && visiblePercent(view) > 90) {
                    if (playingItemView == null || random.nextBoolean()) {
                        playingItemView = view
                        position = i
                    }
                }
            }
        } else {
            for (i in last downTo first) {
                val holder = binding.recylerview.findViewHolderForAdapterPosition(i)
                val view = holder?.itemView
                if (view != null && view.id == R.id.room_view
                    && visiblePercent(view) > 90) {
                    if (playingItemView == null || random.nextBoolean()) {
                        playingItemView = view
                        position = i
                    }
                }
            }
        }
        return position
    }

    /**
     * Returns the on-screen share of the measured height as a whole percent rounded down; for
     * example, 150 visible px of 400 gives 37. The result is 0 for null, for a window that is not
     * visible, for a fully clipped view or for a zero height.
     */
    private fun visiblePercent(v: View?): Int {
        var percent = 0
        if (v != null && v.windowVisibility == View.VISIBLE) {
            val rect = Rect()
            val visible = v.getLocalVisibleRect(rect)
            val height = v.measuredHeight
            if (visible && height > 0) {
                percent = rect.height() * 100 / height
            }
        }
        return percent
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Reads the item from the fragment's own adapter, not from the callback parameter, and
        // ignores a null item.
        val item = this.adapter.getItem(position) as RoomData?
        if (item != null) {
            LiveRouter.gotoLivingRoom(requireActivity(), item, from = 0)
        }
    }

    override fun initView() {
        // Two spans: room cards take one span each, and every other view type, such as the header,
        // takes the full row.
        gridLayoutManager = GridLayoutManager(context, 2)
        gridLayoutManager!!.setSpanSizeLookup(object: GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (adapter.getItemViewType(position) == R.layout.live_home_room_item) 1 else 2
            }

        })
        binding.recylerview.layoutManager = gridLayoutManager
        val spacing = resources.getDimensionPixelOffset(R.dimen.default_gap_14)
        binding.recylerview.addItemDecoration(GridSpacingItemDecoration.newBuilder()
            .setSpacing(spacing).setIncludeEdge(false).build())
    }

    /**
     * New data changes which cards are on screen, so the preview is picked again.
     */
    override fun onDataLoaded() {
        super.onDataLoaded()
        doPlay()
    }

    /**
     * Each state refresh re-checks the guide, rebuilds the header and restarts the preview.
     */
    override fun updateEmptyState() {
        super.updateEmptyState()
        checkGuide()
        updateHeader()
        doPlay()
    }

    private fun updateHeader() {
        // cityData must already be loaded here; the header is removed when there is no ad list or
        // its num is 0.
        if (cityData!!.adList == null || cityData!!.adList!!.num == 0) {
            logicDelegate!!.mAdapter.removeHeaderView(headerBinding.root)
        } else {
            // Added only while it has no parent, so repeated refreshes do not add the header
            // twice.
            if (headerBinding.root.parent == null) {
                logicDelegate!!.mAdapter.addHeaderView(headerBinding.root)
            }
            if (needsHeaderFocus) {
                needsHeaderFocus = false
                binding.recylerview.postDelayed({
                    focusList()
                }, 50L)
            }
            headerBinding.banner.setData(cityData!!.adList!!)
        }
    }
    private fun focusList() {
        binding.recylerview.requestFocusFromTouch()
        val manager = binding.recylerview.layoutManager!!
        manager.scrollToPosition(2)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding.recylerview.adapter = null
        // The player built in onViewCreated is reset here; the next view creates a new one.
        playerView?.reset()
    }

    override fun onPause() {
        super.onPause()
        // Cancels a pending attach and force-releases the player, so no preview keeps running
        // while paused.
        if (playDisposable?.isDisposed != true) {
            playDisposable?.dispose()
        }
        releasePlayer(true)
    }

    override fun onResume() {
        super.onResume()
        checkGuide()
        doPlay()
        updateSettingVisibility()
        // The loading flag follows the strategy config's bolZhibo value, and is false when no
        // config is loaded.
        binding.showLoading = StategyManager.instance.conf?.bolZhibo == 1
    }

    private fun onFirstFrame(any: Any?) {
        // Events for other player ids are ignored; a match makes the player visible, ending the
        // INVISIBLE state that attachPlayer set.
        if (any == playerView?.mPlayerId) {
            playerView?.visibility = View.VISIBLE
        }
    }

    private fun attachPlayer() {
        // Returns early while a player is attached, or before initView has created the layout
        // manager.
        if (isPlayerAttached || this.gridLayoutManager == null) return
        playingPosition = findPlayableItem(listMode == modeSingle)
        if (playingPosition == -1) {
            return
        }
        val holder = binding.recylerview.findViewHolderForAdapterPosition(playingPosition)
        // Each lookup below can fail (no holder, no player frame, no RoomData) and returns before
        // any state is changed.
        val view = holder?.itemView as ViewGroup? ?: return
        val container = view.findViewById<FrameLayout>(R.id.player) ?: return
        val data = adapter.getItemData(playingPosition) as RoomData? ?: return
        // The card is claimed before the player is added, so releasePlayer and onViewRecycled can
        // find it.
        playerContainer = view
        isPlayerAttached = true

        container.addView(playerView)
        playerView?.visibility = View.INVISIBLE
        playerView?.playSubUrl(data.firstSubUrl(), true)
    }


    private fun updateSettingVisibility() {
        headerBinding.recommendIcon.visibility = if (Setting.suggestSwitch) View.VISIBLE else View.GONE
    }

    override fun fetchFirstPage(): Observable<LiveCityData> {
        // Sends 1 while the guide flag is not stored as true and 0 once it is, together with the
        // device id.
        return liveService.zHot(if (!SharedPreferenceHelper.getBoolean2("live_guide", false)) 1 else 0, SysInit.getDeviceId())
    }

    override fun fetchPage(map: HashMap<String, String>): Observable<LiveCityData> {
        // Uses the same guide flag and device id as the first page, plus the paging parameters in
        // map.
        return liveService.zHot(map, if (!SharedPreferenceHelper.getBoolean2("live_guide", false)) 1 else 0, SysInit.getDeviceId())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Inflated without a parent; updateHeader attaches it only when there are ads.
        headerBinding = DataBindingUtil.inflate(LayoutInflater.from(requireContext()), R.layout.live_hot_header, null, false)
        headerBinding.banner.setRadius(resources.getDimensionPixelOffset(R.dimen.default_gap_10).toFloat())
        playerView = WrappedPlayerView(requireContext())
        // Must run here, after the view exists, because observeFirstFrame binds to
        // viewLifecycleOwner.
        observeFirstFrame()
        treeObserver = binding.recylerview.viewTreeObserver
        // Maps RoomData to live_home_room_item, the layout that the span lookup gives a single
        // column.
        multiTypeDelegate.registViewType(RoomData::class.java, R.layout.live_home_room_item)
        adapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            onItemClick(adapter, view, position)
        }
        addScrollListener()
    }

    private fun observeFirstFrame() {
        // The observer is bound to the fragment's view lifecycle, so it is removed when the view
        // is destroyed.
        LiveEventBus.get<Any>("onFirstFrameArrived").observe(viewLifecycleOwner) { t: Any? -> onFirstFrame(t)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(type: Int): LiveHomeFragment {
            // Stores the given type under the "type" argument key.
            val fragment = LiveHomeFragment()
            val args = Bundle()
            args.putInt("type", type)
            fragment.arguments = args
            return fragment
        }
    }
}
