/*
 * Shows a ranking of PkRankTop entries from zgPkrankSuccessivetop, with a summary header bound
 * from the same response. After each refresh the page wrapper is cast to SuccessiveList, kept in
 * mData and bound to the header, so the header always shows the latest refresh while loadMore
 * pages only add rows. Tapping a row opens that entry's user profile. Tapping the header or its
 * arrow hands mData's logPkRankText to mCallback, which stays null until the owner sets it.
 */
package cn.peldarel.baobao.live.pkrank

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import cn.peldarel.adk.data.PkRankTop
import cn.peldarel.adk.data.SuccessiveList
import cn.peldarel.baobao.live.LiveService
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.databinding.PkRankTopListLayoutBinding
import cn.peldarel.baobao.live.databinding.PkSuccessivetopBinding
import cn.peldarel.baobao.router.ProfileRouter
import cn.peldarel.devlib.callback.ICallback
import cn.peldarel.devlib.data.IPage
import cn.peldarel.devlib.data.IPageWapper
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.devlib.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.devlib.widget.recyclerview2.RecyclerLogicDelegate
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import java.util.HashMap

class PkRankSuccessiveTopView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    var mBinding: PkRankTopListLayoutBinding
    var mHeadBinding: PkSuccessivetopBinding
    var mLiveService: LiveService
    /**
     * Null until the first refresh completes; the header clicks read it, so before then they pass
     * null text.
     */
    var mData:SuccessiveList? = null
    /**
     * Set from outside; while it is null the header clicks do nothing.
     */
    var mCallback:ICallback<String>?= null
    var mDelegate: RecyclerLogicDelegate<PkRankTop>

    init {
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.pk_rank_top_list_layout,
            this, true
        )

        // Inflated detached here and handed to the adapter as its header further down.
        mHeadBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.pk_successivetop,
            null, false
        )
        mLiveService = RetrofitClient.retrofit.create(LiveService::class.java)
        mBinding.recylerview.layoutManager = LinearLayoutManager(context)

        mDelegate = object : RecyclerLogicDelegate<PkRankTop>(mBinding.recylerview) {
            // After a refresh the page wrapper carries the header data
            override var mRefreshDoneConsumer: Consumer<in IPageWapper<out PkRankTop>>? = Consumer { t ->
                updateHeadData(this@PkRankSuccessiveTopView,t)
            }

            override fun loadMore(page: IPage<out PkRankTop>): Observable<out IPageWapper<out PkRankTop>> {
                val hashMap = HashMap<String, String>()
                // Only the paging pair is sent; unlike the other lists, no room id goes with it.
                hashMap[page.pageKey!!] = page.pageValue!!
                return mLiveService.zgPkrankSuccessivetop(hashMap)
            }

            override fun refresh(): Observable<out IPageWapper<out PkRankTop>> {
                // The first page is requested with no arguments at all.
                return mLiveService.zgPkrankSuccessivetop()
            }

            private fun updateHeadData(listView: PkRankSuccessiveTopView, wapper: IPageWapper<out PkRankTop>) {
                // The refresh response must really be a SuccessiveList, otherwise this cast
                // throws; loadMore results never reach here.
                listView.mData = wapper as SuccessiveList
                listView.mHeadBinding.successiveList = listView.mData
            }
        }

        val multiTypeDelegate = CommonMultiTypeDelegate<PkRankTop>()
        multiTypeDelegate
            .registViewType(PkRankTop::class.java, R.layout.pk_rank_successive_item)
        mDelegate.setup(multiTypeDelegate)

        mDelegate.mAdapter.setOnItemClickListener { adapter, view, position ->
            val pkRankTop = adapter.getItem(position) as PkRankTop?
            if(pkRankTop != null) {
                ProfileRouter.openProfileByUserBase(getContext(), pkRankTop.user, 123)
            }
        }

        mDelegate.mAdapter.addHeaderView(mHeadBinding.root)

        // The whole header and its arrow forward the same text, so both behave alike.
        RxView.clicks(mHeadBinding.root).subscribe {
            mCallback?.callback(mData?.logPkRankText)
        }

        RxView.clicks(mHeadBinding.topArrow).subscribe {
            mCallback?.callback(mData?.logPkRankText)
        }

    }
}
