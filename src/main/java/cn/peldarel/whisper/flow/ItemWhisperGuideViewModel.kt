/*
 * Wires a guide card's button and root view so that a click posts an EventBus message with code
 * 6004 carrying the next topic in rotation. The rotation position is kept in shared preferences
 * under indexKey and moves on by one per click, wrapping at topicNum. The button's pulsing
 * animation starts only when the stored flag is true, and any click clears that flag and cancels
 * the animation.
 */
package cn.peldarel.whisper.flow

import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import androidx.databinding.ViewDataBinding
import cn.peldarel.adk.TbadkApplication
import cn.peldarel.adk.core.helper.SharedPreferenceHelper
import cn.peldarel.adk.data.WhisperGuideData
import cn.peldarel.adk.eventbus.EventBusMessage
import cn.peldarel.whisper.R
import com.umeng.analytics.MobclickAgent
import org.greenrobot.eventbus.EventBus

open class ItemWhisperGuideViewModel(
        private val binding: ViewDataBinding?,
        mWhisper: WhisperGuideData
) {
    private fun findChildView(id: Int): View? {
        return binding?.root?.findViewById(id)
    }

    private val context: Context? = binding?.root?.context
    private val republicAnimationKey = "ever_show_republic_animation"
    private val indexKey = "whisper_guide_index"
    private var animation: Animation? = null

    open fun onGuideClick(mData: WhisperGuideData) {
        SharedPreferenceHelper.putBoolean(republicAnimationKey, false)
        animation?.cancel()
        MobclickAgent.onEvent(TbadkApplication.instance, "whisper_guide_click")
        var topicList = mData.topicList
        if (topicList != null && topicList.topicNum > 0) {
            // the stored index may be left over from a longer topic list
            var index = SharedPreferenceHelper.getInt(indexKey, 0) % topicList.topicNum
            var topic = topicList.topic[index]
            SharedPreferenceHelper.putInt(indexKey, (index + 1) % topicList.topicNum)
            var message = EventBusMessage(6004)
            message.id = topic.tId
            message.text = topic.tName
            // Throws if the binding was null, because context is then null.
            message.context = context!!
            EventBus.getDefault().post(message)
        }
    }

    init {
        var btn = findChildView(R.id.public_btn)
        btn?.setOnClickListener {
            onGuideClick(mWhisper)
        }
        binding?.root?.setOnClickListener {
            onGuideClick(mWhisper)
        }

        // Scales the button between 90% and 110% around its centre, 1.5 s each way, reversing
        // forever.
        animation = ScaleAnimation(0.9f, 1.1f, 0.9f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        animation!!.duration = 1500
        animation!!.repeatMode = Animation.REVERSE
        animation!!.repeatCount = Animation.INFINITE
        btn?.animation = animation

        // The flag defaults to false, so the pulse runs only after something has stored true.
        if (SharedPreferenceHelper.getBoolean(republicAnimationKey, false)) {
            animation!!.startNow()

        }
    }


}
