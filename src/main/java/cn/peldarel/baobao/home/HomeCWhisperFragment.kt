/*
 * Hosts the home screen's tabbed feed pager: a follow tab, a recommend tab, and a global tab that
 * is added or removed as the strategy manager's syncext LiveData changes. A gender filter dialog
 * is built in onCreateView and restored from KVStore. Choices in it are pushed to every
 * HomeCardFlowFragment and saved back. onViewCreated then builds the tabs, so the filter listener
 * only fires once mFragments exists. The scan button asks for permissions before starting the
 * scanner. Tapping the selected tab twice quickly refreshes that page.
 */
package cn.peldarel.baobao.home

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import cn.peldarel.adk.base.mananger.StategyManager
import cn.peldarel.adk.const_.WhisperConfig
import cn.peldarel.adk.core.BaseFragment
import cn.peldarel.adk.fragment.BaseTabFragment
import cn.peldarel.adk.voice.AudioBus
import cn.peldarel.adk.voice.PlayRequest
import cn.peldarel.adk.voice.RequestStatus
import cn.peldarel.baobao.BBAccount
import cn.peldarel.baobao.R
import cn.peldarel.baobao.databinding.CardFilterBinding
import cn.peldarel.baobao.databinding.FragmentHomeCwhisperBinding
import cn.peldarel.baobao.dialog.DialogHelper
import cn.peldarel.baobao.permission.PermissionsChecker
import cn.peldarel.circle.circle.fragment.HomeCardFlowFragment
import cn.peldarel.circle.circle.fragment.HomeMyFollowFragment
import cn.peldarel.circle.circle.viewmodel.HomeFragmentViewModel
import cn.peldarel.devlib.db.KVStore
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions
import com.jakewharton.rxbinding2.view.RxView

class HomeCWhisperFragment() : BaseTabFragment() {
    private lateinit var mBinding: FragmentHomeCwhisperBinding
    private lateinit var mHomeFragmentViewModel: HomeFragmentViewModel
    private lateinit var mFragments: ArrayList<BaseFragment>
    private lateinit var mTabTitles: ArrayList<String>
    private lateinit var mFilterBinding: CardFilterBinding
    /**
     * Filter code: 1 and 2 select the two single-gender options and 3 selects the first option; 0
     * means nothing is stored yet.
     */
    private var sexFilter = 0
    private var filterDialog: Dialog? = null
    private var resumeCount = 0
    
