package cn.peldarel.adk.data

import androidx.annotation.Keep
import cn.peldarel.common.util.FileUtil
import java.io.Serializable

/**
 * Every getter read of bigGift returns null when mp4Url is null.
 */
@Keep
data class AlphaVideo(
    var mp4Url: String? = null,
    var mp4Md5: String? = null,
    val webMUrl: String? = null,
    val webMMd5: String? = null,
    val duration: Int = 0,
    val previewMp4Url: String? = null,
    val previewMp4Md5: String? = null
) : Serializable {
    // The getter builds a fresh BigGift from the mp4 fields, or null without an mp4 URL; the stored value is only written.
    var bigGift: BigGift? = null
        get() = mp4Url?.let { BigGift(it, mp4Md5, FileUtil.getFileNameFromUrl(it).toString()) }
        set(v) {
            // The stored value is never read back, since the getter ignores the backing field.
            field = v
        }
}
