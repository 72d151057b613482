/*
 * Shows a money envelope label with the envelope's gold amount and, when it is tapped, a centered
 * grab dialog with the sender's portrait, nickname and message. The grab button sends the grab
 * request, closes the dialog, refreshes user info and records the envelope in LiveMessageManager.
 * showGrabResult then reads the same manager to choose its result text. Dismissing the dialog, or
 * the 5-second timer started by startShakeAnimation, reports onClose to giftListener. bindData
 * must run before any tap, since the grab path reads mData with !!.
 */
package cn.peldarel.baobao.live.view

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast

import cn.peldarel.adk.base.BaseActivity
import cn.peldarel.adk.base.BaseView
import cn.peldarel.adk.base.mananger.BBAccountMananger
import cn.peldarel.adk.data.IGiftCallback
import cn.peldarel.adk.data.LiveMsgData
import cn.peldarel.adk.utils.BdUtilHelper
import cn.peldarel.adp.lib.util.BdAnimUtils
import cn.peldarel.baobao.live.GiftListener
import cn.peldarel.baobao.live.LiveMessageManager
import cn.peldarel.baobao.live.LiveService
import cn.peldarel.baobao.live.LivingPageListener
import cn.peldarel.baobao.live.R
import cn.peldarel.devlib.data.CommonData
import cn.peldarel.devlib.image.BBImageLoader
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.devlib.widget.BBImageView

import com.jakewharton.rxbinding2.view.RxView

