/*
 * Lists the PK host ranking for the current live room, with refresh by room id and loadMore by
 * room id plus the delegate's paging pair. Each refresh result without an error is posted on
 * EventBus as message 1007 carrying the wrapper, so other screens can follow this list's first
 * page. Tapping a row opens the user's profile. Tapping a row's btn_live posts message 3001 with
 * the id of that row's room.
 */
package cn.peldarel.baobao.live.pkrank

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import cn.peldarel.adk.data.PkRankTop
import cn.peldarel.adk.eventbus.EventBusMessage
import cn.peldarel.baobao.live.LiveMessageManager
import cn.peldarel.baobao.live.LiveService
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.databinding.PkRankTopListLayoutBinding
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
import org.greenrobot.eventbus.EventBus

class PkRankTopListView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    /**
     * Replaced again inside init with a fresh LiveService of the same kind.
     */
    var mLiveService: LiveService = RetrofitClient.retrofit.create(LiveService::class.java)
    var mBinding: PkRankTopListLayoutBinding
    var mDelegate:RecyclerLogicDelegate<PkRankTop>
    init{
        mBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.pk_rank_top_list_layout,
                this,true
        )

        mLiveService = RetrofitClient.retrofit.create(LiveService::class.java)
        mBinding.recylerview.layoutManager = LinearLayoutManager(context)

        mDelegate = object : RecyclerLogicDelegate<PkRankTop>(mBinding.recylerview) {
            // Broadcasts each successful refresh result
            override var mRefreshDoneConsumer: Consumer<in IPageWapper<out PkRankTop>>? = Consumer {
                // Runs only for refresh results, so loadMore pages are never broadcast.
                postHostTopMessage(it)
            }

            override fun loadMore(page: IPage<out PkRankTop>): Observable<out IPageWapper<out PkRankTop>> {
                val hashMap = HashMap<String, String>()
                hashMap["zId"] = LiveMessageManager.getInstance().roomId.toString()
                // Key and value are force-unwrapped; with key k and value v the map becomes
                // {zId=room, k=v}.
                hashMap[page.pageKey!!] = page.pageValue!!
                return mLiveService.zgPkrankHosttop(hashMap)
            }

            override fun refresh(): Observable<out IPageWapper<out PkRankTop>> {
                return mLiveService.zgPkrankHosttop(LiveMessageManager.getInstance().roomId)
            }

            private fun postHostTopMessage(it: IPageWapper<out PkRankTop>) {
                // Results flagged hasError are dropped here, so listeners of 1007 only ever see
                // successful refreshes.
                if(it.hasError){
                    return
                }
                val message = EventBusMessage(1007)
                // The whole page wrapper is attached, not just its items.
                message.data1 = it
                EventBus.getDefault().post(message)
            }
        }

        val multiTypeDelegate = CommonMultiTypeDelegate<PkRankTop>()
        multiTypeDelegate
            .registViewType(PkRankTop::class.java, R.layout.pk_rank_top_item)

        // btn_live is the only child id registered here, which is why the child-click listener
        // below never checks the view id.
        mDelegate.mAdapter.addClickableViewId(R.id.btn_live)
        mDelegate.setup(multiTypeDelegate)
        // The nullable cast means a tap on a position without an item does nothing.
        mDelegate.mAdapter.onItemClickListener = BaseQuickAdapter.OnItemClickListener{ adapter, _, position ->
            val pkRankTop = adapter.getItem(position) as PkRankTop?
            if(pkRankTop != null) {
                ProfileRouter.openProfileByUserBase(getContext(), pkRankTop.user, 123)
            }
        }
        mDelegate.mAdapter.onItemChildClickListener = BaseQuickAdapter.OnItemChildClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as PkRankTop?
            item?.room
            val message = EventBusMessage(3001)
            // Unlike the row tap, both the item and its room are force-unwrapped, so a missing one
            // throws instead of skipping the post.
            val room =  item!!.room
            // The room's zId is the payload other listeners receive with message 3001.
            message.data1 = room!!.zId
            EventBus.getDefault().post(message)
        }
    }
}
