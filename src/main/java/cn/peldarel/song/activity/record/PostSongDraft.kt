/*
 * Holds the saved state of a song post as a kept draft bean, which PostViewModel fills in toDraft
 * and reads back in fromDraft. songType decides where getCover looks for a cover image, and
 * toSongPost turns the stored file path into the File of a SongPost.
 */
package cn.peldarel.song.activity.record

import androidx.annotation.Keep

import cn.peldarel.adk.data.PhotoWallItemData
import cn.peldarel.adk.data.UpVoiceData
import cn.peldarel.adk.data.WhisperData
import cn.peldarel.adk.data.song.SongInfo
import cn.peldarel.adk.data.song.WDescContent
import cn.peldarel.song.bean.BaseDraftData
import cn.peldarel.song.bean.SongPost

import java.io.File

@Keep
class PostSongDraft : BaseDraftData() {

    companion object {

        const val TYPE_SONG = 0

        const val TYPE_REPLY = 1
    }

    var card: WhisperData? = null

    var file: String? = null

    var chordFile: String? = null

    var environment: Int = 0

    var audioFilter: Int = 0

    var bolSameStyle: Int = 0

    var mIsHeadsetOn: Boolean = false

    var recordDuration: Int = 0

    var from: Int = 0

    var lastInstrument: String = ""

    var content: List<WDescContent> = ArrayList()

    var imageList: List<PhotoWallItemData>? = null

    var localImageArray: ArrayList<String>? = null

    var songInfo: SongInfo? = null

    var whisperData: WhisperData? = null

    var upVoiceData: UpVoiceData? = null

    var saveTime: Long = 0

    var volume: Float = 1f

    var mSecondVolume: Float = 1f

    var chordInfo: String = ""

    var songType: Int = TYPE_SONG

    var bolManualApm: Int = 0

    /**
     * Builds a new list on each read: the card's voiceUrl first when card is set, then the local
     * file path when set, so it holds zero to two entries.
     */
    val audioList: MutableList<String>
        get() {
            val list = mutableListOf<String>()
            card?.run {
                list.add(this.voiceUrl)
            }
            file?.run {
                list.add(this)
            }
            return list
        }

    /**
     * file must be set, since the !! throws on null; filterFile is always null here.
     */
    fun toSongPost(): SongPost {
        return SongPost(
            filterFile = null,
            file = File(file!!),
            songInfo = songInfo,
            environment = environment,
            card = card,
            audioFilter = audioFilter,
            volume = volume
        )
    }

    fun getCover(): String? {
        // Reply drafts take the card's first picture, other types the first picked image; either
        // gives null when the list is empty or absent.
        if (songType == TYPE_REPLY) {
            return card?.picUrls?.firstOrNull()?.photoUrl
        }

        return imageList?.firstOrNull()?.photoUrl
    }
}
