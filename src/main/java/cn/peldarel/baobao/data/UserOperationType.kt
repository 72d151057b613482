package cn.peldarel.baobao.data

/**
 * Types of the entries on the user's own page; the entries are listed in the order of these values.
 * The noble entry is the VIP one.
 */
object UserOperationType {
    const val LEVEL = 1
    const val VIP = 2
    const val GUARD = 3
    const val LOVE_GROUP = 4

    @JvmStatic
    fun levelType(): Int = LEVEL

    @JvmStatic
    fun nobleType(): Int = VIP

    @JvmStatic
    fun guardType(): Int = GUARD

    @JvmStatic
    fun loveGroupType(): Int = LOVE_GROUP
}
