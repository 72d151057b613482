/*
 * Shows the current user's egg record in a dialog. The dialog has a header bound to the
 * EggMyRecord and a list of RecordItem rows grouped under pinned tag titles. createContentView
 * inflates the layout, sets up an adapter over the items list, registers a String title layout and
 * a RecordItem row layout, and pins title rows with an item decoration. setupContent requests the
 * record. On success, updateRecord stores and binds it, and buildItems then rebuilds the flat list
 * of titles and rows and refreshes the adapter.
 */
package cn.peldarel.baobao.live.egg

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.peldarel.adk.data.EggMyRecord
import cn.peldarel.adk.data.RecordItem
import cn.peldarel.adp.lib.util.ToastUtil
import cn.peldarel.baobao.live.LiveService
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.databinding.EggRecordDialogBinding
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
class EggRecordDialog(context: Context) : WheelBaseDialog(context) {

    lateinit var mLiveService: LiveService

    lateinit var mBinding: EggRecordDialogBinding

    private var disposable: Disposable? = null


    lateinit var mAdapter: CommonRecyclerViewAdapter<Any>

    /**
     * A flat list mixing String titles and RecordItem rows; it is created in createContentView and
     * refilled in place by buildItems.
     */
    private var items: MutableList<Any>? = null
    private var myRecord: EggMyRecord? = null


    override fun setupContent() {
        // This needs createContentView to have run, because it uses mLiveService and, through
        // buildItems, mAdapter. A response flagged hasError toasts usermsg, and a failed request
        // is ignored, leaving the list empty.
        disposable = mLiveService.zgEggMyrecord()
            .subscribe({ record ->
                if (record.hasError) {
                    ToastUtil.showToast(context, record.error.usermsg)
                    return@subscribe
                }
                updateRecord(record)
                buildItems()

            }, {
                // request errors are ignored
            })
    }

    override fun createContentView() {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.egg_record_dialog, null, false);
        setContentRoot(mBinding.root)

        mLiveService = RetrofitClient.retrofit.create(LiveService::class.java)

        items = ArrayList()
        mAdapter = object : CommonRecyclerViewAdapter<Any>(items!!) {
            override fun onViewAttachedToWindow(holder: BaseBindingViewHolder) {
                super.onViewAttachedToWindow(holder)
                // Each attach event is passed to FullSpanUtil together with a title layout id.
                FullSpanUtil.onViewAttachedToWindow(holder, this, R.layout.egg_record_title)

            }

            override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
                super.onAttachedToRecyclerView(recyclerView)
                FullSpanUtil.onAttachedToRecyclerView(recyclerView, this, R.layout.item_user_record_title)

            }
        }
        mBinding.recordList.adapter = mAdapter
        mBinding.recordList.layoutManager = LinearLayoutManager(context)
        val multiTypeDelegate = CommonMultiTypeDelegate<Any>()

        mAdapter.setMultiTypeDelegate(multiTypeDelegate)

        // Titles are plain Strings, so any String added to items renders with the title layout,
        // while each RecordItem gets the row layout.
        multiTypeDelegate.registViewType(String::class.java, R.layout.egg_record_title)
        multiTypeDelegate.registViewType(RecordItem::class.java, R.layout.egg_record_item)


        RxView.clicks(mBinding.button).subscribe { onCloseClick() }

        // Rows using egg_record_title stay pinned at the top while scrolling; this is the same
        // layout registered for String titles above.
        val decoration = PinnedHeaderItemDecoration.Builder(R.layout.egg_record_title)
            .h(true).create()
        mBinding.recordList.addItemDecoration(decoration)

    }

    // groups the records under a title entry whenever the tag changes
    private fun buildItems() {
        // Nothing is rebuilt until updateRecord has stored a non-null record.
        val myRecord = myRecord ?: return
        // Clearing first makes repeated calls replace the list instead of appending to it.
        items!!.clear()
        var lastTitle: String = ""
        for (data in myRecord.recordList) {
            // Only neighbouring records with the same tag are grouped. Tags A, A, B, A give the
            // items A, r1, r2, B, r3, A, r4, so a tag that reappears later gets a second title.
            if (data.tag != lastTitle) {
                items!!.add(data.tag)
                lastTitle = data.tag
            }
            items!!.add(data)
        }
        mAdapter.notifyDataSetChanged()
    }

    fun updateRecord(myRecord: EggMyRecord?) {
        this.myRecord = myRecord
        // updateRecord is public and may run before createContentView has set the lateinit
        // binding. In that case only myRecord is kept and the header is not bound.
        if (this::mBinding.isInitialized) {
            mBinding.eggRecord = myRecord
        }
    }

    private fun onCloseClick() {
        dismiss()
    }

}
