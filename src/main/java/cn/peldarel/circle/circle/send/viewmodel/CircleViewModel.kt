package cn.peldarel.circle.circle.send.viewmodel

import androidx.lifecycle.ViewModel
import cn.peldarel.adk.data.PostVideoData
import cn.peldarel.adk.data.WhoCanSee
import cn.peldarel.adk.data.comment.PostAudio
import cn.peldarel.adk.data.comment.PostPicture
import cn.peldarel.adk.data.post.PostHyperLink
import cn.peldarel.adk.data.post.PostVideo
import cn.peldarel.devlib.lifecycle.BBMutableLiveData

class CircleViewModel : ViewModel() {

    var video: PostVideo? = null
    var picture: PostPicture? = null
    var audio: PostAudio? = null
    var hyperLink: PostHyperLink? = null
    var whoCanSee: WhoCanSee? = null
    var text: String = ""
    val countLiveData=BBMutableLiveData<Int>()

    /**
     * Which page the media pieces serve; the reply input sets 1 before adding them.
     */
    val type = BBMutableLiveData<Int>()

    /**
     * Returns null unless a video is set. Missing upload keys become empty strings, and with no
     * whoCanSee the category is 0.
     */
    fun toPostVideoData() : PostVideoData? {
        if (video != null){
            return  PostVideoData(video!!.localPath, video!!.localCover, video!!.videoMsDuration.toLong(),
                content = text, videoKey = video!!.videoKey ?: "", coverKey = video!!.coverKey ?: "", type = 1, pub = whoCanSee?.pub ?: 0)
        }
        return null
    }

    companion object

    /**
     * What changed in the post's media: 2 the video was set (its cover needs drawing), 4 a picture
     * or the video was added or removed.
     */
    val mediaEvent = BBMutableLiveData<Int>()
}
