/*
 * Hosts a tab pager with a follow page, plus a whisper-flow page unless a non-null sysext config
 * sets bolOpenFeedGlobal to 0. onCreateView registers the EventBus subscriber and both message
 * listeners, then setupViews wires the filter button and tab listener, and initTabs builds the
 * pages, adapter and first selection. Tab selection, sex changes and image-number changes all look
 * up pages by viewPager.currentItem, so pages, tabTitles and the adapter must stay in step. Pause
 * and resume timestamps drive a visit-duration stat and a reload of every page after a long
 * absence.
 */
package cn.peldarel.baobao.song

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import cn.peldarel.adk.base.mananger.StategyManager
import cn.peldarel.adk.core.BaseFragment
import cn.peldarel.adk.core.helper.SharedPreferenceHelper
import cn.peldarel.adk.core.helper.ViewHelper
import cn.peldarel.adk.core.widget.OnTabSelectListener
import cn.peldarel.adk.eventbus.EventBusMessage
import cn.peldarel.adp.framework.listener.CustomMessageListener
import cn.peldarel.adp.framework.message.CustomResponsedMessage
import cn.peldarel.baobao.R
import cn.peldarel.baobao.chat.service.message.PollingDataMessage
import cn.peldarel.baobao.databinding.HomeSongFragmentBinding
import cn.peldarel.baobao.request.AppStatServiceWrapper
import cn.peldarel.devlib.data.ActivityStateData
import cn.peldarel.whisper.flow.WhisperFlowFragment
import com.google.gson.JsonObject
import com.jakewharton.rxbinding2.view.RxView
import com.umeng.analytics.MobclickAgent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import java.util.HashMap
import java.util.Objects

