/*
 * Shows the live room's headline banner, driven by message data passed to setData. When the
 * headline's showEndTime differs from the shared currentHeadLine, a long banner slides in. After 7
 * seconds hideRunnable fades it into a short banner, and the short banner slides out when its
 * countdown ends. While an entrance or exit animation runs, the animating flag makes setData skip
 * display updates. Clicking either banner opens a dialog built from currentHeadLine and msgData,
 * which can show user cards, enter the headline room or buy the headline after a coin check.
 */
package cn.peldarel.baobao.live.view

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Dialog
import android.databinding.DataBindingUtil
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import cn.peldarel.adk.base.mananger.BBAccountMananger
import cn.peldarel.adk.core.util.TimeHelper
import cn.peldarel.adk.data.HeadLine
import cn.peldarel.adk.data.LiveGetMsgData
import cn.peldarel.adp.lib.util.BdAnimUtils
import cn.peldarel.adk.utils.BdUtilHelper
import cn.peldarel.baobao.dialog.DialogHelper
import cn.peldarel.baobao.live.LiveService
import cn.peldarel.baobao.live.LivingPageListener
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.databinding.HeadlineLayoutBinding
import cn.peldarel.baobao.live.databinding.HeadlineLayoutDialogBinding
import cn.peldarel.baobao.personal.profile.ProfileConfig
import cn.peldarel.baobao.router.ProfileRouter
import cn.peldarel.devlib.data.CommonData
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.redpacket.view.CountDownView
import com.jakewharton.rxbinding2.view.RxView

@SuppressLint("CheckResult")
class HeadLineView(view : View, val listener: LivingPageListener?){
    /**
     * The !! throws if the given view is not the root of a data-bound headline layout.
     */
    var binding : HeadlineLayoutBinding = DataBindingUtil.bind(view)!!
    var msgData : LiveGetMsgData? = null
    var liveService  = RetrofitClient.retrofit.create(LiveService::class.java)

    // false可以进行下一个弹窗
    // true等待该弹窗完成
    var animating = false

    companion object {
        /**
         * Kept in the companion object, so every HeadLineView instance shares it; setData compares
         * against it and showDialog reads it.
         */
        var currentHeadLine : HeadLine? = null
    }
    /**
     * Holds the showEndTime of the headline whose short banner last played its exit, so the same
     * headline never replays it; 0 until then.
     */
    private var shortEndTime = 0
    init {

        RxView.clicks(binding.headLong.root).subscribe { showDialog() }
        RxView.clicks(binding.headShort.root).subscribe { showDialog() }

        // Both banner countdowns get the same time type and an "s" suffix.
        binding.headLong.countDownView.setTimeType(2)
        binding.headShort.countDown.setTimeType(2)
        binding.headLong.countDownView.setPostText("s")
        binding.headShort.countDown.setPostText("s")
    }

    fun showShortHeadline() {
        // If this headline already played its exit, the short banner is only hidden instead of
        // animating again.
        if(shortEndTime == binding.headShort.headLine!!.showEndTime){
            binding.headShort.root.visibility = View.GONE
            return
        }
        shortEndTime = binding.headShort.headLine!!.showEndTime
        // Blocks setData until the slide-out callback clears the flag.
        animating = true
        binding.headShort.root.visibility = View.VISIBLE
        BdAnimUtils.startAnimation(binding.headShort.root, intArrayOf(R.anim.trans_r_to_l_out), Runnable {
            binding.headShort.root.visibility = View.GONE
            stop()
            animating = false
        })
    }
    /**
     * msgData is stored even while animating, so the dialog sees the latest data; the display
     * catches up on the first call after the animation ends.
     */
    fun setData(pData: LiveGetMsgData?) {
        msgData = pData
        val newHeadLine = msgData?.headline
        if(animating){
            return
        }
        // A null headline hides the whole view and cancels timers and the pending hide.
        if (newHeadLine == null) {

            binding.root.visibility = View.GONE
            stop()
            animating = false
            return
        } else {
            binding.root.visibility = View.VISIBLE
        }

        binding.headLong.headline = newHeadLine
        binding.headShort.headLine = newHeadLine

        // A headline counts as new only when showEndTime changes; the 7000 ms post hands the long
        // banner over to the short one.
        if(!isSameHeadLine(newHeadLine, currentHeadLine)){
            // 不是同一个榜单
            stop()
            showLongHeadline()
            binding.root.postDelayed(hideRunnable, 7000)
            // Remaining seconds are showEndTime minus current time divided by 1000, minus 1; e.g.
            // showEndTime 1000 and time 940500 give 1000 - 940 - 1 = 59.
            binding.headLong.countDownView.start(newHeadLine.showEndTime - TimeHelper.getCurrentTime() / 1000 - 1, CountDownView.onFinishListerner { })
            binding.headShort.countDown.start(newHeadLine.showEndTime - TimeHelper.getCurrentTime() / 1000 - 1, CountDownView.onFinishListerner {
                showShortHeadline()
            })

        }else{
            // For the same headline, nothing changes when either banner is showing or its exit
            // already ran; otherwise the short banner comes back with a fresh countdown.
            if(binding.headLong.root.visibility == View.VISIBLE ||
                    binding.headShort.root.visibility == View.VISIBLE ||
                    shortEndTime == binding.headShort.headLine!!.showEndTime){
                // 如果在显示，不用处理
            }else{
                binding.headShort.root.visibility = View.VISIBLE
                binding.headShort.countDown.start(newHeadLine.showEndTime - TimeHelper.getCurrentTime() / 1000 - 1, CountDownView.onFinishListerner {
                    showShortHeadline()
                })

            }
            // Makes sure a short countdown is running, so that showShortHeadline is reached when
            // time runs out.
            if(!binding.headShort.countDown.isRunning){
                binding.headShort.countDown.start(newHeadLine.showEndTime - TimeHelper.getCurrentTime() / 1000 - 1, CountDownView.onFinishListerner {
                    showShortHeadline()
                })
            }
        }

        // Updated on every non-null headline, even when unchanged.
        currentHeadLine = newHeadLine
    }

