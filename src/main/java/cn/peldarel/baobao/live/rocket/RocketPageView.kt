/*
 * Runs a rocket panel in a live room. Tapping the button calls tryRise, which checks the card
 * balance. doRise then asks the server for a rise and hands the response to updateRiseState.
 * updateRiseState walks the reward list. It either animates the height toward the next reward with
 * a countdown timer whose finish calls updateRiseState again, or it ends the run through stopRise.
 * stopRise plays the black hole animation or claims a reward with sendFinishRequest, whose success
 * shows a dialog and calls reset to return to the static state. All these steps share
 * currentRewardItem, nextRewardItem, riseInfo and cardCount, and tryRise does nothing until
 * setRocketData has supplied rocketInfo.
 */
package cn.peldarel.baobao.live.rocket

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import cn.peldarel.adk.core.widget.TbCountDownTimer
import cn.peldarel.adk.data.RewardItem
import cn.peldarel.adk.data.RocketInfo
import cn.peldarel.adk.data.RocketItem
import cn.peldarel.adk.data.RocketRise
import cn.peldarel.adk.eventbus.EventBusMessage
import cn.peldarel.adp.lib.util.ToastUtil
import cn.peldarel.baobao.live.LiveMessageManager
import cn.peldarel.baobao.live.LiveService
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.databinding.RocketPageViewBinding
import cn.peldarel.common.databinding.DataBindingImageUtil
import cn.peldarel.devlib.callback.ICallback
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.devlib.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerViewAdapter
import com.jakewharton.rxbinding2.view.RxView
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import java.util.Random
import org.greenrobot.eventbus.EventBus

