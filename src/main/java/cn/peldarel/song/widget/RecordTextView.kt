/*
 * Compound view that inflates view_record_text into itself to show a recording label with a
 * blinking dot. updateDuration rewrites the label and starts the dot animation if none is running.
 * stopDotAnimation clears it so the next update starts it again.
 */
package cn.peldarel.song.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.TextView

import cn.peldarel.song.R

class RecordTextView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
): LinearLayout(context, attrs, defStyleAttr) {

    private val recordingDot: View
    private val recordingText: TextView

    /**
     * The animation is loaded lazily, on the first updateDuration, and repeats forever by
     * reversing.
     */
    private val recordDotAnimation by lazy {
        AnimationUtils.loadAnimation(context, R.anim.record_dot).apply {
            repeatCount = Animation.INFINITE
            repeatMode = Animation.REVERSE
        }
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.view_record_text, this)
        // The !! throws if the inflated layout lacks these ids.
        recordingDot = findViewById<View>(R.id.recording_dot)!!
        recordingText = findViewById<TextView>(R.id.recording)!!
    }

    fun updateDuration(duration: Float, timeMS: Long) {
        val durationStr = duration.toString()
        // Cutting at indexOf(".") + 2 keeps one decimal digit, so 3.14159 becomes "3.1".
        val showText = String.format(
              context.getString(R.string.recording_text),
              durationStr.substring(0, durationStr.indexOf(".") + 2),
              timeMS
        )
        recordingText.text = showText
        // This check stops the dot from restarting on every update. clearAnimation resets the
        // animation to null, which lets the next update start it again.
        if (recordingDot.animation == null) {
            recordingDot.startAnimation(recordDotAnimation)
        }
    }

    fun stopDotAnimation() {
        recordingDot.clearAnimation()
    }

}