    /**
     * Cancels both countdowns, view animations and the pending hide, but leaves visibility and the
     * animating flag as they are.
     */
    fun stop(){
        binding.headShort.countDown.stopTimer()
        binding.headLong.countDownView.stopTimer()
        binding.headShort.root.clearAnimation()
        binding.headLong.root.clearAnimation()
        binding.root.removeCallbacks(hideRunnable)
    }

    /**
     * Fades the long banner out and the short one in, then runs the short banner's streamer for a
     * single pass (repeat 0).
     */
    private val hideRunnable = Runnable {
        BdAnimUtils.startAnimation(binding.headLong.root, intArrayOf(R.anim.alpha_hide),
                Runnable {
                    binding.headLong.root.visibility = View.GONE
                }
        )
        binding.headShort.root.visibility = View.VISIBLE
        BdAnimUtils.startAnimation(binding.headShort.root, intArrayOf(cn.peldarel.baobao.live.R.anim.alpha_show),
                Runnable {
                    binding.headLong.root.visibility = View.GONE
                    startStreamer(binding.root,binding.headShort.flash,0)
                }
        )
    }
    /**
     * Three chained translationX steps take 1100 ms in all: from the root's width off to the right
     * to -50 (800 ms), overshooting to 30 (200 ms), then settling at 0 (100 ms).
     */
    fun showLongHeadline() {
        animating = true
        binding.headLong.root.visibility = View.VISIBLE
        binding.headShort.root.visibility = View.GONE
        var transDis = FloatArray(2)
        transDis[0] = binding.root.width.toFloat()
        transDis[1] = -50f
        var anim1 = ObjectAnimator.ofFloat(binding.headLong.root, "translationX", *transDis)
        anim1.setDuration(800)
        var anim2 = ObjectAnimator.ofFloat(binding.headLong.root, "translationX", -50f, 30f)
        anim2.setDuration(200)
        var anim3 = ObjectAnimator.ofFloat(binding.headLong.root, "translationX", 30f, 0f)
        anim3.setDuration(100)
        BdAnimUtils.startAnimators(binding.headLong.root,arrayOf(anim1,anim2,anim3),Runnable{
            // A repeat count of 2 gives three streamer passes before setData is allowed to run
            // again.
            startStreamer(binding.headLong.root,binding.headLong.flash,2)
            animating = false
        })

    }

    /**
     * Equal references or two nulls count as the same; exactly one null does not; otherwise only
     * showEndTime is compared.
     */
    fun isSameHeadLine(newLine: HeadLine?, oldLine: HeadLine?): Boolean {
        if (newLine == oldLine) {
            return true
        }

        if (newLine == null) {
            return false
        }

        if (oldLine == null) {
            return false
        }

        return newLine.showEndTime == oldLine.showEndTime
    }

