/*
 * Holds one text sticker's id, type, status, text, position and picture key and URL.
 */
package cn.peldarel.baobao.live.data

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Every field has a default, so the class also gets a no-argument constructor.
 */
@Keep
data class TextSticker(
    var tSId: Int = 0,
    var type: Int = 0,
    var status: Int = 0,
    var content: String? = null,
    var position: String? = null,
    var picKey: String? = null,
    var picUrl: String? = null
) : Serializable
