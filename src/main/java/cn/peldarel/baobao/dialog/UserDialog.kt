/*
 * Shows a bottom-anchored card for a user in a live room, or a reduced card when that user's bbid
 * is 0. newInstance packs the user, room and flags into the arguments, and onCreate reads them
 * back. onCreateView picks the layout, wires the click handlers and starts the profile and
 * headline requests; onStart then fills in the action text, the top donor and the portrait
 * background. Network results replace `user` and rebind it through refreshUserInfo, which every
 * later click handler reads. Two flip animations swap pairs of layouts by rotating them around the
 * X axis.
 */
package cn.peldarel.baobao.dialog

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope

import cn.peldarel.adk.R
import cn.peldarel.adk.base.BaseActivity
import cn.peldarel.adk.base.mananger.StategyManager
import cn.peldarel.adk.core.BaseDialogFragment
import cn.peldarel.adk.data.DonateTop
import cn.peldarel.adk.data.HeadLineNews
import cn.peldarel.adk.data.ProfileJumpData
import cn.peldarel.adk.data.RoomData
import cn.peldarel.adk.data.User
import cn.peldarel.adk.data.UserProfileResponse
import cn.peldarel.adk.data.WebViewData
import cn.peldarel.adk.databinding.MysteriousmenDialogLayoutBinding
import cn.peldarel.adk.databinding.UserDialogBinding
import cn.peldarel.adk.eventbus.EventBusMessage
import cn.peldarel.adk.utils.BdUtilHelper
import cn.peldarel.adp.lib.util.AndroidUtils
import cn.peldarel.adp.lib.util.ScreenUtil
import cn.peldarel.baobao.BBAccount
import cn.peldarel.baobao.personal.UserService
import cn.peldarel.baobao.personal.profile.UserHelper
import cn.peldarel.baobao.request.CommonService
import cn.peldarel.baobao.request.RelationService
import cn.peldarel.baobao.router.BaseRouter
import cn.peldarel.baobao.router.ChatRouter
import cn.peldarel.baobao.router.ProfileRouter
import cn.peldarel.common.databinding.DataBindingImageUtil
import cn.peldarel.devlib.callback.BBResult
import cn.peldarel.devlib.image.BBImageLoader
import cn.peldarel.devlib.newnetwork.RetrofitClient

import com.jakewharton.rxbinding2.view.RxView

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus

import java.util.HashMap

/**
 * The Disposable returned by each subscribe call in this class is not kept, and this suppression
 * covers that.
 */
@SuppressLint("CheckResult")
class UserDialog : BaseDialogFragment() {
    /**
     * Stays null when the reduced card is shown; refreshView checks for this and returns early.
     */
    internal var binding: UserDialogBinding? = null
    private var mysteriousBinding: MysteriousmenDialogLayoutBinding? = null
    /**
     * The three services are created in onCreate, and the request methods use them with `!!` after
     * that.
     */
    private var commonService: CommonService? = null
    private var relationService: RelationService? = null
    private var userService: UserService? = null

    /**
     * Starts as the argument value; loadUserProfile replaces it with the server's copy, and
     * toggleFollow changes its follow flag in place.
     */
    var user: User? = null
    private var room: RoomData? = null

    /**
     * Decides whether a report carries the room's zId or the user's uId, and takes part in the
     * mute or block condition.
     */
    private var isAnchor = false
    /**
     * When this is null, the leftIcon handler falls back to the URL in the strategy config.
     */
    private var noBeautyCameraCertUrl: String? = null
    private var openBeauty = false

    /**
     * Set by flipTopLayouts: topLayout is the view that rotates out and is hidden, and
     * bottomLayout is the view that rotates in.
     */
    var topLayout: ConstraintLayout? = null
        private set
    var bottomLayout: ConstraintLayout? = null
        private set
    /**
     * A new set is built on every flip.
     */
    private var topAnimatorSet: AnimatorSet? = null

    /**
     * The side-flip counterpart of topLayout and bottomLayout, set by flipSideLayouts.
     */
    var leftLayout: ConstraintLayout? = null
        private set
    var rightLayout: ConstraintLayout? = null
        private set
    private var sideAnimatorSet: AnimatorSet? = null

