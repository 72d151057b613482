/*
 * Shows a user's medals in three swipeable pages, either as a bottom dialog or full screen, chosen
 * by the "isDialog" argument. onCreate reads the arguments and builds the network services.
 * onCreateView inflates the binding and runs setupViews, which wires the pager, the tabs and
 * refresh, then fetches all three medal lists. Each fetch result goes both into its page view and
 * into a MedalModel LiveData. Observers on those three LiveData add up the lit medal counts for
 * the subtitle. The radio tabs and the pager drive each other, so a swipe checks a tab and a tab
 * click moves the pager.
 */
package cn.peldarel.baobao.medal

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.RadioButton
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import cn.peldarel.adk.base.mananger.StategyManager
import cn.peldarel.adk.core.NewBaseDialogFragment
import cn.peldarel.adk.data.User
import cn.peldarel.baobao.celebrity.CelebrityFragment
import cn.peldarel.baobao.personal.UserService
import cn.peldarel.baobao.profile.R
import cn.peldarel.baobao.profile.databinding.MedalListFragmentBinding
import cn.peldarel.baobao.request.CommonService
import cn.peldarel.devlib.newnetwork.RetrofitClient
import com.gyf.immersionbar.ImmersionBar
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxRadioGroup

@SuppressLint("CheckResult")
class MedalListFragment : NewBaseDialogFragment() {

    private lateinit var commonService: CommonService
    private lateinit var userService: UserService
    lateinit var mBinding: MedalListFragmentBinding

    private var pageAdapter: MedalPageAdapter? = null
    private var user: User? = null
    private var isDialog: Boolean = false
    private lateinit var mHostFragment: MedalListView
    private lateinit var mUserFragment: MedalListView
    lateinit var mActivityFragment: MedalListView
    private var views: MutableList<MedalListView> = mutableListOf()
    private var type = 1
    private val medalModel: MedalModel by viewModels()

    /**
     * Fake bold is set only on the radio button whose id equals viewId and cleared on every other
     * one. Children that are not RadioButtons, including a null from getChildAt, fail the type
     * check and are skipped.
     */
    private fun boldSelectedTab(viewId: Int) {
        for (i in 0..mBinding.titleBar.tabGroup.childCount) {
            val child = mBinding.titleBar.tabGroup.getChildAt(i)
            if (child is RadioButton) {
                child.paint.isFakeBoldText = child.id == viewId
                child.invalidate()
            }
        }
    }

    private fun setupViews() {
        setGravity(Gravity.BOTTOM)
        medalModel.user = user
        mBinding.medalModel = medalModel
        // Each of the three observers rebuilds the same total: the emitted list's lit count plus
        // the current lit counts of the other two LiveData, using 0 for any not loaded yet. For
        // example, if hidden arrives first with 3 the subtitle shows "3", then all with 5 makes
        // "8", then wall with 2 makes "10".
        medalModel.allMedals.observe(this) {
            mBinding.subtitleText.text = (it.lightMedalList.medalNum + (medalModel.wallMedals.value?.lightMedalList?.medalNum
                ?: 0) + (medalModel.hiddenMedals.value?.lightMedalList?.medalNum
                ?: 0)).toString()
        }
        medalModel.hiddenMedals.observe(this) {
            mBinding.subtitleText.text = (it.lightMedalList.medalNum + (medalModel.wallMedals.value?.lightMedalList?.medalNum
                ?: 0) + (medalModel.allMedals.value?.lightMedalList?.medalNum
                ?: 0)).toString()
        }
        medalModel.wallMedals.observe(this) {
            mBinding.subtitleText.text = (it.lightMedalList.medalNum + (medalModel.allMedals.value?.lightMedalList?.medalNum
                ?: 0) + (medalModel.hiddenMedals.value?.lightMedalList?.medalNum
                ?: 0)).toString()
        }
        mBinding.loading = isDialog

        if (isDialog) {
            mBinding.contentLayout.setBackgroundResource(R.drawable.medal_bg)
        } else {
            mBinding.root.setBackgroundColor(resources.getColor(R.color.medal_bg))
        }

        // Pull-to-refresh reloads only the page that is currently visible, not all three.
        mBinding.refreshLayout.setOnRefreshListener {
            reloadCurrentPage()
        }

        RxView.clicks(mBinding.backButton).subscribe { dismiss() }

        // The celebrity screen opens on top and this dialog is hidden. Its dismiss listener shows
        // this dialog again, so closing that screen returns here.
        RxView.clicks(mBinding.shareButton).subscribe {
            val celebrityFragment = CelebrityFragment.newInstance(isDialog)
            celebrityFragment.setDismissListener {
                dialog?.show()
            }
            celebrityFragment.showNow(requireActivity().supportFragmentManager, "CelebrityFragment")
            dialog?.hide()
        }

        // 荣誉墙
        val config = StategyManager.getInstance().conf
        // The share button shows only when a strategy config exists and its bolOpenFameHall flag
        // equals 1; a null config hides it.
        mBinding.shareButton.visibility =
            if (config != null && config.bolOpenFameHall == 1) View.VISIBLE else View.GONE

        // Pager position and request type differ: position 0 uses type 1, position 1 uses type 2
        // and position 2 uses type 0. reloadCurrentPage and syncMedalList rely on this same
        // mapping.
        mHostFragment = MedalListView(1, isDialog, requireContext())
        mUserFragment = MedalListView(2, isDialog, requireContext())
        mActivityFragment = MedalListView(0, isDialog, requireContext())
        views = mutableListOf(mHostFragment, mUserFragment, mActivityFragment)
        pageAdapter = MedalPageAdapter()
        pageAdapter!!.setData(views)
        mBinding.medalPager.adapter = pageAdapter
        // A limit of 3 is above the two neighbours any page can have, so all three page views are
        // kept attached and none is destroyed on swipe.
        mBinding.medalPager.offscreenPageLimit = 3

        mBinding.medalPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // A swipe checks the matching tab, which fires the radio group listener below, so
            // bolding follows swipes as well as clicks.
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> {
                        mBinding.titleBar.tab0.isChecked = true
                    }
                    1 -> {
                        mBinding.titleBar.tab1.isChecked = true
                    }
                    2 -> {
                        mBinding.titleBar.tab2.isChecked = true
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })

