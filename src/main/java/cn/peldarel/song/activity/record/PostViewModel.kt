/*
 * Keeps the editable state of the song post screen, with local images and up-voice data held as
 * observable live data. fromDraft and toDraft copy this state to and from a PostSongDraft, and
 * toSongPost builds the SongPost. mDraftKey must be set before toDraft is called, and file and
 * filterFile are File objects here while the draft stores only a path string.
 */
package cn.peldarel.song.activity.record

import androidx.annotation.Keep
import androidx.lifecycle.ViewModel

import cn.peldarel.adk.data.PhotoWallItemData
import cn.peldarel.adk.data.UpVoiceData
import cn.peldarel.adk.data.WhisperData
import cn.peldarel.adk.data.song.SongInfo
import cn.peldarel.adk.data.song.WDescContent
import cn.peldarel.devlib.lifecycle.BBMutableLiveData
import cn.peldarel.song.bean.SongPost

import java.io.File

@Keep
class PostViewModel : ViewModel() {

    var card: WhisperData? = null

    var file: File? = null

    var filterFile: File? = null

    var environment: Int = 0

    var audioFilter: Int = 0

    var bolSameStyle: Int = 0

    var mIsHeadsetOn: Boolean = false

    var recordDuration: Int = 0

    private var lastInstrument: String = ""

    var localImageArray: BBMutableLiveData<ArrayList<String>> = BBMutableLiveData<ArrayList<String>>().apply {
        value = ArrayList()
    }

    var content: List<WDescContent> = ArrayList()

    var imageList: MutableList<PhotoWallItemData>? = null

    var whisperData: WhisperData? = null

    var upVoiceData: BBMutableLiveData<UpVoiceData> = BBMutableLiveData()

    var songInfo: SongInfo? = null

    var volume: Float = 1f

    var mSecondVolume: Float = 1f

    var selectCoverType: String? = null

    var bolManualApm: Int = 0

    var mDraftKey: String? = null


    fun reset() {

    }

    fun fromDraft(draft: PostSongDraft) {
        card = draft.card
        // A null or blank path leaves the current file untouched instead of clearing it.
        draft.file?.let {
            if (it.isNotBlank()) {
                file = File(it)
            }
        }
        bolSameStyle = draft.bolSameStyle
        // Null values from the draft are set as they are.
        upVoiceData.value = draft.upVoiceData
        lastInstrument = draft.lastInstrument
        localImageArray.value = draft.localImageArray
        // Copied into a new mutable list, so later edits here do not change the draft's list.
        imageList = draft.imageList?.toMutableList()
        whisperData = draft.whisperData
        songInfo = draft.songInfo
        content = draft.content

        volume = draft.volume
        mSecondVolume = draft.mSecondVolume
        audioFilter = draft.audioFilter
        environment = draft.environment
        bolManualApm = draft.bolManualApm

        mIsHeadsetOn = draft.mIsHeadsetOn
        recordDuration = draft.recordDuration
        mDraftKey = draft.draftKey
    }

    /**
     * The allowed image count grows with recordDuration: 12000 and up gives 4, 8000 to 11999 gives
     * 3, 5000 to 7999 gives 2, anything lower gives 1; for example 9000 returns 3.
     */
    val maxImageNum: Int
        get() {
            return when {
                recordDuration >= 12000 -> 4
                recordDuration >= 8000 -> 3
                recordDuration >= 5000 -> 2
                else -> 1
            }
        }

    /**
     * filterFile and selectCoverType are not written into the draft, so fromDraft cannot restore
     * them; saveTime is stamped with the current time.
     */
    fun toDraft(): PostSongDraft {
        return PostSongDraft().apply {
            card = this@PostViewModel.card
            file = this@PostViewModel.file?.absolutePath
            bolSameStyle = this@PostViewModel.bolSameStyle
            upVoiceData = this@PostViewModel.upVoiceData.value
            lastInstrument = this@PostViewModel.lastInstrument
            localImageArray = this@PostViewModel.localImageArray.value
            // The list is shared by reference with the draft, unlike fromDraft, which copies
            // imageList.
            imageList = this@PostViewModel.imageList
            whisperData = this@PostViewModel.whisperData
            songInfo = this@PostViewModel.songInfo
            content = this@PostViewModel.content
            volume = this@PostViewModel.volume
            mSecondVolume = this@PostViewModel.mSecondVolume
            audioFilter = this@PostViewModel.audioFilter
            environment = this@PostViewModel.environment
            bolManualApm = this@PostViewModel.bolManualApm
            mIsHeadsetOn = this@PostViewModel.mIsHeadsetOn
            recordDuration = this@PostViewModel.recordDuration
            // Throws if mDraftKey was never set, either by fromDraft or directly.
            this.draftKey = mDraftKey!!
            saveTime = System.currentTimeMillis()
        }
    }

    /**
     * Unlike the draft's toSongPost, this passes filterFile and draftKey, and file may be null.
     */
    fun toSongPost(): SongPost {
        return SongPost(
            filterFile = filterFile,
            file = file,
            songInfo = songInfo,
            environment = environment,
            card = card,
            audioFilter = audioFilter,
            volume = volume,
            draftKey = mDraftKey
        )
    }

}
