/*
 * Hosts a tabbed live section: a ViewPager of child fragments driven by a custom tab layout, with
 * search, activity-tab and post buttons above it. tabTitles and fragmentList are parallel lists
 * kept index-aligned. initView seeds the follow and hot pages. Each non-null config from the sync
 * LiveData runs updateTabs, which adds or removes optional pages and re-binds the adapter and tab
 * layout. The post button goes through showPostDialog to jumpToPost, which checks login, profile,
 * the live switch, certificate and agreement before LiveRouter.createRoom.
 */
package cn.peldarel.baobao.live

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Observer
import cn.peldarel.adk.data.SyncextData
import androidx.viewpager.widget.ViewPager
import cn.peldarel.adk.base.BaseActivity
import cn.peldarel.adk.base.mananger.StategyManager
import cn.peldarel.adk.core.BaseFragment
import cn.peldarel.adk.core.helper.SharedPreferenceHelper
import cn.peldarel.adk.core.widget.OnTabSelectListener
import cn.peldarel.adk.data.SysextConfigData
import cn.peldarel.adk.data.User
import cn.peldarel.adk.data.UserSyncData
import cn.peldarel.adk.data.WebViewData
import cn.peldarel.adk.eventbus.EventBusMessage
import cn.peldarel.adk.utils.BdUtilHelper
import cn.peldarel.adp.framework.listener.CustomMessageListener
import cn.peldarel.adp.framework.message.CustomResponsedMessage
import cn.peldarel.adp.lib.util.ToastUtil
import cn.peldarel.baobao.AppConfig
import cn.peldarel.baobao.BBAccount
import cn.peldarel.baobao.dialog.DialogHelper
import cn.peldarel.baobao.live.databinding.LiveFragmentBinding
import cn.peldarel.baobao.personal.profile.UserHelper
import cn.peldarel.baobao.router.BaseRouter
import cn.peldarel.baobao.router.LiveRouter
import cn.peldarel.baobao.router.MainRouter
import cn.peldarel.baobao.router.ProfileRouter
import cn.peldarel.baobao.sync.SysInit
import cn.peldarel.common.webview.WebviewUtil
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class LiveFragment : BaseFragment(), OnTabSelectListener {
    var binding: LiveFragmentBinding? = null
        private set
    private var postDialog: Dialog? = null
    private var pageAdapter: LivePageAdapter? = null
    private var sysConfig: SysextConfigData? = null
    /**
     * Position i in tabTitles names the page at position i in fragmentList; updateTabs finds an
     * index by title and uses it on fragmentList, so both lists must change together.
     */
    private val tabTitles: MutableList<String> = ArrayList()
    private val fragmentList: MutableList<BaseFragment> = ArrayList()
    /**
     * Starts at 1, the hot page's position. updateTabs uses it, clamped, to restore the pager
     * after tabs are rebuilt.
     */
    private var currentPage = 1
    /**
     * Any message with id 2019001 shows a dot on tab 0, the follow tab seeded in initView.
     */
    private val followRemindListener: CustomMessageListener = object : CustomMessageListener(2019001) {
        override fun onMessage(responsedMessage: CustomResponsedMessage<*>) {
            binding?.tabLayout?.showDot(0)
        }
    }

    //zroom协议
    private fun isZroomAgreed():Boolean {
        // A missing sync value or zroomUnion counts as agreed, so room creation goes ahead.
        val data = (BBAccount.instance.getUserSyncLiveData().value as UserSyncData?)?.zroomUnion ?: return true
        // When hasAgree is 0, the agreement page opens and false is returned, so jumpToPost does
        // not create a room; the user has to post again.
        if (data.hasAgree == 0) {
            val h5Url = data.h5Url
            val webViewData = WebViewData(h5Url, null, null, null)
            BaseRouter.openWebPage(requireContext(), webViewData)
            return false
        }else return true
    }

    private fun showRecFlPopupOnce() {
        // The key is built per uid, so each account has its own flag.
        val key = String.format("SHOW_RECFurl%1\$s", BBAccount.instance.newUid)
        // A missing key reads as -1, so nothing opens unless 0 was stored. Writing 1 afterwards
        // means the page opens at most once per uid.
        if (SharedPreferenceHelper.getInt2(key, -1) == 0) {
            WebviewUtil.openUrl(requireContext(), SysInit.instance.sysInitData?.recFlUrl)
            val keyVal = String.format("SHOW_RECFurl%1\$s", BBAccount.instance.newUid)
            SharedPreferenceHelper.putInt(keyVal,1)
        }
    }

    @SuppressLint("CheckResult")
    private fun initView() {
        registerMessageListener(followRemindListener)

        if(AppConfig.isDefaultFlag()) {
            binding!!.searchButton.visibility = View.VISIBLE
        } else {
            binding!!.searchButton.visibility = View.GONE
        }

        // The adapter is built before the lists are seeded; setData runs again after seeding.
        pageAdapter = LivePageAdapter(childFragmentManager)
        pageAdapter!!.setData(fragmentList)
        binding!!.viewPager.adapter = pageAdapter
        binding!!.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                // When ensureLoggedInContext returns true for the follow page, currentPage keeps
                // its previous value.
                if (position == 0) {
                    if (ProfileRouter.ensureLoggedInContext(requireActivity())) {
                        return
                    }
                }
                currentPage = position
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageScrollStateChanged(position: Int) {}
        })

        RxView.clicks(binding!!.tabIcon).subscribe {
            // config is bound only by the sync observer, so the URL may be null before the first
            // emission.
            WebViewData(binding!!.config?.activityTabUrl).apply {
                BaseRouter.openWebPage(requireContext(),this)
            }
        }

        RxView.clicks(binding!!.searchButton).subscribe {
            MainRouter.openSearch(requireContext())
        }

        RxView.clicks(binding!!.postButton)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                showPostDialog()
            }

        binding!!.tabLayout.setOnTabSelectListener(this)
        // The lists outlive the view, so when the view is recreated this guard stops the follow
        // and hot pages from being added again as duplicate tabs.
        if (tabTitles.isEmpty()) {
            tabTitles.add(getString(R.string.live_follow))
            tabTitles.add(getString(R.string.live_hot))

            //默认显示关注页+热门页
            fragmentList.add(LiveFollowFragment.newInstance(0))
            fragmentList.add(LiveHomeFragment.newInstance(1))
        }
        pageAdapter!!.setData(fragmentList)

        binding!!.tabLayout.setUpWithViewPager(binding!!.viewPager, tabTitles.toTypedArray())

        getLiveData().observe(viewLifecycleOwner) {
            // An index that is negative or past the last page falls back to 1. For example, 5 with
            // three pages selects the hot tab.
            var page = it as Int
            if (fragmentList.size <= page || page < 0) {
                page =  1
            }
            binding!!.tabLayout.setCurrentTab(page)
        }
    }

    private fun showPostDialog() {
        if (ProfileRouter.ensureLoggedInContext(requireContext())) {
            return
        }
        // Any non-blank youth-mode text blocks posting with a toast.
        if(SysInit.instance.sysInitData?.conf?.quitYouthModeToastText?.isNotBlank() == true){
            ToastUtil.showToast(requireContext(),getString(R.string.youth_no_live))
            return
        }
        // sysConfig stays null until updateTabs runs, so before that, or when the zfm flag is 0,
        // the tap goes straight to a video post.
        if (sysConfig != null && sysConfig!!.bolOpenZfm != 0) {
            // The dialog and its click handlers are built once; later taps reuse the same Dialog.
            if (postDialog == null) {
                val view = LayoutInflater.from(requireActivity()).inflate(R.layout.live_post_layout, null)
                postDialog = DialogHelper.showViewDialog(requireContext(), view, Gravity.BOTTOM, true)
                // The video choice passes -1 and the fm choice passes -2. Dismiss is skipped while
                // the activity is finishing.
                view.findViewById<View>(R.id.post_video)!!.setOnClickListener { v ->
                    if (!requireActivity().isFinishing) {
                        postDialog!!.dismiss()
                    }
                    jumpToPost(-1)
                }
                view.findViewById<View>(R.id.post_fm)!!.setOnClickListener { v ->
                    if (!requireActivity().isFinishing) {
                        postDialog!!.dismiss()
                    }
                    jumpToPost(-2)
                }
                view.findViewById<View>(R.id.close)!!.setOnClickListener { v ->
                    if (!requireActivity().isFinishing) {
                        postDialog!!.dismiss()
                    }
                }
            } else {
                postDialog!!.show()
            }
        } else {
            jumpToPost(-1)
        }
    }

    private fun jumpToPost(type: Int) {
        // conf may be null. The null-safe comparisons below then fail, so both the live switch
        // check and the certificate checks are skipped.
        val data = StategyManager.getInstance().conf
        val loginUser:User? = BBAccount.instance.getUser()
        // With no user, the tap does nothing and shows no message.
        if(loginUser == null) return
        if (UserHelper.isProfileIncomplete()) {
            ProfileRouter.openLogin(requireActivity() as BaseActivity)
            return
        }
        if (data?.bolZhibo == 0) {
            BdUtilHelper.showToastMessage(
                context,
                getString(R.string.live_post_unvailable)
            )
            return
        }

        // Video (-1) checks bolCertificateZhibo and every other type checks bolCertificateZFm.
        // hasCertificate 0 or 3 sends the user to certification, and the room opens when that flow
        // emits. These branches do not check isZroomAgreed.
        if (type == -1 && (loginUser.userBase.hasCertificate == 0 || loginUser.userBase.hasCertificate == 3) && data?.bolCertificateZhibo == 1) {
            val observable = ProfileRouter.openCertificate(requireActivity() as BaseActivity,1)
            observable.subscribe{
                LiveRouter.createRoom(requireActivity() as BaseActivity,type)
            }
        } else if (type != -1 && (loginUser.userBase.hasCertificate == 0 || loginUser.userBase.hasCertificate == 3) && data?.bolCertificateZFm == 1) {
            val observable = ProfileRouter.openCertificate(requireActivity() as BaseActivity,1)
            observable.subscribe {
                LiveRouter.createRoom(requireActivity() as BaseActivity, type)
            }
        } else {
            if (isZroomAgreed()) {
                LiveRouter.createRoom(requireActivity() as BaseActivity,type)
            }
        }
    }


    private fun updateTabs(conf: SysextConfigData?) {
        // Calls made before the view exists, after detach, or with no config are ignored.
        if (!isAdded || conf == null || binding == null) {
            return
        }
        sysConfig = conf
        //添加新人榜
        val newTitle = getString(R.string.live_newer)
        // Each optional tab is appended when its flag is 1 and it is missing, and removed at its
        // index when the flag is not 1 and it is present. Example: titles follow, hot, PK, latest;
        // an emission with bolOpenPk 0 removes index 2 from both lists, leaving follow, hot,
        // latest.
        var index = tabTitles.indexOf(newTitle)
        if (sysConfig?.bolOpenNewList != 1 && index != -1) {
            fragmentList.removeAt(index)
            tabTitles.remove(newTitle)
        } else if (sysConfig?.bolOpenNewList == 1 && index == -1) {
            fragmentList.add(LiveNewerFragment.newInstance())
            tabTitles.add(newTitle)
        }

        //PK榜单
        val pkTitle = getString(R.string.live_pk)
        index = tabTitles.indexOf(pkTitle)
        if (sysConfig?.bolOpenPk != 1 && index != -1) {
            fragmentList.removeAt(index)
            tabTitles.remove(pkTitle)
        } else if (sysConfig?.bolOpenPk == 1 && index == -1) {
            fragmentList.add(LivePkFragment.newInstance())
            tabTitles.add(pkTitle)
        }

        //点播
        val demandTitle = getString(R.string.live_vod)
        index = tabTitles.indexOf(demandTitle)
        // The non-null assertion holds because sysConfig was just set from a non-null conf.
        if (sysConfig!!.bolOpenVod != 1 && index != -1) {
            tabTitles.remove(demandTitle)
            fragmentList.removeAt(index)
        } else if (sysConfig?.bolOpenVod == 1 && !tabTitles.contains(demandTitle)) {
            fragmentList.add(LiveDemandFragment.newInstance())
            tabTitles.add(demandTitle)
        }

        val zfmTitle = getString(R.string.live_zfm)
        index = tabTitles.indexOf(zfmTitle)
        if (sysConfig?.bolOpenZfm != 1 && index != -1) {
            fragmentList.removeAt(index)
            tabTitles.remove(zfmTitle)
        } else if (sysConfig?.bolOpenZfm == 1 && index == -1) {
            fragmentList.add(LiveZfmFragment.newInstance())
            tabTitles.add(zfmTitle)
        }


        //Latest list
        var latestTitle = getString(R.string.live_latest)
        // Latest is added once and never removed. A tab enabled by a later emission is appended
        // after it.
        if (!tabTitles.contains(latestTitle)) {
            tabTitles.add(getString(R.string.live_latest))
            fragmentList.add(LiveLatestFragment.newInstance(2))   //非热门&非关注
        }


        // The adapter already holds this same list, so setData mainly triggers
        // notifyDataSetChanged; getItemPosition then moves or drops pages.
        pageAdapter!!.setData(fragmentList)

        binding!!.tabLayout.setUpWithViewPager(binding!!.viewPager, tabTitles.toTypedArray())

        // The limit equals the page count, so every page stays created while the user swipes.
        binding!!.viewPager.offscreenPageLimit = fragmentList.size//预加载滑动

        // The shadow shows only when there are more than six tabs.
        binding!!.tabShadow.visibility = if (tabTitles.size > 6) View.VISIBLE else View.GONE
        // Clamps to the last page. Example: currentPage 4 with three pages gives item 2.
        binding!!.viewPager.currentItem = currentPage.coerceAtMost(fragmentList.size - 1)

    }

    override fun onLazyLoad() {
        if (!isReadyForLazyLoad()) {
            return
        }
        refreshCurrent()
    }

    override fun refreshCurrent() {
        if (binding != null) {
            // Forwards the lazy load to the child at the pager's current position.
            fragmentList[binding!!.viewPager.currentItem].onLazyLoad()
        }
    }

    override fun onTabSelect(position: Int) {
        // Only the follow tab reacts here: it is selected and refreshed. Other tabs are left to
        // the tab layout.
        if (tabTitles[position] == getString(R.string.live_follow)) {
            if (binding!!.tabLayout.isTabSelectable(position)) {
                binding!!.tabLayout.selectTab(position)
                fragmentList[position].refreshCurrent()
            }
        }
    }

    override fun onTabReselect(position: Int) {

    }

    fun selectTab(index:Int) {
        binding?.tabLayout?.apply {
            // Selects only when index is below tabCount; otherwise the call is ignored.
            if (this.tabCount > index) {
                binding?.tabLayout?.selectTab(index)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.live_fragment, container, false)
        // Registration happens per view creation but unregistration only in onDestroy. The check
        // prevents a second register when the view is recreated, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        initView()

        // Tied to the view lifecycle. Only a non-null conf rebuilds the tabs, while config is
        // bound even when it is null.
        StategyManager.getInstance().getSyncextLiveData().observe(viewLifecycleOwner,
            Observer<SyncextData?> { syncextData ->
                syncextData?.let {
                    it.conf?.let {
                        updateTabs(it)
                    }
                }
                binding?.config = syncextData?.conf
            })
        return binding!!.root
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun onEvent(message: EventBusMessage) {
        when (message.messageType) {
            // Type 1001 refreshes the visible page. Type 6001 with flag 0 switches to position 1.
            1001 -> refreshCurrent()
            6001 -> {
                binding?.apply {
                    if (message.flag == 0) {
                        viewPager.currentItem = 1
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume; the stored flag limits it to once per uid.
        showRecFlPopupOnce()
    }

    /**
     * The page count comes from tabTitles but the items come from fragments, so both must have the
     * same size. Only the current page is resumed; the other pages stay started.
     */
    private inner class LivePageAdapter(fm: FragmentManager) :
        FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        private var fragments: List<BaseFragment> = java.util.ArrayList()
        fun setData(data: List<BaseFragment>) {
            // Stores the caller's list itself, not a copy, so later changes to fragmentList show
            // through here.
            fragments = data
            notifyDataSetChanged()
        }

        override fun getCount(): Int {
            return tabTitles.size
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return tabTitles[position]
        }

        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun getItemId(position: Int): Long {
            // The id comes from the fragment instance rather than its position, so a page that
            // changes position keeps its fragment instead of getting the one cached under the old
            // position.
            return System.identityHashCode(fragments[position]).toLong()
        }

        override fun getItemPosition(`object`: Any): Int {
            val index = fragments.indexOf(`object`)
            // A fragment no longer in the list returns POSITION_NONE, which makes the pager remove
            // its page.
            return if (index >= 0) index else POSITION_NONE
        }
    }
}
