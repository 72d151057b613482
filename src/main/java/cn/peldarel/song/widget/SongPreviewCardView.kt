/*
 * Shows a song card preview with a remaining-time label and a play icon, driven by playback events
 * from the audio bus. The view subscribes to the bus only while attached to a window.
 * setBindWhisper loads a song into the inner card, stores its length and starts playback at once.
 * onPlayEvent then counts the label down during PLAYING events and restores the full length and
 * icon on any other status. A tap anywhere toggles playback.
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
import cn.peldarel.song.databinding.WidgetSongPreviewCardBinding

import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.hwangjr.rxbus.thread.EventThread
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.view.ViewAttachAttachedEvent
import com.jakewharton.rxbinding2.view.ViewAttachEvent

import io.reactivex.functions.Consumer

/**
 * Suppresses the lint warning about the Disposable from the attach-events subscribe being ignored.
 */
@SuppressLint("CheckResult")
class SongPreviewCardView : FrameLayout {

    /**
     * Public so the lyricBottomMargin binding adapter can reach the inner song card.
     */
    val mBinding: WidgetSongPreviewCardBinding

    /**
     * Reads back from the card, so it reflects the last setBindWhisper call.
     */
    val bindWhisper: WhisperData?
        get() = mBinding.songCard.whisperData

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.widget_song_preview_card, this, true)
        // Register with the audio bus only while attached to a window
        RxView.attachEvents(this).subscribe(Consumer<ViewAttachEvent> { event ->
            if (event is ViewAttachAttachedEvent) {
                // While detached, onPlayEvent receives nothing. Errors in the attach stream go to
                // IGNORE_ERROR.
                AudioBus.instance.register(this)
            } else {
                AudioBus.instance.unregister(this)
            }
        }, IGNORE_ERROR)

        mBinding.root.setOnClickListener {
            mBinding.songCard.togglePlay()
        }
    }

    fun stopPreview() {
        mBinding.songCard.stop()
    }

    /**
     * Passing null clears the card data and sets duration to 0 but does not stop playback;
     * stopPreview does that.
     */
    fun setBindWhisper(data: WhisperData?) {


        mBinding.songCard.whisperData = data
        // Kept in the binding so non-playing events can reset the label to the full length.
        mBinding.duration = data?.voiceMsDuration ?: 0
        if (data != null) {
            mBinding.songCard.play()
        }
    }

    @Subscribe(tags = [Tag("play_evnet")], thread = EventThread.MAIN_THREAD)
    fun onPlayEvent(event: PlayEvent) {
        val request = event.request
        if (request != null) {
            val keys = request.urls
            // Events for other URLs are ignored, so several cards can share the bus.
            if (keys != null && keys.contains(mBinding.songCard.mVoiceUrl)) {
                when (event.status) {
                    PlayStatus.PLAYING -> {
                        // Both values are truncated to whole seconds separately: duration 65400
                        // and position 3900 give 65 - 3 = 62, shown as 62000 ms.
                        val time = event.duration / 1000 - event.position / 1000 //这之间的差值.
                        if (time >= 0) {
                            mBinding.timeText.text = TimeUtil.formatDuration(time * 1000)
                        }
                        if (mBinding.icon.visibility == View.VISIBLE) {
                            mBinding.icon.visibility = View.GONE
                        }
                    }
                    else -> {
                        // Any status other than PLAYING resets the label to the stored full
                        // duration and shows the icon again.
                        mBinding.timeText.text = TimeUtil.formatDuration(mBinding.duration.toLong())
                        mBinding.icon.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    companion object {

        /**
         * With an error consumer, a failure is swallowed instead of reaching RxJava's
         * missing-error handler.
         */
        private val IGNORE_ERROR = Consumer<Throwable> { }
    }
}
