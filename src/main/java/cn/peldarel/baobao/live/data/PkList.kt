/*
 * Holds a page of PK rooms and a count; `list` returns `pkRoom` as the page's items.
 */
package cn.peldarel.baobao.live.data

import cn.peldarel.devlib.data.IPage

class PkList(var pkRoom:List<PkRoom>, var pkNum:Int, override var hasMore:Int = 0,override var pageKey:String? = "", override var pageValue:String? = "") : IPage<PkRoom> {
    /**
     * Reads `pkRoom` on each access, so reassigning `pkRoom` changes what the page reports.
     */
    override val list: List<PkRoom> get() {
        return pkRoom
    }
}
