/*
 * Hosts the home feed pager, whose tabs (follow, city, global) are built from the system config
 * and can be added or removed at runtime. applyConfig runs once from onCreateView with the cached
 * config, and again whenever a sync-config HTTP response arrives. It edits latestFragments and
 * tabTitles in step and hands that same SparseArray to the inner adapter, so pager positions
 * follow key order. Message listeners update the badge on the first tab, and lifecycle and
 * visibility callbacks stop or refresh LatestManager syncing. The chosen tab position is saved
 * under tabIndexKey and restored on each applyConfig.
 */
package cn.peldarel.baobao.home

import androidx.databinding.DataBindingUtil
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.PagerAdapter
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import cn.peldarel.adk.TbadkApplication
import cn.peldarel.adk.base.mananger.StategyManager
import cn.peldarel.adk.core.BaseFragment
import cn.peldarel.adk.core.data.PollingData
import cn.peldarel.adk.core.helper.SharedPreferenceHelper
import cn.peldarel.adk.core.widget.OnTabSelectListener
import cn.peldarel.adk.data.SysextConfigData
import cn.peldarel.adk.stategy.message.SysSyncextResponsedMessage
import cn.peldarel.adp.framework.listener.CustomMessageListener
import cn.peldarel.adp.framework.listener.HttpMessageListener
import cn.peldarel.adp.framework.message.CustomResponsedMessage
import cn.peldarel.adp.framework.message.HttpResponsedMessage
import cn.peldarel.adk.utils.BdUtilHelper
import cn.peldarel.baobao.R
import cn.peldarel.baobao.chat.service.message.PollingDataMessage
import cn.peldarel.baobao.databinding.WhisperFragmentBinding
import cn.peldarel.baobao.home.friend.FriendWhisperResponseMessage
import cn.peldarel.baobao.home.latest.LatestFragment
import cn.peldarel.baobao.home.latest.sync.LatestManager
import cn.peldarel.baobao.router.MainRouter
import cn.peldarel.baobaoplayer.upload.SendVideoQueueManager
import cn.peldarel.devlib.data.ActivityStateData

import com.jakewharton.rxbinding2.view.RxView
import com.umeng.analytics.MobclickAgent

import kotlin.jvm.JvmField

class WhisperFragment : BaseFragment(), OnTabSelectListener {
    /**
     * Feed pages keyed 0, 1 or 2. SparseArray keeps its keys sorted, so valueAt(position) is the
     * page at that pager position. The adapter reads this same instance.
     */
    private val latestFragments = SparseArray<LatestFragment>()
    /**
     * Titles parallel to latestFragments by index; every insert and removal in applyConfig touches
     * both lists, so the two stay aligned.
     */
    private var tabTitles: ArrayList<String> = arrayListOf()

    private lateinit var binding: WhisperFragmentBinding


    private var sysextConfig: SysextConfigData? = null

    /**
     * On a polling result, puts the unread whisper count on tab position 0; other message types
     * under the same command are ignored.
     */
    private val pollingDataListener = object : CustomMessageListener(2008002) {
        public override fun onMessage(responsedMessage: CustomResponsedMessage<*>) {
            if (responsedMessage !is PollingDataMessage) {
                return
            }
            val pd = responsedMessage.data as PollingData
            binding.tabLayout.showMsg(0, pd.frWhisperNum)
        }
    }

    private val friendWhisperListener =
        object : HttpMessageListener(1002003) {
            public override fun onMessage(responsedMessage: HttpResponsedMessage) {
                onFriendWhisper(responsedMessage)
            }

            // An error is shown as a toast, but the data is still read; the badge on tab 0 is
            // cleared only when a non-empty list came back.
            fun onFriendWhisper(responsedMessage: HttpResponsedMessage) {
                if (responsedMessage !is FriendWhisperResponseMessage) {
                    return
                }
                if (responsedMessage.hasError()) {
                    BdUtilHelper.showToast(context, responsedMessage.errorString)
                }
                val data = responsedMessage.data
                if (data != null) {
                    val list = data.listData
                    if (list != null && list.getSize() != 0) {
                        binding.tabLayout.hideMsg(0)
                    }
                }
            }
        }

    private val activityStateListener = object : CustomMessageListener(2007000) {
        public override fun onMessage(responsedMessage: CustomResponsedMessage<*>) {
            onActivityState(responsedMessage)
        }

        // Going to the background stops feed sync; coming back refreshes only the page currently
        // shown.
        fun onActivityState(responsedMessage: CustomResponsedMessage<*>) {
            val data = responsedMessage.data as ActivityStateData
            if (data.mIsBackground) {
                LatestManager.getInstance().stopSync()
            } else {
                refreshCurrentPage()
            }
        }
    }

