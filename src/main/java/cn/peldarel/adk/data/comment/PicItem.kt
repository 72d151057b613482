package cn.peldarel.adk.data.comment

import androidx.annotation.Keep
import cn.peldarel.common.data.UpPicData

import com.google.gson.JsonObject

/**
 * 上传图片时，图片的pickey信息对应
 */
@Keep
data class PicItem(var localPath: String, var picKey: String = "", var width: Int = 0, var height: Int = 0, var bolGif:Boolean = false) {

    // readiness is derived from the uploaded key; the stored flag is only written
    var isReady: Boolean = true
        get() = picKey.isNotEmpty()

    /**
     * The GIF flag is written as 1 or 0, not a boolean; an unmeasured width or height goes out as
     * 0.
     */
    fun toJson(): JsonObject {
        val obj = JsonObject()
        obj.addProperty("picKey", picKey)
        obj.addProperty("width", width)
        obj.addProperty("height", height)
        obj.addProperty("bolGif", if (bolGif) 1 else 0)
        return obj
    }

    /**
     * Takes the key the server gave the uploaded picture, which makes the item ready.
     */
    fun parseUploadData(data: UpPicData) {
        picKey = data.picKey
    }

}
