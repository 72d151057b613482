/*
 * A no-op callback that accepts the post data and ignores it.
 */
package cn.peldarel.baobao.personal

import cn.peldarel.adk.data.PostVideoData

internal object UploadStartCallback : (PostVideoData) -> Unit {
    override fun invoke(data: PostVideoData) {
    }
}