    /**
     * Runs before onCreateView, so the services and argument fields are ready when the view is
     * built.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        commonService = RetrofitClient.retrofit.create(CommonService::class.java)
        relationService = RetrofitClient.retrofit.create(RelationService::class.java)
        userService = RetrofitClient.retrofit.create(UserService::class.java)

        setAnimationStyle(R.style.popup_dialog)
        setGravity(Gravity.BOTTOM)
        setWidth(ScreenUtil.getScreenWidth())

        // These keys must match the ones written in newInstance; a key that is missing gives null
        // or false.
        user = requireArguments().getSerializable("user") as User?
        room = requireArguments().getSerializable("room") as RoomData?
        isAnchor = requireArguments().getBoolean("isAnchor")
        openBeauty = requireArguments().getBoolean("bolOpenBeauty")
        noBeautyCameraCertUrl = requireArguments().getString("noBeautyCameraCertUrl")
    }

    /**
     * A bbid of 0 selects the reduced layout. The user argument must be present here, because `!!`
     * throws on null.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = if (user!!.userBase.bbid == 0L) {
        createMysteriousView(inflater, container)
    } else {
        createUserView(inflater, container)
    }

    private fun createMysteriousView(inflater: LayoutInflater, container: ViewGroup?): View {
        mysteriousBinding = DataBindingUtil.inflate(inflater, R.layout.mysteriousmen_dialog_layout, container, false)
        mysteriousBinding!!.user = user
        // On the reduced card, the only handler is the title, which leads to the mute/block or
        // report flow.
        RxView.clicks(mysteriousBinding!!.titleView).subscribe { blackUserAction() }
        return mysteriousBinding!!.root
    }

    private fun createUserView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.user_dialog, container, false)
        // The flag is true only when the viewer is the anchor and beauty is off; for example,
        // isAnchor=true with openBeauty=false gives true.
        binding!!.enabledFlag = !openBeauty && isAnchor
        RxView.clicks(binding!!.extraText).subscribe { blackUserAction() }
        RxView.clicks(binding!!.rightIcon).subscribe { openNobleFromConfig() }
        RxView.clicks(binding!!.titleText).subscribe { sendProfileEvent() }
        RxView.clicks(binding!!.gradeView).subscribe { toggleFollow() }
        RxView.clicks(binding!!.secondText).subscribe { openProfileJump(user) }
        RxView.clicks(binding!!.rightAvatar).subscribe { openProfileJump(user) }
        RxView.clicks(binding!!.leftIcon).subscribe {
            // The URL passed as an argument wins; otherwise the value comes from the strategy
            // config.
            val w = WebViewData(noBeautyCameraCertUrl ?: StategyManager.getInstance().getConf()?.noBeautyCameraCertUrl)
            BaseRouter.openWebPage(requireContext(), w)
        }
        RxView.clicks(binding!!.dividerView).subscribe { dismissDialog() }
        RxView.clicks(binding!!.thirdText).subscribe { openChat() }
        RxView.clicks(binding!!.subtitleText).subscribe { copyBbid() }
        RxView.clicks(binding!!.bbidCopyView).subscribe { copyBbid() }
        RxView.clicks(binding!!.actionLayout).subscribe { openFamilyChat() }
        // Uses binding.currentUser, which refreshUserInfo sets, so it opens the most recently
        // bound user.
        RxView.clicks(binding!!.profileView).subscribe { openProfileJump(binding!!.currentUser) }
        RxView.clicks(binding!!.extraContainer).subscribe { openProfilePage() }
        RxView.clicks(binding!!.bottomLayout).subscribe { openProfileDetail() }
        RxView.clicks(binding!!.extraBox).subscribe { sendRemoveEvent() }
        RxView.clicks(binding!!.leftAvatar).subscribe { openMyNoble() }
        RxView.clicks(binding!!.followLayout).subscribe { flipTopLayouts() }
        RxView.clicks(binding!!.badgeLayout).subscribe { flipSideLayouts() }
        binding!!.syncextData = StategyManager.getInstance().getSyncext()
        binding!!.targetUser = BBAccount.getUser()
        // Both requests start before onStart, and their callbacks write into the binding created
        // above.
        loadUserProfile()
        loadHeadLineNews()
        // Posted so it runs after layout: the progress widths are computed from followLayout and
        // badgeLayout widths, and a width of 0 would give a bar width of 0.
        binding?.topDivider?.post { refreshProgress() }
        return binding!!.root
    }

    private fun refreshProgress() {
        updateGainProgress()
        updateExperienceProgress()
    }

    override fun onStart() {
        super.onStart()
        refreshView()
    }

    /**
     * Returns when only the reduced card exists, since everything below writes into the full
     * binding.
     */
    private fun refreshView() {
        if (binding == null) return

        refreshUserInfo()
        // 查看自己时不显示操作文案
        if (user?.isSelf != 1) {
            // Viewer is the room owner, or a room admin looking at a non-admin while not being the
            // anchor, gives the mute label; any other case gives the report label. blackUserAction
            // uses the same test.
            if (room!!.isSelf() == 1 || (room!!.isAdmin() == 1 && user!!.userZhibo.isAdmin() != 1 && !isAnchor)) {
                binding!!.extraText.text = resources.getString(R.string.operation_no_speach)
            } else {
                binding!!.extraText.text = resources.getString(R.string.report)
            }
        }

        // Only users whose hasTop is 1 trigger the top-donor request.
        if (user!!.userZhibo.hasTop == 1) {
            loadTopDonater()
        }

        val bg = user!!.userZhibo.portraitBg
        // URLs ending in "svga" go to the SVGA player view; any other value, including null, goes
        // to the plain image loader.
        if (bg != null && bg.endsWith("svga")) {
            DataBindingImageUtil.loadSvga(binding!!.svgaPortraitBg, bg)
        } else {
            BBImageLoader.loadImage(binding!!.portraitBg, bg)
        }
    }

