/*
 * Serializable photo-wall entry that mixes server fields with UI-only state; getUrl chooses which
 * image address to load.
 */
package cn.peldarel.adk.data

import android.text.TextUtils
import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class PhotoWallItemData(
        var photoIndex: Int = 0,//图片在在前端的索引位置
        var photoUrl: String = "",//网络地址
        var photoKey: String = "",//图片的唯一标识
        var isHeadCert: Int = 0,//是否是头衔照片
        var localPath: String = "",//本地图片url
        var isSelect: Boolean = false,//UI属性，是否被选中
        var isEmpty: Boolean = false,//UI属性，是否为空的占位图片
        var pId: Int = 0//图片id
) : Serializable {

    /**
     * Returns photoUrl when it has any characters, otherwise localPath.
     */
    fun getUrl(): String {
        return if (TextUtils.isEmpty(photoUrl)) {
            // localPath may itself be empty, so callers can still get an empty result.
            localPath
        } else photoUrl
    }
}
