/*
 * Lists the users that the id in yUId follows, and lets the viewer follow or unfollow each row.
 * After a blank-id check, onCreate sets the layout and then builds FollowListDelegate. That
 * delegate reads yUId, mBinding and relationService from this activity to load and page the list.
 * Row taps open a profile, and taps on the follow button go to onFollow. restoreRow puts a row
 * back when a follow request fails.
 */
package cn.peldarel.baobao.personal

import android.os.Bundle
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import cn.peldarel.adk.base.BaseActivity
import cn.peldarel.adk.data.ProfileJumpData
import cn.peldarel.adk.data.User
import cn.peldarel.baobao.dialog.DialogHelper
import cn.peldarel.baobao.profile.R
import cn.peldarel.baobao.profile.databinding.MyFollowLayoutBinding
import cn.peldarel.baobao.request.RelationService
import cn.peldarel.baobao.router.ProfileRouter
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.devlib.widget.recyclerview2.CommonMultiTypeDelegate
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.chad.library.adapter.base.BaseQuickAdapter

class MyFollowListActivity : BaseActivity() {

    @Autowired(name = "data")
    @JvmField
    var yUId: String? = null

    lateinit var mBinding: MyFollowLayoutBinding

    private lateinit var listDelegate: FollowListDelegate

    /**
     * Internal so FollowListDelegate can call flFollowlist through it.
     */
    internal val relationService: RelationService = RetrofitClient.retrofit.create(RelationService::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Ending here keeps the delegate's requests, which assert yUId is non-null, from ever
        // running without an id.
        if (yUId.isNullOrBlank()) {
            this.finish()
            return
        }

        mBinding = DataBindingUtil.setContentView(this, R.layout.my_follow_layout)

        // Must come after mBinding is set: the delegate's init starts the first refresh, whose
        // done-consumer writes mBinding.empty.
        listDelegate = FollowListDelegate(this, mBinding.recyclerView)
        // Without this registration, taps on the follow button would not reach the child-click
        // listener below.
        listDelegate.mAdapter.addClickableViewId(R.id.follow)
        listDelegate.mAdapter.setOnItemClickListener { adapter, view, position ->
            ProfileRouter.openProfileJump(this, ProfileJumpData((adapter.getItem(position) as User), 126))
        }
        listDelegate.mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.follow -> {
                    onFollow(adapter, position)
                }
            }
        }
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        val multiTypeDelegate = CommonMultiTypeDelegate<User>()
        multiTypeDelegate.registViewType(User::class.java, R.layout.follow_item_layout)
        listDelegate.setup(multiTypeDelegate)
    }

    // Toggles the follow state of the tapped user and drops the row from the list;
    // unfollowing asks for confirmation first.
    private fun onFollow(adapter: BaseQuickAdapter<*, *>, position: Int) {
        // The row is removed before the request returns; a failed call puts it back with its old
        // flag and shows a notice, so the list stays in step with the server state.
        val u = adapter.getItem(position) as User
        // A value of 0 means not yet followed, so following needs no prompt.
        if (u.userFollow.hasFollow == 0) {
            u.userFollow.hasFollow = 1
            adapter.remove(position)
            relationService.flAdd(u.userBase.uId)
                    .subscribe({ if (it.hasError) restoreRow(position, u, 0) })
                    { restoreRow(position, u, 0) }
        } else {
            val dialog = DialogHelper.showOkDialog(this, "确定取消关注?") {
                u.userFollow.hasFollow = 0
                adapter.remove(position)
                relationService.flDel(u.userBase.uId)
                        .subscribe({ if (it.hasError) restoreRow(position, u, 1) })
                        { restoreRow(position, u, 1) }
            }
            // showOkDialog may return null, hence the ?. call.
            dialog?.setCanceledOnTouchOutside(true)
        }
    }

    private fun restoreRow(position: Int, u: User, hasFollow: Int) {
        u.userFollow.hasFollow = hasFollow
        // Clamping to the current size keeps the index in range. If the row came from position 5
        // and the list has since shrunk to 3 items, it is appended at index 3.
        listDelegate.mAdapter.addData(minOf(position, listDelegate.mAdapter.data.size), u)
        Toast.makeText(this@MyFollowListActivity, "操作失败", Toast.LENGTH_SHORT).show()
    }
}
