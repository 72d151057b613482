/*
 * Pushes one live-room message snapshot into the page's view bindings, its dialogs and its child
 * views. The single setData entry point stores the snapshot and its room in fields, then sets the
 * banner position, the gift and PK controls, the anchor header status and the headline. The
 * lateinit bindings and headLineView must be assigned before setData runs. The gift dialog must be
 * assigned before any call with non-null data. The fadeState field decides whether the
 * crowned-gift control may appear.
 */
package cn.peldarel.baobao.live.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import cn.peldarel.adk.core.util.TimeHelper
import cn.peldarel.adk.data.GoldEggList
import cn.peldarel.adk.data.LiveGetMsgData
import cn.peldarel.adk.data.RoomData
import cn.peldarel.adk.data.UserProfileData
import cn.peldarel.baobao.gift.GiftDialog
import cn.peldarel.baobao.live.LivingActivity
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.databinding.LiveAnchorHeaderLayoutBinding
import cn.peldarel.baobao.live.databinding.LivingNormalPageLayoutBinding
import cn.peldarel.baobao.live.guard.GuardDialog
import cn.peldarel.baobao.request.RelationService
import kotlin.math.max

class NormalLivingView : RelativeLayout, GoldEggDialog.IGoldEggInterface, ILiveBanner {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    private var userProfile: UserProfileData? = null
    private var goldEggList: GoldEggList? = null
    private var relationService: RelationService? = null

    private var giftDialog: GiftDialog? = null
    private var guardDialog: GuardDialog? = null
    /**
     * Compared with LivingActivity.FADE_STATE_HIDDEN in setData; while equal, the crowned-gift
     * control is forced into its hidden state.
     */
    private var fadeState = 0

    /**
     * Accessing any of these three before assignment throws, so setData must not run before they
     * are set.
     */
    lateinit var mBinding: LivingNormalPageLayoutBinding
    lateinit var mAnchorHeaderBinding: LiveAnchorHeaderLayoutBinding
    lateinit var headLineView: HeadLineView

    private var room: RoomData? = null
    private var liveMsgData: LiveGetMsgData? = null