class HomeWhisperFragment : BaseFragment(), OnTabSelectListener, HomeWhisperFilterSexDialog.OnFilerSexChangedListener,
    HomeWhisperFilterSexDialog.OnImageNoChangedListener {

    internal lateinit var mBinding: HomeSongFragmentBinding
    /**
     * Built on first use. initTabs calls getSex during setup, so this needs an attached context
     * for requireContext.
     */
    private val filterDialog: HomeWhisperFilterSexDialog by lazy {
        HomeWhisperFilterSexDialog(requireContext(), this, this)
    }
    /**
     * Set only when the flow page is added, otherwise stays null; refreshWhisperFlow also checks
     * that it is in pages.
     */
    private var whisperFlowFragment: WhisperFlowFragment? = null
    private val lastTabKey = "last_whisper_tab"
    /**
     * tabTitles[i] is the title of pages[i]; the adapter and tab layout read both lists by the
     * same index.
     */
    private val tabTitles = ArrayList<String>()
    private val pages = ArrayList<BaseFragment>()
    private var viewCache: HashMap<Int, View>? = null

    /**
     * Only the flow page receives the sex value; the follow page and any other fragment ignore it.
     */
    private fun applySexFilter(fragment: BaseFragment, sex: Int) {
        when (fragment) {
            is WhisperFlowFragment -> {
                fragment.setSex(sex)
            }
            is HomeSongFollowFragment -> {
            }
            else -> {
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun setupViews() {
        RxView.clicks(mBinding.fliterBtn).subscribe {
            refreshFilterDialog()
        }
        mBinding.tabLayout.setOnTabSelectListener(this)
        initTabs()
    }

    private fun initTabs() {
        // The guard keeps pages from being added twice if the view is recreated while this
        // instance survives; the adapter and tab layout are rebuilt every time.
        if (pages.isEmpty()) {
            tabTitles.add("关注")
            pages.add(HomeSongFollowFragment.newInstance().apply {
                refreshListener = object : HomeSongFollowFragment.OnStartRefreshListener {
                    override fun onStartRefresh(num: Int) {
                        mBinding.tabLayout.hideMsg(num)
                    }
                }
            })

            val sysextConfigData = StategyManager.getInstance().getSysextConfig()
            // A missing config counts as enabled; only a config with bolOpenFeedGlobal equal to 0
            // leaves the follow page on its own.
            if (sysextConfigData == null ||
                sysextConfigData.bolOpenFeedGlobal != 0
            ) {
                whisperFlowFragment = WhisperFlowFragment.newInstance()
                pages.add(whisperFlowFragment!!)
                tabTitles.add(resources.getString(R.string.chat_all_song))
            }
        }

        pages.forEach {
            applySexFilter(it, filterDialog.getSex())
        }
        mBinding.viewPager.adapter = WhisperPageAdapter(childFragmentManager)
        mBinding.tabLayout.setViewPager(mBinding.viewPager, tabTitles)
        // Keeps every page alive offscreen, so switching tabs never destroys one.
        mBinding.viewPager.offscreenPageLimit = pages.size
        // Start on the second tab when it exists
        val defaultTab = minOf(1, pages.size - 1)
        // With two pages defaultTab is 1; with only the follow page it is min(1, 0) = 0. selectTab
        // is called directly so the filter button and saved index match the first page.
        mBinding.viewPager.currentItem = defaultTab
        selectTab(defaultTab)
    }

    override fun onDupSelected() {
        // A reselect can arrive before onCreateView; without this check refresh would touch an
        // uninitialized binding.
        if (this::mBinding.isInitialized) {
            refresh()
        }
    }

    override fun refresh() {
        // Passes the reselect on to the visible page; with no pages nothing happens.
        if (pages.isNotEmpty()) {
            pages[mBinding.viewPager.currentItem].onDupSelected()
        }
    }

    private fun selectTab(position: Int) {
        SharedPreferenceHelper.saveInt(lastTabKey, position)
        val fragment = pages[position]
        // The follow page hides the filter button. Any other page shows it, the dialog filter is
        // enabled only for the flow page, and the current sex is pushed to that page.
        val isFlow = fragment is WhisperFlowFragment
        if (isFlow) {
            MobclickAgent.onEvent(context, "global_click")
        }
        if (fragment is HomeSongFollowFragment) {
            mBinding.fliterBtn.visibility = View.GONE
        } else {
            mBinding.fliterBtn.visibility = View.VISIBLE
            filterDialog.setFilterEnabled(isFlow)
            applySexFilter(fragment, filterDialog.getSex())
        }
    }

    private fun refreshFilterDialog() {
        filterDialog.show()
    }

    private fun refreshWhisperFlow() {
        // A no-op unless the flow page exists and is among the pages.
        whisperFlowFragment?.takeIf { pages.contains(it) }?.refresh()
    }

    override fun onTabSelect(position: Int) {
        selectTab(position)
    }

    override fun onTabReselect(position: Int) {
        // Reselecting repeats the same bookkeeping, so the event is logged and the filter
        // reapplied again.
        selectTab(position)
    }

    override fun onImageNoChanged(on: Int) {
        val fragment = pages[mBinding.viewPager.currentItem]
        // Acts only when the visible page is the flow page; the value is passed through unchanged.
        if (fragment is WhisperFlowFragment) {
            fragment.notifyAdapterChanged(on)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.home_song_fragment, null, false)
        // The check stops a recreated view from registering twice; unregistering happens only in
        // onDestroy, which follows the fragment's lifetime, not the view's.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        registerListener(pollingListener)
        registerListener(activityStateListener)
        setupViews()
        return mBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe()
    fun onEvent(event: EventBusMessage) {
        // Only id 1001 refreshes the visible page; other ids are ignored.
        if (event.id == 1001) {
            refresh()
        }
    }

    private var pauseTime: Long = 0
    private var resumeTime: Long = 0

    override fun onStop() {
        super.onStop()
        ViewHelper.hideSoftKeyboard(mBinding.controlBar)
    }

    override fun onFragmentPause() {
        super.onFragmentPause()
        // resumeTime is 0 until the first resume, so a pause before any resume reports nothing.
        // The duration is in whole seconds: a resume 90,000 ms earlier gives 90.
        if (resumeTime != 0L) {
            val currentTime = System.currentTimeMillis()
            val duration = (currentTime - resumeTime) / 1000
            // Durations this long are not reported
            if (duration > 10000) {
                // This early return also skips updating pauseTime, so the next resume measures
                // from the older pause.
                return
            }
            val jsonObj = JsonObject()
            jsonObj.addProperty("time", duration)
            jsonObj.addProperty("tab", "2")
            AppStatServiceWrapper.stats(1, jsonObj.toString())
        }
        pauseTime = System.currentTimeMillis()
    }

    override fun onFragmentResume() {
        super.onFragmentResume()
        resumeTime = System.currentTimeMillis()
        val now = System.currentTimeMillis()
        if (pauseTime != 0L) {
            // In whole seconds. For example, 301 s away exceeds 300 and sends onDupSelected to
            // every page, while 300 s does not. A pauseTime of 0 means no pause yet, so no reload.
            val diff = (now - pauseTime) / 1000
            // Reload every page after more than five minutes away
            if (diff > 60 * 5) {
                pages.forEach {
                    it.onDupSelected()
                }
            }
        }
    }

    override fun onSexChanged(sex: Int) {
        // Only the visible page gets the new sex; other pages get it through selectTab when they
        // are next selected.
        applySexFilter(pages[mBinding.viewPager.currentItem], sex)
    }

    fun clearFindViewByIdCache() {
        viewCache?.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearFindViewByIdCache()
    }

    /**
     * Serves the shared pages list, so getItem returns the same instances, not new fragments; only
     * the current page is resumed.
     */
    private inner class WhisperPageAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getCount(): Int {
            return pages.size
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return tabTitles[position]
        }

        override fun getItem(position: Int): BaseFragment {
            return pages[position]
        }
    }

    private val pollingListener = object : CustomMessageListener(2008002) {
        override fun onMessage(responsedMessage: CustomResponsedMessage<*>) {
            if (responsedMessage is PollingDataMessage) {
                val frWhisperNum = Objects.requireNonNull(responsedMessage.data, "null cannot be cast to non-null type cn.peldarel.adk.core.data.PollingData").frWhisperNum
                // A positive count shows a dot on tab 0, the follow tab; zero or less clears it.
                // Null data throws NullPointerException with the given message.
                if (frWhisperNum > 0) {
                    mBinding.tabLayout.showDot(0)
                } else {
                    mBinding.tabLayout.hideMsg(0)
                }
            }
        }
    }

    private val activityStateListener = object : CustomMessageListener(2007000) {
        override fun onMessage(responsedMessage: CustomResponsedMessage<*>) {
            val data = responsedMessage.data
            // A null payload throws here, and a payload of another type fails the cast. Only a
            // return to the foreground refreshes the flow page.
            Objects.requireNonNull(data, "null cannot be cast to non-null type cn.peldarel.devlib.data.ActivityStateData")
            val activityStateData = data as ActivityStateData
            if (!activityStateData.mIsBackground) {
                refreshWhisperFlow()
            }
        }
    }
}