    private fun loadHeadLineNews() {
        // Asks for the headline item with the user's uId and 1; a success binds it, and an error
        // is passed to the closure.
        commonService!!.uHightmoment(user!!.userBase.uId, 1)
            .subscribe({ headLineNews: HeadLineNews ->
                binding!!.headLineNews = headLineNews
            }) { throwable: Throwable -> UserDialogRequeryHfmHighmomentClosure2.invoke(throwable) }
    }

    private fun copyBbid() {
        val bbId = user?.userBase?.bbid.toString()
        // 有靓号时复制靓号
        val idToCopy = if (user?.userBase?.prettyBBId == 0L) {
            bbId
        } else {
            user?.userBase?.prettyBBId.toString()
        }
        AndroidUtils.copyToClipboard(idToCopy)
        BdUtilHelper.showToast(context, R.string.copy_success)
    }

    private fun loadTopDonater() {
        if (user == null) return
        relationService!!.flDonatetop(user!!.userBase.uId)
            .subscribe({ donateTop: DonateTop ->
                if (!donateTop.hasError) {
                    // The response is bound only when its hostUId matches the user currently held,
                    // so a reply for another user is ignored.
                    if (user != null && donateTop.hostUId == user!!.userBase.uId) {
                        binding!!.loginUser = donateTop.user
                    }
                }
            }) { throwable: Throwable -> UserDialogGetTopDonaterClosure2.invoke(throwable) }
    }

    private fun loadUserProfile() {
        if (user == null) return
        // On success it swaps in the full user object, binds the response, and reruns
        // refreshUserInfo so the medal background and currentUser match the new data.
        userService!!.userProfile(user!!.userBase.uId)
            .subscribe({ userProfileResponse: UserProfileResponse ->
                if (!userProfileResponse.hasError) {
                    user = userProfileResponse.user
                    binding!!.profileResponse = userProfileResponse
                    refreshUserInfo()
                }
            }) { throwable: Throwable -> UserDialogUpdateUserClosure2.invoke(throwable) }
    }

    private fun openProfilePage() {
        ProfileRouter.openMedalList(requireActivity() as BaseActivity, user, 1, true)
    }

