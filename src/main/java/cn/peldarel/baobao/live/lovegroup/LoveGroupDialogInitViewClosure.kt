/*
 * Supplies paged data to a recycler view that lists a target user's love group members, with
 * requests going through the dialog's LiveService. The base delegate is built with refreshOnInit
 * set to false, and the init block then starts the first load itself. refresh fetches the first
 * page by the target user's id. loadMore sends the same id plus the paging pair taken from the
 * current page.
 */
package cn.peldarel.baobao.live.lovegroup

import cn.peldarel.adk.data.LoveGroupUser
import cn.peldarel.baobao.live.LiveService
import cn.peldarel.devlib.data.IPage
import cn.peldarel.devlib.data.IPageWapper
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView
import cn.peldarel.devlib.widget.recyclerview2.RecyclerLogicDelegate
import io.reactivex.Observable

class LoveGroupDialogInitViewClosure internal constructor(
    private val dialog: LoveGroupDialog,
    view: CommonRecyclerView
) : RecyclerLogicDelegate<LoveGroupUser>(view, refreshOnInit = false) {

    // The first load waits until dialog is set: the base constructor runs before it is.
    init {
        doRefresh()
    }

    override fun loadMore(page: IPage<out LoveGroupUser>): Observable<out IPageWapper<out LoveGroupUser>> {
        val map = HashMap<String, String>()
        // Both the target user and the page's key and value are force-unwrapped, so a null in any
        // of them throws instead of loading; for example, key "p" with value "2" sends {yUId: id,
        // p: "2"}.
        map["yUId"] = dialog.targetUser!!.userBase.uId
        map[page.pageKey!!] = page.pageValue!!
        return dialog.mLiveService.lovegroupZfanslist(map)
    }

    /**
     * Passes only the user id, so the service returns the starting page without any paging pair.
     */
    override fun refresh(): Observable<out IPageWapper<out LoveGroupUser>> {
        val service: LiveService = dialog.mLiveService
        return service.lovegroupZfanslist(dialog.targetUser!!.userBase.uId)
    }
}
