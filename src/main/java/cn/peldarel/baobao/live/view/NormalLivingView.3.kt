/*
 * Hosts the normal live-room page as a RelativeLayout that reacts to a LiveViewModel shared across
 * the activity and to EventBus messages. bindViewModel must run once the activity field is set. It
 * observes msgData into setData, subscribes this view to EventBus and registers three message
 * listeners with the activity. refreshHeaderAndTip uses the loaded message data and the room field
 * to show a follow prompt and a gift tip. Event 6037 starts the guard flow: a confirm dialog, a
 * service call, then a reused GuardDialog.
 */
package cn.peldarel.baobao.live.view

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.RelativeLayout
import cn.peldarel.adk.base.mananger.BBAccountMananger
import cn.peldarel.adk.core.helper.SharedPreferenceHelper
import cn.peldarel.adk.core.helper.ViewHelper
import cn.peldarel.adk.data.FmCallUp
import cn.peldarel.adk.data.GiftList
import cn.peldarel.adk.data.GuardInfo
import cn.peldarel.adk.data.LiveGetMsgData
import cn.peldarel.adk.data.RoomData
import cn.peldarel.adk.eventbus.EventBusMessage
import cn.peldarel.adp.framework.listener.MessageListener
import cn.peldarel.adk.utils.BdUtilHelper
import cn.peldarel.baobao.dialog.DialogHelper
import cn.peldarel.baobao.live.LiveService
import cn.peldarel.baobao.live.LiveViewModel
import cn.peldarel.baobao.live.LivingActivity
import cn.peldarel.baobao.live.LivingPageListener
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.adapter.LiveMsgListAdapter
import cn.peldarel.baobao.live.adapter.LiveUserListAdapter
import cn.peldarel.baobao.live.databinding.LiveAnchorHeaderLayoutBinding
import cn.peldarel.baobao.live.databinding.LivingNormalPageLayoutBinding
import cn.peldarel.baobao.live.guard.GuardDialog
import com.trello.rxlifecycle2.android.lifecycle.kotlin.bindToLifecycle
import io.reactivex.functions.Consumer
import kotlin.jvm.JvmField
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class NormalLivingView : RelativeLayout, GoldEggDialog.IGoldEggInterface, ILiveBanner {

    lateinit var viewModel: LiveViewModel
    private var liveMsgData: LiveGetMsgData? = null
    lateinit var binding: LivingNormalPageLayoutBinding
    lateinit var anchorHeaderBinding: LiveAnchorHeaderLayoutBinding
    lateinit var memberAdapter: LiveUserListAdapter
    lateinit var msgListAdapter: LiveMsgListAdapter
    /**
     * Set by the first refreshHeaderAndTip that finds room data, so the follow prompt and gift tip
     * are set up once per view.
     */
    private var hasLoaded = false

    private var room: RoomData? = null
    private var giftList: GiftList? = null

    private var activity: LivingActivity? = null
    private var fmCallUp: FmCallUp? = null
    /**
     * Cleared when event 6032 arrives with arg1 451.
     */
    private var fmCallUpShown = false
    private var liveService: LiveService
    private val zFmOpenListener: MessageListener<*>
    private val zFmCloseListener: MessageListener<*>
    private val liveUserListener: MessageListener<*>
    lateinit var pageListener: LivingPageListener
    lateinit var mContext: Context
    private var fadeState = 0


    fun bindViewModel() {
        // The view model is fetched with the activity as scope, so this view shares it with the
        // activity. Calling this while activity is null throws.
        viewModel = ViewModelProviders.of(activity!!).get(LiveViewModel::class.java)
        viewModel.msgData.observe(activity!!, Observer { setData(it) })
        // Registration makes onEvent receive posted EventBusMessage objects.
        EventBus.getDefault().register(this)

        activity!!.registerListener(liveUserListener)
        activity!!.registerListener(zFmCloseListener)
        activity!!.registerListener(zFmOpenListener)
    }


    private fun refreshHeaderAndTip() {
        // hasLoaded is set before any work, so later data updates skip this block.
        if (!hasLoaded && liveMsgData != null && liveMsgData!!.room != null) {
            hasLoaded = true
            // The follow button shows only when the anchor is not followed and is not the current
            // user. The header is then given a fixed height and wrap width, and the prompt is
            // hidden again after 10 seconds.
            if (room!!.user.userFollow.hasFollow == 0 && room!!.user.isSelf == 0) {
                anchorHeaderBinding.followAnchor.visibility = View.VISIBLE
                anchorHeaderBinding.root.layoutParams.let {
                    it as LayoutParams
                    it.height = mContext.resources.getDimensionPixelOffset(R.dimen.default_gap_68)
                    it.width = LayoutParams.WRAP_CONTENT
                }
                anchorHeaderBinding.root.requestLayout()
                binding.root.postDelayed({
                    hideFollowAnchor()
                }, (10 * 1000).toLong())
            }

            // The tip needs a page that is not faded out, a user flagged as new, and a false or
            // missing preference under giftTipKey.
            if (fadeState != LivingActivity.STATE_FADE_OUT && liveMsgData!!.user.userBase.bolNew != 0 && !SharedPreferenceHelper.getBoolean(giftTipKey, false)) {
                val params = binding.giftTip.layoutParams as LinearLayout.LayoutParams
                val dimen = resources.getDimensionPixelOffset(R.dimen.default_gap_88)
                val bottomWidth = ViewHelper.getViewWidth(binding.giftTip)
                if (1 == BBAccountMananger.sharedInstance().userType) {
                    // The margin offsets the tip by button widths and gaps, minus half its own
                    // width. With dimen 88, gap 10 and width 40: 88*2.3 + 30 - 20 = 212.4, stored
                    // as 212. The last branch gives 88*3.3 + 40 - 20 = 310.
                    params.rightMargin = (dimen * 2.3 + resources.getDimensionPixelOffset(R.dimen.default_gap_10) * 3.0 - (bottomWidth / 2)).toInt()
                } else if (room!!.zType == 3) {
                    params.rightMargin = (dimen * 2.3 + resources.getDimensionPixelOffset(R.dimen.default_gap_10) * 3.0 - (bottomWidth / 2)).toInt()
                } else {
                    params.rightMargin = (dimen * 3.3 + resources.getDimensionPixelOffset(R.dimen.default_gap_10) * 4.0 - (bottomWidth / 2)).toInt()
                }
                binding.giftTip.requestLayout()
                binding.giftTip.visibility = View.VISIBLE
                // The breathing animation repeats without end on the gift button and starts at
                // once.
                val breathAnim = AnimationUtils.loadAnimation(mContext, R.anim.common_breath)
                breathAnim.repeatCount = Animation.INFINITE
                binding.giftBtn.animation = breathAnim
                breathAnim.start()

            }

        }
    }

    @Subscribe
    fun onEvent(event: EventBusMessage) {
        // Any other event code is ignored.
        when (event.what) {
            6037 -> {
                showGuardConfirm()
            }
            6032 -> {
                if (event.arg1 == 451) {
                    fmCallUpShown = false
                }
            }
        }
    }


    private fun showGuardConfirm() {
        // A zType of 3 picks the FM wording for the confirm text.
        val msg = if (room!!.zType == 3) {
            mContext.getString(R.string.guard_fm_confirm)
        } else {
            mContext.getString(R.string.guard_normal_confirm)
        }
        // getGuardInfo runs only after the user confirms.
        DialogHelper.showConfirmDialog(context!!
                , null, msg, Runnable {
            getGuardInfo()
        })

    }

    private fun getGuardInfo() {
        liveService.getGuardInfo(BBAccountMananger.sharedInstance().uId, room!!.zId)
                .bindToLifecycle(activity!!).subscribe(Consumer {
            if (it.hasError) {
                BdUtilHelper.showToast(mContext, it.error.usermsg)
            } else {
                showGuardDialog(it)
            }
        }, Consumer<Throwable> { })
    }

    private var guardDialog: GuardDialog? = null
    /**
     * Without message data nothing is shown. The dialog is built on the first call and reused, so
     * it keeps the data and info from that call. A second call while it is added dismisses it,
     * which makes the method a toggle.
     */
    private fun showGuardDialog(info: GuardInfo) {
        if (liveMsgData == null) {
            return
        }
        if (guardDialog == null) {
            guardDialog = GuardDialog.newInstance(liveMsgData!!, info)
        }
        if (guardDialog!!.isAdded) {
            guardDialog!!.dismiss()
        } else {
            guardDialog!!.show(activity!!.supportFragmentManager, "guardDialog")
        }
    }

    companion object {
        /**
         * A static field visible from Java, used as the preference key that is read with default
         * false.
         */
        @JvmField
        var giftTipKey: String? = null

    }
}
