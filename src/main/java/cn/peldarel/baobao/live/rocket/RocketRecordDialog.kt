/*
 * Shows a dialog listing rocket record entries fetched from the live service. createContentView
 * inflates the layout, creates the service and a list adapter with one registered row type, and
 * makes the record icon close the dialog. setupContent then requests the records and hands them to
 * the adapter. setupContent depends on createContentView having run first, because the two
 * lateinit fields it reads are only assigned there.
 */
package cn.peldarel.baobao.live.rocket

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import cn.peldarel.adk.data.RocketRecordItem
import cn.peldarel.adp.lib.util.ToastUtil
import cn.peldarel.baobao.live.LiveService
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.databinding.RocketRecordViewBinding
import cn.peldarel.baobao.live.wheel.WheelBaseDialog
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.devlib.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerViewAdapter
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.disposables.Disposable

@SuppressLint("CheckResult")
class RocketRecordDialog(context: Context) : WheelBaseDialog(context) {
    lateinit var mLiveService: LiveService
    lateinit var mBinding: RocketRecordViewBinding
    private var disposable: Disposable? = null
    lateinit var mAdapter : CommonRecyclerViewAdapter<RocketRecordItem>
    override fun setupContent() {
        // A result with hasError shows the error's usermsg as a toast and leaves the list as it
        // was. Any other result replaces the whole list with recordList. Failures of the request
        // stream itself are dropped without feedback, so the list simply stays unchanged.
        disposable = mLiveService.zgRocketRecord().subscribe({
            if (it.hasError) {
                ToastUtil.showToast(context, it.error.usermsg)
            } else {
                mAdapter.setNewData(it.recordList)
            }
        }, {
            // errors are ignored
        })
    }

    override fun createContentView() {
        mBinding = DataBindingUtil.inflate<RocketRecordViewBinding>(
            LayoutInflater.from(context),
            R.layout.rocket_record_view,
            null,
            false
        )
        contentRoot = mBinding.root
        // Only the height is set here. The width, gravity and position keep whatever the base
        // dialog uses.
        height = context.resources.getDimensionPixelOffset(R.dimen.default_gap_1020)
        mLiveService = RetrofitClient.retrofit.create(LiveService::class.java)
        mAdapter = CommonRecyclerViewAdapter<RocketRecordItem>()
        mBinding.recordList.adapter = mAdapter
        mBinding.recordList.layoutManager = LinearLayoutManager(context)
        val delegate = CommonMultiTypeDelegate<RocketRecordItem>()
        mAdapter.multiTypeDelegate = delegate
        // Every RocketRecordItem row is drawn with rocket_record_item_layout. This is the only
        // view type registered, so the list holds just this one kind of row.
        delegate.registViewType(
            RocketRecordItem::class.java,
            R.layout.rocket_record_item_layout
        )
        RxView.clicks(mBinding.recordIcon).subscribe {
            dismiss()
        }
        mBinding.recordTitle.text = hostContext.resources.getString(R.string.rocket_record)
    }
}
