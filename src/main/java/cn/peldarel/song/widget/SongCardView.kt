/*
 * Shows a cover picture and one lyric line for a WhisperData item, posts play requests to AudioBus
 * and follows player events to animate the cover and lyric during playback. Setting whisperData
 * picks the voice URL, and assigning mVoiceUrl rebuilds mKey; refreshCard then returns the card to
 * its first picture and first line. onPlayEvent acts only on events whose request lists this
 * card's URL. With wDesc, updateByTime picks the picture and lyric whose millisecond window holds
 * the position. Without it, updateByPlayEvent spreads picUrls and lyricLines evenly over the
 * track.
 */
package cn.peldarel.song.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.databinding.DataBindingUtil
import cn.peldarel.adk.data.WhisperData
import cn.peldarel.adk.voice.AudioBus
import cn.peldarel.adk.voice.PlayEvent
import cn.peldarel.adk.voice.PlayRequest
import cn.peldarel.adk.voice.PlayStatus
import cn.peldarel.adk.voice.RequestStatus
import cn.peldarel.adk.voice.utils.KeyUtil
import cn.peldarel.baobao.widget.BaseAudioPlayerView
import cn.peldarel.devlib.image.BBImageLoader
import cn.peldarel.song.R
import cn.peldarel.song.databinding.WidgetSongCardBinding
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.hwangjr.rxbus.thread.EventThread

class SongCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseAudioPlayerView(context, attrs, defStyleAttr) {


    /**
     * The layout is inflated with attachToRoot true, so it becomes this view's child as soon as
     * the property is initialised.
     */
    private val binding = DataBindingUtil.inflate<WidgetSongCardBinding>(
        LayoutInflater.from(context),
        R.layout.widget_song_card,
        this,
        true
    )

    /**
     * A null value is stored but skips the block below, so the previous binding, URL and card
     * contents stay on screen.
     */
    var whisperData: WhisperData? = null
        set(value) {
            field = value
            value?.let {
                binding.setWhisper(it)
                // A null or empty voiceUrl falls back to the voice URL inside wDesc, and that can
                // also be null, which disables play, togglePlay, pause and stop.
                mVoiceUrl = if (TextUtils.isEmpty(it.voiceUrl)) {
                    it.wDesc?.voice?.url
                } else {
                    it.voiceUrl
                }

                // Without wDesc, the lyric comes from firstLyric split into lines, and
                // updateByPlayEvent spreads those lines evenly over the track. A later value with
                // firstLyric null clears the old lines.
                if (whisperData?.wDesc == null) {
                    lyricLines = whisperData?.firstLyric?.split("\n")
                }
                // This runs after lyricLines is updated, so getFirstLineLyric reads the new lines.
                refreshCard()
            }
        }

    /**
     * The value is cut to whole pixels when applied, so 12.7f gives a bottom margin of 12 on
     * singerText.
     */
    var lyricBottomMargin: Float = 0f
        set(value) {
            field = value
            val params = binding.singerText.layoutParams as ViewGroup.MarginLayoutParams
            params.bottomMargin = value.toInt()
            binding.singerText.layoutParams = params
        }


    /**
     * This is the cross-fade window in the same units as the play position: updateByTime fades
     * over this span, and updateByPlayEvent shifts progress ahead by half of it.
     */
    var alphaLength = 800//duration
    /**
     * Only songText is toggled; singerText stays visible, and GONE also frees songText's space.
     */
    var showSingerAndSongName = true
        set(value) {
            field = value
            if (value) {
                binding.songText.visibility = View.VISIBLE
            } else {
                binding.songText.visibility = View.GONE
            }
        }


    /**
     * This is set only when wDesc is null, from firstLyric split on newlines.
     */
    private var lyricLines: List<String>? = null

    private val fadeInAnimation = AnimationUtils.loadAnimation(context, R.anim.fade_in)
    private val fadeOutAnimation = AnimationUtils.loadAnimation(context, R.anim.fade_out)

    /**
     * Returns an empty string when there is no wDesc content or no lines.
     */
    private fun getFirstLineLyric(): String {
        if (whisperData?.wDesc != null) {
            return whisperData?.wDesc?.content?.firstOrNull()?.text ?: ""
        } else {
            return lyricLines?.firstOrNull() ?: ""
        }
    }

