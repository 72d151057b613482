/*
 * Holds a post's pictures, checks that each one has finished uploading, and writes them all out as
 * one JSON array string.
 */
package cn.peldarel.adk.data.comment

import androidx.annotation.Keep

import com.google.gson.JsonArray

/**
 * 上传的相片列表
 */
@Keep
data class PostPicture(val picList: List<PicItem>) {
    /**
     * True for an empty picList, since no item can fail.
     */
    val isReady: Boolean
        get() {
            for (picItem in picList) {
                if (!picItem.isReady) {
                    return false
                }
            }
            return true
        }

    fun toJsonString(): String {
        val jarry = JsonArray()
        for (item in picList) {
            jarry.add(item.toJson())
        }
        return jarry.toString()
    }

}
