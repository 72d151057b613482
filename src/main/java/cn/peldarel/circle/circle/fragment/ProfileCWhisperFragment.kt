/*
 * Lists the whispers of the user whose id comes in the yUId argument, built on
 * BaseCircleWhisperFragment. requestRefresh fetches the first page and requestLoadMore the next
 * one, both through userService.uWhisperlist. onPageLoaded gives each whisper its own play manager
 * and shows the empty view for an empty page. Comparing yUId with the logged-in user's id picks
 * the empty-view text and decides whether a profile footer is added.
 */
package cn.peldarel.circle.circle.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cn.peldarel.adk.data.CWhisper
import cn.peldarel.adk.databinding.CommonEmptyLayoutBinding
import cn.peldarel.baobao.BBAccount
import cn.peldarel.circle.circle.R
import cn.peldarel.circle.circle.databinding.FooterProfileDetailsBinding
import cn.peldarel.circle.circle.fragment.base.BaseCircleWhisperFragment
import cn.peldarel.circle.circle.service.UserService
import cn.peldarel.circle.circle.widget.CommonCWhisperPlayManager
import cn.peldarel.devlib.data.IPage
import cn.peldarel.devlib.data.IPageWapper
import cn.peldarel.devlib.newnetwork.RetrofitClient
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.facade.annotation.Autowired
import io.reactivex.Observable

class ProfileCWhisperFragment: BaseCircleWhisperFragment() {

    private val userService = RetrofitClient.retrofit.create(UserService::class.java)
    var hasMore: Boolean = false
    private var apiVersion: String = "5.5"
    var refreshEnabled: Boolean = true
    // FragmentHomeCwBinding holds only the list, so the empty view is inflated into it.
    private lateinit var emptyBinding: CommonEmptyLayoutBinding

    @Autowired
    @JvmField
    var yUId: String = ""

        /**
         * Inflates the empty layout without attaching it and registers it as the list's empty
         * view. emptyBinding is lateinit, so this must run before onPageLoaded reads it, and
         * initDelegate calls it first. With no logged-in user, yUId is compared against null, so
         * the guest text shows.
         */
        private fun updateEmptyView() {
        emptyBinding = DataBindingUtil.inflate(layoutInflater, R.layout.common_empty_layout, mBinding.list, false)
        mBinding.list.setEmptyView(emptyBinding.root)
        emptyBinding.tip.text = if (yUId!= BBAccount.getUser()?.userBase?.uId)
            getString(R.string.profile_guest_whisper_empty)
        else
            getString(R.string.profile_self_whisper_empty)
    }

    override fun initDelegate() {
        updateEmptyView()
        super.initDelegate()
        // Elvis binds tighter than !=, so yUId is compared to the user's id or to an empty string.
        // The footer is added only when these differ.
        if (yUId != BBAccount.getUser()?.userBase?.uId ?: "")
            mAdapter.addFooterView(
                FooterProfileDetailsBinding.inflate(
                    layoutInflater,
                    mBinding.list,
                    false
                ).root
            )
        refreshOnVisible()
    }

    override fun requestLoadMore(page: IPage<out CWhisper>): Observable<out IPageWapper<out CWhisper>> {
        // The !! assertions throw if the page lacks a key or a value.
        return userService.uWhisperlist(
            yUId, hashMapOf(
                page.pageKey!! to page.pageValue!!
            )
        )
    }

    override fun onWhisperLoaded(cWhisper: CWhisper) {
        super.onWhisperLoaded(cWhisper)
        // Set after the base hook runs, so 5 replaces any value that hook assigned.
        cWhisper.mScope = 5
    }

    override fun onPageLoaded(page: IPageWapper<out CWhisper>) {
        super.onPageLoaded(page)
        if(page.pageData()?.list.isNullOrEmpty())
            emptyBinding.root.visibility = View.VISIBLE
        page.pageData()?.list?.let {
            it.forEach { whisper ->
                whisper.videoPlayerManager = CommonCWhisperPlayManager()
            }
            // Only a non-empty page that arrives while the fragment is visible restarts the cycle,
            // calling onLoadStart and then onDataLoaded.
            if (it.isNotEmpty() && isFragmentVisible()) {
                onLoadStart()
                onDataLoaded()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // yUId is read before super.onCreateView so the base view setup sees it. requireArguments
        // throws when there are no arguments, and a missing key yields an empty string.
        yUId = requireArguments().getString("yUId", "")
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.refreshLayout.isEnabled = false
    }

    /**
     * Own whispers (isSelf is 1) get delete plus the two visibility options other than the current
     * selfPub. For example, selfPub 1 offers public and hide-location. Any other whisper,
     * including one with a null user, gets only report.
     */
    override fun buildMenuItems(cWhisper: CWhisper): ArrayList<String> {
        return ArrayList<String>().apply {
            if (cWhisper.user?.isSelf?:0 == 1) {
                add(getString(R.string.delete))
                when (cWhisper.selfPub) {
                    0 -> {
                        add(getString(R.string.who_can_see_hide_location))
                        add(getString(R.string.who_can_see_personal))
                    }
                    1 -> {
                        add(getString(R.string.who_can_see_public))
                        add(getString(R.string.who_can_see_hide_location))
                    }
                    else -> {
                        add(getString(R.string.who_can_see_public))
                        add(getString(R.string.who_can_see_personal))
                    }
                }
            } else {
                add(getString(R.string.report))
            }
        }
    }

    override fun onFragmentResume() {
        super.onFragmentResume()
        onDataLoaded()
    }

    override fun requestRefresh(): Observable<out IPageWapper<out CWhisper>> {
        // An empty query map with no page key requests the first page.
        return userService.uWhisperlist(yUId, hashMapOf())
    }

    companion object
}
