/*
 * Shows a play icon that animates while the audio for this view's voice URL is playing. Assigning
 * the URL derives a key, and the bus handler, run on the main thread, compares each play event's
 * request key with that key by reference, switching between a static icon and a frame animation.
 */
package cn.peldarel.song.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.widget.ImageView
import cn.peldarel.adk.voice.PlayEvent
import cn.peldarel.adk.voice.PlayStatus
import cn.peldarel.adk.voice.utils.KeyUtil
import cn.peldarel.baobao.widget.BaseAudioPlayerView
import cn.peldarel.song.R
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.hwangjr.rxbus.thread.EventThread

@SuppressLint("CheckResult")
class PlayerIconView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseAudioPlayerView(context, attrs, defStyleAttr) {

    val imageView = ImageView(context)

    init {
        imageView.setImageResource(R.drawable.icon_jc_yl_bofang)
        // Both sizes are -1 (MATCH_PARENT), so the icon fills this view.
        addView(imageView, -1, -1)
    }

    private fun setVoiceUrlKey(voiceUrl: String) {
        mKey = KeyUtil.buildKey(listOf(voiceUrl))
    }

    override var mVoiceUrl: String? = null
        set(value) {
            field = value
            // A null URL still rebuilds the key, from an empty string.
            setVoiceUrlKey(value ?: "")
        }

    @Subscribe(tags = [Tag("play_evnet")], thread = EventThread.MAIN_THREAD)
    override fun onPlayEvent(event: PlayEvent) {
        val request = event.request ?: return
        // Only react to events for this view's own key instance
        if (request.key !== mKey) {
            return
        }
        when (event.status) {
            PlayStatus.PLAYING -> {
                (imageView.drawable as? AnimationDrawable)?.let {
                    if (!it.isRunning) {
                        it.start()
                    }
                } ?: run {
                    imageView.setImageResource(R.drawable.drawable_song_bofang)
                    (imageView.drawable as AnimationDrawable).start()
                }
            }
            else -> {
                // Any status other than PLAYING puts the static icon back in place of the
                // animation.
                imageView.setImageResource(R.drawable.icon_jc_yl_bofang)
            }
        }
    }
}