        // Any checked id other than tab0 or tab1, including none checked, selects page 2. Page
        // changes here are made without animation.
        RxRadioGroup.checkedChanges(mBinding.titleBar.tabGroup).subscribe({
            boldSelectedTab(it)
            when (it) {
                mBinding.titleBar.tab0.id -> {
                    mBinding.medalPager.setCurrentItem(0, false)
                }
                mBinding.titleBar.tab1.id -> {
                    mBinding.medalPager.setCurrentItem(1, false)
                }
                else -> {
                    mBinding.medalPager.setCurrentItem(2, false)
                }
            }
        }, { it.printStackTrace() })

        // Refresh is enabled only while the app bar is fully expanded (offset 0). Once it starts
        // collapsing, the offset goes negative and refresh is disabled.
        mBinding.appBar.addOnOffsetChangedListener { _, verticalOffset ->
            mBinding.refreshLayout.isEnabled = verticalOffset >= 0
        }

        // All three lists are requested at setup, so each page and the subtitle total fill in as
        // the responses arrive.
        syncMedalList(1)
        syncMedalList(2)
        syncMedalList(0)
    }

    private fun reloadCurrentPage() {
        when (mBinding.medalPager.currentItem) {
            0 -> {
                syncMedalList(1)
            }
            1 -> {
                syncMedalList(2)
            }
            2 -> {
                syncMedalList(0)
            }
        }
    }

    /**
     * Needs the "user" argument, because the !! on user throws when it is null. The refresh
     * spinner is cleared on success and on error. A response with hasError leaves both the page
     * and the model unchanged. Type 0 goes to the activity page and wallMedals, type 1 to the host
     * page and hiddenMedals, and type 2 to the user page and allMedals.
     */
    private fun syncMedalList(type: Int) {
        userService.uMedallist(user!!.userBase.uId, type)
            .subscribe({ data ->
                mBinding.refreshLayout.isRefreshing = false
                if (data.hasError) return@subscribe
                when (type) {
                    0 -> {
                        mActivityFragment.mData = data
                        medalModel.wallMedals.value = data
                    }
                    1 -> {
                        mHostFragment.mData = data
                        medalModel.hiddenMedals.value = data
                    }
                    2 -> {
                        mUserFragment.mData = data
                        medalModel.allMedals.value = data
                    }
                }
            }, {
                mBinding.refreshLayout.isRefreshing = false
                it.printStackTrace()
            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.MyDialog)
        // The services must exist before onCreateView, since setupViews starts requests through
        // userService.
        commonService = RetrofitClient.retrofit.create(CommonService::class.java)
        userService = RetrofitClient.retrofit.create(UserService::class.java)
        // requireArguments throws if the fragment was created without an arguments bundle.
        type = requireArguments().getInt("type")
        isDialog = requireArguments().getBoolean("isDialog")
        user = requireArguments().getSerializable("user") as User?
        setHeight(if (isDialog) resources.getDimensionPixelOffset(R.dimen.default_gap_960) else WindowManager.LayoutParams.MATCH_PARENT)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.medal_list_fragment, container, false)
        // setupViews runs before the view is returned, so every listener and request is set up
        // before the view is attached.
        setupViews()
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The status bar is styled only in full-screen mode, where this fragment's background is
        // the screen itself.
        if (!isDialog) {
            ImmersionBar.with(this).statusBarDarkFont(true).init()
        }
    }

    /**
     * Each page object is its own view: instantiateItem adds the view to the container and returns
     * it as the key. isViewFromObject then matches the view to that key, and destroyItem removes
     * that same view.
     */
    private inner class MedalPageAdapter : PagerAdapter() {
        private var pages: MutableList<MedalListView> = mutableListOf()

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            container.addView(pages[position])
            return pages[position]
        }

        /**
         * Stores the caller's list itself rather than a copy.
         */
        fun setData(data: MutableList<MedalListView>) {
            pages = data
            notifyDataSetChanged()
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }

        override fun getCount(): Int {
            return pages.size
        }

        /**
         * Returning POSITION_NONE makes each notifyDataSetChanged destroy and re-instantiate every
         * page.
         */
        override fun getItemPosition(item: Any): Int {
            return POSITION_NONE
        }

        override fun isViewFromObject(view: View, obj: Any): Boolean {
            return view == obj
        }

    }
}
