/*
 * A RelativeLayout that hosts the audience voice-input layout, exposes its voice button and title
 * text as views for callers, and shows a ripple and an avatar while recording; the binding adapter
 * at the bottom feeds it LiveGetMsgData.
 */
package cn.peldarel.baobao.live.audio

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.data.LiveGetMsgData
import cn.peldarel.baobao.live.databinding.AudienceAudioViewBinding

class AudienceAudioView : RelativeLayout {

    var mBinding: AudienceAudioViewBinding
    var mRecordView: AudioRecordView? = null
    var btnVoice: View

    var mData: LiveGetMsgData? = null

        set(d) {
            field = d
            mBinding.data = d?.zConf
        }

    var audioHint: View?

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // attachToRoot is true, so the inflated layout becomes this view's own children.
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.audience_audio_view,
            this,
            true
        )
        btnVoice = mBinding.btnVoice
        audioHint = mBinding.titleText
    }

    public  fun showRecording() {
        mBinding.rippleView.visibility = View.VISIBLE;
        mBinding.avatarImage.visibility = View.VISIBLE
        mBinding.rippleView.startRippleAnimation();
    }

    public  fun hideRecording() {
        mBinding.avatarImage.visibility = View.GONE
        mBinding.rippleView.visibility = View.GONE
    }

}

@BindingAdapter("data")
fun bindData(view: AudienceAudioView, data: LiveGetMsgData?) {
    view.mData = data
}