    /**
     * Each call fully reapplies the state from the given snapshot. A null snapshot leaves room
     * null, which hides the PK button and the banner and shows the default live status text.
     */
    fun setData(data: LiveGetMsgData?) {
        liveMsgData = data
        room = liveMsgData?.room
        setRoom(room)
        giftDialog?.setRoom(room)
        // New params are built on every call so rules from an earlier call cannot accumulate on
        // the banner.
        val layoutParams = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        layoutParams.addRule(ALIGN_PARENT_RIGHT)
        // An active PK has a nonzero pkId. Parts 4000 and 5000 push the banner to the bottom with
        // the 100 gap, and every other case keeps it at the top with the 440 gap. For example,
        // pkId 7 with part 4000 gives bottom, part 3000 gives top, and pkId 0 gives top.
        if (liveMsgData?.pkInfo != null && liveMsgData!!.pkInfo!!.pkId != 0
            && liveMsgData!!.pkInfo!!.part != 4000
            && liveMsgData!!.pkInfo!!.part != 5000
        ) {
            layoutParams.addRule(ALIGN_PARENT_TOP)
            layoutParams.setMargins(0, resources.getDimensionPixelOffset(R.dimen.default_gap_440), 0, 0)
        } else if (liveMsgData?.pkInfo != null && liveMsgData!!.pkInfo!!.pkId != 0 && liveMsgData!!.pkInfo!!.part == 5000){
            layoutParams.addRule(ALIGN_PARENT_BOTTOM)
            layoutParams.setMargins(0, 0, 0, resources.getDimensionPixelOffset(R.dimen.default_gap_100))
        } else if (liveMsgData?.pkInfo != null && liveMsgData!!.pkInfo!!.pkId != 0 && liveMsgData!!.pkInfo!!.part == 4000){
            layoutParams.addRule(ALIGN_PARENT_BOTTOM)
            layoutParams.setMargins(0, 0, 0, resources.getDimensionPixelOffset(R.dimen.default_gap_100))
        } else {
            layoutParams.addRule(ALIGN_PARENT_TOP)
            layoutParams.setMargins(0, resources.getDimensionPixelOffset(R.dimen.default_gap_440), 0, 0)
        }

        mBinding.banner.layoutParams = layoutParams

        // The PK gift layout hidden here can be shown again by the crowned-gift status handling
        // further down, which runs afterwards.
        if (room != null && room!!.isSelf == 1) {
            mBinding.giftBtn.visibility = View.GONE
            mBinding.pkGiftLayout.visibility = View.GONE
        } else {
            mBinding.giftBtn.visibility = View.VISIBLE
        }

        mBinding.roomInfo = room
        mBinding.liveMsg = data

        mAnchorHeaderBinding.roomInfo = room
        // The live duration is shown only when the room's user has isSelf 1 and a
        // professionalLevel above 0; otherwise the generic live string is shown.
        mAnchorHeaderBinding.status.text =
            if (room?.user != null && room?.user!!.isSelf == 1 && room?.user!!.userZhibo != null && room?.user!!.userZhibo!!.professionalLevel > 0
            ) room?.liveTimeStr else resources.getString(R.string.live_ing)
        if (data != null) {
            // This throws if the gift dialog has not been assigned.
            giftDialog!!.user = data.user
        }
        if (liveMsgData != null) {
            guardDialog?.setLiveMsg(liveMsgData!!)
        }

        updateActivityCarousel()
        updateLeftActivityCarousel()

        if (room != null) {
            updateBannerVisibility()
            refreshPkButton()
            refreshFmState()
            refreshLianmaiAnim()
        } else {
            mBinding.pkBtn.visibility = View.GONE
            mBinding.banner.visibility = View.GONE
        }

        // The status is overwritten on the snapshot object itself, so anything reading the same
        // object later sees 0.
        liveMsgData?.myCoronate?.let { myCoronate ->
            if (fadeState == LivingActivity.FADE_STATE_HIDDEN) {
                myCoronate.giftBtnStatus = 0
            }
            // Status values other than 0 to 3 leave the gift layout and countdown as they were.
            when (myCoronate.giftBtnStatus) {
                0 -> {
                    mBinding.pkGiftLayout.visibility = View.GONE
                    mBinding.pkGiftCountdown.visibility = View.GONE
                }
                1 -> {
                    mBinding.pkGiftLayout.visibility = View.VISIBLE
                    mBinding.pkGiftCountdown.visibility = View.GONE
                    mBinding.emojiButton.setImageResource(R.drawable.btn_pk_gift)
                }
                2 -> {
                    mBinding.pkGiftLayout.visibility = View.VISIBLE
                    mBinding.pkGiftCountdown.visibility = View.GONE
                    mBinding.emojiButton.setImageResource(R.drawable.icon_pk_huangguan_bukedian)
                }
                // cdEndTime is treated as seconds. With cdEndTime 1000 and a current time of
                // 999000 ms, leftTime is 1000000 - 999000 + 500 = 1500 ms.
                3 -> {
                    mBinding.emojiButton.setImageResource(R.drawable.btn_pk_gift)
                    // Remaining cooldown in milliseconds, never negative
                    val leftTime = max(0L, myCoronate.cdEndTime * 1000L - TimeHelper.currentTimeMillis() + 500)
                    // Start the countdown only if it is not already showing
                    if (mBinding.pkGiftCountdown.visibility != View.VISIBLE) {
                        mBinding.pkGiftCountdown.visibility = View.VISIBLE
                        mBinding.pkGiftCountdown.setProgress(leftTime.toFloat())
                        mBinding.pkGiftCountdown.a(0f, leftTime.toInt())
                    }
                }
            }
        }
        // The headline always receives the snapshot last, even when it is null.
        headLineView.setData(data)
    }

}
