/*
 * Lists the fans of the user whose id is in yUId and lets the viewer open a fan's profile or
 * follow and unfollow them. initView closes the screen when the id is blank; otherwise it binds
 * the layout and builds a list delegate whose refresh and loadMore both call flFanslist. Follow
 * taps go to toggleFollow, which flips the row's flag at once (after a confirm dialog for
 * unfollow), sends flAdd or flDel, and calls setFollow to restore the flag if the call fails.
 */
package cn.peldarel.baobao.personal

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import cn.peldarel.adk.base.BaseActivity
import cn.peldarel.adk.data.ProfileJumpData
import cn.peldarel.adk.data.User
import cn.peldarel.adk.data.UserList
import cn.peldarel.baobao.dialog.DialogHelper
import cn.peldarel.baobao.profile.R
import cn.peldarel.baobao.profile.databinding.MyFansLayoutBinding
import cn.peldarel.baobao.request.RelationService
import cn.peldarel.baobao.router.ProfileRouter
import cn.peldarel.devlib.data.IPage
import cn.peldarel.devlib.data.IPageWapper
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.devlib.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.devlib.widget.recyclerview2.RecyclerLogicDelegate
import com.chad.library.adapter.base.BaseQuickAdapter
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import java.util.HashMap

class MyFansListActivity : BaseActivity() {

    private var followDialog: Dialog? = null
    /**
     * Id of the user whose fans are listed; filled by the ARouter injector from the "data" extra,
     * and sent with every list request.
     */
    @JvmField
    var yUId: String? = null

    /**
     * Assigned only after the yUId check, so reading it after the activity finished early would
     * throw UninitializedPropertyAccessException.
     */
    lateinit var mBinding: MyFansLayoutBinding

    private var listDelegate: RecyclerLogicDelegate<User>? = null

    private val relationService: RelationService = RetrofitClient.retrofit.create(RelationService::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    private fun initView() {
        // finish() does not end the method, so the return keeps the layout and list from being set
        // up for a missing id.
        if (yUId.isNullOrBlank()) {
            finish()
            return
        }

        mBinding = DataBindingUtil.setContentView(this, R.layout.my_fans_layout)

        listDelegate = object : RecyclerLogicDelegate<User>(mBinding.listView) {

            // Shows the empty hint when the loaded page has no users.
            private fun updateEmptyView(activity: MyFansListActivity, wapper: IPageWapper<out User>) {
                // The hint shows only when page data exists and its user list is empty; a null
                // page hides it.
                activity.mBinding.emptyView.visibility = if (wapper.pageData() != null && (wapper.pageData() as UserList).user.size == 0) View.VISIBLE else View.GONE
            }

            override var mRefreshDoneConsumer: Consumer<in IPageWapper<out User>>? =
                Consumer { rst ->
                    updateEmptyView(this@MyFansListActivity, rst)
                }

            override fun loadMore(page: IPage<out User>): Observable<out IPageWapper<out User>> {
                val req = HashMap<String, String>()
                req["yUId"] = yUId!!
                // Sends the user id plus the page's own key and value, so the paging parameter
                // comes from the page object; both must be non-null.
                req[page.pageKey!!] = page.pageValue!!
                return relationService.flFanslist(req)
            }

            // Refresh sends only the user id, with no paging key.
            override fun refresh(): Observable<out IPageWapper<out User>> {
                val req = HashMap<String, String>()
                req["yUId"] = yUId!!
                return relationService.flFanslist(req)
            }
        }
        mBinding.listView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        val multiTypeDelegate = CommonMultiTypeDelegate<User>()
        multiTypeDelegate.registViewType(User::class.java, R.layout.fans_item_layout)
        listDelegate!!.setup(multiTypeDelegate)
        // Registers the follow button so that taps on it reach the child click listener below.
        listDelegate!!.mAdapter.addClickableViewId(R.id.follow)
        listDelegate!!.mAdapter.setOnItemClickListener { adapter, view, position ->
            ProfileRouter.openProfileJump(this@MyFansListActivity, ProfileJumpData(adapter.getItem(position) as User, 125))
        }
        listDelegate!!.mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.follow -> toggleFollow(adapter, position)
            }
        }
    }

    /**
     * hasFollow 0 means not followed and sends flAdd right away; any other value asks for
     * confirmation before flDel.
     */
    private fun toggleFollow(adapter: BaseQuickAdapter<*, *>, pos: Int) {
        val user = adapter.getItem(pos) as User
        if (user.userFollow.hasFollow == 0) {
            // The flag is flipped and the row redrawn before the request, and it is reverted
            // if the request fails.
            user.userFollow.hasFollow = 1
            adapter.notifyItemChanged(pos)
            val observable = relationService.flAdd(user.userBase.uId)
            // A failed follow puts the row back to not followed.
            observable.subscribe({ cm -> if (cm.hasError) setFollow(adapter, pos, user, 0) },
                { e -> setFollow(adapter, pos, user, 0) })
        } else {
            // A new dialog each time so the confirmation acts on the tapped user.
            followDialog = DialogHelper.showOkDialog(
                this,
                "确定取消关注?"
            ) {
                // Runs only when the dialog is confirmed, with the same early update and rollback
                // as the follow branch, restoring 1.
                user.userFollow.hasFollow = 0
                adapter.notifyItemChanged(pos)
                val observable = relationService.flDel(user.userBase.uId)
                // A failed unfollow puts the row back to followed.
                observable.subscribe({ cm -> if (cm.hasError) setFollow(adapter, pos, user, 1) },
                    { e -> setFollow(adapter, pos, user, 1) })
            }
            // A tap outside closes the dialog without running the callback, so the flag stays
            // unchanged.
            followDialog?.setCanceledOnTouchOutside(true)
        }

    }

    /**
     * Shared rollback: for example, a failed flAdd calls this with 0, so the row shows as not
     * followed again.
     */
    private fun setFollow(adapter: BaseQuickAdapter<*, *>, pos: Int, user: User, hasFollow: Int) {
        user.userFollow.hasFollow = hasFollow
        adapter.notifyItemChanged(pos)
    }
}