    private fun openFamilyChat() {
        ChatRouter.openFamilyInfo(requireContext(), user!!.userFamily.fId)
        dismiss()
    }

    private fun openProfileDetail() {
        ProfileRouter.showGiftWall(requireActivity() as BaseActivity, user, true)
    }

    /**
     * The parameter shadows the field, so callers choose between the field user and
     * binding.currentUser.
     */
    private fun openProfileJump(user: User?) {
        if (user == null) return

        ProfileRouter.openProfileJump(
            requireContext(), ProfileJumpData(user, 123)
        )
        dismiss()
    }

    private fun openNobleFromConfig() {
        if (user == null) return
        // A true return from ensureUserLogin stops the action here.
        if (ProfileRouter.ensureUserLogin(requireActivity())) return
        val data = StategyManager.getInstance().getSyncext()
        val url = data?.nobleConf?.myNobleUrl
        // The dialog is dismissed even when no noble URL is configured.
        if (url != null) {
            BaseRouter.openWebPage(requireContext(), WebViewData(url))
        }
        dismiss()
    }

    private fun openChat() {
        if (user == null) return
        // Opens a chat with this user and then closes the dialog; it does nothing if no user is
        // set or ensureUserLogin returns true.
        if (ProfileRouter.ensureUserLogin(requireActivity() as BaseActivity)) return
        ChatRouter.openMessageFromUser(
            requireActivity(), user!!, 7
        )
        dismiss()
    }

    private fun sendRemoveEvent() {
        // Posts event 3005 carrying the user with flag 0, with no login check, and then closes the
        // dialog.
        EventBus.getDefault().post(EventBusMessage(3005).apply {
            data1 = user
            flag = 0
        })
        dismiss()
    }

    private fun sendProfileEvent() {
        if (user == null) return
        if (ProfileRouter.ensureUserLogin(requireActivity())) return
        // Posts event 3006 with the user, only after the login check passes.
        EventBus.getDefault().post(EventBusMessage(3006).apply {
            data1 = user
        })
        dismiss()
    }

    private fun openMyNoble() {
        if (ProfileRouter.ensureUserLogin(requireActivity())) return
        // Reads the config that was bound when the view was created, unlike openNobleFromConfig,
        // which reads it again; this path does not dismiss the dialog.
        val url = binding!!.syncextData?.nobleConf?.myNobleUrl
        if (url != null) {
            BaseRouter.openWebPage(requireContext(), WebViewData(url))
        }
    }

    private fun blackUserAction() {
        if (ProfileRouter.ensureUserLogin(requireActivity())) return

        // 房主，或管理员对非管理员且自己不是主播时，确认后拉黑；否则举报
        if (room!!.isSelf() == 1 || (room!!.isAdmin() == 1 && user!!.userZhibo.isAdmin() != 1 && !isAnchor)) {
            // blackUser is handed to the confirmation dialog as its callback.
            DialogHelper.showOkDialog(
                requireContext(), resources.getString(R.string.live_black_confirm)
            ) { blackUser() }
        } else {
            sendReport()
        }
    }

    private fun sendReport() {
        // 打开举报页面，传递参数
        val data = HashMap<String, String>()
        // An anchor reports the room by zId, and anyone else reports the user by yUId.
        if (isAnchor) data["zId"] = room!!.getZId().toString()
        else data["yUId"] = user!!.userBase.uId

        val activity = requireActivity()
        val result = BaseRouter.openReport(activity, data)
        if (result != null) {
            // A result code of -1 shows the success toast; the dialog itself is dismissed right
            // after subscribing, without waiting for this result.
            result.subscribe { bbResult: BBResult<Any> ->
                if (bbResult.code == -1) BdUtilHelper.showToast(
                    context, R.string.big_image_succ_report
                )
            }
        }
        dismiss()
    }

    private fun dismissDialog() {
        dismiss()
    }

