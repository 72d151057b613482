/*
 * Shows another user's profile page. On create it reads the user or user id placed on the
 * activity's public fields, wires the clicks, builds the two-page pager, then requests the
 * profile, the headline moment and the donor list. Each profile response goes through
 * onProfileResponse into bindProfile, which stores the user in mUser and fills the binding, the
 * medal, gift-wall and photo adapters, the first fragment and the follow button. Follow, friend
 * and blacklist actions call Retrofit services and update mUser in place. The time spent on screen
 * between onStart and onStop is sent as a stat event.
 */
package cn.peldarel.baobao.profile

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.RadioButton
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import cn.peldarel.adk.base.BaseActivity
import cn.peldarel.adk.core.BaseFragment
import cn.peldarel.adk.data.GiftWallItem
import cn.peldarel.adk.data.MedalData
import cn.peldarel.adk.data.User
import cn.peldarel.adk.data.UserProfileResponse
import cn.peldarel.adk.router.CircleRouter
import cn.peldarel.adk.utils.BdUtilHelper
import cn.peldarel.adp.lib.util.ToastUtil
import cn.peldarel.baobao.BBAccount
import cn.peldarel.baobao.dialog.DialogHelper
import cn.peldarel.baobao.personal.UserService
import cn.peldarel.baobao.personal.profile.UserHelper
import cn.peldarel.baobao.profile.databinding.ActivityProfileBinding
import cn.peldarel.baobao.request.AppStatServiceWrapper
import cn.peldarel.baobao.request.CommonService
import cn.peldarel.baobao.request.RelationService
import cn.peldarel.baobao.router.BaseRouter
import cn.peldarel.baobao.router.ChatRouter
import cn.peldarel.baobao.router.LiveRouter
import cn.peldarel.baobao.router.ProfileRouter
import cn.peldarel.baobao.share.ProfileShareDialog
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.devlib.utils.ViewUtil
import cn.peldarel.devlib.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerViewAdapter
import cn.peldarel.devlib.widget.recyclerview2.CommonSpaceItemDecoration
import com.google.android.material.appbar.AppBarLayout
import com.google.gson.JsonObject
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxRadioGroup
import com.nightonke.wowoviewpager.WoWoViewPagerAdapter
import java.util.HashMap

class ProfileDetailActivity : BaseActivity() {

    /**
     * Last profile response that was bound; openRoom reads its zroom, so the live badge does
     * nothing before the first response arrives.
     */
    private var profileResponse: UserProfileResponse? = null
    /**
     * Set in onStart; while it is still 0, onStop sends no stat.
     */
    private var startTime: Long = 0L

    /**
     * Public so a caller can fill it before onCreate; each bound response replaces it, and most
     * actions return early while it is null.
     */
    @JvmField
    var mUser: User? = null

    /**
     * Id of the profile owner; when mUser is given, initUser overwrites it with that user's id,
     * and several later calls dereference it with !!.
     */
    @JvmField
    var yUId: String? = null

    /**
     * Chooses the profile request overload: -1 sends the id together with mFrom, any other value
     * sends the id alone.
     */
    @JvmField
    var mFrom: Int = -1

    lateinit var mBinding: ActivityProfileBinding

    /**
     * Starts at -1, and selectInitialTab does nothing while it keeps that value.
     */
    private var circleCount: Int = -1
    /**
     * Makes the automatic tab choice happen once, so later refreshes do not move the pager away
     * from the page the user picked.
     */
    private var initialTabSet = false
    private var photoAdapter = PhotoBannerAdapter()
    /**
     * Empty until setupFragment; the pager adapter reads this property on every call, so replacing
     * the list needs notifyDataSetChanged.
     */
    private var fragments: List<BaseFragment> = mutableListOf()
    private var medalAdapter: CommonRecyclerViewAdapter<MedalData> = CommonRecyclerViewAdapter()
    private var giftWallAdapter: CommonRecyclerViewAdapter<GiftWallItem> = CommonRecyclerViewAdapter()

    /**
     * Each service is created once per activity from the shared Retrofit client.
     */
    private val relationService = RetrofitClient.retrofit.create(RelationService::class.java)
    private val commonService = RetrofitClient.retrofit.create(CommonService::class.java)
    private val userService = RetrofitClient.retrofit.create(UserService::class.java)

