/*
 * Shows one page of hosts ranked within a single level, chosen by the PkRankLevelConfig passed in.
 * A RecyclerLogicDelegate drives the list and calls the overridden refresh and loadMore to get
 * each page of data. Both requests send config.value as the "level" parameter, and only loadMore
 * adds the paging entry supplied by the delegate. Tapping a row opens that host's profile.
 */
package cn.peldarel.baobao.live.pkrank

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import cn.peldarel.adk.data.PkRankLevelConfig
import cn.peldarel.adk.data.PkRankTop
import cn.peldarel.baobao.live.LiveService
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.databinding.PkRankTopListLayoutBinding
import cn.peldarel.baobao.router.ProfileRouter
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.devlib.data.IPage
import cn.peldarel.devlib.data.IPageWapper
import cn.peldarel.devlib.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.devlib.widget.recyclerview2.RecyclerLogicDelegate
import io.reactivex.Observable

class PkRankLevelListView @JvmOverloads constructor
    (
    config: PkRankLevelConfig, context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    var mLiveService: LiveService
    var mBinding: PkRankTopListLayoutBinding
    var mDelegate: RecyclerLogicDelegate<PkRankTop>

    init {
        mLiveService = RetrofitClient.retrofit.create(LiveService::class.java)
        // With attachToParent true, the inflated layout becomes a child of this LinearLayout.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.pk_rank_top_list_layout, this, true)
        mLiveService = RetrofitClient.retrofit.create(LiveService::class.java)
        mBinding.recylerview.layoutManager = LinearLayoutManager(context)
        mDelegate = object : RecyclerLogicDelegate<PkRankTop>(mBinding.recylerview) {
            override fun loadMore(page: IPage<out PkRankTop>): Observable<out IPageWapper<out PkRankTop>> {
                // A new map is built for each request. For example, a config value of 3 gives
                // "level" to "3" plus the page's key and value.
                HashMap<String, String>().run {
                    put("level", config.value.toString())
                    // Both the key and the value are force-unwrapped, so a page without them
                    // throws NullPointerException here.
                    put(page.pageKey!!, page.pageValue!!)
                    return mLiveService.zgPkrankLevelhosttop(this)
                }
            }

            override fun refresh(): Observable<out IPageWapper<out PkRankTop>> {
                HashMap<String, String>().run {
                    // Refresh sends only the level and no paging entry.
                    put("level", config.value.toString())
                    return mLiveService.zgPkrankLevelhosttop(this)
                }
            }

        }
        // Every PkRankTop item is rendered with the pk_rank_top_item layout.
        mDelegate.setup(CommonMultiTypeDelegate<PkRankTop>().apply {
            registViewType(PkRankTop::class.java, R.layout.pk_rank_top_item)
        })
        mDelegate.mAdapter.setOnItemClickListener { adapter, view, position ->
            (adapter.getItem(position) as PkRankTop?)?.let {
                ProfileRouter.openProfileByUserBase(getContext(), it.user, 123)
            }
        }
    }

}
