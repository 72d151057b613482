/*
 * Shows a user's medals on three swipeable pages (host, user, activity), each a MedalListFragment
 * filled by UserService.uMedallist. onCreate creates the Retrofit services and the binding before
 * initViews, because initViews starts the first loads. Each response goes to its fragment and to a
 * MedalModel LiveData. Observers on all three LiveData recompute the header's lit-medal total. The
 * ViewPager and the radio group keep each other in step. Pull-to-refresh reloads only the visible
 * page and works only while the app bar is fully expanded.
 */
package cn.peldarel.baobao.medal

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import cn.peldarel.adk.base.BaseActivity
import cn.peldarel.adk.core.BaseFragment
import cn.peldarel.adk.data.UserProfileData
import cn.peldarel.baobao.personal.UserService
import cn.peldarel.baobao.profile.R
import cn.peldarel.baobao.profile.databinding.MedalListActivityBinding
import cn.peldarel.baobao.request.CommonService
import cn.peldarel.baobao.request.RelationService
import cn.peldarel.devlib.newnetwork.RetrofitClient
import com.google.android.material.appbar.AppBarLayout
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxRadioGroup

@SuppressLint("CheckResult")
class MedalListActivity : BaseActivity() {

    @JvmField
    var mUser: UserProfileData? = null

    @JvmField
    var mType: Int = 1

    @JvmField
    var mIsDialog: Boolean = false

    /**
     * The order sets the page index: host at 0, user at 1, activity at 2.
     */
    private var fragments: List<BaseFragment> = mutableListOf()

    private var pageAdapter: MedalPageAdapter? = null

    /**
     * Assigned in initViews before the first syncMedalList call, whose callbacks write to them.
     */
    lateinit var mHostFragment: MedalListFragment
    lateinit var mUserFragment: MedalListFragment
    lateinit var mActivityFragment: MedalListFragment

    lateinit var mViewModel: MedalModel;

    private var relationService: RelationService? = null
    private var commonService: CommonService? = null

    /**
     * Created in onCreate; syncMedalList dereferences it with !!.
     */
    private var userService: UserService? = null

    lateinit var mBinding: MedalListActivityBinding