    private fun blackUser() {
        // The dialog closes first, and the block request goes out afterwards. The second argument
        // is null when the viewer owns the room; otherwise it is the uId of the room's user.
        dismiss()
        commonService!!.sAddblack(
            user!!.userBase.uId, if (room!!.isSelf() == 1) null else room!!.user?.userBase?.uId
        )
            .subscribe({ UserDialogOperateClosure1x1.invoke(it) }) { UserDialogOperateClosure1x2.invoke(it) }
    }

    private fun toggleFollow() {
        if (ProfileRouter.ensureUserLogin(requireActivity())) return
        // Updates the flag locally before the request finishes, and ignores both outcomes of the
        // request. For example, hasFollow 0 sends flAdd, sets the flag to 1 and rebinds.
        if (user!!.userFollow.hasFollow == 0) {
            relationService!!.flAdd(user!!.userBase.uId).subscribe({ }, { })
            user!!.userFollow.hasFollow = 1
        } else {
            relationService!!.flDel(user!!.userBase.uId).subscribe({ }, { })
            user!!.userFollow.hasFollow = 0
        }
        refreshUserInfo()
    }

    /**
     * The full binding must exist, because the first line uses `!!`. The medal background is
     * chosen in this order: a drawable cached for the grade, then the built-in grade icon when
     * there is no gradeBgBigPic, then a drawable loaded off the main thread.
     */
    internal fun refreshUserInfo() {
        binding!!.currentUser = user
        if (user?.userZhibo == null) return
        if (binding != null) {
            val cachedDrawable = UserHelper.getCachedDrawable(user!!.userZhibo.grade)
            if (cachedDrawable != null) {
                binding!!.medalLayout.background = cachedDrawable
            } else if (user!!.userZhibo.gradeBgBigPic.isNullOrBlank()) {
                binding!!.medalLayout.background = UserHelper.getGradeIcon(user!!.userZhibo.grade)
            } else {
                // 在 IO 线程取得等级背景，回到主线程设置并缓存
                viewLifecycleOwner.lifecycleScope.launch {
                    val drawable = withContext(Dispatchers.IO, UserDialogSyncUserDrawableClosure1x1(this@UserDialog))
                    if (drawable != null) {
                        binding!!.medalLayout.background = drawable
                        // Caching by grade lets later dialogs for users of the same grade skip the
                        // load.
                        UserHelper.cacheDrawable(user!!.userZhibo.grade, drawable)
                    }
                }
            }
        }
    }

    private fun updateExperienceProgress() {
        if (user == null) return

        // The bar width is progress percent of badgeLayout's width. For example, 5 × 300 / 100 =
        // 15, which is raised to 20; 50 × 300 / 100 gives 150; progress 0 gives 20.
        val progress = user!!.userZhibo.experienceProgress()
        val layoutParams = binding?.sideDivider?.layoutParams
        if (layoutParams != null) {
            if (progress == 0) {
                layoutParams.width = 20
            } else {
                // 过小但非零的宽度提升到 20
                val calculatedWidth = (progress * (binding?.badgeLayout?.width ?: 0)) / 100
                layoutParams.width = if (calculatedWidth in 1 until 20) 20 else calculatedWidth
            }
            binding?.sideDivider?.layoutParams = layoutParams
        }

        val experienceToNext = user!!.userZhibo.experienceToNext
        // 0 means there is no next level. Values of 10000 or more are shown in units of 万, so
        // 25000 becomes "2.50万".
        if (experienceToNext == 0L) {
            binding?.countText?.text = getString(R.string.user_gain_max_level)
        } else {
            val expStr =
                if (experienceToNext >= 10000) String.format("%.2f", experienceToNext / 10000f) + "万"
                else experienceToNext.toString()
            binding?.countText?.text =
                binding?.countText?.let { String.format(getString(R.string.user_grade_to_levelup), expStr) }
        }
    }

