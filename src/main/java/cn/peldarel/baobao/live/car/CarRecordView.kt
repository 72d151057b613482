/*
 * Shows the car draw record list. The title, a vertical list with a single row type and a one-off
 * request for the records are all set up in the constructor. When the request succeeds, the
 * adapter's contents are replaced with the returned recordList. A scroll listener keeps the list's
 * latest scroll state in scrollState and sets scrolling once any non-idle state occurs.
 */
package cn.peldarel.baobao.live.car

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.peldarel.adk.data.CarDrawRecordItem
import cn.peldarel.adk.utils.BdUtilHelper
import cn.peldarel.baobao.live.LiveService
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.databinding.CarRecordViewBinding
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.devlib.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerViewAdapter

class CarRecordView constructor(context: Context, attributeSet: AttributeSet? = null, defAttr: Int = 0) : ConstraintLayout(context, attributeSet, defAttr)
{
    val mLiveService = RetrofitClient.retrofit.create(LiveService::class.java)
    private var binding: CarRecordViewBinding
    /**
     * This is set only to true, on the first non-idle scroll state, and nothing here resets it.
     */
    private var scrolling = false
    /** 列表当前的滚动状态 */
    private var scrollState = RecyclerView.SCROLL_STATE_IDLE
    var mBackView: View? = null
        get() = binding.back

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.car_record_view, this, true)
        binding.textView.text = resources.getString(R.string.car_record)
        binding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        val adapter = CommonRecyclerViewAdapter<CarDrawRecordItem>()
        // One item class is mapped to one row layout, so every record uses car_draw_record_item.
        adapter.setMultiTypeDelegate(CommonMultiTypeDelegate<CarDrawRecordItem>().also { it.registViewType(CarDrawRecordItem::class.java, R.layout.car_draw_record_item) })
        binding.recyclerView.adapter = adapter
        // Records are requested once, when the view is constructed. Nothing in this class reloads
        // them.
        mLiveService.zgCarDrawrecord().subscribe({
            // On an error response the message is toasted and the list stays as it was, empty
            // unless filled before.
            if (it.hasError) {
                BdUtilHelper.showToast(context, it.error.usermsg)
                return@subscribe
            }
            adapter.setNewData(it.recordList)
        }, {
        })

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                scrollState = newState
                // The idle state updates scrollState only. It leaves scrolling as it is.
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    scrolling = true
                }
            }
        })
    }
}
