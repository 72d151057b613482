/*
 * Runs a stopwatch challenge that the user pays for by sending a gift. Pressing start checks the
 * locally held coin count, sends the gift and starts a millisecond countdown, and the elapsed time
 * is drawn digit by digit into five text views. Pressing stop, or letting the countdown run out,
 * goes through settle. settle compares the elapsed time with the challenge window from the
 * strategy manager's sync data, posts a message on a hit and passes the result to a
 * SecondResultDialog. The running flag links the start/stop button, the background tap and the
 * button icon, and only showTime writes elapsedMillis, so settle judges whatever was last shown.
 */
package cn.peldarel.baobao.live.second

import cn.peldarel.baobao.sync.SysInit
import android.content.Context
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import cn.peldarel.adk.base.mananger.StategyManager
import cn.peldarel.adk.data.GiftItemData
import cn.peldarel.adk.data.RoomData
import cn.peldarel.adk.data.UserSyncData
import cn.peldarel.adp.lib.util.ToastUtil
import cn.peldarel.baobao.BBAccount
import cn.peldarel.baobao.dialog.DialogHelper
import cn.peldarel.baobao.live.LiveMessageManager
import cn.peldarel.baobao.live.LiveService
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.databinding.SecondDialogBinding
import cn.peldarel.baobao.live.wheel.WheelBaseDialog
import cn.peldarel.baobao.personal.UserService
import cn.peldarel.baobao.personal.profile.ProfileConfig
import cn.peldarel.baobao.router.ProfileRouter
import cn.peldarel.devlib.newnetwork.RetrofitClient
import com.jakewharton.rxbinding2.view.RxView
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class SecondDialog(context: Context, private var gift: GiftItemData, private var room: RoomData) :
    WheelBaseDialog(context) {
    lateinit var binding: SecondDialogBinding
    private val liveService = RetrofitClient.retrofit.create(LiveService::class.java)
    private var userService = RetrofitClient.retrofit.create(UserService::class.java)
    /**
     * Kept so that settle and onDetachedFromWindow can cancel the count; each start replaces it.
     */
    private var timer: CountDownTimer? = null
    lateinit var timeViews: List<TextView>
    fun onCloseClick(obj: Any) {
        dismiss()
    }

    private var running = false
    /**
     * A press while running stops and settles the round; otherwise it starts a new one.
     */
    fun onStartStopClick(obj: Any) {
        if (running) {
            settle(false)
        } else {
            startCount()
        }
    }

    /**
     * force is true only from the timer's onFinish; it draws the full 99999 first, so
     * elapsedMillis holds the maximum before it is judged.
     */
    private fun settle(force: Boolean) {
        if (force) {
            showTime(totalMillis)
        }
        var millis = elapsedMillis
        var done = false
        // The window check is inclusive at both ends; if the sync data or the challenge is absent,
        // done stays false and the round counts as a miss. Errors from the message request are
        // ignored.
        StategyManager.getInstance().syncext?.readSecondChallenge?.let { challenge ->
            if (millis >= challenge.minSecond && millis <= challenge.maxSecond) {
                done = true
                liveService.zGeneratemsg(
                    LiveMessageManager.getInstance().roomId,
                    82,
                    gift.giftId
                )
                    .subscribe({ commonData ->
                        if (commonData.hasError) {
                            ToastUtil.showToast(context, commonData.error.usermsg)
                        }
                    }, {})
            }
        }
        // Cancelling the timer before dismissing keeps onTick and onFinish from firing again into
        // a closed dialog.
        updateRunningState(false)
        timer?.cancel()
        dismiss()
        // a stop inside the challenge window is reported as the 6000 ms success value
        if (done) {
            millis = 6000
        }
        SecondResultDialog(gift, room, millis, context)
    }

    private fun updateRunningState(value: Boolean) {
        running = value
        binding.btnStart.setImageResource(
            if (running) {
                R.drawable.second_stop
            } else {
                R.drawable.second_start
            }
        )
    }

    private fun showTime(timeCost: Long) {
        elapsedMillis = timeCost
        // Seconds take two zero-padded digits and milliseconds take three, so 12345 gives "12" and
        // "345", which makes "12345"; every value up to totalMillis yields exactly five
        // characters, one per time view.
        val ms = String.format("%1$02d%2$03d", timeCost / 1000, timeCost % 1000)
        for (i in ms.indices) {
            timeViews.get(i).setText(ms.get(i).toString())
        }
    }

    /**
     * Upper bound of the count, shown as 99.999 seconds.
     */
    private val totalMillis = 99999L
    private var elapsedMillis = 0L
    /**
     * Local coin balance, seeded in setupContent and refreshed after each paid start.
     */
    private var coins = 0
    private fun startCount() {
        // With too few coins, a confirm dialog offers the pay page, and nothing is started or
        // charged.
        if (gift.price!! > coins) {
            DialogHelper.showConfirmDialog(context,
                null,
                context.resources.getString(cn.peldarel.adk.R.string.no_enough_prompt),
                {
                    ProfileRouter.openPayPage(
                        context,
                        ProfileConfig.horoscopeResult
                    )
                },
                null,
                context.resources.getString(cn.peldarel.adk.R.string.live_to_charge),
                null,
                true
            )
            return
        }
        // The gift request runs asynchronously; the timer below starts without waiting for its
        // answer.
        liveService.zSgift(
            LiveMessageManager.getInstance().roomId,
            System.currentTimeMillis(),
            gift.giftId,
            1,
            0,
            room.user!!.userBase.uId,
            0,
            SysInit.getDeviceId()
        ).subscribe({ commonData ->
            if (commonData.hasError) {
                ToastUtil.showToast(context, commonData.error.usermsg)
            } else {
                // Deducts the price at once, then overwrites the balance with the server value
                // from the sync fetch; if that fetch throws, the deducted value stays.
                coins = coins - gift.price!!
                MainScope().launch {
                    try {
                        val syncData = userService.fetchUserSync()
                        coins = syncData.user?.userZhibo?.coinNum ?: 0
                        BBAccount.instance.userSyncLiveData.postValue(syncData)
                    } catch (e: Exception) {
                    }
                }
            }
        }, {})
        updateRunningState(true)
        showTime(0)
        // The tick interval is 1 ms; onTick gets the remaining time, so the elapsed time is total
        // minus remaining: 94999 left shows 05000.
        timer = object : CountDownTimer(totalMillis, 1) {
            override fun onFinish() {
                // When the full count runs out with no stop, the round is settled at the maximum.
                settle(true)
            }

            override fun onTick(time: Long) {
                showTime(totalMillis - time)
            }
        }
        timer?.start()
    }

    /**
     * Taps on the background close the dialog only between rounds, so a stray tap cannot drop a
     * running count.
     */
    fun dismissIfIdle(view: Any) {
        if (!running) {
            dismiss()
        }
    }

    override fun createContentView() {
        setCanceledOnTouchOutside(false)
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
        binding = SecondDialogBinding.inflate(LayoutInflater.from(context), null, false)
        setContentRoot(binding.root)
        RxView.clicks(binding.close).subscribe {
            onCloseClick(it)
        }

        RxView.clicks(binding.bg).subscribe {
            dismissIfIdle(it)
        }

        RxView.clicks(binding.btnStart).subscribe {
            onStartStopClick(it)
        }
        // The order matters because showTime writes character i of its five-digit string to view
        // i: the first two views are seconds and the last three are milliseconds.
        timeViews = listOf(
            binding.time0,
            binding.time1,
            binding.time2,
            binding.time3,
            binding.time4
        )
    }

    override fun setupContent() {
        // A missing sync value or coin count leaves the balance at 0, which blocks a start for any
        // gift with a positive price.
        coins = (BBAccount.instance.userSyncLiveData.value as UserSyncData?)?.user?.userZhibo?.coinNum
            ?: 0
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        timer?.cancel()
    }
}
