/*
 * Hosts a pager of song-list tabs plus an optional feed tab, and routes a shared sex-filter
 * dialog, tab selection and refresh events to whichever page is showing. onCreateView inflates the
 * binding, subscribes to the event bus and two message listeners, then builds the tabs once,
 * keeping the title and fragment lists index-aligned for the pager adapter. selectTab and the
 * filter callbacks find the current page through viewPager.currentItem and pass the filter through
 * applyFilter, which picks the action by page type. The visibility callbacks time how long the
 * screen is shown, report that time, and refresh every tab after a long absence.
 */
package cn.peldarel.baobao.song

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import cn.peldarel.adk.base.mananger.StategyManager
import cn.peldarel.adk.core.BaseFragment
import cn.peldarel.adk.core.helper.SharedPreferenceHelper
import cn.peldarel.adk.core.widget.OnTabSelectListener
import cn.peldarel.adk.core.data.PollingData
import cn.peldarel.adk.eventbus.EventBusMessage
import cn.peldarel.adp.framework.listener.CustomMessageListener
import cn.peldarel.adp.framework.message.CustomResponsedMessage
import cn.peldarel.baobao.R
import cn.peldarel.baobao.chat.service.message.PollingDataMessage
import cn.peldarel.baobao.databinding.HomeSongFragmentBinding
import cn.peldarel.baobao.request.AppStatServiceWrapper
import cn.peldarel.baobaoplayer.upload.SendVideoQueueManager
import cn.peldarel.devlib.data.ActivityStateData
import cn.peldarel.song.fragment.HomeSongCityListFragment
import cn.peldarel.song.fragment.HomeSongGlobalListFragment
import cn.peldarel.song.fragment.HomeSongRecommendListFragment
import cn.peldarel.song.fragment.base.BaseSongListFragment
import cn.peldarel.whisper.flow.WhisperFlowFragment
import com.google.gson.JsonObject
import com.jakewharton.rxbinding2.view.RxView
import com.umeng.analytics.MobclickAgent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Serves as the listener for both dialog callbacks and the tab strip, so the dialog and tab layout
 * call straight back into this fragment.
 */
