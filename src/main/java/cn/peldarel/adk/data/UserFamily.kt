/*
 * Records a user's membership in a family: join state, family identity, role, donation total, last
 * message time, settings and PK title flag. It is Serializable and marked @Keep.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class UserFamily(@JvmField var isJoined: Int = 0,
                      // 是否已经加入家族0 未加入 1已加入
                      @JvmField var fId: Long = 0,
                      // 家族ID
                      @JvmField var fName: String? = null,
                      // 家族名字
                      var fUId: String? = null,
                      // 家族UID
                      var bolFounder: Int = 0,
                      // 是否创始人 0不是1是
                      var roleId: Int = 0,
                      // 用户家族的职位
                      var roleName: String? = null,
                      @JvmField var donateNum: Int = 0
                      // 用户对家族的贡献总值
        ,
                      var lastMsgTime: Int = 0
                      // 在家族频道最后一次发言时间
        ,
                      var settings: Int = 0,
                      // 当前用户在家族的设置
                      @JvmField var intFPkTitle: Int = 0

                      // 1有pk动态头像   0 无
) : Serializable {
    fun getDonateNum(): Int = donateNum
    fun getFId(): Long = fId
    fun getFName(): String? = fName
    /**
     * The name reads like a boolean test, but it returns the raw Int flag.
     */
    fun isJoined(): Int = isJoined
}
