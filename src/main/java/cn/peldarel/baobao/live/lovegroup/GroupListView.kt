/*
 * Shows a paged list of LoveGroupUser rows loaded from LiveService inside a FrameLayout, with an
 * empty view shown or hidden after each refresh. The init block inflates the binding, builds a
 * RecyclerLogicDelegate whose refresh and loadMore both call lovegroupGrouplist, registers the row
 * layout and the clickable child views, and calls setup last. A tap on the group button joins the
 * group when the row has no usable room, and enters the room otherwise. A tap on the portrait
 * opens the profile. A successful join swaps the tapped row in place with data from the response.
 */
package cn.peldarel.baobao.live.lovegroup

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import cn.peldarel.adk.base.mananger.StategyManager
import cn.peldarel.adk.data.FansList
import cn.peldarel.adk.data.LoveGroupUser
import cn.peldarel.adk.utils.BdUtilHelper
import cn.peldarel.baobao.BBAccount
import cn.peldarel.baobao.live.LiveService
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.databinding.FanslistViewBinding
import cn.peldarel.baobao.personal.profile.ProfileConfig
import cn.peldarel.baobao.router.LiveRouter
import cn.peldarel.baobao.router.ProfileRouter
import cn.peldarel.devlib.data.IPage
import cn.peldarel.devlib.data.IPageWapper
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.devlib.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.devlib.widget.recyclerview2.RecyclerLogicDelegate
import com.chad.library.adapter.base.BaseQuickAdapter
import io.reactivex.Observable
import io.reactivex.functions.Consumer

class GroupListView @JvmOverloads constructor(
    mode: Int = 0, context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    val mBinding: FanslistViewBinding

    var mFansDelegate: RecyclerLogicDelegate<LoveGroupUser>

    val mLiveService: LiveService = RetrofitClient.retrofit.create(LiveService::class.java)

    init {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.fanslist_view, this, true)
        mBinding.mode = mode

        mBinding.list.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

        mFansDelegate = object : RecyclerLogicDelegate<LoveGroupUser>(mBinding.list) {
            // Runs after a refresh finishes, so the empty view follows the first page of data.
            override var mRefreshDoneConsumer: Consumer<in IPageWapper<LoveGroupUser>>? =
                Consumer {
                    updateEmptyView(it)
                }

            override fun refresh(): Observable<out IPageWapper<out LoveGroupUser>> {
                return mLiveService.lovegroupGrouplist()
            }

            override fun loadMore(page: IPage<out LoveGroupUser>): Observable<out IPageWapper<out LoveGroupUser>> {
                // The next-page request carries only the page's own key and value as its single
                // query entry, and both must be non-null or the !! throws.
                val map = hashMapOf(page.pageKey!! to page.pageValue!!)
                return mLiveService.lovegroupGrouplist(map)
            }
        }

        val delegate = CommonMultiTypeDelegate<LoveGroupUser>()
        delegate.registViewType(LoveGroupUser::class.java, R.layout.lovegroup_group_item)

        // Only views registered here trigger the child-click listener below.
        mFansDelegate.mAdapter.addClickableViewId(R.id.portrait)
        mFansDelegate.mAdapter.addClickableViewId(R.id.btn_group)

        mFansDelegate.mAdapter.setOnItemChildClickListener { adapter, view, position ->
            onChildClick(adapter, view, position)
        }
        // Setup comes after the adapter is configured, so the first load uses the registered row
        // type and click ids.
        mFansDelegate.setup(delegate)
    }

    private fun onChildClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        val user = adapter.getItem(i) as LoveGroupUser
        when {
            view.id == R.id.btn_group -> {
                // A missing room or a zId of 0 or less sends the button to the join path. The
                // return keeps the second when from also calling enterRoom, so a row with zId 0
                // joins and never navigates.
                if (user.room == null || user.room!!.zId <= 0) {
                    onRecharge(user, i)
                    return
                }
            }
        }
        when (view.id) {
            R.id.btn_group -> {
                enterRoom(user, i)
            }
            R.id.portrait -> {
                ProfileRouter.openProfileByUserBase(context, user.self, 0)
            }
        }
    }

    private fun enterRoom(user: LoveGroupUser, i: Int) {
        // Repeats the room check, so this method navigates only for a positive zId.
        if (user.room != null && user.room!!.zId > 0) {
            LiveRouter.enterRoom(context, user.room!!.zId, 0, 0)
        }
    }

    private fun onRecharge(user: LoveGroupUser, i: Int) {
        val data = StategyManager.getInstance().syncext
        // A missing config gives a threshold of 0, so any balance of 0 or more goes straight to
        // the join request.
        val openCoin = data?.loveGroupConf?.openCoin ?: 0
        // A balance below openCoin, for example 50 against 100, opens the pay page instead of
        // joining. If there is no current user, the !! throws.
        if (BBAccount.getUser()!!.userZhibo.coinNum < openCoin) {
            ProfileRouter.openPayPage(context!!, ProfileConfig.horoscopeResult)
        } else {
            val request = mLiveService.lovegroupJoin(user.self.uId)
            request.subscribe({
                    if (it.hasError) {
                        BdUtilHelper.showToastMessage(context, it.error.usermsg)
                    } else {
                        // Builds the row from the response's loveGroup fields but keeps the
                        // original self.
                        val joinedUser = LoveGroupUser(user.self,
                            it.loveGroup.namePlate,
                            it.loveGroup.expireDateStr,
                            it.loveGroup.score,
                            it.loveGroup.bolLight,
                            it.loveGroup.btnStatus,
                            it.loveGroup.btnText)
                        BdUtilHelper.showToastMessage(context, it.succMsg)
                        // Replaces the row at the position captured when it was tapped.
                        mFansDelegate.mAdapter.setData(i, joinedUser)
                    }
                }, {
                    // Uses the localized message when there is one, and the exception's toString
                    // otherwise.
                    BdUtilHelper.showToastMessage(context, it.localizedMessage ?: it.toString())
            })
        }
    }

    private fun updateEmptyView(wapper: IPageWapper<*>) {
        // Expects pageData to be a FansList, and any other type throws ClassCastException here.
        val page = wapper.pageData() as FansList
        if (page.isEmpty()) {
            mBinding.emptyView.visibility = View.VISIBLE
        } else {
            mBinding.emptyView.visibility = View.GONE
        }
    }

    companion object {
        /**
         * Fixed flag values that the getters below expose.
         */
        private val flagOn = 1
        private val flagOff = 0

        fun getFlagOn(): Int {
            return flagOn
        }

        fun getFlagOff(): Int {
            return flagOff
        }
    }
}