class RocketPageView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Supplies the card balance (cardNum) and giftId read by tryRise; it is null until
     * setRocketData runs.
     */
    private var rocketInfo: RocketInfo? = null
    /**
     * Holds the reward list, type and costCardNum; stopRise returns at once while it is null.
     */
    private var rocketItem: RocketItem? = null
    /**
     * The reward already reached; its meter is the baseline that heights and progress are measured
     * from, and null means no rise has been scored yet.
     */
    private var currentRewardItem: RewardItem? = null
    /**
     * The reward being climbed toward; null after the last reward means the run must end.
     */
    private var nextRewardItem: RewardItem? = null
    /**
     * Cards the next rise needs; 0 means "use rocketItem.costCardNum", and after a rise it takes
     * the server's proceedCardNum.
     */
    internal var cardCount: Int = 0
    /**
     * Meters climbed above currentRewardItem's meter, not an absolute height.
     */
    private var riseHeight = 0f
    internal lateinit var binding: RocketPageViewBinding
    private var riseDialog: RocketRiseDialog? = null
    /**
     * Latest rise response; its level and bolShowBlackHole decide which branch updateRiseState and
     * the timers take.
     */
    internal var riseInfo: RocketRise? = null
    /**
     * Bound to the looper of the thread that builds the view; stopRise and reset clear every
     * pending post on it.
     */
    private val handler = Handler()
    private var countDownTimer: TbCountDownTimer? = null
    var mRiseListener: IRiseListener? = null
    private var rewardAdapter: CommonRecyclerViewAdapter<RewardItem>? = null
    internal var blackHoleShown: Boolean = false

    // 是否在动画播放中
    private var isAnimating: Boolean = false
    val mLiveService: LiveService = RetrofitClient.retrofit.create(LiveService::class.java)

    init {
        val li = LayoutInflater.from(context)
        // Attaches the inflated layout to this view before setupViews reads any binding field.
        binding = DataBindingUtil.inflate(li, R.layout.rocket_page_view, this, true)
        setupViews()
    }

    /**
     * 停止上升 并且进入黑洞或者发射的状态结束
     */
    internal fun stopRise(isBlackHole: Boolean) {
        if (rocketItem == null) {
            return
        }
        // Cancelling the timer first keeps a pending onFinish from calling updateRiseState after
        // the run has ended.
        countDownTimer?.cancel()
        handler.removeCallbacksAndMessages(null)
        isAnimating = false
        // True leads to the black hole animation; false claims a reward through sendFinishRequest.
        if (isBlackHole) {
            playBlackHoleAnimation()
        } else {
            playFinishBtnAnimation()
            sendFinishRequest()
        }
    }

    private fun playBlackHoleAnimation() {
        riseDialog?.dismiss()
        // Each play method clears the drawable and callback before the asynchronous decode, so the
        // previous animation's completion handler cannot fire while the new asset loads. onError
        // is empty, so a failed decode leaves the view blank.
        binding.rocketSvga.loops = 1
        binding.rocketSvga.imageDrawable = null
        binding.rocketSvga.callback = null
        SVGAParser.shareParser().decodeFromAssets("svga/black_hole", object : SVGAParser.ParseCompletion {
            override fun onError() {
            }

            override fun onComplete(videoItem: SVGAVideoEntity) {
                val drawable = SVGADrawable(videoItem)
                binding.rocketSvga.imageDrawable = drawable
                binding.rocketSvga.startAnimation()
                binding.rocketSvga.callback = RocketPageViewPlayBlackHoleAnimationOnCompleteClosure1x1(this@RocketPageView)
            }

        })
    }

    internal fun playBoomAnimation() {
        riseDialog?.dismiss()
        binding.rocketSvga.loops = 1
        binding.rocketSvga.imageDrawable = null
        binding.rocketSvga.callback = null
        SVGAParser.shareParser().decodeFromAssets("svga/rocket_end", object : SVGAParser.ParseCompletion {
            override fun onError() {
            }

            override fun onComplete(videoItem: SVGAVideoEntity) {
                val drawable = SVGADrawable(videoItem)
                binding.rocketSvga.imageDrawable = drawable
                binding.rocketSvga.startAnimation()
                binding.rocketSvga.callback = RocketPageViewPlayBoomAnimationOnCompleteClosure1x1(this@RocketPageView)
            }

        })
    }

    internal fun playFinishBtnAnimation() {
        binding.btnSvga.loops = 1
        binding.btnSvga.imageDrawable = null
        binding.btnSvga.callback = null
        SVGAParser.shareParser().decodeFromAssets("svga/rocket_finish_btn", object : SVGAParser.ParseCompletion {
            override fun onError() {
            }

            override fun onComplete(videoItem: SVGAVideoEntity) {
                val drawable = SVGADrawable(videoItem)
                binding.btnSvga.imageDrawable = drawable
                binding.btnSvga.startAnimation()
                binding.btnSvga.callback = RocketPageViewPlayFinishBtnAnimationOnCompleteClosure1x1(this@RocketPageView)
            }

        })
    }

    internal fun playRocketLoopAnimation() {
        // Unlike the one-shot animations, loops is 0 here, which SVGAImageView treats as repeating
        // with no end.
        binding.rocketSvga.loops = 0
        binding.rocketSvga.imageDrawable = null
        binding.rocketSvga.callback = null
        SVGAParser.shareParser().decodeFromAssets("svga/rocket_loop", object : SVGAParser.ParseCompletion {
            override fun onError() {
            }

            override fun onComplete(videoItem: SVGAVideoEntity) {
                val drawable = SVGADrawable(videoItem)
                binding.rocketSvga.imageDrawable = drawable
                binding.rocketSvga.startAnimation()
            }

        })
    }

    internal fun startRise(isFirst: Boolean) {
        // A second tap while rising is ignored; the button also stays disabled until
        // playStaticAnimation enables it again.
        if (isAnimating) {
            return
        }
        isAnimating = true
        binding.btnSvga.setEnabled(false)
        // The first rise plays the one-shot start asset and hands over to its completion callback;
        // later rises go straight to the looping asset.
        if (isFirst) {
            SVGAParser.shareParser().decodeFromAssets("svga/rocket_start", object : SVGAParser.ParseCompletion {
                override fun onError() {
                }

                override fun onComplete(videoItem: SVGAVideoEntity) {
                    val drawable = SVGADrawable(videoItem)
                    binding.rocketSvga.loops = 1
                    binding.rocketSvga.imageDrawable = drawable
                    binding.rocketSvga.startAnimation()
                    binding.rocketSvga.callback = RocketPageViewPlayStartRiseAnimationOnCompleteClosure1x1(this@RocketPageView)
                }

            })
        } else {
            playRocketLoopAnimation()
        }
    }

    internal fun updateRiseState(needChoose: Boolean) {
        // Before the branches below read nextRewardItem, this moves the current and next rewards
        // one step along the list.
        if (needChoose) {
            chooseNextRewardItem()
        }
        // Branches are checked in order. Level 0 from the server always triggers the short timed
        // rise, with blackHoleShown false. Otherwise, no next reward ends the run with a claim. A
        // current level equal to the server level triggers the short rise with blackHoleShown
        // true. Any other case starts another full countdown.
        if (riseInfo?.level == 0) {
            blackHoleShown = false
            riseHalfFloorAndBoom()
        }
        else if (nextRewardItem == null) {
            stopRise(false)
        } else if (currentRewardItem?.level == riseInfo?.level) {
            blackHoleShown = true
            riseHalfFloorAndBoom()
        } else {
            startRiseCountdown()
        }
    }

    private fun riseHalfFloorAndBoom() {
        val currentMeter = currentRewardItem?.meter ?: 0
        // Only reached with a next reward, because the level-0 and equal-level branches run only
        // after a first choose has set one.
        val targetMeter = nextRewardItem!!.meter
        // The duration is random between 1500 and 1799 ms.
        val riseDuration = 1500 + Random().nextInt(300).toLong()

        val diffMeter = targetMeter - currentMeter
        countDownTimer?.cancel()
        countDownTimer = RocketPageViewRiseHalfFloorAndBoomClosure(riseDuration, this, diffMeter)
        countDownTimer!!.start()
    }

    private fun startRiseCountdown() {
        val currentMeter = currentRewardItem?.meter ?: 0
        val targetMeter = nextRewardItem!!.meter
        val riseDuration = 3000L
        val diffMeter = targetMeter - currentMeter
        countDownTimer?.cancel()
        // Ticks every 300 ms over 3000 ms. Example: diffMeter 10 with 1500 ms left gives
        // setRiseHeight(10 * 1500 / 3000f) = 5.0.
        countDownTimer = object : TbCountDownTimer(riseDuration, 300) {
            override fun onFinish() {
                // When the black hole flag is set, the climb ends in the black hole; otherwise
                // updateRiseState(true) advances the reward and may start another countdown.
                if (riseInfo?.bolShowBlackHole == 1){
                    blackHoleShown = false
                    stopRise(true)
                }else{
                    updateRiseState(true)
                }
            }

            override fun onTick(millisUntilFinished: Long) {
                setRiseHeight(diffMeter * (riseDuration - millisUntilFinished) / (riseDuration * 1.0f))
            }
        }
        countDownTimer!!.start()
    }


    /**
     * 通知服务器结束火箭
     */
    internal fun sendFinishRequest() {
        // With the black hole flag the claim uses the first list entry; otherwise it uses the
        // reward reached. Both paths assume rocketItem and, in the second, currentRewardItem are
        // set.
        val rewardItem = if (riseInfo?.bolShowBlackHole == 1) {
            rocketItem!!.rewardList[0]
        } else {
            currentRewardItem!!
        }
        mLiveService.zgRocketFinish(
            LiveMessageManager.getInstance().roomId,
            rocketItem!!.type,
            rewardItem.level
        )
            .subscribe({
                    // On a server error only the message is shown and the state is left as is, so
                    // the panel is not reset.
                    if (it.hasError) {
                        ToastUtil.showToast(context, it.error.usermsg)
                        return@subscribe
                    }
                    val msg = EventBusMessage(3014)
                    msg.data1 = it.broadcast
                    EventBus.getDefault().post(msg)
                    showFinishDialog(rewardItem.giftId)
                    // Reset runs after the dialog opens, so the dialog receives giftId before the
                    // reward fields are cleared.
                    reset()
            },
                    RocketPageViewSendFinishRequestClosure2)

    }


    /**
     * 回到静止状态
     */
    internal fun playStaticAnimation() {
        // Re-enables the button and restarts the static asset, ending the rising state set by
        // startRise.
        mRiseListener?.onRiseStart()
        isAnimating = false
        binding.btnSvga.setEnabled(true)
        binding.rocketSvga.stopAnimation()
        binding.rocketSvga.callback = null
        binding.rocketSvga.loops = 0
        SVGAParser.shareParser().decodeFromAssets("svga/rocket_static", object : SVGAParser.ParseCompletion {
            override fun onError() {
            }

            override fun onComplete(videoItem: SVGAVideoEntity) {
                val drawable = SVGADrawable(videoItem)
                binding.rocketSvga.imageDrawable = drawable
                binding.rocketSvga.startAnimation()
            }

        })
    }

    internal fun showRiseDialog() {
        // Height restarts at 0 because riseHeight is relative to the new currentRewardItem. The
        // dialog needs rocketInfo, the current reward and the next reward all non-null.
        setRiseHeight(0f)
        riseDialog = RocketRiseDialog(
            context,
            cardCount,
            rocketInfo!!,
            currentRewardItem!!,
            nextRewardItem!!
        )
        riseDialog!!.show()
    }

    private fun chooseNextRewardItem() {
        // Once a next reward exists, it is promoted to current. The list is then scanned from the
        // end toward the start, and the first entry with a higher level becomes next. Example:
        // levels [3,2,1] with current 1 checks index 2 (level 1, no) and then index 1 (level 2),
        // so next becomes level 2.
        if(nextRewardItem != null){
            setCurrentRewardItem(nextRewardItem)
            for (i in (rocketItem!!.rewardList.size - 1) downTo 0) {
                if (rocketItem!!.rewardList[i].level > currentRewardItem!!.level) {
                    setNextRewardItem(rocketItem!!.rewardList[i])
                    return
                }
            }
            setNextRewardItem(null)
        }else{
            // The very first choose targets the list's last entry; with a current but no next,
            // nothing changes.
            if (currentRewardItem == null) {
                setNextRewardItem(rocketItem!!.rewardList.last())
            }
        }
    }

    private fun setCurrentRewardItem(item: RewardItem?) {
        currentRewardItem = item
        item?.isSelected = true
        binding.rewardItem = currentRewardItem
        // Marks exactly the entries sharing current's level as selected; null clears every mark.
        // The adapter then redraws the list.
        rocketItem?.rewardList?.forEach {
            it.isSelected = currentRewardItem != null && it.level == currentRewardItem?.level
        }
        rewardAdapter?.setNewData(rocketItem?.rewardList)
    }

    private fun setInfo(info: RocketInfo) {
        rocketInfo = info
        binding.rocketInfo = info
    }

    private fun setNextRewardItem(item: RewardItem?) {
        nextRewardItem = item
        binding.heightRewardItem = nextRewardItem
    }

    internal fun setRiseHeight(height: Float) {
        riseHeight = height
        val currentMeter = currentRewardItem?.meter ?: 0
        val currentHeight = riseHeight + currentMeter
        // Text shows the absolute height, such as currentMeter 10 plus riseHeight 2.5 giving
        // "12.5m", and is blank at 0.
        if (currentHeight > 0) {
            binding.currentHeight.text = String.format("%.1fm", currentHeight)
        } else {
            binding.currentHeight.text = ""
        }
        if (currentRewardItem == null && nextRewardItem == null) {
            binding.heightProgressbar.setProgress(0)
        } else {
            // Each reward step is worth 100 / list size percent on top of the scaled base from
            // getProgress. Example: riseHeight 5, step 10 m, 4 rewards adds 500 / (10 * 4) = 12.5.
            val playerPro = if (currentRewardItem == null) 0f else rocketItem!!.getProgress(currentRewardItem!!.level)
            val progressHeight = 100 * riseHeight
            val totalHeight =
                nextRewardItem!!.meter - currentMeter
            binding.heightProgressbar.setProgress((playerPro * 100 + progressHeight / (totalHeight * rocketItem!!.rewardList.size)).toInt())
        }
    }


    private fun setRocketItem(info: RocketItem?) {
        val hasItem = rocketItem != null
        rocketItem = info
        // Only the first rocket item is pushed to the adapter here; later lists reach it through
        // setCurrentRewardItem.
        if (!hasItem) {
            rewardAdapter?.setNewData(rocketItem?.rewardList)
        }
        binding.rocketItem = rocketItem
    }

    private fun doRise() {
        // No current reward means this is the opening rise; the server gets 1 for it and 0
        // otherwise.
        val isFirst = currentRewardItem == null
        mLiveService.zgRocketRise(
            LiveMessageManager.getInstance().roomId,
            rocketItem!!.type,
            if (isFirst) 1 else 0
        )
            .subscribe({
                    if (it.hasError) {
                        ToastUtil.showToast(context, it.error.usermsg)
                        return@subscribe
                    }
                    startRise(isFirst)
                    if (isFirst) {
                        DataBindingImageUtil.loadSvga(binding.bgSvga, "svga/rocket_dynamic_bg")
                    }
                    mRiseListener?.onRiseEnd()
                    // riseInfo and cardCount must be stored before updateRiseState, which reads
                    // riseInfo's level and black hole flag.
                    riseInfo = it
                    EventBus.getDefault().post(EventBusMessage(3011))
                    cardCount = it.proceedCardNum
                    updateRiseState(isFirst)
            },
                    RocketPageViewDoRiseClosure2)
    }


    private fun setupViews() {
        binding.rewardRecyclerview.layoutManager = LinearLayoutManager(context, LinearLayout.VERTICAL, false)
        rewardAdapter = CommonRecyclerViewAdapter()
        val ds = CommonMultiTypeDelegate<RewardItem>()
        ds.registViewType(RewardItem::class.java, R.layout.rocket_reward_item_layout)
        rewardAdapter!!.multiTypeDelegate = ds
        binding.rewardRecyclerview.adapter = rewardAdapter
        // Tapping the card holder claims the reward reached so far, by way of onResetClick.
        RxView.clicks(binding.cardHolder).subscribe { this.onResetClick(it) }
        RxView.clicks(binding.btnSvga).subscribe { this.onRiseButtonClick(it) }
    }

    private fun onResetClick(v: Any) {
        // The claim is ignored until a reward is reached, unless the last response set the black
        // hole flag.
        if (currentRewardItem == null && riseInfo?.bolShowBlackHole != 1) {
            return
        }
        stopRise(false)
    }

    private fun onRiseButtonClick(v: Any) {
        tryRise()
    }

    fun tryRise() {
        if (rocketInfo == null) {
            return
        }
        if (cardCount == 0) {
            cardCount = rocketItem!!.costCardNum
        }
        // When the balance is too low, the rise waits for the top-up dialog and runs only if its
        // callback reports a charge.
        if (rocketInfo!!.cardNum < cardCount) {
            // 充值后回调
            val dialog = RocketShortOfCardDialog(context, rocketInfo!!.giftId, cardCount, ICallback<Boolean> { hasCharged ->
                if (hasCharged) {
                    EventBus.getDefault().post(EventBusMessage(3011))
                    doRise()
                }
            })
            dialog.show()
        } else {
            doRise()
        }
    }

    fun reset() {
        handler.removeCallbacksAndMessages(null)
        countDownTimer?.cancel()
        riseInfo = null
        cardCount = 0
        // Both rewards are cleared before setRiseHeight, so it takes the zero-progress branch.
        setCurrentRewardItem(null)
        setNextRewardItem(null)
        setRiseHeight(0f)
        blackHoleShown = false
        playStaticAnimation()
        DataBindingImageUtil.loadSvga(binding.bgSvga, "svga/rocket_static_bg")
    }


    fun setRocketData(info: RocketInfo, data: RocketItem) {
        setInfo(info)
        setRocketItem(data)
    }

    /**
     * True once any reward has been chosen, until reset clears both.
     */
    fun hasReward(): Boolean {
        return nextRewardItem != null || currentRewardItem != null
    }

    internal fun showFinishDialog(giftId: Int) {
        val dialog = RocketFinishDialog(context, giftId)
        dialog.show()
    }
}
