package cn.peldarel.song.statistics

import android.text.TextUtils

import androidx.annotation.Keep

/**
 * 上传的statistic
 */
@Keep
data class StatJson(
    var sId: Int = 0,
    var wIds: MutableList<Long> = ArrayList(),
    var tab: String = "",
    var time: MutableList<Int> = ArrayList(),
    var identification: MutableList<String> = ArrayList()
) {
    /**
     * 是否可以上传
     */
    @Transient
    var isLegal = true
        get() = sId > 0 && wIds.size > 0 && !TextUtils.isEmpty(tab)
}
