/*
 * Shows a paged whisper list and enforces two limits on it. The first is a daily usage budget,
 * kept per account and date in YouthCache. The second is a 06:00–22:00 window, checked against
 * server time. onResume reads the stored usage and schedules the expire dialog for the remaining
 * budget, while each list refresh supplies the server time that schedules the invalid dialog at
 * 22:00. Quitting saves usage marked as stopped, so time spent away is not counted on the next
 * resume. All timers share one Handler, which is cleared on quit and on destroy.
 */
package cn.peldarel.baobao.youth

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.view.KeyEvent
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import cn.peldarel.adk.base.BaseActivity
import cn.peldarel.adk.data.OldWhisperData
import cn.peldarel.adk.data.YouthCacheItem
import cn.peldarel.adk.data.YouthWhisperList
import cn.peldarel.adp.lib.util.StringHelper
import cn.peldarel.adp.lib.util.ToastUtil
import cn.peldarel.baobao.BBAccount
import cn.peldarel.baobao.R
import cn.peldarel.baobao.databinding.YouthActivityBinding
import cn.peldarel.baobao.router.MainRouter
import cn.peldarel.baobao.sync.SysInit
import cn.peldarel.devlib.data.IPage
import cn.peldarel.devlib.data.IPageWapper
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.devlib.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.devlib.widget.recyclerview2.RecyclerLogicDelegate
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import java.text.SimpleDateFormat
import java.util.Date

class YouthActivity : BaseActivity() {

    lateinit var mBinding: YouthActivityBinding
    /**
     * Built from the active uid, "_" and today's formatted date, so usage is kept per account and
     * per date. resumeYouthTimer or recordUsage sets it, and restartYouthTimer relies on one of
     * them having run first.
     */
    private var cacheKey: String? = null
    // Usage allowed per day in youth mode (40 minutes)
    private val timeLimit = 40 * 60 * 1000L
    /**
     * Server clock minus device clock in milliseconds; adding it to device time gives the
     * estimated server time.
     */
    private var timeOffset = 0L
    /**
     * Kept so that repeated expiry reuses one dialog and its callback.
     */
    private var expireDialog: YouthExpireDialog? = null
    private var logicDelegate: RecyclerLogicDelegate<OldWhisperData>? = null
    val youthService: YouthService = RetrofitClient.retrofit.create(YouthService::class.java)
    private val handler = Handler()
    /**
     * Held as a single instance so that removeCallbacks can cancel a pending 22:00 check before a
     * new one is posted.
     */
    private val invalidRunnable = Runnable { showInvalidDialog() }

    // Youth mode is only usable between 06:00 and 22:00, measured against server time
    private fun onServerTimeLoaded(serverTimeSec: Long) {
        // Both checks are skipped when the config supplies a quit toast text, the same condition
        // that blocks quitting in quitYouthMode.
        val toastText = SysInit.conf?.quitYouthModeToastText
        if (toastText.isNullOrBlank()) {
            // If the server is 2 minutes ahead of the device, the offset is +120000.
            timeOffset = serverTimeSec * 1000 - System.currentTimeMillis()

            var timeStart = parseTimeToMillis(StringHelper.formatDate(Date()) + " 06:00:00")
            var delay = parseTimeToMillis(StringHelper.formatDate(Date()) + " 22:00:00") - System.currentTimeMillis() - timeOffset

            // The window bounds are parsed in the device time zone. At device 21:50 with a +120000
            // offset, the estimated server time is 21:52, so delay is 8 minutes and the invalid
            // dialog is posted for then. Before 06:00 or after 22:00 it shows at once. If parsing
            // fails, both bounds are 0, delay goes negative, and the dialog shows immediately.
            if (System.currentTimeMillis() - timeStart + timeOffset >= 0 && delay >= 0) {
                this.handler.removeCallbacks(invalidRunnable)
                this.handler.postDelayed(invalidRunnable, delay)
            } else {
                showInvalidDialog()
            }
        }
    }

    /**
     * When the config has a quit toast text, only that text is shown. Otherwise usage is saved
     * with the stopped flag and pending timers are dropped. The activity then finishes if the
     * intro returns RESULT_OK; on any other result, onResume schedules the timer again.
     */
    private fun quitYouthMode() {
        val toastText = SysInit.conf?.quitYouthModeToastText
        if (toastText.isNullOrBlank()) {
            recordUsage()
            handler.removeCallbacksAndMessages(null)
            val o = MainRouter.openYouthIntro(this, true)
            o.subscribe({
                if (Activity.RESULT_OK == it.resultCode) {
                    finish()
                }
            }, {

            })
        } else {
            ToastUtil.showToast(this, toastText)
        }
    }

    /**
     * Parses in the device's default time zone and returns 0 when the text can't be parsed or
     * parses to null.
     */
    private fun parseTimeToMillis(s: String): Long {
        try {
            val d = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(s)
            return d?.time ?: 0L
        } catch (e: Exception) {

        }
        return 0L
    }

