/*
 * Describes one effect entry and derives display text and media from its fields. The labels and
 * the mp4 and staticPicUrl getters are recomputed on each read.
 */
package cn.peldarel.adk.data

data class EffectsItem(
    val type: Long,
    val picUrl: String?,
    val name: String,
    val expiryTimeStr: String,// 到期时间
    var status: Int,
    val h5Url: String?,
    val btnTip: String?,
    val effectPicUrl: String?,
    val effectSvgaUrl: String?,
    val effectMp4Url: String?,
    val svgaInfo: Svga?,
    val mp4Info: AlphaVideo?
) {
    /**
     * The getter rebuilds its result on every read. When mp4Info is null or its mp4Url is blank,
     * it wraps effectMp4Url in a new AlphaVideo.
     */
    var mp4: AlphaVideo? = null
        get() {
            //兼容老数据
            if (mp4Info?.mp4Url.isNullOrBlank()) {
                return AlphaVideo(effectMp4Url)
            }
            return mp4Info
        }

    /**
     * Status 1 or 2 maps to its label, and any other value, such as 0, falls back to the
     * get-effect text.
     */
    fun activityStatusText(): String {
        // 0、特权礼物使用状态 1-隐藏 2-显示'
        val str = when (status) {
            1 -> {
                "不展示"
            }

            2 -> {
                "展示"
            }

            else -> {
                "获取特效"
            }
        }
        return str
    }

    fun expiryTime(): String {
        // isBlank treats whitespace-only text as empty, so no bare prefix is shown.
        return if (expiryTimeStr.isBlank()) {
            ""
        } else {
            "到期时间$expiryTimeStr"
        }

    }

    /**
     * Same mapping as activityStatusText, but other statuses yield an empty string.
     */
    fun privilegeStatusText(): String {
        // 0、特权礼物使用状态 1-隐藏 2-显示'
        val str = when (status) {
            1 -> {
                "不展示"
            }

            2 -> {
                "展示"
            }

            else -> {
                ""
            }
        }
        return str
    }

    // 优先使用 picUrl，为空时回退到 effectPicUrl
    var staticPicUrl: String? = null
        get() {
            return if (picUrl.isNullOrBlank()) effectPicUrl else picUrl
        }
}