    /**
     * This is the index of the picture on the cover; 0 marks the reset state, which onPlayEvent
     * uses to skip resetting a card that is already at its start.
     */
    private var currentPicIndex = 0

    /**
     * Only the alphas are reset, so switchImage keeps its visibility but is fully transparent and
     * the cover shows alone.
     */
    private fun refreshCard() {
        currentPicIndex = 0
        BBImageLoader.loadImage(binding.cover, whisperData?.getShowPicUrl())
        binding.cover.alpha = 1.0f
        binding.switchImage.alpha = 0.0f
        binding.singerText.text = getFirstLineLyric()
    }

    /**
     * The key is built from a one-element list, the same shape the audio binding adapter passes
     * for a single URL.
     */
    private fun setVoiceUrlKey(voiceUrl: String) {
        mKey = KeyUtil.buildKey(listOf(voiceUrl))
    }

    /**
     * Always starts from track 0 with this card's single URL and attaches whisperData to the
     * request.
     */
    fun play() {
        mVoiceUrl?.let { url ->
            val request = PlayRequest(status = RequestStatus.PLAY, track = 0, urls = listOf(url), data = whisperData)

            AudioBus.getInstance().post("play_request", request)
        }
    }

    /**
     * The base class's pausing and playing state picks the request: paused resumes, playing
     * pauses, and anything else starts playback at mTrack.
     */
    fun togglePlay() {
        mVoiceUrl?.let { url ->
            val request = PlayRequest(
                when {
                    isPausing() -> {
                        RequestStatus.RESUME
                    }
                    isPlaying() -> {
                        RequestStatus.PAUSE
                    }
                    else -> {
                        RequestStatus.PLAY
                    }
                }, track = mTrack, urls = listOf(url), data = whisperData
            )

            AudioBus.getInstance().post("play_request", request)
        }
    }

    fun pause() {
        mVoiceUrl?.let { url ->
            val request = PlayRequest(status = RequestStatus.PAUSE, track = mTrack, urls = listOf(url), data = whisperData)
            AudioBus.getInstance().post("play_request", request)
        }
    }

    /**
     * Stop is sent for track 0, unlike pause and togglePlay, which use mTrack.
     */
    fun stop() {
        mVoiceUrl?.let { _ ->
            val request = PlayRequest(status = RequestStatus.STOP, track = 0, urls = listOf(mVoiceUrl!!), data = whisperData)
            AudioBus.getInstance().post("play_request", request)
        }
    }


    /**
     * Every assignment, including null, rebuilds mKey through setVoiceUrlKey.
     */
    override var mVoiceUrl: String? = null
        set(value) {
            field = value
            setVoiceUrlKey(value ?: "")
        }

    /**
     * The handler runs on the main thread, so it can update the views directly.
     */
    @Subscribe(
        thread = EventThread.MAIN_THREAD,
        tags = [Tag("play_evnet")]
    )
    override fun onPlayEvent(event: PlayEvent) {
        if (event.request?.urls?.contains(mVoiceUrl) == true) {
            // PLAYING advances the animation, PAUSED leaves the current frame in place, and any
            // other status resets the card.
            when (event.status) {
                PlayStatus.PLAYING -> {
                    if (whisperData?.wDesc == null) {
                        updateByPlayEvent(event)
                    } else {
                        updateByTime(event.position, event.duration)
                    }
                }
                PlayStatus.PAUSED -> {

                }
                else ->
                    refreshCard()
            }
        } else {
            //如果当前歌不是播放的歌,那么重置歌词和图片
            if (currentPicIndex != 0) {
                refreshCard()
            }
        }
    }

    fun setCardRadius(radius: Float) {
        binding.cover.setCornerRadius(radius, radius, radius, radius)
    }

