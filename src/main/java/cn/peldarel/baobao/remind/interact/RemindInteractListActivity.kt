/*
 * Shows a paged list of RemindLike entries fetched through ProfileService.remindReply, driven by a
 * RecyclerLogicDelegate that sends the first request on refresh and follow-up requests on load
 * more. After a refresh completes, a header with the account's interact-like count is attached
 * once, and an empty view with a tip and icon appears when there are no rows. Audio playback is
 * paused in onPause and stopped in finish, and finish also sets a result and starts an account
 * sync. onCreate must assign mBinding before setupList runs, because setupList reads the recycler
 * view from it.
 */
package cn.peldarel.baobao.remind.interact

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import cn.peldarel.adk.base.BaseActivity
import cn.peldarel.adk.data.remind.RemindLike
import cn.peldarel.adk.data.remind.RemindReply
import cn.peldarel.adk.databinding.CommonEmptyLayoutBinding
import cn.peldarel.adk.voice.AudioBus
import cn.peldarel.adk.voice.PlayRequest
import cn.peldarel.adk.voice.RequestStatus
import cn.peldarel.baobao.BBAccount
import cn.peldarel.baobao.ProfileService
import cn.peldarel.baobao.profile.R
import cn.peldarel.baobao.profile.databinding.ActivityRemindListBinding
import cn.peldarel.baobao.profile.databinding.HeaderRemindLikeBinding
import cn.peldarel.devlib.callback.BBResult
import cn.peldarel.devlib.data.IPage
import cn.peldarel.devlib.data.IPageWapper
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.devlib.widget.recyclerview2.BaseBindingViewHolder
import cn.peldarel.devlib.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerViewAdapter
import cn.peldarel.devlib.widget.recyclerview2.RecyclerLogicDelegate

import io.reactivex.Observable
import io.reactivex.functions.Consumer

import java.util.HashMap

@SuppressLint("CheckResult")
class RemindInteractListActivity : BaseActivity() {

    /**
     * Built once per activity instance from the shared Retrofit client, and both refresh and
     * loadMore send their requests through it.
     */
    private val mProfileService = RetrofitClient.retrofit
            .create(ProfileService::class.java)

    lateinit var mBinding: ActivityRemindListBinding
    private lateinit var mHeaderBinding: HeaderRemindLikeBinding
    private lateinit var mEmptyBinding: CommonEmptyLayoutBinding

    private lateinit var mDelegate: RecyclerLogicDelegate<RemindLike>

    private fun setupList() {
        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.isItemPrefetchEnabled = true
        linearLayoutManager.initialPrefetchItemCount = 2

        mBinding.recyclerView.layoutManager = linearLayoutManager

        // Inflated against the recycler view so it gets matching layout params, but not attached;
        // updateHeader adds it to the adapter later.
        mHeaderBinding = DataBindingUtil.inflate(layoutInflater, R.layout
                .header_remind_like, mBinding.recyclerView, false)

        // Inflated with no parent because the adapter, not a layout, hosts it as the empty view.
        mEmptyBinding = DataBindingUtil.inflate(LayoutInflater.from(this),
                R.layout.common_empty_layout, null, false)

        mEmptyBinding.tip.text = getString(R.string.remind_zan_empty)
        mEmptyBinding.tip.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_wupinglun, 0, 0)

        mDelegate = object : RecyclerLogicDelegate<RemindLike>(mBinding.recyclerView) {
            // Sends no paging parameters, so it asks for the first page.
            override fun refresh(): Observable<out IPageWapper<out RemindLike>> {
                return mProfileService.remindReply(HashMap())
            }

            override fun loadMore(page: IPage<out RemindLike>): Observable<out IPageWapper<out RemindLike>>? {
                val map = HashMap<String, String>()
                // The paging pair comes from the previous page; if either part is null, the
                // request goes out with an empty map, just like refresh. For example, pageKey
                // "cursor" with pageValue "20" sends {cursor=20}.
                if (page.pageKey != null && page.pageValue != null) {
                    map[page.pageKey!!] = page.pageValue!!
                }
                return mProfileService.remindReply(map)
            }

            // adds the like-count header once a refresh has completed
            override var mRefreshDoneConsumer: Consumer<in IPageWapper<out RemindLike>>? = Consumer {
                updateHeader()
            }

        }
        // Row layouts are chosen per item class through this delegate, which is handed to the list
        // delegate below.
        val multiTypeDelegate = CommonMultiTypeDelegate<Any>()
        multiTypeDelegate.registViewType(RemindReply::class.java, R.layout.item_remind_like)

        mDelegate.setup(multiTypeDelegate)

        mDelegate.mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as RemindLike
            item.type
        }

        mDelegate.mAdapter.emptyView = mEmptyBinding.root

        mDelegate.mAdapter.setListener(object : CommonRecyclerViewAdapter
        .OnConvertItemListener<RemindLike> {
            override fun convertItem(helper: BaseBindingViewHolder, item: RemindLike) {
            }

        })
    }

    private fun updateHeader() {
        // The header-count check stops repeated refreshes from stacking several headers, so the
        // like count is written only on the first completed refresh and is not updated on later
        // ones.
        if (mDelegate.mAdapter.headerLayoutCount == 0) {
            // Falls back to 0 when there is no signed-in user or no statistics object.
            mHeaderBinding.textView.text = (BBAccount.instance.user?.userStatistic?.interactLikeNum
                    ?: 0).toString()
            mDelegate.mAdapter.addHeaderView(mHeaderBinding.root)
        }
    }

    override fun finish() {
        // Asks the audio bus to stop any playback before the screen closes.
        AudioBus.instance.post("play_request", PlayRequest(RequestStatus.STOP, 0))

        // The result is set before syncing the account, and super.finish() is called last.
        setResult(BBResult<Any>(-1, null))
        BBAccount.instance.doSync()
        super.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_remind_list)
        setupList()
    }

    override fun onPause() {
        super.onPause()
        // Pauses, rather than stops, playback whenever the activity leaves the foreground.
        AudioBus.instance.post("play_request", PlayRequest(RequestStatus.PAUSE, 0))
    }
}
