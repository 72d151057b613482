/*
 * Holds the state of a post while it is being composed. Values that screens observe are
 * BBMutableLiveData seeded with defaults in init. The rest are plain mutable fields that callers
 * read and overwrite directly, with no checks. The companion maps internal mode numbers onto the
 * public post-type constants.
 */
package cn.peldarel.tiaoyin.video.post

import android.graphics.drawable.ColorDrawable

import androidx.lifecycle.ViewModel

import cn.peldarel.adk.TbadkApplication
import cn.peldarel.adk.data.PhotoWallItemData
import cn.peldarel.adk.data.PostVideoData
import cn.peldarel.adk.data.UpVoiceData
import cn.peldarel.adk.data.song.SongInfo
import cn.peldarel.adk.data.song.WDescContent
import cn.peldarel.devlib.lifecycle.BBMutableLiveData
import cn.peldarel.tiaoyin.video.R
import cn.peldarel.tiaoyin.video.bean.VideoConf
import cn.peldarel.tiaoyin.video.view.decals.DecalsDescription

class PostVideoModel : ViewModel() {
    /**
     * startFrame starts at MODE_OFF (0); other code can compare it against the companion's modeOn
     * and modeOff.
     */
    var startFrame = MODE_OFF
    var frameRate = FRAME_RATE_DEFAULT
    var postVideoData = PostVideoData()
    var videoConf: VideoConf? = null
    var postTitle = ""
    var postContent = ""
    var videoPath = ""
    private var coverKey = ""
    private var firstFrameKey = ""
    var isMirrored = false
    var audioPath = ""
    val selectedTags: MutableList<String> = ArrayList()
    var speedIndex = 0
    var filterName = ""
    var wordDescriptions: List<WDescContent>? = null
    var decalsDescriptions: List<DecalsDescription>? = null
    var songInfo: SongInfo? = null
    val videoVolume = BBMutableLiveData<Float>()
    val musicVolume = BBMutableLiveData<Float>()

    val selectedPosition = BBMutableLiveData<Int>()
    private var uploadVoiceLiveData = BBMutableLiveData<UpVoiceData>()
    private var  shareText:String = ""

    /**
     * The colour is read through the application context, so creating the model does not need an
     * activity.
     */
    var background = ColorDrawable(TbadkApplication.context.resources.getColor(R.color.post_video_bg1))


    val photoPathsLiveData = BBMutableLiveData<ArrayList<String>>()

    var photoWallItems : List<PhotoWallItemData>? = null

    val tagsLiveData = BBMutableLiveData<MutableList<String>>()

    init {
        photoPathsLiveData.postValue(ArrayList())
        
        // Video volume starts at 0.8 and music at 0.2, so the original sound is louder by default.
        videoVolume.setValue(0.8f)
        musicVolume.setValue(0.2f)

        // -1 lies outside any 0-based index, so nothing counts as selected until a real position
        // is set.
        selectedPosition.setValue(-1)
        tagsLiveData.setValue(ArrayList())

    }

    companion object {
        // startFrame 的值
        private const val MODE_OFF = 0

        // frameRate 的值
        private const val FRAME_RATE_DEFAULT = 0


        private const val MODE_ON = 1


        private const val MODE_EXTRA = 2

        private const val SPEED_DEFAULT = 1

        /**
         * Post types reuse the mode numbers: video is 0, voice is 1 and image is 2. A post type
         * therefore compares equal to the mode with the same value.
         */
        const val POST_TYPE_VIDEO = MODE_OFF

        const val POST_TYPE_VOICE = MODE_ON

        const val POST_TYPE_IMAGE = MODE_EXTRA

        /**
         * These getters expose private constants to outside code as read-only values.
         */
        val speedDefault: Int
            get() = SPEED_DEFAULT

        val modeOn: Int
            get() = MODE_ON

        val modeOff: Int
            get() = MODE_OFF


    }
}