class MoneyEnvelopeView(context: Context, private val mLivingListener: LivingPageListener) :
    BaseView<LiveMsgData>(context, R.layout.money_envelope_view_layout), IGiftCallback {

    /**
     * Holds only the delayed auto-close posted by startShakeAnimation.
     * removeCallbacksAndMessages(null) in the label click and in onStop cancels it.
     */
    val handler: Handler = Handler()

    private val liveService = RetrofitClient.retrofit.create(LiveService::class.java)

    private val moneyEnvelopeText: TextView = mRootView.findViewById<TextView>(R.id.money_envelope)

    /**
     * Inflated once and reused for every showing of the dialog; bindData fills its child views.
     */
    private val grabDialogView = LayoutInflater.from(context)
        .inflate(R.layout.money_envelope_grab_layout, null)

    private val grabButton = grabDialogView.findViewById<View>(R.id.grab_btn)
    private val closeButton = grabDialogView.findViewById<View>(R.id.close)
    private val portraitView: BBImageView = grabDialogView.findViewById<BBImageView>(R.id.portrait)
    private val nickNameView: TextView = grabDialogView.findViewById<TextView>(R.id.nickName)
    private val contentView: TextView = grabDialogView.findViewById<TextView>(R.id.content)

    private lateinit var dialog: Dialog

    /**
     * Init blocks run in declaration order, so the dialog exists before the next block configures
     * its window.
     */
    init {
        dialog = AlertDialog.Builder(mContext).create()
    }

    init {
        dialog.setCanceledOnTouchOutside(true)
        val window = dialog.window!!
        window.setBackgroundDrawableResource(android.R.color.transparent)
        window.setWindowAnimations(R.style.dice_dialog_center_style)
        window.setGravity(Gravity.CENTER)
        // Every dismissal reports onClose: the close button, a touch outside, a grab, or onStop.
        dialog.setOnDismissListener {
            giftListener?.onClose()
        }

        // Cancelling the pending auto-close first keeps the envelope from closing while the dialog
        // is open.
        RxView.clicks(moneyEnvelopeText).subscribe {
            handler.removeCallbacksAndMessages(null)
            showGrabDialog(true)
        }

        RxView.clicks(grabButton).subscribe {
            grabMoneyEnvelope()
        }

        RxView.clicks(closeButton).subscribe {
            dialog.dismiss()
        }
    }

    override fun bindData(data: LiveMsgData) {
        super.bindData(data)
        // Portrait and nickname change only when a user is present; the gold label and content
        // below are set regardless.
        if (mData != null && mData!!.user != null) {
            BBImageLoader.loadImage(portraitView, mData!!.user.userBase.portraitUrl)
            nickNameView.text = mData!!.user.userBase.nickName
        }
        val goldFormat = mContext.resources.getString(R.string.gold_num)
        val s = String.format(goldFormat, mData!!.predGoldNum)
        moneyEnvelopeText.text = s
        contentView.text = mData!!.content
    }

    fun startShakeAnimation() {
        BdAnimUtils.startAnimation(moneyEnvelopeText, intArrayOf(R.anim.dice_shaking), null)
        // Unless the label is tapped first, the listener is told to close 5000 ms after the shake
        // starts.
        handler.postDelayed({
            giftListener?.onClose()
        }, 5000)
    }

    private fun showGrabDialog(show: Boolean) {
        if (show) {
            dialog.show()
            // The content is set after show() so that it replaces the layout the AlertDialog
            // installs when first shown.
            dialog.setContentView(grabDialogView)
            moneyEnvelopeText.visibility = View.GONE
        } else {
            moneyEnvelopeText.visibility = View.VISIBLE
        }
    }

    private fun grabMoneyEnvelope() {
        // The account's uId is sent as the liveId argument.
        val liveId = BBAccountMananger.sharedInstance().uId
        // The result arrives asynchronously; a failed request shows a toast, while the close,
        // refresh and pred info below run at once.
        liveService.grabPred(liveId, mData!!.predId)
            .subscribe({ showGrabResult(it) }, { BdUtilHelper.showToast(mContext, "抢红包失败，请稍后再试") })
        dialog.dismiss()

        val zId = mData!!.zId
        val uid = BBAccountMananger.sharedInstance().userId
        mLivingListener.refreshUserInfo(zId, uid)

        // Stores this envelope's predId and gold amount in the shared manager. showGrabResult
        // later reads grabPredId and grabGoldNum from that same manager.
        LiveMessageManager.getInstance().setPredInfo(mData!!.predId, mData!!.predGoldNum)
    }

    /**
     * Success text appears only when the response has no error and the manager's grabPredId equals
     * this envelope's predId. A response with no error but a grabPredId from another envelope
     * still shows the default text.
     */
    fun showGrabResult(data: CommonData) {
        var s = "手慢没抢到 :("
        if (!data.hasError) {
            if (LiveMessageManager.getInstance().grabPredId == mData!!.predId) {
                s = "金币+" + LiveMessageManager.getInstance().grabGoldNum
            }
        }

        val mInflater = LayoutInflater.from(mContext)
        val mToastView =
            mInflater.inflate(R.layout.redbag_succ_dialog_layout, null)
        val mToastTextView = mToastView.findViewById<TextView>(R.id.text)
        mToastTextView.text = s
        mToastTextView.setCompoundDrawablesWithIntrinsicBounds(
            R.drawable.icon_gold_yellow_16,
            0,
            0,
            0
        )
        val mToast = Toast(mContext)
        mToast.duration = Toast.LENGTH_LONG
        // The negative offset lifts the toast above center by default_gap_200 pixels.
        mToast.setGravity(
            Gravity.CENTER,
            0,
            -mContext.resources.getDimensionPixelSize(R.dimen.default_gap_200)
        )
        mToast.view = mToastView
        mToast.show()
    }

    /**
     * Can only be set through setListener. While it is null, close events go unreported.
     */
    var giftListener: GiftListener? = null
        private set

    fun setListener(giftListener: GiftListener) {
        this.giftListener = giftListener
    }

    /**
     * Dismisses only when the context is a BaseActivity that is not finishing.
     */
    override fun onStop() {
        handler.removeCallbacksAndMessages(null)

        if (dialog != null && (mContext is BaseActivity)) {
            if (!(mContext as BaseActivity).isFinishing) {
                dialog.dismiss()
            }
        }
        if (dialog != null && (mContext is BaseActivity)) {
            if (!(mContext as BaseActivity).isFinishing) {
                dialog.dismiss()
            }
        }
    }
}