    /**
     * There are three cases. A running (not stopped) entry adds the time since its timestamp to
     * the duration. A stopped entry keeps its duration and restarts timing from now. With no
     * entry, timing starts at zero. Example: duration 10 min, stamped 5 min ago and running gives
     * delay = 40 − 10 − 5 = 25 min, and 15 min is saved. The expire dialog is posted after the
     * delay, or shown now when no budget is left.
     */
    private fun resumeYouthTimer() {
        cacheKey = BBAccount.activeUid.toString() + "_" + StringHelper.formatDate(Date());
        var cache = YouthCache.getInstance().readItem(cacheKey!!);
        var delay = timeLimit
        if (cache != null && cache.isNotEmpty() && !cache.isCircle) {
            val elapsed = System.currentTimeMillis() - cache.timeStamp
            delay = timeLimit - cache.duration - elapsed
            cache = YouthCacheItem(System.currentTimeMillis(), cache.duration + elapsed, false)
        } else if (cache != null && cache.isNotEmpty()) {
            delay = timeLimit - cache.duration
            cache.timeStamp = System.currentTimeMillis()
            cache.isCircle = false
        } else {
            cache = YouthCacheItem(System.currentTimeMillis(), 0, false)
        }
        YouthCache.getInstance().writeItem(cacheKey!!, cache);
        try {
            if (delay <= 0) {
                showExpireDialog()
            } else {
                this.handler.postDelayed({
                    showExpireDialog()
                }, delay)
            }
        } catch (e: Exception) {

        }

    }

    /**
     * Runs after the expire dialog returns RESULT_OK: today's usage is reset to zero and a full
     * timeLimit is scheduled.
     */
    private fun restartYouthTimer() {
        val cache = YouthCacheItem(System.currentTimeMillis(), 0, false)
        YouthCache.getInstance().writeItem(cacheKey!!, cache);
        this.handler.postDelayed({
            showExpireDialog()
        }, timeLimit)
    }

    /**
     * Saves the usage up to now with the stopped flag set, so resumeYouthTimer won't count the
     * time between quitting and returning. With no entry for today, the time since 00:00 is stored
     * as used. For example, 09:30 stores 570 minutes, which exceeds timeLimit, so the next resume
     * shows the expire dialog at once.
     */
    private fun recordUsage() {
        cacheKey = BBAccount.activeUid.toString() + "_" + StringHelper.formatDate(Date());
        var cache = YouthCache.getInstance().readItem(cacheKey!!);
        if (cache != null) {
            cache = YouthCacheItem(
                System.currentTimeMillis(),
                (System.currentTimeMillis() - cache.timeStamp) + cache.duration, true
            )
        } else {
            val timeStart = parseTimeToMillis(StringHelper.formatDate(Date()) + " 00:00:00")
            val diff = System.currentTimeMillis() - timeStart
            cache = YouthCacheItem(
                System.currentTimeMillis(), diff, true
            )
        }

        YouthCache.getInstance().writeItem(cacheKey!!, cache)
    }

    /**
     * Returns early when the dialog is already visible, so a second trigger doesn't open it again.
     * showNow is skipped once state is saved, because a fragment transaction then throws
     * IllegalStateException.
     */
    private fun showExpireDialog() {
        if (expireDialog?.isVisible == true) {
            return
        }
        val toastText = SysInit.conf?.quitYouthModeToastText
        if (toastText.isNullOrBlank()) {
            if (expireDialog == null) {
                expireDialog = YouthExpireDialog.newInstance().apply {
                    setCallback {
                        if (it != null && it == Activity.RESULT_OK) {
                            restartYouthTimer()
                        }
                    }
                }
            }
            if (!supportFragmentManager.isStateSaved) {
                expireDialog!!.showNow(
                    supportFragmentManager,
                    "YouthExpireDialog"
                )
            }
        }
    }

    /**
     * A new dialog is built on each call, and RESULT_OK finishes the activity. Like the expire
     * dialog, it is not shown once instance state is saved.
     */
    private fun showInvalidDialog() {
        YouthInvalidDialog.newInstance().apply {
            setCallback {
                if (it != null && it == Activity.RESULT_OK) {
                    this@YouthActivity.finish()
                }
            }
        }.also {
            if (!supportFragmentManager.isStateSaved) {
                it.showNow(supportFragmentManager, "YouthInvalidDialog")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.youth_activity)
        mBinding.run {
            titleText.text = if (BBAccount.hasLogin)
                "抱抱号:" + BBAccount.user?.userBase?.bbid
            else
                getString(R.string.app_new_experience)
            RxView.clicks(subtitleText).subscribe { quitYouthMode() }
            recyclerview.layoutManager = LinearLayoutManager(this@YouthActivity, LinearLayoutManager.VERTICAL, false)
            logicDelegate = object : RecyclerLogicDelegate<OldWhisperData>(recyclerview) {
                // Each refresh result is cast to YouthWhisperList to read its server time, so
                // every refresh reschedules the 22:00 check.
                override var mRefreshDoneConsumer: Consumer<in IPageWapper<out OldWhisperData>>? = Consumer {
                    onServerTimeLoaded((it as YouthWhisperList).serverTime)
                }

                override fun refresh(): Observable<out IPageWapper<out OldWhisperData>>? {
                    return youthService.youthWhisperlist()
                }

                override fun loadMore(page: IPage<out OldWhisperData>): Observable<out IPageWapper<out OldWhisperData>>? {
                    val hashMap = HashMap<String, String>()
                    // The page's key and value are sent as a single map entry; both are asserted
                    // non-null.
                    hashMap[page.pageKey!!] = page.pageValue!!
                    return youthService.youthWhisperlist(hashMap)
                }

            }
            val delegate = CommonMultiTypeDelegate<OldWhisperData>()
            delegate.registViewType(
                OldWhisperData::class.java,
                R.layout.youth_item
            )
            logicDelegate!!.setup(delegate)

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops both pending dialog runnables so that neither fires on a destroyed activity.
        this.handler.removeCallbacksAndMessages(null)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, including the return from the intro screen
        // opened by quitYouthMode.
        resumeYouthTimer()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Back is consumed, so the only exits are quitYouthMode and the dialogs' RESULT_OK
        // callbacks.
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            true
        } else super.onKeyDown(keyCode, event)
    }
}
