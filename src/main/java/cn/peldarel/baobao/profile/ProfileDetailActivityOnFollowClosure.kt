/*
 * Accepts a CommonData result and ignores it; invoking this does nothing.
 */
package cn.peldarel.baobao.profile

import cn.peldarel.devlib.data.CommonData

object ProfileDetailActivityOnFollowClosure : (CommonData) -> Unit {
    override fun invoke(data: CommonData) {}

}