    private fun initViews() {
        // Stretches the window to fill the screen and sets its gravity to the bottom.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        val lp = window.attributes
        lp.gravity = Gravity.BOTTOM
        // The ViewModel belongs to this activity, and it gets the user before the binding reads
        // it.
        mViewModel = ViewModelProviders.of(this).get(MedalModel::class.java)
        mViewModel.setUser(mUser)
        mBinding.medal = mViewModel
        // The lit count shown is the sum over the user, host and activity medal lists
        mViewModel.userMedalList.observe(this, Observer {
            // Each observer takes its own list from the emitted value and the other two from
            // current LiveData values, with 0 for any not loaded yet; e.g. user 3, host 2 and
            // activity not loaded gives 5.
            mBinding.lightNum.text = (it.lightMedalList.medalNum
                    + (mViewModel.activityMedalList.value?.lightMedalList?.medalNum ?: 0)
                    + (mViewModel.hostMedalList.value?.lightMedalList?.medalNum ?: 0)
                    ).toString()
        })

        mViewModel.hostMedalList.observe(this, Observer {
            mBinding.lightNum.text = (it.lightMedalList.medalNum
                    + (mViewModel.activityMedalList.value?.lightMedalList?.medalNum ?: 0)
                    + (mViewModel.userMedalList.value?.lightMedalList?.medalNum ?: 0)
                    ).toString()
        })

        mViewModel.activityMedalList.observe(this, Observer {
            mBinding.lightNum.text = (it.lightMedalList.medalNum
                    + (mViewModel.userMedalList.value?.lightMedalList?.medalNum ?: 0)
                    + (mViewModel.hostMedalList.value?.lightMedalList?.medalNum ?: 0)
                    ).toString()
        })
        mBinding.isLight = mIsDialog

        // In dialog mode only the content layout gets the medal_bg drawable; otherwise the whole
        // root is painted with the medal_bg colour.
        if (mIsDialog) {
            mBinding.contentLayout.setBackgroundResource(R.drawable.medal_bg)
        } else {
            mBinding.root.setBackgroundColor(resources.getColor(R.color.medal_bg))
        }

        mBinding.refreshlayout.setOnRefreshListener {
            this.refreshCurrentTab()
        }

        RxView.clicks(mBinding.backButton).subscribe {
            finish()
        }

        // Each fragment gets the same type code that syncMedalList later uses to fill it.
        mHostFragment = MedalListFragment.newInstance(1, mIsDialog)
        mUserFragment = MedalListFragment.newInstance(2, mIsDialog)
        mActivityFragment = MedalListFragment.newInstance(0, mIsDialog)
        fragments = arrayListOf(mHostFragment, mUserFragment, mActivityFragment);
        pageAdapter = MedalPageAdapter(supportFragmentManager)
        pageAdapter!!.setItems(fragments)
        mBinding.viewPager.adapter = pageAdapter;
        // A limit of 3 covers every other page, so all three fragments stay alive while swiping.
        mBinding.viewPager.offscreenPageLimit = 3
        mBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            // Checking a radio button here triggers the checkedChanges subscriber below, which
            // sets the same page without animation.
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> {
                        mBinding.tabs.radioHost.isChecked = true
                    }
                    1 -> {
                        mBinding.tabs.radioUser.isChecked = true
                    }
                    2 -> {
                        mBinding.tabs.radioActivity.isChecked = true
                    }
                }
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageScrollStateChanged(position: Int) {

            }

        });

        // Any id other than host or user, including -1 when nothing is checked, selects page 2.
        RxRadioGroup.checkedChanges(mBinding.tabs.rbRadio)
            .subscribe({
                selectTab(it)
                if (it == mBinding.tabs.radioHost.id) {
                    mBinding.viewPager.setCurrentItem(0, false)
                } else if (it == mBinding.tabs.radioUser.id) {
                    mBinding.viewPager.setCurrentItem(1, false)
                } else {
                    mBinding.viewPager.setCurrentItem(2, false)
                }
            }, {
                it.printStackTrace()
            })

        // AppBarLayout reports 0 when fully expanded and negative offsets as it collapses, so
        // refresh is allowed only at full expansion.
        mBinding.appBar.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(p0: AppBarLayout?, verticalOffset: Int) {
                mBinding.refreshlayout.isEnabled = verticalOffset >= 0
            }
        })

        RxView.clicks(mBinding.lightBackground).subscribe {
            finish()
        }

        // Loads all three pages at start, in the order host, user, activity.
        syncMedalList(1)
        syncMedalList(2)
        syncMedalList(0)
    }

    /**
     * Marks the chosen button by setting fake bold on its paint, then invalidates it so the change
     * is redrawn; all other buttons are un-bolded.
     */
    private fun selectTab(selectedId: Int) {
        val group = mBinding.tabs.rbRadio

        for (i in 0..group.childCount) {
            val rb = mBinding.tabs.rbRadio.getChildAt(i)
            if (rb is RadioButton) {
                val rb = rb as RadioButton
                val tp = rb.paint
                val selected = rb.id == selectedId
                tp.isFakeBoldText = selected
                rb.invalidate()
            }
        }
    }


    /**
     * Maps the page index to its type code: page 0 uses 1, page 1 uses 2, page 2 uses 0.
     */
    private fun refreshCurrentTab() {
        when (mBinding.viewPager.currentItem) {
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

    // type 1 = host medals, 2 = user medals, 0 = activity medals
    private fun syncMedalList(type: Int) {
        userService!!.uMedallist(mUser!!.userBase.uId, type)
            .subscribe({
                // Both success and error stop the refresh spinner; a response with hasError is
                // dropped, so the page and the lit count keep their old values.
                mBinding.refreshlayout.isRefreshing = false
                if (it.hasError) {
                    return@subscribe
                }
                when (type) {
                    1 -> {
                        mHostFragment.setMedalList(it)
                        // Setting the LiveData value fires the observer in initViews that
                        // recomputes the lit total.
                        mViewModel.hostMedalList.value = it
                    }
                    2 -> {
                        mUserFragment.setMedalList(it)
                        mViewModel.userMedalList.value = it
                    }
                    0 -> {
                        mActivityFragment.setMedalList(it)
                        mViewModel.activityMedalList.value = it
                    }
                }
            }, {
                mBinding.refreshlayout.isRefreshing = false
                it.printStackTrace()
            })
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The services must exist before initViews, because initViews calls syncMedalList, which
        // uses userService.
        relationService = RetrofitClient.retrofit.create(RelationService::class.java)
        commonService = RetrofitClient.retrofit.create(CommonService::class.java)
        userService = RetrofitClient.retrofit.create(UserService::class.java)

        mBinding = DataBindingUtil.setContentView(this, R.layout.medal_list_activity)


        initViews()

    }

    /**
     * Serves prebuilt fragment instances from items; BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT resumes
     * only the visible page. Page titles are empty because the radio group shows the tabs.
     */
    private inner class MedalPageAdapter(fm: FragmentManager) :
        FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        private var items: List<BaseFragment> = mutableListOf()

        override fun getPageTitle(position: Int): CharSequence? {
            return ""
        }

        override fun getCount(): Int {
            return items.size
        }

        override fun getItem(position: Int): BaseFragment {
            return items[position]
        }

        /**
         * Replaces the list and notifies the ViewPager so it re-reads the count.
         */
        fun setItems(data: List<BaseFragment>) {
            items = data
            notifyDataSetChanged()
        }

    }
}
