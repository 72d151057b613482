package cn.peldarel.adk.data

import androidx.annotation.Keep
import cn.peldarel.common.util.FileUtil
import java.io.Serializable

/**
 * Every getter read of bigGift throws a NullPointerException when mp4Url is null, because of the
 * non-null assertions.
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
    // The getter always builds a fresh BigGift from the mp4 fields; the stored value is only written.
    var bigGift: BigGift? = null
        get() = BigGift(mp4Url!!, mp4Md5, FileUtil.getFileNameFromUrl(mp4Url!!).toString())
        set(v) {
            // The stored value is never read back, since the getter ignores the backing field.
            field = v
        }
}
