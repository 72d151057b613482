/*
 * Handles the result of the cover-image upload. An error fails the emitter with the server's user
 * message. On success it stores the picture key as the cover key and emits the post data exactly
 * once.
 */
package cn.peldarel.baobao.personal

import cn.peldarel.adk.data.PostVideoData
import cn.peldarel.adk.post.draft.DraftManager
import cn.peldarel.common.data.UpPicData
import io.reactivex.ObservableEmitter

internal class UploadCoverTaskCallback(
    private val emitter: ObservableEmitter<PostVideoData>,
    private val postVideoData: PostVideoData,
    private val uploadProgressFragment: UploadProgressFrament
) : (UpPicData) -> Unit {
    override fun invoke(data: UpPicData) {
        if (data.hasError) {
            emitter.onError(Exception(data.error.usermsg))
        } else {
            val postVideoData = postVideoData
            postVideoData.coverKey = data.picKey
            val draftKey = postVideoData.draftKey
            // The draft is saved before anything is emitted. The !! throws if the fragment holds
            // no video data.
            DraftManager.saveDraft(draftKey, uploadProgressFragment.videoData!!)
            emitter.onNext(postVideoData)
            emitter.onComplete()
        }
    }
}
