/*
 * Holds one video post draft: local paths, text, topics and the keys of the uploaded video, cover
 * and first frame. Upload status and progress are observable fields that start at 0. Each new
 * instance takes a draft key from DraftManager, and isReady reports whether the needed keys are
 * set.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep
import androidx.databinding.ObservableField
import cn.peldarel.adk.data.song.WDescContent
import cn.peldarel.adk.post.draft.DraftManager

@Keep
data class PostVideoData(
    var localPath: String? = "",
    var localCoverPic: String? = null,
    var duration: Long = 0,//视频时长
    var addSource: Int = 0,
    var `abstract`: String = "",
    var content: String = "",
    var topicIdStr: String = "0",
    var tagList: MutableList<VideoTopic> = arrayListOf(),

    var videoKey: String = "",
    var coverKey: String = "",
    var wDescContent: List<WDescContent>? = null,
    var localFirstFramePath: String? = "",
    var localFirstFrameKey: String? = "",
    var firstFrameWidth: Int = 0,
    var firstFrameHeight: Int = 0,
    val circleId: Long = 0,
    val location: String? = null,
    val type: Int = 0,    // TYPE_VIDEO 或 TYPE_CIRCLE_VIDEO
    val pub: Int = 0,
    var bbidList: String = "",
) : BaseDraftData() {
    /**
     * Marked transient, so upload state is left out of the serialized draft.
     */
    @kotlin.jvm.Transient
    var uploadStatus = ObservableField(0)

    @kotlin.jvm.Transient
    var progress = ObservableField(0)

    init {
        // This runs on every construction, including copy(), so a copy gets a new draft key.
        draftKey = DraftManager.createDraftKey()
    }

    /**
     * For a circle video with a null localFirstFrameKey, the result is still true once videoKey
     * and coverKey are non-empty.
     */
    fun isReady(): Boolean {
        if (videoKey.isEmpty()) {
            return false
        }
        // 普通视频还需要已上传的首帧
        if ((localFirstFrameKey == null || localFirstFrameKey!!.isEmpty()) && type == TYPE_VIDEO) {
            return false
        }
        if (coverKey.isEmpty()) {
            return false
        }
        return true
    }

    companion object {
        const val TYPE_VIDEO = 0
        const val TYPE_CIRCLE_VIDEO = 1
    }

}
