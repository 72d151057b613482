/*
 * Shows a user's gift wall, either as a bottom-anchored dialog or as a full-height screen, with
 * three pages in a ViewPager kept in step with a radio-button tab bar. onCreate reads the
 * "isDialog" and "user" arguments and creates the Retrofit services. onCreateView inflates the
 * binding and runs initView, which builds the pages and starts one list request for each list type
 * from 1 to 3. Each response goes to the page of the matching type, and a type 3 response also
 * supplies the rule link and the header gift list. Pull-to-refresh reloads only the current page's
 * type.
 */
package cn.peldarel.baobao.giftwall

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.appbar.AppBarLayout

import cn.peldarel.adk.base.BaseActivity
import cn.peldarel.adk.core.BaseFragment
import cn.peldarel.adk.core.NewBaseDialogFragment
import cn.peldarel.adk.data.User
import cn.peldarel.adp.lib.util.BBLog
import cn.peldarel.baobao.BBAccount
import cn.peldarel.baobao.personal.UserService
import cn.peldarel.baobao.profile.R
import cn.peldarel.baobao.profile.databinding.GiftwallFragmentBinding
import cn.peldarel.baobao.request.CommonService
import cn.peldarel.baobao.router.ProfileRouter
import cn.peldarel.common.webview.WebviewUtil
import cn.peldarel.devlib.newnetwork.RetrofitClient

import com.gyf.immersionbar.ImmersionBar
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxRadioGroup
import com.nightonke.wowoviewpager.WoWoViewPagerAdapter

@SuppressLint("CheckResult")
class GiftWallFragment : NewBaseDialogFragment() {
    lateinit var binding: GiftwallFragmentBinding

    private lateinit var commonService: CommonService
    private lateinit var userService: UserService
    /**
     * Taken from the caller's "isDialog" argument. In dialog mode the height is a fixed dimension,
     * and the status bar styling in onViewCreated is skipped.
     */
    private var isDialog = false
    /**
     * The owner of the wall. setupFragments and syncData dereference its userBase with !!, so a
     * missing user or userBase throws.
     */
    private var user: User? = null

    private val logTag = "GiftWallFragment_"

    private lateinit var jdFragment: GiftWallJdFragment
    private lateinit var collectionFragment: GiftWallSubFragment
    private lateinit var allGiftFragment: GiftWallSubFragment

    private var fragments: MutableList<BaseFragment> = mutableListOf()

    /**
     * Request start time for each list type, indexed by type - 1, used to log how long each
     * response took.
     */
    private val startTimeList = arrayListOf(0L, 0L, 0L)

    /**
     * Link opened by the share image. It is filled only from a type 3 response, so it stays null
     * until that response arrives.
     */
    private var rule: String? = null

    /**
     * Turns fake bold on for the radio button whose id matches and off for every other one.
     * Children that are not RadioButtons are skipped.
     */
    private fun updateTabFakeBold(id: Int) {
        binding.tabs.tabGroup.apply {
            (0..childCount).forEach {
                val v = getChildAt(it)
                if (v is RadioButton) {
                    v.paint.isFakeBoldText = v.id == id
                    v.invalidate()
                }
            }
        }
    }

