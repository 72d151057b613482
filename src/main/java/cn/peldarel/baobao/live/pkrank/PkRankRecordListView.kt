/*
 * A LinearLayout that inflates a list layout into itself and fills its RecyclerView with the PK
 * records of the current live room through a RecyclerLogicDelegate. Refresh asks LiveService for
 * the room's list by room id, while loadMore sends the room id together with the paging pair that
 * the delegate's page reports. A title header sits above the rows, and tapping a row's mvp or
 * adversary view opens that user's profile.
 */
package cn.peldarel.baobao.live.pkrank

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import cn.peldarel.adk.data.PkRecord
import cn.peldarel.baobao.live.LiveMessageManager
import cn.peldarel.baobao.live.LiveService
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.databinding.PkRankRecordTitleBinding
import cn.peldarel.baobao.live.databinding.PkRankTopListLayoutBinding
import cn.peldarel.baobao.router.ProfileRouter
import cn.peldarel.devlib.data.IPage
import cn.peldarel.devlib.data.IPageWapper
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.devlib.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.devlib.widget.recyclerview2.RecyclerLogicDelegate
import com.chad.library.adapter.base.BaseQuickAdapter
import io.reactivex.Observable
import java.util.HashMap

class PkRankRecordListView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    var mLiveService: LiveService = RetrofitClient.retrofit.create(LiveService::class.java)
    var mBinding: PkRankTopListLayoutBinding
    var mDelegate:RecyclerLogicDelegate<PkRecord>
    init{
        // attachToRoot is true, so the inflated layout becomes this view's child and mBinding
        // holds its views.
        mBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.pk_rank_top_list_layout,
                this,true
        )

        mLiveService = RetrofitClient.retrofit.create(LiveService::class.java)
        mBinding.recylerview.layoutManager = LinearLayoutManager(context)

        // The anonymous subclass only supplies the two requests; the paging flow around them stays
        // inside RecyclerLogicDelegate.
        mDelegate = object : RecyclerLogicDelegate<PkRecord>(mBinding.recylerview) {
            override fun loadMore(page: IPage<out PkRecord>): Observable<out IPageWapper<out PkRecord>> {
                val hashMap = HashMap<String, String>()
                // The room id is read on every call, so each page follows whatever room
                // LiveMessageManager holds at that moment.
                hashMap["zId"] = LiveMessageManager.getInstance().roomId.toString()
                // Both key and value are force-unwrapped, so a page without them throws before any
                // request; a page with key k and value v yields {zId=room, k=v}.
                hashMap[page.pageKey!!] = page.pageValue!!
                return mLiveService.zgPkrankPkrecordlist(hashMap)
            }

            override fun refresh(): Observable<out IPageWapper<out PkRecord>> {
                // The first page takes the room id directly, with no paging pair.
                return mLiveService.zgPkrankPkrecordlist(LiveMessageManager.getInstance().roomId)
            }
        }

        val multiTypeDelegate = CommonMultiTypeDelegate<PkRecord>()
        // Only one row type exists: every PkRecord is drawn with pk_rank_record_item.
        multiTypeDelegate
                .registViewType(PkRecord::class.java, R.layout.pk_rank_record_item)
        mDelegate.setup(multiTypeDelegate)
        mDelegate.mAdapter.apply {
            // These two ids are the ones the child-click listener below tells apart.
            addClickableViewId(R.id.mvp)
            addClickableViewId(R.id.adversary)
            // The header is inflated with no parent and not attached, because the adapter places
            // it.
            val bind = DataBindingUtil.inflate<PkRankRecordTitleBinding>(
                LayoutInflater.from(context),
                R.layout.pk_rank_record_title,null,false
            )
            addHeaderView(bind.root)

            onItemChildClickListener = BaseQuickAdapter.OnItemChildClickListener { adapter, view, position ->
                val pkRecord = adapter.getItem(position) as PkRecord
                when (view.id) {
                    R.id.mvp -> {
                        ProfileRouter.openProfileByUserBase(
                            context,
                            pkRecord.mvpUser,
                            123
                        )
                    }
                    R.id.adversary -> {
                        ProfileRouter.openProfileByUserBase(
                            context,
                            pkRecord.yUser,
                            123
                        )
                    }
                    else -> {
                    }
                }
            }
        }

    }
}