    private fun flipTopLayouts() {
        // Whichever of vipLayout and giftLayout is visible rotates out, and the hidden one rotates
        // in. For example, a GONE giftLayout makes vip rotate out and gift rotate in.
        if (binding!!.giftLayout.visibility == View.GONE) {
            topLayout = binding!!.vipLayout
            bottomLayout = binding!!.giftLayout
        } else {
            bottomLayout = binding!!.vipLayout
            topLayout = binding!!.giftLayout
        }
        topAnimatorSet = AnimatorSet()
        val flipInAnimator: Animator = createFlipOutAnimator(topLayout!!)
        flipInAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                // The incoming view is made visible when the first half ends, so it can be seen
                // while it rotates in.
                bottomLayout?.visibility = View.VISIBLE
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        })
        // The two 250 ms halves run one after the other, so one flip takes 500 ms.
        topAnimatorSet?.playSequentially(flipInAnimator, createFlipInAnimator(bottomLayout!!))
        topAnimatorSet?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                // The outgoing view is left at rotationX 90 but hidden; createFlipOutAnimator
                // starts from 0, which resets it on the next flip.
                topLayout?.visibility = View.GONE
                bottomLayout?.visibility = View.VISIBLE
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        })
        topAnimatorSet?.start()
    }

    private fun flipSideLayouts() {
        // Same swap as flipTopLayouts, applied to rankLayout and medalLayout.
        if (binding!!.medalLayout.visibility == View.GONE) {
            leftLayout = binding!!.rankLayout
            rightLayout = binding!!.medalLayout
        } else {
            leftLayout = binding!!.medalLayout
            rightLayout = binding!!.rankLayout
        }
        sideAnimatorSet = AnimatorSet()
        val flipInAnimator: Animator = createFlipOutAnimator(leftLayout!!)
        flipInAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                rightLayout?.visibility = View.VISIBLE
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        })
        sideAnimatorSet?.playSequentially(flipInAnimator, createFlipInAnimator(rightLayout!!))
        sideAnimatorSet?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                leftLayout?.visibility = View.GONE
                rightLayout?.visibility = View.VISIBLE
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        })
        sideAnimatorSet?.start()
    }

    private fun createFlipOutAnimator(view: View): Animator {
        // Rotates from face-on to edge-on (90°), speeding up over 250 ms.
        val flipOutAnimator = ObjectAnimator.ofFloat(view, "rotationX", 0f, 90f)
        flipOutAnimator.setDuration(250)
        flipOutAnimator.setInterpolator(AccelerateInterpolator())
        return flipOutAnimator
    }

    private fun createFlipInAnimator(view: View): Animator {
        // Starts edge-on from the opposite side (−90°) and ends face-on, so together with the
        // flip-out the turn reads as one continuous rotation.
        val flipInAnimator = ObjectAnimator.ofFloat(view, "rotationX", -90f, 0f)
        flipInAnimator.setDuration(250)
        flipInAnimator.interpolator = AccelerateInterpolator()
        return flipInAnimator
    }

    private fun updateGainProgress() {
        if (user == null) return

        // Same width rule as the experience bar, measured against followLayout. For example,
        // progress 3 with a width of 400 gives 12, which is raised to 20.
        val progress = user!!.userZhibo.gainProgress
        val layoutParams = binding?.topDivider?.layoutParams

        if (layoutParams != null) {
            val minWidth = 20

            if (progress == 0) {
                layoutParams.width = minWidth
            } else {
                // 过小但非零的宽度提升到最小宽度
                val calculatedWidth = (progress * (binding?.followLayout?.width ?: 0)) / 100
                layoutParams.width = if (calculatedWidth in 1 until minWidth) minWidth else calculatedWidth
            }

            binding?.topDivider?.layoutParams = layoutParams
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(
            user: User, room: RoomData, isAnchor: Boolean, openBeauty: Boolean, noBeautyCameraCertUrl: String?
        ): UserDialog {
            // Builds the arguments that onCreate reads; the key strings here and there must stay
            // identical.
            val dialog = UserDialog()
            val bundle = Bundle()
            bundle.putSerializable("user", user)
            bundle.putSerializable("room", room)
            bundle.putBoolean("isAnchor", isAnchor)
            bundle.putString("noBeautyCameraCertUrl", noBeautyCameraCertUrl)
            // The beauty flag is stored under "bolOpenBeauty", not under its parameter name.
            bundle.putBoolean("bolOpenBeauty", openBeauty)
            dialog.arguments = bundle
            return dialog
        }
    }
}
