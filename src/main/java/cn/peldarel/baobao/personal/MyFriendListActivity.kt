/*
 * Shows the signed-in user's friend list in a paged RecyclerView. A RecyclerLogicDelegate decides
 * when to call refresh or loadMore, and both fetch pages from RelationService.frList. After each
 * refresh a consumer shows or hides the empty tip. Row taps open the friend's profile. The
 * send-message and delete buttons inside a row go through a separate child-click listener, and a
 * delete removes the row locally once the server reports no error.
 */
package cn.peldarel.baobao.personal

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.peldarel.adk.base.BaseActivity
import cn.peldarel.adk.data.ProfileJumpData
import cn.peldarel.adk.data.User
import cn.peldarel.adk.data.UserList
import cn.peldarel.adp.lib.util.ToastUtil
import cn.peldarel.baobao.profile.R
import cn.peldarel.baobao.profile.databinding.MyFollowLayoutBinding
import cn.peldarel.baobao.request.RelationService
import cn.peldarel.baobao.router.ChatRouter
import cn.peldarel.baobao.router.ProfileRouter
import cn.peldarel.devlib.data.IPage
import cn.peldarel.devlib.data.IPageWapper
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.devlib.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerViewAdapter
import cn.peldarel.devlib.widget.recyclerview2.RecyclerLogicDelegate
import io.reactivex.Observable
import io.reactivex.functions.Consumer

class MyFriendListActivity : BaseActivity() {
    private val relationService = RetrofitClient.retrofit.create(RelationService::class.java)

    lateinit var adapter: CommonRecyclerViewAdapter<User>
    lateinit var mBinding: MyFollowLayoutBinding
    var delegate: RecyclerLogicDelegate<User>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    private fun initView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.my_follow_layout)
        mBinding.title.text = getString(R.string.friend_of_mine)
        mBinding.empty.text = getString(R.string.friend_empty_tip)
        delegate = object :
                RecyclerLogicDelegate<User>(mBinding.recyclerView) {
            override fun loadMore(page: IPage<out User>): Observable<out IPageWapper<out User>> {
                val map = HashMap<String, String>()
                // Sends exactly one query entry, named by the page's key and set to its value; a
                // null key or value throws here because of the non-null assertions.
                map[page.pageKey!!] = page.pageValue!!
                return relationService.frList(map)
            }

            override fun refresh(): Observable<out IPageWapper<out User>> {
                // Sends an empty map, so a refresh request carries no paging parameter.
                val map = HashMap<String, String>()
                return relationService.frList(map)
            }

            // Shows the empty tip when the refreshed friend list is empty
            override var mRefreshDoneConsumer: Consumer<in IPageWapper<out User>>? =
                    Consumer<IPageWapper<out User>> { wapper ->
                        val showEmpty = if (wapper.pageData() != null) {
                            (wapper.pageData() as UserList).user.size == 0
                        } else {
                            false
                        }
                        mBinding.empty.visibility = if (showEmpty) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                    }

        }

        // Registers the row's sendMsg and delete views so their taps reach the child-click
        // listener instead of the row-click listener.
        delegate!!.mAdapter.addClickableViewId(R.id.sendMsg)
        delegate!!.mAdapter.addClickableViewId(R.id.delete)

        val activity = this
        delegate!!.mAdapter.setOnItemClickListener { adapter, view, position ->
            val user = adapter.getItem(position) as User
            // Wraps the tapped user with the value 126 and passes both to the profile router.
            ProfileRouter.openProfileJump(activity, ProfileJumpData(user, 126))
        }

        delegate!!.mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val user = adapter.getItem(position) as User
            when (view.id) {
                R.id.sendMsg -> {
                    // Passes the tapped user and the value 12 to the chat router.
                    ChatRouter.openMessageFromUser(activity, user, 12)
                }

                R.id.delete -> {
                    // The row is removed from the adapter by item only when the response has no
                    // error, and the list is not fetched again; an error response shows the
                    // server's user message as a toast.
                    relationService.frDel(user.userBase.uId).subscribe({
                        if(it.hasError) {
                            ToastUtil.showToast(activity, it.error.usermsg)
                        }else{
                            delegate!!.mAdapter.remove(user)
                        }
                    }, {

                    })
                }
            }
        }

        mBinding.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // The multi-type delegate maps User items to friend_item_layout, and setup runs after the
        // click ids and listeners are registered.
        adapter = CommonRecyclerViewAdapter()
        val multiTypeDelegate = CommonMultiTypeDelegate<Any>()
        multiTypeDelegate.registViewType(User::class.java, R.layout.friend_item_layout)
        delegate!!.setup(multiTypeDelegate)
    }


}
