/*
 * Shows a song card and handles its taps and play-state display. A single tap toggles playback
 * after a 300 ms wait. A second tap inside that window cancels the toggle and clicks a like button
 * found among the view's ancestors. While attached to a window, the view is registered on
 * AudioBus, and each play event naming this card's voice URL updates the play icon and the
 * remaining-time text. Bound WhisperData goes to the song card, and its duration is kept on the
 * binding for resetting the time text.
 */
package cn.peldarel.song.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import cn.peldarel.adk.data.WhisperData
import cn.peldarel.adk.utils.TimeUtil
import cn.peldarel.adk.voice.AudioBus
import cn.peldarel.adk.voice.PlayEvent
import cn.peldarel.adk.voice.PlayStatus
import cn.peldarel.song.R
import cn.peldarel.song.databinding.WidgetHomeSongPlayerBinding
import cn.peldarel.devlib.utils.ViewUtil
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.hwangjr.rxbus.thread.EventThread
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.view.ViewAttachAttachedEvent
import com.jakewharton.rxbinding2.view.ViewAttachEvent
import io.reactivex.functions.Consumer

@SuppressLint("CheckResult")
class HomeSongPlayerView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        FrameLayout(context, attrs, defStyleAttr) {

    private val binding: WidgetHomeSongPlayerBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.widget_home_song_player,
                    this, true)

    private var zanButton: View? = null

    val mBinding get() = binding

    init {
        // Registration follows attachment, so only attached views get bus events; errors from the
        // attach stream are dropped.
        RxView.attachEvents(this).subscribe(Consumer<ViewAttachEvent> { event ->
            if (event is ViewAttachAttachedEvent) {
                AudioBus.instance.register(this)
            } else {
                AudioBus.instance.unregister(this)
            }
        }, IgnoreErrorConsumer)
        RxView.clicks(binding.root).subscribe {
            handleDoubleClick()
        }
    }

    private var lastClickTime = 0L

    /**
     * The gap between taps decides the case. Taps at 1000 and 1200 ms differ by 200, so the
     * pending toggle is cancelled and the like button clicked. With taps at 1000 and 1400, the
     * second tap just reposts the delayed toggle.
     */
    private fun handleDoubleClick() {
        val current = System.currentTimeMillis()
        removeCallbacks(clickRunnable)
        // double click
        if (current - lastClickTime < 300) {
            // Sets R.id.tag_index to true on the button before the click, so its click handling
            // can read it.
            zanButton?.setTag(R.id.tag_index, true)
            zanButton?.performClick()
            lastClickTime = 0
            return
        } else {
            postDelayed(clickRunnable, 300)
        }

        // Runs only after a single tap; a double tap returns early so the reset above stays in
        // place.
        lastClickTime = current
    }

    // single tap, run once no second tap followed within 300 ms
    private val clickRunnable = Runnable {
        mBinding.songCard.togglePlay()
    }

    fun stopPlayer() {
        binding.songCard.stop()
    }

    fun pausePlayback(){
        binding.songCard.pause()
    }

    fun getBindWhisper() = binding.songCard.whisperData
    
    fun bindWhisper(data: WhisperData?) {
        binding.songCard.whisperData = data
        // A null argument leaves the previously stored duration in place.
        data?.let { binding.duration = it.voiceMsDuration }
    }
    
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        binding.icon.visibility = View.GONE
        // Looked up again on each attach; if none is found, a double tap only cancels the pending
        // toggle.
        zanButton = ViewUtil.findViewInAncestors(this, R.id.btn_zan, 3)
    }
    
    @Subscribe(tags = [(Tag("play_evnet"))],
            thread = EventThread.MAIN_THREAD)
    fun onPlayEvent(event: PlayEvent) {
        val playerRequest = event.request ?: return
        // Returns when the request has no URLs or none of them equals this card's voice URL.
        playerRequest.urls?.contains(binding.songCard.mVoiceUrl) != true && return
        when (event.status) {
            PlayStatus.LOADING -> {
                binding.icon.visibility = View.GONE
            }
            PlayStatus.PAUSED -> {
                binding.icon.visibility = View.VISIBLE
            }
            PlayStatus.PLAYING -> {
                if (binding.icon.visibility == View.VISIBLE) {
                    binding.icon.visibility = View.GONE
                }
                // Whole seconds are cut before subtracting: duration 65400 and position 3200 give
                // 65 - 3 = 62, shown as formatDuration(62000). A negative result leaves the text
                // unchanged.
                val totalSeconds = (event.duration / 1000) - event.position / 1000
                if (totalSeconds >= 0) {
                    binding.timeText.text = TimeUtil.formatDuration(totalSeconds * 1000)
                }
                binding.songCard.whisperData?.wDesc?.playerTimeEvent?.playTime(event.position)
            }
            else -> {
                // Any other status shows the icon and resets the text to the stored full duration.
                binding.icon.visibility = View.VISIBLE
                binding.timeText.text = TimeUtil.formatDuration(binding.duration)
            }
        }
    }
    
}