    /**
     * The order matters: the binding must exist before initUser writes to it; initUser may finish
     * the activity when no id is known; setupListeners installs the pager adapter that
     * setupFragment then notifies; the requests last need yUId filled.
     */
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_profile)
        initUser()
        if (isFinishing) return
        setupListeners()
        setupFragment()
        syncUser()
        requeryHfmHighmoment()
    }

    override fun onStart() {
        super.onStart()
        startTime = System.currentTimeMillis()
    }

    override fun onStop() {
        super.onStop()
        // Nothing is reported when onStart never ran or there is no target id.
        if (startTime != 0L && !TextUtils.isEmpty(yUId)) {
            // Seconds spent on this profile page
            val duration = (System.currentTimeMillis() - startTime) / 1000
            // Visits longer than 10000 seconds are dropped; for example 95400 ms gives 95 seconds,
            // which is kept.
            if (duration > 10000) return

            val jsonObject = JsonObject()
            jsonObject.addProperty("time", duration)
            // Sends the target id, the number 1 and a JSON body such as {"time":95}.
            AppStatServiceWrapper.statp(yUId!!, 1, jsonObject.toString())
        }
    }

    private fun onMedalClick(o: Any) {
        ProfileRouter.openMedalList(this, mUser, 1, false)
    }

    private fun onBackClick(o: Any) {
        finish()
    }

    private fun onCloseClick(o: Any) {
        finish()
    }

    private fun onRefresh() {
        refresh()
    }

    private fun onReportClick(o: Any) {
        report()
    }

    private fun onShareClick(o: Any) {
        showShareDialog()
    }

    private fun onReportMenuClick(o: Any) {
        report()
    }

    private fun onFollowClick(o: Any) {
        onFollow()
    }

    private fun onChatClick(o: Any) {
        startChat()
    }

    private fun onDeleteFriendClick(o: Any) {
        deleteFriend()
    }

    private fun onBlacklistClick(o: Any) {
        addBlack()
    }

    private fun onRoomClick(o: Any) {
        openRoom()
    }

    private fun setupMedalList() {
        // Orientation 0 makes a horizontal list; the decoration places the divider drawable with a
        // one-gap offset.
        mBinding.medal.medalList.layoutManager = LinearLayoutManager(this, 0, false)
        mBinding.medal.medalList.adapter = medalAdapter
        mBinding.medal.medalList.addItemDecoration(
            CommonSpaceItemDecoration(
                0,
                mBinding.root.resources.getDimensionPixelOffset(R.dimen.default_gap_1),
                false,
                false,
                false,
                false,
                true,
                ContextCompat.getDrawable(mBinding.root.context, R.drawable.deliver_30)
            )
        )
        // The delegate maps each MedalData item to the medal image layout.
        val multiTypeDelegate = CommonMultiTypeDelegate<MedalData>()
        multiTypeDelegate.registViewType(MedalData::class.java, R.layout.medal_image_layout)
        medalAdapter.setMultiTypeDelegate(multiTypeDelegate)
        // The click is on the whole medal card, not on single items, and opens the full medal
        // list.
        RxView.clicks(mBinding.medal.root).subscribe(this::onMedalClick)
    }

    private fun selectInitialTab() {
        // Needs both the circle count and the user's statistics; until both are present the call
        // is a no-op and can be retried from bindProfile.
        if (initialTabSet || circleCount == -1 || mUser?.userStatistic == null) return
        initialTabSet = true

        val stats = mUser!!.userStatistic!!
        when {
            // Voice content wins first: with voiceNum 3 the pager opens on page 1 whatever
            // circleCount is; with voiceNum 0 and circleCount 4 it picks page 2.
            stats.voiceNum > 0 -> mBinding.viewPager.currentItem = 1
            circleCount > 0 -> mBinding.viewPager.currentItem = 2
            else -> mBinding.viewPager.currentItem = 0
        }
    }

    private fun setupListeners() {
        setupMedalList()
        setupGiftWall()
        setupPhotoBanner()

        // Each RxView subscription forwards the click to a handler that ignores the emitted value.
        RxView.clicks(mBinding.back).subscribe(this::onBackClick)
        // back1 is the binding's second back button (in the toolbar); the report button sits in the title row
        RxView.clicks(mBinding.back1).subscribe(this::onCloseClick)
        RxView.clicks(mBinding.title.report).subscribe(this::onReportClick)
        RxView.clicks(mBinding.share).subscribe(this::onShareClick)
        RxView.clicks(mBinding.title.report).subscribe(this::onReportMenuClick)
        RxView.clicks(mBinding.follow).subscribe(this::onFollowClick)
        RxView.clicks(mBinding.sendMsg).subscribe(this::onChatClick)
        // the friend tag shows only for friends: tapping it removes the friend
        RxView.clicks(mBinding.friendTag).subscribe(this::onDeleteFriendClick)
        RxView.clicks(mBinding.addBlack).subscribe(this::onBlacklistClick)
        // the live badge, shown while the user has a room
        RxView.clicks(mBinding.profileHead.liveSvga).subscribe(this::onRoomClick)

        // Pull-to-refresh reloads the profile and the visible fragment.
        mBinding.refreshlayout.setOnRefreshListener { onRefresh() }

        // Top padding equal to the status bar height keeps the title bar content below the status
        // bar.
        mBinding.titleBar.setPadding(0, ViewUtil.getStatusBarHeight(this), 0, 0)

        mBinding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { layout, offset ->
            onAppBarOffsetChanged(layout, offset)
        })

        // Page count and pages are read from fragments at call time, so the list can be filled
        // after the adapter is attached.
        val pagerAdapter = object : WoWoViewPagerAdapter(supportFragmentManager) {
            override fun getCount(): Int = fragments.size

            override fun getItem(position: Int): Fragment = fragments[position]
        }
        mBinding.viewPager.adapter = pagerAdapter
    }

    /**
     * Fades in the title bar once the header has scrolled past the default_gap_300 dimension.
     */
    private fun onAppBarOffsetChanged(layout: AppBarLayout, verticalOffset: Int) {
        val absOffset = Math.abs(verticalOffset)
        val totalRange = layout.totalScrollRange
        val threshold = resources.getDimension(R.dimen.default_gap_300)

        if (absOffset >= threshold) {
            mBinding.titleBar.visibility = View.VISIBLE
            // Alpha grows linearly over the rest of the range; with a 300 px threshold and a 500
            // px total range, an offset of -400 gives (400 - 300) / (500 - 300) = 0.5.
            mBinding.titleBar.alpha = (absOffset - threshold) / (totalRange - threshold)
        } else {
            mBinding.titleBar.visibility = View.INVISIBLE
        }
        // Pull-to-refresh is only allowed while the app bar is fully expanded, with the offset at
        // 0.
        mBinding.refreshlayout.setEnabled(verticalOffset >= 0)
    }

    /**
     * Stops when there is no follow data or when ensureLoggedInContext returns true; otherwise the
     * local follow flag is switched right after subscribing, without waiting for the request's
     * result.
     */
    private fun onFollow() {
        val user = mUser
        if (user?.userFollow == null || ProfileRouter.ensureLoggedInContext(this)) {
            return
        }
        val profile = mUser!!

        when {
            // Already following: unfollow and clear the flag.
            profile.userFollow.hasFollow == 1 -> {
                relationService.flDel(profile.userBase.uId)
                    .subscribe(
                        { ProfileDetailActivityOnFollowClosure.invoke(it) },
                        { ProfileDetailActivityOnFollowClosure2.invoke(it) }
                    )
                mUser!!.userFollow.hasFollow = 0
            }

            // Neither side follows: follow, set the flag and redraw the button before returning.
            profile.userFollow.hasFollow == 0 && mUser!!.userFollow.hasFollowed == 0 -> {
                relationService.flAdd(profile.userBase.uId)
                    .subscribe(
                        { ProfileDetailActivityOnFollowClosure3.invoke(it) },
                        { ProfileDetailActivityOnFollowClosure4.invoke(it) }
                    )
                mUser!!.userFollow.hasFollow = 1
                updateFollowButton()
                return
            }

            else -> {
                // Not following but followed by the other user: follow back, which makes the
                // relation mutual.
                relationService.flAdd(profile.userBase.uId)
                    .subscribe(
                        { ProfileDetailActivityOnFollowClosure5.invoke(it) },
                        { ProfileDetailActivityOnFollowClosure6.invoke(it) }
                    )
                mUser!!.userFollow.hasFollow = 1
            }
        }

        updateFollowButton()
    }

    private fun onProfileResponse(response: UserProfileResponse) {
        // An error response leaves the page and the refresh indicator as they are.
        if (response.hasError) return
        mBinding.refreshlayout.setRefreshing(false)
        bindProfile(response)
        mBinding.profileHead.setProfileResponse(response)
    }

    private fun showShareDialog() {
        val share = mUser
        // Sharing needs the share data carried on the user; without it the tap is ignored.
        if (share?.share == null) return

        ProfileShareDialog.newInstance(share)
            .showNow(supportFragmentManager, "ProfileShareDialog")
    }

    /**
     * Uses the same overload choice as syncUser, then also reloads the page currently shown in the
     * pager.
     */
    private fun refresh() {
        if (mFrom != -1) {
            userService.userProfile(yUId!!)
                .subscribe(
                    { onProfileResponse(it) },
                    { ProfileDetailActivityRefreshClosure2.invoke(it) }
                )
        } else {
            userService.userProfile(yUId!!, mFrom)
                .subscribe(
                    { onProfileResponse(it) },
                    { ProfileDetailActivityRefreshClosure4.invoke(it) }
                )
        }

        mBinding.viewPager.currentItem.let { position ->
            fragments[position].refresh()
        }
    }

    private fun report() {
        val user = mUser
        // Needs a loaded user and stops when ensureLoggedInContext returns true; the report screen
        // receives the target id.
        if (user == null || ProfileRouter.ensureLoggedInContext(this)) return

        val params = HashMap<String, String>()
        params["yUId"] = mUser!!.userBase.uId

        val observable = BaseRouter.openReport(this, params)
        observable?.subscribe { result ->
            if (result.resultCode == -1) {
                BdUtilHelper.showToastMessage(this, getString(R.string.big_image_succ_report))
            }
        }
    }

    private fun requeryHfmHighmoment() {
        // The result is handed straight to the binding as the headline; errors go to a separate
        // handler.
        commonService.uHightmoment(yUId!!, 1)
            .subscribe(
                { mBinding.setHeadLine(it) },
                { ProfileDetailActivityRequeryHfmHighmomentClosure2.invoke(it) }
            )
    }

    /**
     * Switches pages without animation; checking the tab again from onPageSelected does not loop,
     * because checking an already checked radio button fires no change.
     */
    private fun onTabChecked(checkedId: Int) {
        updateTabStyle(checkedId)
        when (checkedId) {
            mBinding.title.tabDetail.id -> mBinding.viewPager.setCurrentItem(0, false)
            mBinding.title.tabCircle.id -> mBinding.viewPager.setCurrentItem(1, false)
        }
    }

    private fun sendDonatelistReqMsg() {
        // Without an id no request is sent; pageNum is sent as the string "3".
        val uId = yUId ?: return
        val params = HashMap<String, String>()
        params["pageNum"] = 3.toString()
        params["yUId"] = uId

        relationService.flDonatelist(params)
            .subscribe(
                { data ->
                    if (data.hasError) return@subscribe
                    // Error responses leave the donor list in the header unchanged.
                    mBinding.profileHead.donateList.setUserList(data.userList)
                },
                { ProfileDetailActivitySendDonatelistReqMsgClosure2.invoke(it) }
            )
    }

    private fun addBlack() {
        if (ProfileRouter.ensureLoggedInContext(this)) return
        // Blacklisting only goes ahead after the user confirms in the dialog.
        DialogHelper.showOkDialog(this, "确定拉黑此人") {
            addToBlacklist()
        }
    }

    private fun startChat() {
        val user = mUser
        // Chat is offered only when isSelf is 0 and the viewer is logged in.
        if (user == null || user.isSelf != 0) return
        if (ProfileRouter.ensureLoggedInContext(this)) return

        // A viewer with an incomplete profile is sent to portrait selection with code 2 instead of
        // the chat.
        if (UserHelper.isProfileIncomplete()) {
            ProfileRouter.selectPortrait(this, 2)
        } else {
            ChatRouter.openMessageFromUser(this, mUser, 7)
        }
    }

    private fun addToBlacklist() {
        val user = mUser ?: return
        commonService.sAddblack(user.userBase.uId, null)
            .subscribe(
                { ProfileDetailActivityAddBlackClosure1x1.invoke(it) },
                { ProfileDetailActivityAddBlackClosure1x2.invoke(it) }
            )
        // The toast is shown as soon as the request is subscribed, not in its success callback.
        BdUtilHelper.showToastMessage(this, getString(R.string.big_image_succ_black))
    }

    /**
     * Single path that applies a profile: state first, then the binding, then the adapters, the
     * first fragment and the follow button.
     */
    private fun bindProfile(response: UserProfileResponse?) {
        profileResponse = response
        mUser = response?.user
        selectInitialTab()
        mBinding.setUser(mUser)
        mBinding.title.setUser(mUser)
        // Only up to three gift-wall entries and three medals are shown in the header strips.
        giftWallAdapter.setNewData(mUser?.userGiftWall?.giftWallAtMostThree)
        medalAdapter.setNewData(mUser?.userMedal?.getMemdalAtMostThree())
        photoAdapter.setUser(mUser)
        (fragments[0] as ProfileDetailsFragment).setProfileResponse(response)
        updateFollowButton()
    }

    private fun setupFragment() {
        // A limit of 2 keeps both pages alive while the other one is shown.
        mBinding.viewPager.offscreenPageLimit = 2

        val circleFragment = CircleRouter.getUserWhisperFragment(yUId!!)

        fragments = mutableListOf(
            ProfileDetailsFragment.newInstance(mUser),
            circleFragment
        )

        // Tells the adapter installed in setupListeners that fragments changed from empty to two
        // pages.
        mBinding.viewPager.adapter?.notifyDataSetChanged()
        if (mUser?.userStatistic != null) {
            selectInitialTab()
        }

        // Keeps the title tabs in step with swipes; pages 0 and 1 match the detail and circle
        // tabs.
        mBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> mBinding.title.tabDetail.setChecked(true)
                    1 -> mBinding.title.tabCircle.setChecked(true)
                }
            }
        })

        // the page tabs sit in the app bar's title row (widget_title)
        RxRadioGroup.checkedChanges(mBinding.title.tabGroup)
            .subscribe(
                { onTabChecked(it) },
                { ProfileDetailActivitySetupFragmentClosure4.invoke(it) }
            )
    }

    private fun updateTabStyle(checkedId: Int) {
        // Marks only the checked radio button with fake bold text; every other child is drawn
        // normal.
        for (i in 0..mBinding.title.tabGroup.childCount) {
            val child = mBinding.title.tabGroup.getChildAt(i)
            if (child is RadioButton) {
                val radioButton = child
                radioButton.paint.isFakeBoldText =
                    radioButton.id == checkedId
                radioButton.invalidate()
            }
        }
    }

    /**
     * Unlike follow, the friend flag is cleared only after a successful response; an error shows
     * the server's user message.
     */
    private fun deleteFriend() {
        val user = mUser ?: return
        relationService.frDel(user.userBase.uId)
            .subscribe(
                { data ->
                    if (data.hasError) {
                        ToastUtil.showToast(this, data.error.usermsg)
                        return@subscribe
                    }
                    mUser!!.userFollow.isFriend = 0
                    mBinding.setUser(mUser)
                },
                { ProfileDetailActivityDeleteFriendClosure2.invoke(it) }
            )
    }

    private fun syncUser() {
        when {
            // With a blank id no profile request is made, but the donor list request is still
            // attempted.
            mFrom != -1 && !yUId.isNullOrBlank() ->
                userService.userProfile(yUId!!)
                    .subscribe(
                        { onProfileResponse(it) },
                        { ProfileDetailActivitySyncUserClosure2.invoke(it) }
                    )

            !yUId.isNullOrBlank() ->
                userService.userProfile(yUId!!, mFrom)
                    .subscribe(
                        { onProfileResponse(it) },
                        { ProfileDetailActivitySyncUserClosure4.invoke(it) }
                    )
        }

        sendDonatelistReqMsg()
    }

    /**
     * Three button states: mutual follow, followed by the viewer only, or not followed, each with
     * its own text, background and text color.
     */
    private fun updateFollowButton() {
        val user = mUser ?: return

        if (user.userFollow.hasFollow == 1 && mUser!!.userFollow.hasFollowed == 1) {
            mBinding.follow.setText(resources.getString(R.string.live_follow_each_other))
            mBinding.follow.setBackgroundResource(R.drawable.btn_chat_bg)
            mBinding.follow.setTextColor(resources.getColor(R.color.reply_text_gray))
        } else if (mUser!!.userFollow.hasFollow == 1) {
            mBinding.follow.setTextColor(resources.getColor(R.color.reply_text_gray))
            mBinding.follow.setText(resources.getString(R.string.live_follow_done))
            mBinding.follow.setBackgroundResource(R.drawable.btn_chat_bg)
        } else {
            mBinding.follow.setText(resources.getString(R.string.live_follow))
            mBinding.follow.setBackgroundResource(R.drawable.bnt_message_send_bg_state)
            mBinding.follow.setTextColor(resources.getColor(R.color.white))
        }
    }

    /**
     * The indicator starts at 0 and each selected photo moves it; the counter shows position + 1,
     * so position 0 shows "1".
     */
    private fun setupPhotoBanner() {
        mBinding.profileHead.banner.adapter = photoAdapter
        mBinding.profileHead.photoIndicator.setPosition(0f)
        mBinding.profileHead.banner.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageSelected(position: Int) {
                mBinding.profileHead.photoIndicator.setPosition(position.toFloat())
                mBinding.profileHead.bannerIndex.text = (position + 1).toString()
            }
        })
    }

    private fun initUser() {
        // With neither an id nor a user the activity finishes, and onCreate checks isFinishing to
        // stop further setup.
        if ((yUId.isNullOrBlank()) && mUser == null) {
            finish()
            return
        }
        // A passed-in user is shown at once, before any response arrives.
        mUser?.let { user ->
            yUId = user.userBase.uId
            mBinding.setUser(mUser)
            updateFollowButton()
        }
        // the header's target user is the viewer's own account
        mBinding.profileHead.setTargetUser(BBAccount.getUser())
    }

    private fun openRoom() {
        // Opens the room from the last response with source 8; without a room nothing happens.
        profileResponse?.zroom?.let { zroom ->
            LiveRouter.openLivingRoom(this, zId = zroom.zId, from = 8)
        }
    }

    /**
     * Mirrors setupMedalList: a horizontal list with the same divider, with one layout for
     * GiftWallItem.
     */
    private fun setupGiftWall() {
        mBinding.giftwall.giftwallList.layoutManager = LinearLayoutManager(this, 0, false)
        mBinding.giftwall.giftwallList.adapter = giftWallAdapter
        mBinding.giftwall.giftwallList.addItemDecoration(
            CommonSpaceItemDecoration(
                0,
                mBinding.root.resources.getDimensionPixelOffset(R.dimen.default_gap_1),
                false,
                false,
                false,
                false,
                true,
                ContextCompat.getDrawable(mBinding.root.context, R.drawable.deliver_30)
            )
        )
        val multiTypeDelegate = CommonMultiTypeDelegate<GiftWallItem>()
        multiTypeDelegate.registViewType(GiftWallItem::class.java, R.layout.giftwall_image_layout)
        giftWallAdapter.setMultiTypeDelegate(multiTypeDelegate)
        RxView.clicks(mBinding.giftwall.root).subscribe(::onGiftWallClick)
    }

    private fun onGiftWallClick(o: Any) {
        // Opens the full gift wall for the current user; mUser may still be null if no profile has
        // loaded yet.
        ProfileRouter.showGiftWall(this, this.mUser, false)
    }

}
