/*
 * Handles the result of the first-frame image upload. An error fails the emitter with the server's
 * user message. On success it stores the picture key as the local first-frame key and emits the
 * post data once.
 */
package cn.peldarel.baobao.personal

import cn.peldarel.adk.data.PostVideoData
import cn.peldarel.adk.post.draft.DraftManager
import cn.peldarel.common.data.UpPicData
import io.reactivex.ObservableEmitter

internal class UploadFirstFrameTaskCallback(
    private val emitter: ObservableEmitter<PostVideoData>,
    private val postVideoData: PostVideoData,
    private val uploadProgressFragment: UploadProgressFrament
) : (UpPicData) -> Unit {
    override fun invoke(data: UpPicData) {
        if (data.hasError) {
            emitter.onError(Exception(data.error.usermsg))
        } else {
            val postVideoData = postVideoData
            postVideoData.localFirstFrameKey = data.picKey
            val draftKey = postVideoData.draftKey
            // The !! throws if the fragment has no video data; in that case the emitter gets
            // neither an item nor completion.
            DraftManager.saveDraft(draftKey, uploadProgressFragment.videoData!!)
            emitter.onNext(postVideoData)
            emitter.onComplete()
        }
    }
}
