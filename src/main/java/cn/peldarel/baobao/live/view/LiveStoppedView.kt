/*
 * Panel for a live room that has ended, filled in by assigning a RoomQuit to mData. The setter
 * pushes the data into the bound layout and builds the viewer and gain line with red numbers.
 * Clicks wired in bindViews follow the host, open a live-time dialog or copy a contact id. Two
 * other clicks close the room or open the bind page; both store mEvaluateReward in
 * Config.LiveConfig and finish the activity. The view casts its context to LivingActivity and
 * BaseActivity, so it only works hosted in such an activity.
 */
package cn.peldarel.baobao.live.view

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import cn.peldarel.adk.base.BaseActivity
import cn.peldarel.adk.data.Config
import cn.peldarel.adk.data.RoomQuit
import cn.peldarel.adk.utils.BdUtilHelper
import cn.peldarel.adp.lib.util.AndroidUtils
import cn.peldarel.baobao.BBAccount
import cn.peldarel.baobao.dialog.LiveTimeDialog
import cn.peldarel.baobao.live.LivingActivity
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.databinding.LiveStopLayoutBinding
import cn.peldarel.baobao.request.CommonService
import cn.peldarel.baobao.request.RelationService
import cn.peldarel.baobao.router.ProfileRouter
import cn.peldarel.devlib.newnetwork.RetrofitClient
import com.jakewharton.rxbinding2.view.RxView
import org.apache.commons.lang3.StringUtils

class LiveStoppedView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs) {
    /**
     * Assigning null stores null but leaves the previous binding values and text on screen.
     */
    var mData: RoomQuit? = null
        set(data) {
            field = data
            if (data == null) {
                return
            }
            mBinding.roomQuit = data

            val isSelf = data.room?.isSelf == 1
            // True only for the user's own room with gainNum above zero and no wxNickName on the
            // logged-in user. For example, gainNum 5 with an empty nickname gives true, while
            // gainNum 0 always gives false.
            val displayFlag = if (isSelf && data.room!!.gainNum > 0L) {
                StringUtils.isEmpty(BBAccount.getUser()?.userZhibo?.wxNickName)
            } else {
                false
            }
            mBinding.displayFlag = displayFlag

            val browseText = if (isSelf) {
                SpannableString(
                    String.format(
                        resources.getString(R.string.live_user_browsernum_gain),
                        data.room!!.liveNum,
                        data.room!!.gainNum
                    )
                ).let {
                    val colorSpan = ForegroundColorSpan(resources.getColor(R.color.gain_red))
                    // Takes the last place the gain digits appear in the formatted text. If they
                    // are absent, startIndex is -1 and no span is set.
                    val startIndex = it.lastIndexOf(data.room!!.gainNum.toString())
                    val endIndex = startIndex + data.room!!.gainNum.toString().length
                    if (startIndex != -1) {
                        it.setSpan(colorSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                    it
                }
            } else {
                SpannableString(
                    String.format(
                        resources.getString(R.string.live_user_browsered),
                        data.room!!.liveNum
                    )
                )
            }

            val colorSpan = ForegroundColorSpan(resources.getColor(R.color.gain_red))
            // Colors the text from index 0 for as many characters as liveNum has digits. For
            // example, liveNum 350 colors characters 0 to 3. This matches the number only when the
            // formatted string begins with liveNum.
            browseText.setSpan(colorSpan, 0, data.room!!.liveNum.toString().length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            mBinding.browserNumText.text = browseText
        }

    /**
     * Each view instance creates its own Retrofit services when it is constructed.
     */
    private var mRelationService: RelationService? =
        RetrofitClient.retrofit.create(RelationService::class.java)

    var mCommonService: CommonService? =
        RetrofitClient.retrofit.create(CommonService::class.java)

    lateinit var mBinding: LiveStopLayoutBinding

    var mEvaluateReward: String? = null

    /**
     * Runs after the property initializers above, so the services exist before the click handlers
     * can use them.
     */
    init {
        bindViews()
    }

    private fun copyContactWeixin() {
        mData?.let {
            AndroidUtils.copyToClipboard(it.contactWeixin)
            BdUtilHelper.showToast(
                context,
                cn.peldarel.adk.R.string.copy_success
            )
        }


    }

    private fun bindViews() {
        // Passing this with attach set to true inflates the layout straight into this
        // RelativeLayout.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.live_stop_layout, this, true)
        RxView.clicks(mBinding.followText).subscribe {
            followHost()
        }
        RxView.clicks(mBinding.setLiveTimeText).subscribe {
            showLiveTimeDialog()
        }
        RxView.clicks(mBinding.copyButton).subscribe {
            copyContactWeixin()
        }
        RxView.clicks(mBinding.noticeText).subscribe { onCloseClick() }
        RxView.clicks(mBinding.stopTipText).subscribe { onProfileClick() }
    }

    private fun onCloseClick() {
        // Hands mEvaluateReward to the shared Config.LiveConfig before the activity closes.
        Config.LiveConfig.evaluateReward=mEvaluateReward
        (context as LivingActivity?)?.finish()

    }

    private fun onProfileClick() {
        Config.LiveConfig.evaluateReward=mEvaluateReward
        // Opens the bind page first, then finishes the hosting LivingActivity. The cast throws if
        // the context is another kind of object.
        ProfileRouter.openWxBind(context!!)
        (context).let {  if(it != null){(it as LivingActivity).finish() } }
    }

    private fun followHost() {
        // A true result ends the call here: no request is sent and the label stays unchanged.
        if (ProfileRouter.ensureLoggedInContext(context)) {
            return
        }
        mData?.room?.user?.userBase?.uId?.let {
            // The follow request ignores both success and error. Nothing is sent when any link of
            // the user id chain is null.
            mRelationService!!.flAdd(it).subscribe({ }, { })
        }
        // The label changes to the done text at once, without waiting for the request, and also
        // when no uid was found.
        mBinding.followText.text = resources.getString(R.string.live_follow_done)
    }

    private fun showLiveTimeDialog() {
        val f = LiveTimeDialog.newInstance()
        // Needs the hosting context to be a BaseActivity to reach its supportFragmentManager.
        val fm = (context as BaseActivity).supportFragmentManager
        f.show(fm, "LiveTimeDialog")
    }


    // Consume every touch so nothing behind this view reacts
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return true
    }
}
