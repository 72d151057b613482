package cn.peldarel.baobao.personal

import android.view.View
import cn.peldarel.adk.data.User
import cn.peldarel.adk.data.UserList
import cn.peldarel.devlib.data.IPage
import cn.peldarel.devlib.data.IPageWapper
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView
import cn.peldarel.devlib.widget.recyclerview2.RecyclerLogicDelegate
import io.reactivex.Observable
import io.reactivex.functions.Consumer

/**
 * Every request carries yUId from the activity, so this delegate must only be created after that
 * check passes.
 */
class FollowListDelegate(private val activity: MyFollowListActivity, view: CommonRecyclerView) : RecyclerLogicDelegate<User>(view, refreshOnInit = false) {
    override fun loadMore(page: IPage<out User>): Observable<out IPageWapper<out User>> {
        val req = hashMapOf<String, String>()
        req["yUId"] = activity.yUId!!
        // Paging adds the page's own key/value pair to the base request used by refresh.
        req[page.pageKey!!] = page.pageValue!!
        return activity.relationService.flFollowlist(req)
    }

    override fun refresh(): Observable<out IPageWapper<out User>> {
        val req = hashMapOf<String, String>()
        req["yUId"] = activity.yUId!!
        return activity.relationService.flFollowlist(req)
    }

    // Shows the empty hint only when a loaded page contains no users.
    override var mRefreshDoneConsumer: Consumer<in IPageWapper<out User>>? =
            Consumer<IPageWapper<out User>> {
                // A null pageData hides the hint, so it appears only for a loaded page whose user
                // list is empty.
                activity.mBinding.empty.visibility = if (it.pageData() != null && (it.pageData() as UserList).user.size == 0) View.VISIBLE else View.GONE
            }

    // The first load waits for activity: the base class's own first load would run before it is set.
    init {
        doRefresh()
    }
}
