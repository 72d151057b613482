/*
 * Receives upload events for one PostVideoData. Progress values go straight into its observable
 * progress field. Success sets progress to 100, stores the video key, saves the draft and asks the
 * fragment to post. Failure marks the upload failed and broadcasts VIDEO_POST_FAIL on RxBus.
 */
package cn.peldarel.baobao.personal

import cn.peldarel.adk.data.PostVideoData
import cn.peldarel.adk.post.draft.DraftManager
import cn.peldarel.common.data.UpVideoData
import cn.peldarel.common.util.UploadListener
import com.hwangjr.rxbus.RxBus

class UploadListenerImpl(
    private val postVideoData: PostVideoData,
    private val uploadProgressFragment: UploadProgressFrament
) : UploadListener {
    override fun onSuccess(data: UpVideoData) {
        val postVideoData = postVideoData
        postVideoData.progress.set(100)
        postVideoData.uploadStatus.set(2)
        postVideoData.videoKey = data.videoKey
        DraftManager.saveDraft(postVideoData.draftKey, postVideoData)
        // Posting is triggered only after the draft holding the video key has been saved.
        uploadProgressFragment.triggerPostVideo()
    }

    override fun onError(code: Int, msg: String?) {
        val tmp = postVideoData
        tmp.uploadStatus.set(-1)
        // Flushes pending bindings so the failed status is shown before the failure event is
        // posted.
        uploadProgressFragment.mBinding.executePendingBindings()
        RxBus.get().post("VIDEO_POST_FAIL", uploadProgressFragment.postVideoData)
    }

    override fun onProgress(progress: Int) {
        postVideoData.progress.set(progress)
    }
}
