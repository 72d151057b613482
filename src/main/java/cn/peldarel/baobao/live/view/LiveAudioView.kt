/*
 * Displays a voice message inside a LinearLayout. Assigning data shows its duration and picks one
 * of three icons by length. Assigning hasRead hides or shows the unread marker.
 */
package cn.peldarel.baobao.live.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import cn.peldarel.adk.data.AudioContent
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.databinding.LiveAudioViewBinding

class LiveAudioView(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private var binding: LiveAudioViewBinding

    init {
        // attachToParent is true, so the layout's views become children of this LinearLayout.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.live_audio_view, this, true)
    }

    var data: AudioContent? = null
        set(value) {
            field = value
            // A null value keeps the previous text and icon, because nothing is cleared.
            if (value != null) {
                val duration = value.duration
                binding.duration.text = String.format(context.getString(R.string.audio_duration), duration)
                // Durations up to 5 use icon_yuyin_1, those above 5 and up to 10 use icon_yuyin_2,
                // and longer ones use icon_yuyin_3. For example, 7 gets the second icon.
                when {
                    duration <= 5 -> binding.audio.setImageResource(R.drawable.icon_yuyin_1)
                    duration <= 10 -> binding.audio.setImageResource(R.drawable.icon_yuyin_2)
                    else -> binding.audio.setImageResource(R.drawable.icon_yuyin_3)
                }
            }

        }
    /**
     * The initial false does not run this setter, so the marker's starting visibility comes from
     * the layout until hasRead is assigned.
     */
    var hasRead: Boolean = false
        set(value) {
            field = value
            binding.unread.visibility = if (value) View.GONE else View.VISIBLE
        }

}