    private val sysSyncextListener = object : HttpMessageListener(1009001) {
        public override fun onMessage(responsedMessage: HttpResponsedMessage) {
            onSysSyncext(responsedMessage)
        }

        // An errored response leaves the current tabs unchanged; otherwise the fresh config
        // rebuilds them through applyConfig.
        fun onSysSyncext(responsedMessage: HttpResponsedMessage) {
            if (responsedMessage.hasError()) {
                return
            }
            val data = (responsedMessage as SysSyncextResponsedMessage).data

            applyConfig(data.conf)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without a parent; whatever hosts the fragment attaches the returned root.
        binding = DataBindingUtil.inflate(inflater, R.layout.whisper_fragment, null, false)
        with(binding) {
            // Every listener touches the tab layout or the pager, which is why they are registered
            // only after binding is assigned.
            registerListener(pollingDataListener)
            registerListener(friendWhisperListener)
            registerListener(activityStateListener)
            registerListener(sysSyncextListener)
        }

        setupViews(binding)

        // The cached config builds the first set of tabs; a later sync response calls applyConfig
        // again with newer data.
        val conf = StategyManager.sharedInstance().getSysextConfig()
        applyConfig(conf)

        return binding.root
    }


    private fun setupViews(binding: WhisperFragmentBinding) {
        with(binding) {
            // The filter button toggles tag selection on whichever page is current.
            RxView.clicks(postBtn).subscribe { openPost() }
            RxView.clicks(fliterBtn).subscribe { scrollCurrentToTop() }

            uploadLayout.let { SendVideoQueueManager.getInstance().bindView(it) }

            // The adapter starts empty and gets its pages from applyConfig.
            pageAdapter = WhisperPageAdapter(childFragmentManager)
            viewPager.adapter = pageAdapter

            tabLayout.setOnTabSelectListener(this@WhisperFragment)

        }
    }

    /**
     * Each of the three flags adds or removes one page. A flag of 0 removes an existing page; any
     * other value, including a null config, adds a missing one. The title is inserted at
     * indexOfKey after the put, which is the page's sorted position. Example: city and global are
     * open, then the follow flag turns on; key 0 goes in at index 0, and its title is inserted
     * before the two existing ones.
     */
    fun applyConfig(conf: SysextConfigData?) {
        with(binding) {
            sysextConfig = conf
            // 更新Tab页
            if (sysextConfig?.bolOpenFeedFollow == 0 && latestFragments.get(0) != null) {
                latestFragments.indexOfKey(0).let {
                    latestFragments.removeAt(it)
                    tabTitles.removeAt(it)
                }
            } else if (sysextConfig?.bolOpenFeedFollow != 0 && latestFragments.get(0) == null) {
                latestFragments.put(
                    0,
                    LatestFragment.newInstance(0)
                )
                tabTitles.add(latestFragments.indexOfKey(0), resources.getString(R.string.home_follow))
            }
            if (sysextConfig?.bolOpenFeedCity == 0 && latestFragments.get(1) != null) {
                latestFragments.indexOfKey(1).let {
                    latestFragments.removeAt(it)
                    tabTitles.removeAt(it)
                }
            } else if (sysextConfig?.bolOpenFeedCity != 0 && latestFragments.get(1) == null) {
                latestFragments.put(
                    1,
                    LatestFragment.newInstance(1)
                )
                tabTitles.add(latestFragments.indexOfKey(1), resources.getString(R.string.maintab_city))
            }
            if (sysextConfig?.bolOpenFeedGlobal == 0 && latestFragments.get(2) != null) {
                latestFragments.indexOfKey(2).let {
                    latestFragments.removeAt(it)
                    tabTitles.removeAt(it)
                }
            } else if (sysextConfig?.bolOpenFeedGlobal != 0 && latestFragments.get(2) == null) {
                latestFragments.put(
                    2,
                    LatestFragment.newInstance(2)
                )
                tabTitles.add(latestFragments.indexOfKey(2), resources.getString(R.string.home_global))
            }
            pageAdapter.setFragments(latestFragments)
            binding?.run {
                // Keeps every page alive, so switching tabs does not recreate a feed.
                viewPager.offscreenPageLimit = latestFragments.size()
                if (tabTitles.isNotEmpty()) {
                    // The tab strip is rebound only when at least one title exists.
                    tabLayout.setViewPager(viewPager, tabTitles)
                }

                // 更新页面显示
                val index = Math.min( SharedPreferenceHelper.getInt(tabIndexKey, 1), latestFragments.size() - 1)
                // The saved position (default 1) is clamped to the last page. For example, a saved
                // 2 with only two pages open gives 1. The filter button is hidden at position 0.
                fliterBtn.visibility = if (index == 0) View.GONE else View.VISIBLE
                viewPager.currentItem = index
                viewPager.offscreenPageLimit = latestFragments.size()

                // The post button shows only when bolOpenSendFeed is exactly 1, so a null config
                // hides it.
                postBtn.visibility = if (sysextConfig?.bolOpenSendFeed == 1) View.VISIBLE else View.GONE

            }
        }

    }

    /**
     * Hiding the fragment stops feed sync; showing it triggers an immediate refresh.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (!isVisibleToUser) {
            LatestManager.getInstance().stopSync()
        } else {
            LatestManager.getInstance().refreshNow()
        }
    }

    override fun onResume() {
        super.onResume()
        LatestManager.getInstance().refreshNow()
    }

    private lateinit var pageAdapter: WhisperPageAdapter

    private fun refreshCurrentPage() {
        // currentItem indexes latestFragments directly, relying on pager positions matching the
        // sorted keys.
        latestFragments.valueAt(binding.viewPager.currentItem).refresh()
    }

    override fun onPageRefresh() {
        // Does nothing while the fragment has no view.
        if (this.view != null) {
            latestFragments.valueAt(binding.viewPager.currentItem).onPageRefresh()
        }
    }

    private fun openPost() {
        MainRouter.openPost(activity!!, 0, "")
    }

    private fun scrollCurrentToTop() {
        latestFragments.valueAt(binding.viewPager.currentItem).toggleTagSel()
    }

    /**
     * Logs a click event chosen by position, then handles the position-0 badge. latestFragments[0]
     * looks up key 0, so when the follow page is closed nothing is refreshed, but the badge is
     * still hidden.
     */
    private fun onTabChanged(position: Int) {
        when(position) {
            0 ->{
                MobclickAgent.onEvent(TbadkApplication.getInst(), "friend_click")
            }
            1 ->{
                MobclickAgent.onEvent(TbadkApplication.getInst(), "city_click")
            }
            2->{
                MobclickAgent.onEvent(TbadkApplication.getInst(), "global_click")
            }
        }
        with(binding) {
            if (position == 0 && tabLayout.isMsgShown(0)) {
                latestFragments[0]?.refresh()
                tabLayout.hideMsg(0)
            }
            // This saved position is what applyConfig restores next time.
            SharedPreferenceHelper.saveInt(tabIndexKey, position)
            fliterBtn.visibility = if (position == 0) View.GONE else View.VISIBLE
        }


    }

    override fun onTabSelect(position: Int) {
        onTabChanged(position)
    }

    /**
     * Reselecting runs the same path, so it also logs the event and saves the position again.
     */
    override fun onTabReselect(position: Int) {
        onTabChanged(position)
    }

    companion object {
        @JvmField
        var tabIndexKey = "home_tab_index"


    }

    /**
     * Holds the SparseArray passed to setFragments, which is the same object applyConfig edits.
     * notifyDataSetChanged then makes the pager ask getItemPosition about every page it holds.
     */
    private inner class WhisperPageAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
        private var tabFragments = SparseArray<LatestFragment>()
        override fun getItem(position: Int): Fragment {
            return getFragment(position)
        }

        fun setFragments(data: SparseArray<LatestFragment>) {
            tabFragments = data
            notifyDataSetChanged()
        }

        override fun getCount(): Int {
            return tabFragments.size()
        }

        /**
         * Item ids are the page keys, so FragmentPagerAdapter finds the same fragment for a page
         * even after pages before it are removed.
         */
        override fun getItemId(position: Int): Long = tabFragments.keyAt(position).toLong()

        override fun getItemPosition(`object`: Any): Int {
            // A page no longer in the array returns POSITION_NONE and is dropped by the pager; the
            // rest move to their new index.
            val index = tabFragments.indexOfValue(`object` as? LatestFragment)
            return if (index >= 0) index else PagerAdapter.POSITION_NONE
        }

        fun getFragment(position: Int): BaseFragment = tabFragments.valueAt(position)

        override fun getPageTitle(position: Int): CharSequence {
            // Titles come from the outer list, aligned by index with the pages.
            return tabTitles[position]
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
