package cn.peldarel.adk.data

import java.io.Serializable

/**
 * Serializable so it can travel in an Intent; user must be serializable too. from defaults to -1.
 */
data class ProfileJumpData(
    @JvmField var user: User,
    @JvmField var from: Int = -1
): Serializable {
    fun setFrom(from: Int) {
        this.from = from
    }
    fun getUser(): User = user
    fun setUser(user: User) {
        this.user = user
    }
}
