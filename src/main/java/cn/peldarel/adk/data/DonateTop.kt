/*
 * Pairs a User with a host id string as CommonData.
 */
package cn.peldarel.adk.data

import cn.peldarel.devlib.data.CommonData

data class DonateTop(
    val user: User,
    val hostUId: String
) : CommonData() {
}
