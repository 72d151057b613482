/*
 * Shows a dialog listing a room's meet records grouped under tag headers. createContentView
 * inflates the layout and creates the service and the adapter, and it must run before
 * setupContent, which uses the lateinit mLiveService to request the records for room.zId. On
 * success, setMeetRecord stores the result and buildItems flattens its meetRecordList into the
 * rows the adapter draws. Detaching the root view disposes the request, and reattaching requests
 * again only if no record has arrived yet.
 */
package cn.peldarel.baobao.live.meet

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.peldarel.adk.data.MeetRecord
import cn.peldarel.adk.data.RecordItem
import cn.peldarel.adk.data.RoomData
import cn.peldarel.adp.lib.util.ToastUtil
import cn.peldarel.baobao.live.LiveService
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.databinding.MeetRecordDialogBinding
import cn.peldarel.baobao.live.wheel.WheelBaseDialog
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.devlib.widget.recyclerview2.BaseBindingViewHolder
import cn.peldarel.devlib.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerViewAdapter
import com.jakewharton.rxbinding2.view.RxView
import com.oushangfeng.pinnedsectionitemdecoration.PinnedHeaderItemDecoration
import com.oushangfeng.pinnedsectionitemdecoration.utils.FullSpanUtil
import io.reactivex.disposables.Disposable

@SuppressLint("CheckResult")
class MeetRecordDialog(private val room: RoomData, context: Context) :
    WheelBaseDialog(context) {

    lateinit var mBinding: MeetRecordDialogBinding
    lateinit var mLiveService: LiveService
    private var meetRecord: MeetRecord? = null
    lateinit var mAdapter: CommonRecyclerViewAdapter<Any>
    /**
     * Mixed list of String tag headers and RecordItem rows, filled only by buildItems.
     */
    private var items: MutableList<Any>? = null

    override fun setupContent() {
        // The error case and a failed request both show a toast; the list then stays empty.
        disposable = mLiveService.zgMeetRecord(room.zId).subscribe({
            if (it.hasError) {
                ToastUtil.showToast(context, it.error.usermsg)
            } else {
                setMeetRecord(it)
                buildItems()
            }
        }, {
            ToastUtil.showToast(context, it.message ?: it.toString())
        })
    }

    private var disposable: Disposable? = null

    override fun createContentView() {
        mBinding =
            (DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.meet_record_dialog, null, false) as MeetRecordDialogBinding).apply {
                contentRoot = root;
                root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(v: View) {
                        // disposable starts null, so the first attach never requests here; only a
                        // request cut off by an earlier detach is retried, and only while
                        // meetRecord is still null.
                        if (this@MeetRecordDialog.disposable?.isDisposed == true && this@MeetRecordDialog.meetRecord == null) {
                            setupContent()
                        }
                    }

                    override fun onViewDetachedFromWindow(v: View) {
                        this@MeetRecordDialog.disposable?.dispose()
                    }
                })
                mLiveService = RetrofitClient.retrofit.create(LiveService::class.java)
                items = mutableListOf<Any>()
                // The adapter is built with the items list that buildItems later refills before
                // calling notifyDataSetChanged.
                mAdapter = object : CommonRecyclerViewAdapter<Any>(items!!) {
                    override fun onViewAttachedToWindow(holder: BaseBindingViewHolder) {
                        super.onViewAttachedToWindow(holder)
                        FullSpanUtil.onViewAttachedToWindow(holder, this, R.layout.item_user_record_title)
                    }

                    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
                        super.onAttachedToRecyclerView(recyclerView)
                        FullSpanUtil.onAttachedToRecyclerView(recyclerView, this, R.layout.item_user_record_title)
                    }
                }
                listView.adapter = mAdapter
                listView.layoutManager = LinearLayoutManager(context)

                // The row layout is picked by the element's class: a String becomes a tag header
                // and a RecordItem becomes a record row.
                val delegate = CommonMultiTypeDelegate<Any>()
                mAdapter.multiTypeDelegate = delegate
                delegate.registViewType(String::class.java, R.layout.meet_record_title)
                delegate.registViewType(RecordItem::class.java, R.layout.meet_record)

                RxView.clicks(backButton).subscribe {
                    dismiss()
                }
                // The decoration uses the same header layout, so the current tag's header stays
                // pinned at the top while its records scroll.
                val pinnedHeaderItemDecoration =
                    PinnedHeaderItemDecoration.Builder(R.layout.meet_record_title)
                        .h(true).create()
                listView.addItemDecoration(pinnedHeaderItemDecoration)
            }
    }

    // Puts a tag header in front of each run of records sharing the same tag
    private fun buildItems() {
        // Without a record there is nothing to group, and the current rows are left as they are.
        if (meetRecord == null) return
        // Clearing first means a repeated load replaces the rows instead of appending a second
        // copy.
        items!!.clear()
        // A header is added only when the tag changes, so tags A, A, B give "A", rec1, rec2, "B",
        // rec3, while A, B, A repeat the header "A".
        var tag: String? = ""
        meetRecord!!.apply {
            for (item in meetRecordList) {
                if (item.tag != tag) {
                    items!!.add(item.tag)
                    tag = item.tag
                }
                items!!.add(item);
            }
        }
        mAdapter.notifyDataSetChanged()
    }


    /**
     * May be called before the view exists: the record is always stored, but the binding is
     * touched only once createContentView has set mBinding.
     */
    fun setMeetRecord(record: MeetRecord?) {
        meetRecord = record
        if (::mBinding.isInitialized) {
            mBinding.meetRecord = record
        }
    }
}
