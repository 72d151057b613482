/*
 * Shows the user's wheel draw history in a dialog as a paged list grouped under tag headers.
 * initView has to run first, since it sets up the lateinit binding, service and adapter that
 * initData and loadMore use. initData fetches the first page into logData. loadMore asks for the
 * next page with the cursor kept in logData and merges it in. Both end in refreshList, which
 * flattens logData into mNewList, the list the adapter draws from.
 */
package cn.peldarel.baobao.live.wheel

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.peldarel.adk.data.RoomData
import cn.peldarel.adp.lib.util.ToastUtil
import cn.peldarel.baobao.live.LiveService
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.data.WheelLog
import cn.peldarel.baobao.live.data.WheelLogData
import cn.peldarel.baobao.live.databinding.WheelRecordDialogBinding
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.devlib.widget.recyclerview2.BaseBindingViewHolder
import cn.peldarel.devlib.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerViewAdapter
import com.jakewharton.rxbinding2.view.RxView
import com.oushangfeng.pinnedsectionitemdecoration.PinnedHeaderItemDecoration
import com.oushangfeng.pinnedsectionitemdecoration.utils.FullSpanUtil
import io.reactivex.disposables.Disposable

@SuppressLint("CheckResult")
class WheelRecordDialog(context: Context, private val room: RoomData) : WheelBaseDialog(context){
    lateinit var mLiveService: LiveService
    lateinit var mBinding: WheelRecordDialogBinding
    /**
     * Holds the subscription of the latest request, and each fetch overwrites it.
     */
    private var disposable: Disposable? = null
    lateinit var mAdapter: CommonRecyclerViewAdapter<Any>
    lateinit var mNewList: MutableList<Any>

    /**
     * Holds all pages loaded so far plus the paging cursor. It is null until the first page
     * arrives, and refreshList does nothing while it is null.
     */
    var logData: WheelLogData? = null


    private fun refreshList() {
        if (logData == null) {
            return
        }
        // mNewList is the adapter's own backing list, so it is cleared and refilled in place from
        // every accumulated log rather than replaced. With tags A, A, B the result is "A", log1,
        // log2, "B", log3.
        mNewList.clear()
        // Insert the tag as a section header whenever it changes between consecutive logs
        logData?.logList?.log?.fold("") { key, log ->
            if (log.tag != key) {
                mNewList.add(log.tag)
            }
            mNewList.add(log)
            log.tag
        }
        mAdapter.notifyDataSetChanged()
    }

    fun loadMore() {
        // The cursor from the previous response is sent as a single-entry map, pageKey to
        // pageValue.
        disposable = mLiveService.zgWheelMyDrawLog(hashMapOf(logData!!.logList.pageKey!! to logData!!.logList.pageValue!!)).subscribe({
            if (it.hasError) {
                ToastUtil.showToast(context, it.error.usermsg)
                // The failed page ends the wait, so the list can ask for it again.
                mAdapter.loadMoreFail()
                return@subscribe
            }

            // Copying the new cursor lets the next call ask for the following page, while logNum
            // sums the counts across pages.
            logData!!.logList.hasMore = it.logList.hasMore
            logData!!.logList.pageKey = it.logList.pageKey
            logData!!.logList.pageValue = it.logList.pageValue
            logData!!.logList.logNum += it.logList.logNum

            logData!!.logList.log.addAll(it.logList.log)
            refreshList()
            // A hasMore of 0 stops further load-more callbacks, and any other value keeps them on
            // for the next page once this one is complete.
            mAdapter.setEnableLoadMore(logData!!.logList.hasMore != 0)
            mAdapter.loadMoreComplete()
        }, {
            ToastUtil.showToast(context, it.message ?: it.toString())
            mAdapter.loadMoreFail()
        })
    }

    override fun initData() {
        // The first page is requested without parameters and replaces logData wholesale.
        disposable = mLiveService.zgWheelMyDrawLog().subscribe({
            if (it.hasError) {
                ToastUtil.showToast(context, it.error.usermsg)
                return@subscribe
            }

           logData = it
            refreshList()

            mAdapter.setEnableLoadMore(it.logList.hasMore != 0)
        }, {
            ToastUtil.showToast(context, it.message ?: it.toString())
        })
    }

    override fun initView() {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.wheel_record_dialog, null, false)
        setContentRoot(mBinding.root)
        mLiveService = RetrofitClient.retrofit.create(LiveService::class.java)
        mNewList = mutableListOf()
        // Title-layout rows are handed to FullSpanUtil when attached, so they take the full row as
        // section headers.
        mAdapter = object : CommonRecyclerViewAdapter<Any>(mNewList) {
            override fun onViewAttachedToWindow(holder: BaseBindingViewHolder) {
                super.onViewAttachedToWindow(holder)
                FullSpanUtil.onViewAttachedToWindow(holder, this, R.layout.item_user_record_title)
            }

            override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
                super.onAttachedToRecyclerView(recyclerView)
                FullSpanUtil.onAttachedToRecyclerView(recyclerView, this, R.layout.item_user_record_title)
            }
        }
        mBinding.list.adapter = mAdapter
        mBinding.list.layoutManager = LinearLayoutManager(context)

        val multiTypeDelegate = CommonMultiTypeDelegate<Any>()
        mAdapter.multiTypeDelegate = multiTypeDelegate
        mAdapter.setOnLoadMoreListener({
            loadMore()
       }, mBinding.list)
        // Tag strings map to the title layout and WheelLog entries to the record layout, matching
        // the two kinds of item that refreshList inserts.
        multiTypeDelegate.registViewType(String::class.java, R.layout.item_user_record_title)
        multiTypeDelegate.registViewType(WheelLog::class.java, R.layout.item_user_record)

        RxView.clicks(mBinding.backButton).subscribe {
            dismiss()
        }

        // The decoration keyed on the title layout keeps the current section's tag header pinned
        // at the top while scrolling.
        val decoration = PinnedHeaderItemDecoration.Builder(R.layout.item_user_record_title).h(true).create()
        mBinding.list.addItemDecoration(decoration)
    }
}
