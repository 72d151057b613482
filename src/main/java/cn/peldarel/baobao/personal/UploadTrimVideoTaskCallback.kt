/*
 * Maps a trimmed video path onto the post data: it sets the local path and returns the same
 * object.
 */
package cn.peldarel.baobao.personal

import cn.peldarel.adk.data.PostVideoData

internal class UploadTrimVideoTaskCallback(private val postVideoData: PostVideoData) : (String) -> PostVideoData {
    override fun invoke(path: String): PostVideoData {
        postVideoData.localPath = path
        return postVideoData
    }
}
