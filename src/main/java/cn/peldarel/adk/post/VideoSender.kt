/*
 * Keeps a queue of videos and hands them out one at a time as "VIDEO_POST" bus events. A
 * subscriber on the done and fail tags releases the next video. enqueue saves a draft before it
 * queues.
 */
package cn.peldarel.adk.post

import cn.peldarel.adk.data.PostVideoData
import cn.peldarel.adk.post.draft.DraftManager
import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.hwangjr.rxbus.thread.EventThread
import java.util.ArrayList

// Posts queued videos one at a time; the next one is sent when the current one is done or has failed.
object VideoSender {

    private var postInProgress = false
    private val pendingPosts = ArrayList<PostVideoData>()

    init {
        RxBus.get().register(this)
    }

    fun sendNextPost() {
        if (pendingPosts.size == 0) {
            return
        }
        postInProgress = true
        val data = pendingPosts.removeAt(0)
        RxBus.get().post("VIDEO_POST", data)
    }

    fun enqueue(content: PostVideoData) {
        // Duplicates are found by equals, so a video enqueued twice is queued only once.
        if (pendingPosts.contains(content)) {
            return
        }
        // draftKey must be set here, because the !! throws if it is null.
        DraftManager.saveDraft(content.draftKey!!, content)
        content.uploadStatus.set(1)
        pendingPosts.add(content)
        if (!postInProgress) {
            sendNextPost()
        }
    }


    fun prepareVideo(cover: String) {
        val data = PostVideoData()
        data.localCoverPic = cover
        RxBus.get().post("VIDEO_PREPARE", data)
    }

    @Subscribe(tags = [Tag("VIDEO_POST_DONE"), Tag("VIDEO_POST_FAIL")], thread = EventThread.MAIN_THREAD)
    fun submitDone(content: Any?) {
        // The flag is cleared first. If the queue is then empty, sendNextPost returns and the flag
        // stays false for the next enqueue.
        postInProgress = false
        sendNextPost()
    }
}