    private var adapter: HomeFragmentAdapter? = null
    /**
     * Time of the last single tap on the already selected tab, or 0 right after a double-tap
     * refresh, so a third tap never pairs with the second.
     */
    private var lastTabClickTime = 0L
    /**
     * Time of the last double-tap refresh; refreshes closer than 500 ms are dropped.
     */
    private var lastTabSwitchTime = 0L

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_home_cwhisper,
            container,
            false
        )
        // The ViewModel is scoped to this fragment; onPageSelected writes the selected pager
        // position into currentTab.
        mHomeFragmentViewModel = ViewModelProvider(this).get(HomeFragmentViewModel::class.java)
        
        // Initialize filter dialog components
        val inflater = LayoutInflater.from(context)
        // The binding is inflated with no parent because setupFilterDialog hands its root to the
        // dialog, so it must exist before that call.
        mFilterBinding = DataBindingUtil.inflate(inflater, R.layout.card_filter, null, false)
        
        // 初始化扫一扫按钮
        RxView.clicks(mBinding.scanButton).subscribe {
            requestScanPermission()
        }
        
        // Setup filter dialog
        setupFilterDialog()
        
        return mBinding.root
    }
    
    /**
     * 请求扫描权限
     */
    private fun requestScanPermission() {
        // Android 13 (TIRAMISU) and later read images through READ_MEDIA_IMAGES; older versions
        // need READ_EXTERNAL_STORAGE. The camera is requested in both cases.
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(
                android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_MEDIA_IMAGES
            )
        } else {
            arrayOf(
                android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE
            )
        }
        
        // The scan only starts in onGranted; the activity is launched with request code 1, so the
        // scan result goes to the hosting activity's result handling.
        PermissionsChecker.checkPermissions(
            requireContext(),
            getString(R.string.perm_desc_storage),
            *permissions,
            onGranted = {
                // 权限获取成功，启动扫描
                ScanUtil.startScan(
                    requireActivity(), 
                    1, 
                    HmsScanAnalyzerOptions.Creator().create()
                )
            }
        )
    }
    
    /**
     * Reads the filter from the shared key, falling back to the per-user key. Example: nothing
     * stored and the user's sexCode is 1, so sexFilter becomes 2, secondOption is checked and 2 is
     * written back. Radios are checked here before setupTabs adds the listener, so applySexFilter
     * does not run against an uninitialized mFragments.
     */
    private fun setupFilterDialog() {
        // Create the filter dialog
        filterDialog = DialogHelper.showCommentDialog(
            requireContext(),
            mFilterBinding.root,
            Gravity.CENTER_HORIZONTAL or Gravity.TOP,
            false,
            resources.getDimensionPixelOffset(R.dimen.tab_height).toInt()
        )
        
        // 获取保存的筛选状态
        sexFilter = KVStore.getInt("card_filter_sex", 
            KVStore.getInt("card_filter_sex${BBAccount.user?.userBase?.uId ?: 0}", 0))
        
        // 如果没有保存的筛选状态，使用默认值
        if (sexFilter == 0) {
            // 根据当前用户性别决定默认的匹配对象
            val mySex = BBAccount.user?.userBase?.sexCode()
            sexFilter = when (mySex) {
                1 -> 2
                2 -> 1
                else -> 3
            }
        }
        
        // 设置对应的选中状态
        when (sexFilter) {
            // This mapping must stay the reverse of the checked-change listener in setupTabs
            // (third→1, second→2, first→3) or the restored state won't match the applied one.
            1 -> {
                mFilterBinding.thirdOption.isChecked = true
            }
            2 -> {
                mFilterBinding.secondOption.isChecked = true
            }
            else -> {
                mFilterBinding.firstOption.isChecked = true
            }
        }
        
        // 保存筛选状态
        KVStore.putInt("card_filter_sex", sexFilter)
    }
    
    private fun showFilterDialog() {
        filterDialog?.show()
    }
    
    /**
     * Needs mFragments to be set. It closes the dialog, updates only HomeCardFlowFragment pages,
     * because the follow page has no filter, and saves the value under the shared key rather than
     * the per-user one.
     */
    private fun applySexFilter(sex: Int) {
        filterDialog?.dismiss()
        
        // 更新所有HomeCardFlowFragment的筛选器
        for (fragment in mFragments) {
            if (fragment is HomeCardFlowFragment) {
                fragment.updateSexFilter(sex)
            }
        }

        // 保存用户选择的筛选状态
        KVStore.putInt("card_filter_sex", sex)
    }
    
    private fun setupTabs() {
        // 设置tab标题
        mTabTitles = arrayListOf("关注", "推荐")
        
        // 创建fragments
        val card1 = HomeMyFollowFragment()
        // The recommend feed starts with the restored filter, so applySexFilter below only repeats
        // a value it already has.
        val card2 = HomeCardFlowFragment.newInstance(WhisperConfig.recommendFeedType(), sexFilter)
        card2.filterListener = object : HomeCardFlowFragment.OnShowFilterListener {}
        
        mFragments = arrayListOf(card1, card2)
        
        // 应用当前的筛选状态
        applySexFilter(sexFilter)
        
        // 设置adapter
        adapter = HomeFragmentAdapter(childFragmentManager)
        // The adapter reads mFragments and mTabTitles live, so these lists must be complete before
        // it is attached.
        mBinding.viewPager.adapter = adapter
        
        // 绑定tabLayout和viewPager
        mBinding.tabLayout.setViewPager(mBinding.viewPager, mTabTitles)
        
        // Set up scroll indicator
        mBinding.tabLayout.post {
            // Posted so it runs after layout, when the strip's width is known; the indicator stays
            // hidden unless the tabs overflow.
            val canScroll = mBinding.tabLayout.canScrollHorizontally(0)
            mBinding.tabIndicator.visibility = if (canScroll) View.VISIBLE else View.GONE
        }
        
        // A limit of 3 is at least the number of tabs, so the pager keeps every page alive and
        // never recreates them.
        mBinding.viewPager.offscreenPageLimit = 3
        
        // 设置filter按钮点击事件
        mBinding.filterButton.setOnClickListener {
            showFilterDialog()
        }
        
        // Setup filter option listeners
        mFilterBinding.filterGroup.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                mFilterBinding.thirdOption.id -> {
                    applySexFilter(1)
                }
                mFilterBinding.secondOption.id -> {
                    applySexFilter(2)
                }
                mFilterBinding.firstOption.id -> {
                    applySexFilter(3)
                }
            }
        }
        
        // 监听tab切换
        mBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            
            override fun onPageScrollStateChanged(state: Int) {}
            
            // Each page change stores the position, refreshes the follow page when it becomes
            // selected and visible, stops any audio playback, and shows the filter button only off
            // the follow page.
            override fun onPageSelected(position: Int) {
                mHomeFragmentViewModel.currentTab = position
                if (position == 0) { // 关注tab
                    if (mBinding.tabLayout.isTabVisible(0)) {
                        mBinding.tabLayout.scrollToTab(0)
                        mFragments[0].refresh()
                    }
                }
                // The stop request goes out on every switch, so audio from the page just left does
                // not keep playing.
                AudioBus.getInstance().post("play_request", PlayRequest(RequestStatus.STOP, 0))
                // 只有关注页面(position=0)隐藏filter按钮，推荐页面(position=1)显示
                mBinding.filterButton.visibility = if (position == 0) View.GONE else View.VISIBLE
            }
        })
        
        // 默认切换到推荐tab
        mBinding.viewPager.setCurrentItem(1)
        
        // 绑定tab点击事件
        bindTabClicks()

        // 监听 StrategyManager 的 syncext LiveData
        val syncextLiveData = StategyManager.getInstance().getSyncextLiveData()
        // Observing with viewLifecycleOwner ties the observer to this view. The size checks (2 to
        // add, 3 to remove) make repeated emissions with the same flag do nothing to the lists.
        syncextLiveData.observe(viewLifecycleOwner) { syncext ->
            if (syncext == null || syncext.conf == null) return@observe

            // Only the value 1 turns the global tab on; a null flag or any other value removes it.
            val shouldAddTab = syncext.conf?.bolOpenFeedGlobal == 1

            if (shouldAddTab) {
                // 添加全球tab
                if (mFragments.size == 2) {
                    mTabTitles.add("全球")
                    val card3 = HomeCardFlowFragment.newInstance(WhisperConfig.globalFeedType(), sexFilter)
                    card3.filterListener = object : HomeCardFlowFragment.OnShowFilterListener {
                        override fun onShowFilterRequest() {
                            showFilterDialog()
                        }
                    }
                    mFragments.add(card3)
                }
            } else {
                // 删除全球tab
                if (mFragments.size == 3) {
                    // 切换到第二个tab
                    mBinding.tabLayout.selectTab(1, false)
                    // Selecting tab 1 first moves the pager off the global page before it is
                    // removed from both lists; titles and fragments are removed together so
                    // indexes stay aligned.
                    mTabTitles.removeLast()
                    mFragments.removeLast()
                }
            }

            // 通知 ViewPager 数据更新
            adapter!!.notifyDataSetChanged()
            // The tab layout takes the titles as an argument, so it is bound again after every
            // list change.
            mBinding.tabLayout.setViewPager(mBinding.viewPager, mTabTitles)
        }
    }
    
    /**
     * Listeners go on the children of the tab strip that exist at this moment. Example double tap:
     * taps at 1000 and 1150 ms differ by 150, within 1..200, so the page refreshes and
     * lastTabSwitchTime becomes 1150. A tap at 1400 then only records its time, since
     * lastTabClickTime was reset to 0.
     */
    private fun bindTabClicks() {
        val tabStrip = mBinding.tabLayout.getChildAt(0) as ViewGroup
        for (i in 0 until tabStrip.childCount) {
            val tabView = tabStrip.getChildAt(i)
            tabView.setOnClickListener {
                if (mBinding.tabLayout.currentTab != i) {
                    mBinding.tabLayout.currentTab = i
                } else {
                    // 双击当前tab时刷新，500ms内不重复刷新
                    val now = System.currentTimeMillis()
                    // A difference of 0 is outside 1..200, so two taps with the same timestamp do
                    // not count as a double tap.
                    if (now - lastTabClickTime in 1..200) {
                        val switchDelta = now - lastTabSwitchTime
                        // The second tap was fast enough, but a refresh ran less than 500 ms ago,
                        // so the tap is only recorded.
                        if (switchDelta < 500) {
                            lastTabClickTime = now
                            return@setOnClickListener
                        }
                        mFragments[i].refresh()
                        lastTabSwitchTime = now
                        lastTabClickTime = 0L
                        return@setOnClickListener
                    }
                    lastTabClickTime = now
                }
            }
        }
    }

    /**
     * Tabs are built here instead of onCreateView because setupTabs observes with
     * viewLifecycleOwner, which needs the view to exist.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupTabs()

        // 监听 cWhisper LiveData
        BBAccount.cWhisperLiveData.observe(viewLifecycleOwner) { whisper ->
            if (whisper == null) return@observe

            // 找到推荐tab的fragment并插入新的whisper
            if (mFragments != null && mFragments.size >= 2) {
                // New whispers always go to index 1, the recommend tab, which stays in place
                // whether or not the global tab exists.
                if (mFragments[1] is HomeCardFlowFragment) {
                    // 推荐tab是第二个
                    (mFragments[1] as HomeCardFlowFragment).insertWhisper(whisper)
                }
            }
        }
    }
    
    /**
     * Counts how many times this tab has been selected.
     */
    override fun onSelected() {
        super.onSelected()
        resumeCount++
    }

    /**
     * getCount and getItem read the shared lists, so notifyDataSetChanged must follow every add or
     * remove in the syncext observer.
     */
    private inner class HomeFragmentAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
        override fun getCount(): Int {
            return mFragments.size
        }

        override fun getPageTitle(position: Int): CharSequence {
            return mTabTitles[position]
        }

        override fun getItem(position: Int): BaseFragment {
            return mFragments[position]
        }
    }

}