class HomeSongFragment : BaseFragment(),
    HomeWhisperFilterSexDialog.OnFilerSexChangedListener,
    HomeWhisperFilterSexDialog.OnImageNoChangedListener,
    OnTabSelectListener {

    /**
     * Internal visibility lets HomeSongFragmentOnDupSelectedClosure read and write it; it is
     * assigned only in onCreateView, so code that can run earlier must check isInitialized.
     */
    internal lateinit var mBinding: HomeSongFragmentBinding

    /**
     * Preference key under which selectTab stores the last selected tab index.
     */
    private val tabStateKey = "last_song_tab"
    /**
     * Parallel to tabFragments: index i holds the title of page i, so both lists must grow
     * together.
     */
    private var tabTitles = ArrayList<String>()
    private var tabFragments: MutableList<BaseFragment> = ArrayList()
    /**
     * Built on first use, so the fragment must already be attached to a context; this fragment is
     * passed as both its sex and image-number listener.
     */
    private val filterDialog by lazy { HomeWhisperFilterSexDialog(requireContext(), this, this) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent; the returned root is attached by the framework.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.home_song_fragment, null, false)
        // Registered here but unregistered in onDestroy, so a view recreated without a new
        // instance finds it already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Both listeners are property initializers further down, so they already exist when the
        // constructor finishes and before this call.
        registerListener(pollingListener)
        registerListener(stateListener)
        initData()
        initEvent()
        return mBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun onEvent(event: EventBusMessage) {
        // Only message id 1001 refreshes the current page; every other id is ignored.
        if (event.id == 1001) {
            refresh()
        }
    }

    @SuppressLint("CheckResult")
    private fun initData() {
        RxView.clicks(mBinding.filter).subscribe {
            showFilterDialog()
        }

        val queueManager = SendVideoQueueManager.getInstance()
        // The queue manager is a singleton that shows its state on this panel; onStop hides the
        // panel again.
        queueManager.bindView(mBinding.uploadPanel)
    }

    private fun initEvent() {
        mBinding.tabLayout.setOnTabSelectListener(this)
        setupTabs()
    }

    private fun setupTabs() {
        // Tabs are built only on the first view creation; later calls reuse the same fragment
        // instances and only reattach the adapter.
        if (tabFragments.isEmpty()) {
            tabTitles.add("关注")
            val followFragment = HomeSongFollowFragment.newInstance()
            // When the follow page starts refreshing, it clears the badge at the tab index it
            // reports.
            followFragment.refreshListener = object : HomeSongFollowFragment.OnStartRefreshListener {
                override fun onStartRefresh(num: Int) {
                    mBinding.tabLayout.hideMsg(num)
                }
            }
            tabFragments.add(followFragment)

            tabTitles.add("推荐")
            val recommendFragment = HomeSongRecommendListFragment.create()
            // Lets the recommend page open the same shared filter dialog as the toolbar button.
            recommendFragment.filterSexListener = object : HomeSongRecommendListFragment.ShowFilterSexDialogListener {
                override fun show() {
                    showFilterDialog()
                }
            }
            tabFragments.add(recommendFragment)

            tabTitles.add("全球")
            tabFragments.add(HomeSongGlobalListFragment.newInstance())

            tabTitles.add("同城")
            tabFragments.add(HomeSongCityListFragment.newInstance())

            val config = StategyManager.getInstance().getSysextConfig()
            // The feed tab is added when no config is available or bolOpenFeedGlobal is any
            // nonzero value, giving five tabs; otherwise there are four.
            if (config == null || config.bolOpenFeedGlobal != 0) {
                whisperFlowFragment = WhisperFlowFragment.newInstance()
                // The field keeps a handle for refreshWhisperFlow; this fragment is appended
                // before its title, but both lists end at the same length.
                tabFragments.add(whisperFlowFragment!!)
                tabTitles.add(resources.getString(R.string.dynamic_whisper))
            }
        }

        // Pushes the dialog's current sex to every page, so pages reattached to a recreated view
        // start with the filter already chosen.
        tabFragments.forEach { applyFilter(it, filterDialog.getSex()) }

        mBinding.viewPager.adapter = WhisperPageAdapter(childFragmentManager)
        mBinding.tabLayout.setViewPager(mBinding.viewPager, tabTitles)
        // A limit equal to the tab count keeps every page loaded while swiping, for example all 5
        // when the feed tab is present.
        mBinding.viewPager.offscreenPageLimit = tabFragments.size
        // Opens on index 1, the recommend tab, and calls selectTab so the filter button and the
        // stored index match it.
        mBinding.viewPager.currentItem = 1
        selectTab(1)
    }

    override fun onTabReselect(position: Int) {
        selectTab(position)
    }

    /**
     * Only a feed page currently on screen is told about the image-number change; any other page
     * ignores it.
     */
    override fun onImageNoChanged(position: Int) {
        if (tabFragments[mBinding.viewPager.currentItem] is WhisperFlowFragment) {
            (tabFragments[mBinding.viewPager.currentItem] as WhisperFlowFragment).notifyAdapterChanged(position)
        }
    }

    private fun showFilterDialog() {
        filterDialog.show()
    }

    /**
     * Position must be a valid index into tabFragments. Stores it, logs an analytics event for the
     * feed tab, then hides the filter button on the follow tab or shows it elsewhere, enabling the
     * dialog filter only for the feed page and reapplying the current sex.
     */
    private fun selectTab(position: Int) {
        SharedPreferenceHelper.putInt(tabStateKey, position)
        val selected = tabFragments[position]
        val isFeed = selected is WhisperFlowFragment
        if (isFeed) {
            MobclickAgent.onEvent(context, "global_click")
        }

        if (selected is HomeSongFollowFragment) {
            mBinding.filter?.visibility = View.GONE
        } else {
            mBinding.filter?.visibility = View.VISIBLE
            filterDialog.setFilterEnabled(isFeed)
            applyFilter(selected, filterDialog.getSex())
        }
    }

    /**
     * Applies the new sex only to the page on screen; other pages pick it up when selectTab runs
     * for them.
     */
    override fun onSexChanged(sex: Int) {
        applyFilter(tabFragments[mBinding.viewPager.currentItem], sex)
    }

    /**
     * Types are checked in order and the first match wins; song-list pages receive the sex value
     * as their tab index, and pages of any other type are left unchanged.
     */
    private fun applyFilter(fragment: BaseFragment, sex: Int) {
        if (fragment is WhisperFlowFragment) {
            fragment.setSex(sex)
        } else if (fragment is HomeSongFollowFragment) {
            // The follow tab takes no sex filter.
        } else if (fragment is BaseSongListFragment) {
            fragment.setTabIndex(sex)
        }
    }

    override fun onTabSelect(position: Int) {
        selectTab(position)
    }

    /**
     * Serves pages straight from the shared lists, so count, pages and titles agree only while
     * tabFragments and tabTitles stay index-aligned.
     */
    private inner class WhisperPageAdapter(fm: FragmentManager) :
        FragmentPagerAdapter(fm) {
        override fun getItem(position: Int): BaseFragment {
            return tabFragments[position]
        }

        override fun getCount(): Int {
            return tabFragments.size
        }

        override fun getPageTitle(position: Int): CharSequence {
            return tabTitles[position]
        }
    }

    private var viewCache: HashMap<Any, Any>? = null
    override fun clearViewCache() {
        viewCache?.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    private var whisperFlowFragment: WhisperFlowFragment? = null
    /**
     * Badge for tab 0, the follow tab: a positive whisper count shows a dot, while zero or less
     * clears it; messages of any other type are dropped.
     */
    private val pollingListener = object : CustomMessageListener(2008002) {
        override fun onMessage(responsedMessage: CustomResponsedMessage<*>) {
            if (responsedMessage !is PollingDataMessage) {
                return
            }
            val data = responsedMessage.data as PollingData
            if (data.frWhisperNum > 0) {
                mBinding.tabLayout.showDot(0)
            } else {
                mBinding.tabLayout.hideMsg(0)
            }
        }
    }

    /**
     * Refreshes the feed only when it was created and is still one of the tabs.
     */
    private fun refreshWhisperFlow() {
        whisperFlowFragment?.let {
            if (tabFragments.contains(it)) {
                it.refresh()
            }
        }
    }

    /**
     * Refreshes the feed when the state data reports the foreground; a background state does
     * nothing.
     */
    private val stateListener = object : CustomMessageListener(2007000) {
        override fun onMessage(responsedMessage: CustomResponsedMessage<*>) {
            val data = responsedMessage.data as ActivityStateData
            if (!data.mIsBackground) {
                refreshWhisperFlow()
            }
        }
    }

    override fun onStop() {
        super.onStop()
        val queueManager = SendVideoQueueManager.getInstance()
        queueManager.hidePanel()
    }

    /**
     * Millisecond timestamps for the visibility callbacks; zero means the matching callback has
     * not run yet.
     */
    private var resumeTime: Long = 0
    private var pauseTime: Long = 0

    override fun onDupSelected() {
        // refresh reads mBinding.viewPager, so before onCreateView assigns the binding this call
        // does nothing instead of throwing.
        if (::mBinding.isInitialized) {
            refresh()
        }
    }

    /**
     * Forwards only to the page on screen; when no tabs have been built yet it does nothing.
     */
    override fun refresh() {
        if (tabFragments.isNotEmpty()) {
            tabFragments[mBinding.viewPager.currentItem].onDupSelected()
        }
    }

    override fun onInvisible() {
        super.onInvisible()
        if (resumeTime != 0L) {
            // 统计当前Fragment 页面停留时长
            var time = (System.currentTimeMillis() - resumeTime) / 1000
            // Only stays of at most 10000 seconds are reported, under tab "2"; pauseTime is
            // recorded either way.
            if (time <= 10000) {
                val syncObject = JsonObject()
                syncObject.addProperty("time", time)
                syncObject.addProperty("tab", "2")
                AppStatServiceWrapper.stats(1, syncObject.toString())
            }
        }
        pauseTime = System.currentTimeMillis()
    }

    override fun onVisible() {
        super.onVisible()
        resumeTime = System.currentTimeMillis()
        // Integer division decides the case: a gap of 300,999 ms gives 300 and is skipped, while
        // 301,000 ms gives 301 and refreshes every tab; the first showing, with pauseTime still 0,
        // never refreshes.
        if (pauseTime != 0L && (System.currentTimeMillis() - pauseTime) / 1000 > 300) {
            tabFragments.forEach {
                it.onDupSelected()
            }
        }
    }

    companion object
}