    /**
     * For each picture whose window holds curPos, one of three cases applies. Near the end of the
     * last picture (not the only one), the cover fades toward the first picture: with alphaLength
     * 800, msEnd 10000 and curPos 9600, alpha is 400/800, so each image gets 0.5. Early in any
     * picture after the first, switchImage fades the new picture in over the old cover: 200 ms in
     * gives 0.25, with the cover at 0.75. Otherwise the cover shows the picture at full alpha.
     */
    private fun updateByTime(curPos: Long, totalTime: Long, reset: Boolean = false) {
        val wDesc = whisperData?.wDesc ?: return
        var isHandlePic = false
        var hasLyricValue = false
        wDesc.pic.forEachIndexed { index, pic ->
            var isNormalImage = true
            if (TextUtils.isEmpty(pic.url) || pic.msBgn > curPos || curPos > pic.msEnd) {
                return@forEachIndexed
            }
            currentPicIndex = index

            if (wDesc.pic.size == index + 1 && index != 0 && pic.msEnd - curPos <= alphaLength && !reset) { //最后一张图,显示第一张
                val picFirst = wDesc.pic[0]
                BBImageLoader.loadImage(binding.switchImage, picFirst.url)
                binding.switchImage.visibility = View.VISIBLE
                val alpha = (pic.msEnd - curPos).toFloat() / alphaLength
                binding.cover.alpha = alpha
                binding.switchImage.alpha = 1 - alpha
                isHandlePic = true
                isNormalImage = false //最后一张图
            } else {
                if (index == 0 || curPos - pic.msBgn > alphaLength) {
                    binding.switchImage.visibility = View.GONE
                    binding.cover.alpha = 1f
                    isNormalImage = false
                } else {
                    if (reset) {
                        BBImageLoader.loadImage(binding.switchImage, pic.url)
                    } else {
                        BBImageLoader.loadImage(binding.switchImage, pic.url)
                    }
                    binding.switchImage.visibility = View.VISIBLE
                    val alpha = (curPos - pic.msBgn).toFloat() / alphaLength
                    binding.cover.alpha = 1 - alpha
                    binding.switchImage.alpha = alpha
                    isNormalImage = true
                }
            }

            if (!isNormalImage) { //刷新图片
                // The URL is kept as a view tag so repeated PLAYING events don't reload the same
                // picture.
                if (pic.url == binding.cover.getTag(R.id.tag_data)) {
                    //当前图片已经设置过,用之前的值
                } else {
                    binding.cover.setTag(R.id.tag_data, pic.url)
                    BBImageLoader.loadImage(binding.cover, pic.url)
                }
            }
        }
        // During the closing fade to the first picture, no lyric is written and hasLyricValue
        // stays false, so the line below blanks the text.
        wDesc.content.forEachIndexed { _, content ->
            if (content.msBgn <= curPos && curPos <= content.msEnd) {
                if (!isHandlePic) {
                    if (binding.singerText.text != content.text) {
                        binding.singerText.text = content.text
                    }
                    hasLyricValue = true
                }
            }
        }

        if (!hasLyricValue) {
            binding.singerText.text = ""
        }
    }

    /**
     * Progress is (position + alphaLength / 2) / duration, and the picture index is size times
     * progress. With 3 pictures, duration 30000 and position 9700, progress is 10100/30000, about
     * 0.337, which gives index 1 slightly before the one-third mark. A zero duration makes
     * progress infinite, so the index clamps to the last picture.
     */
    private fun updateByPlayEvent(event: PlayEvent) {
        val picUrls = whisperData?.picUrls
        if (picUrls?.isNotEmpty() == true) {
            val progress = (event.position.toFloat() + alphaLength / 2) / event.duration
            val newPosition = (picUrls.size * progress).toInt()
            // When the index changes, the old picture moves to switchImage and fades out while the
            // cover loads the new one and fades in. The min clamps cover progress at or past 1.
            if (newPosition != currentPicIndex) {
                BBImageLoader.loadImage(
                    binding.switchImage,
                    picUrls[Math.min(currentPicIndex, picUrls.size - 1)].photoUrl
                )
                BBImageLoader.loadImage(binding.cover, picUrls[Math.min(newPosition, picUrls.size - 1)].photoUrl)
                currentPicIndex = newPosition
                binding.switchImage.alpha = 1f
                binding.switchImage.startAnimation(fadeOutAnimation)
                binding.cover.startAnimation(fadeInAnimation)
            }
            val lyricLines = this.lyricLines

            lyricLines?.let {
                // With 4 lines and progress 0.6, the index is int(2.4) = 2, clamped to the last
                // line.
                val lineIndex = (it.size * progress).toInt()
                binding.singerText.text = it[Math.min(lineIndex, it.size - 1)]
            }
        }
    }

}