    private fun initView() {
        setGravity(Gravity.BOTTOM)
        binding.currentUser = user
        binding.showLoading = isDialog

        RxView.clicks(binding.backButton).subscribe {
            dismiss()
        }
        RxView.clicks(binding.receiveView).subscribe {
            ProfileRouter.showGiftWall(requireActivity() as BaseActivity, BBAccount.user, isDialog)
        }
        RxView.clicks(binding.shareImage).subscribe {
            WebviewUtil.showInBrowser(requireContext(), rule)
        }

        // The vertical offset is 0 when the app bar is fully expanded and negative while it
        // collapses, so swipe-to-refresh works only at the top.
        binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            binding.refreshLayout.isEnabled = verticalOffset >= 0
        })


        // The pages must exist before syncData runs, because each response is pushed into these
        // fragments.
        setupFragments()


        // the list type of a page is its index + 1
        binding.refreshLayout.setOnRefreshListener {
            syncData(binding.viewPager.currentItem + 1)
        }

        // Three requests run at once and may finish in any order. Each response overwrites
        // ownerUser, so the last one to arrive wins.
        syncData(3)
        syncData(1)
        syncData(2)
    }


    private fun setupFragments() {
        // A limit of 3 keeps all three pages alive, so their views and adapters survive swiping
        // between tabs.
        binding.viewPager.offscreenPageLimit = 3
        val uid = user!!.userBase!!.uId
        // The type passed to each page is its list type, which equals its pager index + 1.
        jdFragment = GiftWallJdFragment.newInstance(1, uid,  isDialog)
        collectionFragment = GiftWallSubFragment.newInstance(2, uid,  isDialog)
        allGiftFragment = GiftWallSubFragment.newInstance(3, uid,  isDialog)

        fragments = arrayListOf(jdFragment, collectionFragment, allGiftFragment)
        binding.viewPager.adapter = object : WoWoViewPagerAdapter(childFragmentManager) {
            override fun getCount() = fragments.size
            override fun getItem(position: Int): Fragment {
                return fragments[position]
            }
        }
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // Swiping checks the matching tab. The resulting checkedChanges event calls
            // setCurrentItem with the page already shown, so the two listeners do not loop.
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> binding.tabs.jdRadioButton.isChecked = true
                    1 -> binding.tabs.dcRadioButton.isChecked = true
                    else -> binding.tabs.allRadioButton.isChecked = true
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
        binding.viewPager.setCurrentItem(0, false)

        // Maps the checked id back to a page. Any id other than the first two buttons selects page
        // 2.
        RxRadioGroup.checkedChanges(binding.tabs.tabGroup).subscribe({
            updateTabFakeBold(it)
            when (it) {
                binding.tabs.jdRadioButton.id -> {
                    binding.viewPager.setCurrentItem(0, false)
                }
                binding.tabs.dcRadioButton.id -> {
                    binding.viewPager.setCurrentItem(1, false)
                }
                else -> {
                    binding.viewPager.setCurrentItem(2, false)
                }
            }

        }, {
            it.printStackTrace()
        })

    }


    private fun syncData(type: Int) {
        // For example, type 2 stores its start time in slot 1, which is read back when that
        // response is logged.
        startTimeList[type - 1] = System.currentTimeMillis()
        userService.uGiftwallListNew(type, user!!.userBase!!.uId).subscribe({
            // An error response stops the spinner and returns early.
            if (it.hasError) {
                binding.refreshLayout.isRefreshing = false
                return@subscribe
            }

            // Logs the milliseconds elapsed since the matching start time, then hands the response
            // to the page of that type.
            when(type) {
                1 -> {
                    BBLog.debugLog("$logTag 经典甄选 ${System.currentTimeMillis() - startTimeList[0]}")
                    jdFragment.setData(it)
                }
                2 -> {
                    BBLog.debugLog("$logTag 典藏列表 ${System.currentTimeMillis() - startTimeList[1]}")
                    collectionFragment.setData(it)
                }
                else -> {
                    BBLog.debugLog("$logTag 全部礼物 ${System.currentTimeMillis() - startTimeList[2]}")
                    allGiftFragment.setData(it)
                    rule = it.rule
                    binding.giftWallList = it.allInfo
                }
            }

            // Set by every successful response regardless of type, after the page-specific data.
            binding.ownerUser = it.weekUser
            binding.refreshLayout.isRefreshing = false
        }, {
            it.printStackTrace()
            binding.refreshLayout.isRefreshing = false
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.MyDialog)
        commonService = RetrofitClient.retrofit.create(CommonService::class.java)
        userService = RetrofitClient.retrofit.create(UserService::class.java)
        // requireArguments throws if the fragment was created without arguments, and the cast
        // yields null when "user" is absent.
        isDialog = requireArguments().getBoolean("isDialog")
        user = requireArguments().getSerializable("user") as User?

        setHeight(if (isDialog) {
            resources.getDimensionPixelOffset(R.dimen.default_gap_900)
        } else {
            ViewGroup.LayoutParams.MATCH_PARENT
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.giftwall_fragment,
            container,
            false
        )
        // initView runs here, before onViewCreated, so the clicks, the pager and the requests are
        // wired up as soon as the binding exists.
        initView()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!isDialog) ImmersionBar.with(this).statusBarDarkFont(true).init()
    }

}
