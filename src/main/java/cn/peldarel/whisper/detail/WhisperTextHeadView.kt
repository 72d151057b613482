/*
 * A LinearLayout header that inflates a data-bound layout and shows one whisper, either as a solid
 * colour with its text drawn over it or as a loaded image, and lets the user follow its author
 * from the title view. setData stores the whisper and binds it. In no-image mode it also clears
 * laidOut, so the pre-draw listener registered in init sizes the text to the view width on the
 * next draw and picks gravity by line count. follow reads the same stored whisper.
 */
package cn.peldarel.whisper.detail

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import cn.peldarel.adk.core.helper.BBBitmapHelper
import cn.peldarel.adk.core.helper.ViewHelper
import cn.peldarel.adk.data.WhisperData
import cn.peldarel.adk.data.whisper.NewReplyList
import cn.peldarel.adk.utils.BdUtilHelper
import cn.peldarel.baobao.request.RelationService
import cn.peldarel.baobao.setting.Setting
import cn.peldarel.devlib.image.BBImageLoader
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.whisper.R
import cn.peldarel.whisper.databinding.WhisperTextHeadViewBinding
import com.jakewharton.rxbinding2.view.RxView

class WhisperTextHeadView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
        LinearLayout(context, attrs) {
    var mBinding: WhisperTextHeadViewBinding
    /**
     * Counts pre-draw passes skipped because the text had no lines yet; once it exceeds 3, sizing
     * goes ahead anyway.
     */
    var failCount = 0
    /**
     * False means the next pre-draw pass should size and align the text; it is set true once that
     * is done.
     */
    private var laidOut = false
    private var data: WhisperData? = null
    private val relationService: RelationService = RetrofitClient.retrofit.create(RelationService::class.java)

    private fun follow() {

        // Does nothing until setData has stored a whisper.
        val h = data ?: return
        BdUtilHelper.showToast(context, "已关注")
        val u = h.user!!
        // The follow flag is set locally and the whisper rebound, so the UI changes before the
        // request runs; the request's result and errors are both ignored.
        u.userFollow.hasFollow = 1
        mBinding.whisper = h
        relationService.flAdd(u.userBase.uId).subscribe({ }, { })

    }

    fun setData(data: WhisperData) {
        this.data = data
        mBinding.whisper = data
        if (Setting.whisperNoImage) {

            mBinding.whisperImg.setBackgroundColor(data.picColor.toInt())
            // Resource 0 clears any image left from an earlier whisper.
            mBinding.whisperImg.setImageResource(0)
            laidOut = false
            val bodyView = mBinding.whisperContent
            bodyView.text = data.content
            bodyView.maxLines = 8
            // Text colour is chosen by the background brightness: below 178 gives white text, and
            // 178 or above gives text_black.
            if (BBBitmapHelper.getBrightness(data.picColor.toInt()) < 178) {
                bodyView.setTextColor(context.resources.getColor(R.color.white))

            } else {
                bodyView.setTextColor(context.resources.getColor(R.color.text_black))
            }

        } else {
            BBImageLoader.loadImage(mBinding.whisperImg, data.picUrl)
        }

    }

    fun setReplyList(reply: NewReplyList?) {
        mBinding.replyList = reply
    }

    init {
        mBinding = DataBindingUtil.inflate<WhisperTextHeadViewBinding>(LayoutInflater.from(context), R.layout.whisper_text_head_view, this, true)
        mBinding.whisperContent.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {

            override fun onPreDraw(): Boolean {
                if (!laidOut) {
                    // Fit the text size to the view width; skip a few frames while the text is not laid out yet
                    val size = (mBinding.whisperContent.width - resources.getDimensionPixelSize(R.dimen.default_gap_55)) / 10

                    mBinding.whisperContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, size.toFloat());
                    val length = mBinding.whisperContent.lineCount;

                    if (failCount > 3) {
                        laidOut = true
                    } else {
                        // A line count of 0 with non-empty text means layout is not ready;
                        // returning false cancels this draw so the listener runs again.
                        if (length == 0 && (mBinding.whisperContent.text?.length ?: 0) > 0) {
                            failCount++
                            return false;
                        } else {
                            laidOut = true
                        }
                    }


                    // A single line is centred; more lines, or 0 after giving up, use
                    // FILL_HORIZONTAL.
                    if (length == 1) {
                        mBinding.whisperContent.gravity = Gravity.CENTER
                    } else {
                        mBinding.whisperContent.gravity = Gravity.FILL_HORIZONTAL
                    }
                }

                // The listener stays registered, so any later pass does nothing until laidOut is
                // cleared again.
                return true
            }

        })

        // A double click is passed on as an ordinary click on this view.
        ViewHelper.setDoubleClickListener(this, object : ViewHelper.DoubleClickListener {
            override fun onDoubleClick(v: View?) {
                performClick()
            }

        })
        RxView.clicks(mBinding.titleView).subscribe {
            follow()
        }
    }
}
