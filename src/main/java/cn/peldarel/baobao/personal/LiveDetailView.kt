/*
 * Displays one EarningStatData: the inflated layout binds the whole object, and a vertical list
 * shows its todayLiveStat entries as live_broadcast_item rows.
 */
package cn.peldarel.baobao.personal

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.peldarel.adk.data.EarningStatData
import cn.peldarel.adk.data.TodayLiveStat
import cn.peldarel.baobao.profile.R
import cn.peldarel.baobao.profile.databinding.LiveDetailBinding
import cn.peldarel.devlib.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerViewAdapter

class LiveDetailView : LinearLayout {
    var mBinding: LiveDetailBinding
    private val adapter: CommonRecyclerViewAdapter<TodayLiveStat>

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflater = LayoutInflater.from(context)
        // Inflated with attachToRoot true, so the layout's root becomes a child of this
        // LinearLayout.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.live_detail, this, true)
        mBinding.list.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

        val delegate = CommonMultiTypeDelegate<TodayLiveStat>()
        delegate.registViewType(TodayLiveStat::class.java, R.layout.live_broadcast_item)
        // The adapter holds no rows until mData is assigned.
        adapter = CommonRecyclerViewAdapter<TodayLiveStat>().apply {

            this.setMultiTypeDelegate(delegate)
        }
        mBinding.list.adapter = adapter
    }

    var mData: EarningStatData? = null
        set(value) {
            // Each assignment refreshes both the binding and the list, and a null value is handed
            // to both as well.
            field = value
            mBinding.setData(value)
            adapter.setNewData(value?.todayLiveStat)
        }
}
