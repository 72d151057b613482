/*
 * One page of link-up recommendations: userList serves as IPage's list, and userNum is kept beside
 * it.
 */
package cn.peldarel.baobao.live.data

import androidx.annotation.Keep

import cn.peldarel.devlib.data.IPage

@Keep
data class LxRecList(val userList: List<LxRecItem> = ArrayList(), override var hasMore: Int, override var pageKey: String?, override var pageValue: String?, var userNum: Int) : IPage<LxRecItem> {
    override val list: List<LxRecItem> get() {
        return userList
    }
}
