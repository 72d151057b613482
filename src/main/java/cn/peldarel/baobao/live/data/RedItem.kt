/*
 * Serializable entry whose countdown is changed from outside, with minutes and seconds worked out
 * from it on every read.
 */
package cn.peldarel.baobao.live.data

import androidx.annotation.Keep

import cn.peldarel.adk.data.User

import java.io.Serializable

@Keep
data class RedItem(
        val zId: Long,
        val redId: Int,
        val redCoinNum: Int,
        val redUserNum: Int,
        // 剩余时间 秒 外部修改
        var countdown: Int,
        // 用户信息
        val user: User?,
        var signUpStatus: Int
) : Serializable{
    // 由 countdown 计算，不读取存储值
    var minutes: Int = 0
        get() = 0.coerceAtLeast(countdown) / 60
    /**
     * Negative countdowns count as 0, and the stored field is ignored; for example, countdown 125
     * gives minutes 2 and seconds 5.
     */
    var seconds: Int = 0
        get() = 0.coerceAtLeast(countdown) % 60
}