    /**
     * Slides the flash view from 0 to the root width minus the flash's measured width in 2000 ms
     * at constant speed; rep is the number of extra passes, each restarting from 0.
     */
    fun startStreamer(root: View, imageView: View, rep: Int) {
        val streamAnimator = ObjectAnimator.ofFloat(imageView, "translationX", 0f, (root.width - imageView.measuredWidth).toFloat())
        streamAnimator.duration = 2000
        streamAnimator.repeatCount = rep
        streamAnimator.repeatMode = ObjectAnimator.RESTART
        streamAnimator.interpolator = LinearInterpolator()
        streamAnimator.addListener(HeadLineViewStartStreamerClosure(imageView))
        streamAnimator.start()
    }
    /**
     * Opens no dialog when there is no current headline or no message data.
     */
    fun showDialog() {
        if(currentHeadLine == null){
            return
        }
        val pData = msgData ?: return

        val dialogBinding = DataBindingUtil.inflate<HeadlineLayoutDialogBinding>(LayoutInflater.from(binding.root.context),
                R.layout.headline_layout_dialog, null, false)
        val dialog: Dialog? = DialogHelper.showCustomDialog(binding.root.context, dialogBinding.root, Gravity.CENTER, true)

        // Any isSelf other than 0, including a missing room or user, hides the buy, go-to-room and
        // gift-reminder controls.
        if(pData?.room?.user?.isSelf != 0){
            dialogBinding.getHeadline.visibility = View.GONE
            dialogBinding.goToRoom.visibility = View.GONE
            dialogBinding.remindGift.visibility = View.GONE
        }

        // Go-to-room is hidden when this room already holds the headline.
        if(pData?.room?.zId == currentHeadLine!!.zroomInfo.zId){
            // 该房间已经是榜一
            dialogBinding.goToRoom.visibility = View.GONE
        }

        dialogBinding.headline = currentHeadLine

        dialogBinding.countDownView.setPostText("s")
        dialogBinding.countDownView.setPretext("剩余")
        dialogBinding.countDownView.setTimeType(2)
        // The dialog countdown uses the same seconds formula as the banners.
        dialogBinding.countDownView.start(currentHeadLine!!.showEndTime - TimeHelper.getCurrentTime() / 1000 - 1, CountDownView.onFinishListerner { })

        RxView.clicks(dialogBinding.closeButton).subscribe(HeadLineViewShowDialogClosure2(dialog))

        RxView.clicks(dialogBinding.sendUserAvatar).subscribe({
            listener?.showUserCard(dialogBinding.headline?.sendUser, false)
        })
        RxView.clicks(dialogBinding.receiveUserAvatar).subscribe({
            listener?.showUserCard(dialogBinding.headline?.zroomInfo?.user, false)
        })

        RxView.clicks(dialogBinding.goToRoom).subscribe {
            dialog?.dismiss()
            // A sender uId that differs between currentHeadLine and the dialog's headline means
            // the headline changed after opening, so a reopen toast is shown; status 8 shows a
            // toast instead of entering the room.
            if(currentHeadLine?.sendUser?.userBase?.uId == dialogBinding.headline!!.sendUser.userBase.uId){
                if(currentHeadLine!!.zroomInfo.status == 8){
                    BdUtilHelper.showToast(binding.root.context,"该主播已关播")

                }else{
                    listener?.enterRoom(dialogBinding.headline!!.zroomInfo.zId, dialogBinding.headline?.zroomInfo?.user)
                }
            }else{
                BdUtilHelper.showToast(binding.root.context,"请重新打开")
            }
        }
        RxView.clicks(dialogBinding.getHeadline).subscribe ({
            DialogHelper.showConfirmDialog(binding.root.context, null, "是否帮主播抢头条?",
                Runnable{
                    // After confirmation, a missing or changed headline (by showEndTime) stops the
                    // purchase.
                    val line = currentHeadLine ?: return@Runnable

                    if(!isSameHeadLine(dialogBinding.headline,currentHeadLine)){
                        BdUtilHelper.showToast(binding.root.context,"请重新打开")
                        return@Runnable
                    }
                    val bbaccountMananger = BBAccountMananger.sharedInstance()
                    // Cost is price times count; e.g. price 100 and count 3 need at least 300
                    // coins, otherwise the recharge page opens.
                    if((bbaccountMananger.getUserProfile().userZhibo.coinNum < line.needGiftInfo.price*line.needGiftNum)){
                        ProfileRouter.openPage(binding.root.context, ProfileConfig.PAGE_RECHARGE)
                        return@Runnable
                    }
                    // An error response opens recharge and success closes the dialog; a thrown
                    // error is ignored.
                    liveService.grabHeadline(pData.room.zId,System.currentTimeMillis(), line.needGiftInfo.giftId, line.needGiftNum)
                        .subscribe ({data: CommonData ->
                            if(data.hasError){
                                ProfileRouter.openPage(dialogBinding.root.context, ProfileConfig.PAGE_RECHARGE)
                            }else{
                                dialog?.dismiss()
                            }
                        }, { _: Throwable -> })
                }, null, null, null, true)
        })
    }
}
