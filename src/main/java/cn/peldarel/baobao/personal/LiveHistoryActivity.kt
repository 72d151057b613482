/*
 * Lets the user pick a month in HistoryPickerDialog and then load that month's daily live
 * statistics into a list. Picking a month only stores it and updates the month label. The request
 * runs only when the search button is clicked, and a successful result replaces the adapter's
 * data.
 */
package cn.peldarel.baobao.personal

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.peldarel.adk.base.BaseActivity
import cn.peldarel.adk.data.TodayLiveStat
import cn.peldarel.adp.lib.util.ToastUtil
import cn.peldarel.baobao.ProfileService
import cn.peldarel.baobao.profile.R
import cn.peldarel.baobao.profile.databinding.LiveHistoryActivityBinding
import cn.peldarel.devlib.callback.ICallback
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.devlib.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerViewAdapter
import com.jakewharton.rxbinding2.view.RxView

class LiveHistoryActivity : BaseActivity() {
    lateinit var mBinding: LiveHistoryActivityBinding
    lateinit var mProfileService: ProfileService
    private lateinit var mAdapter: CommonRecyclerViewAdapter<TodayLiveStat>

    private var selectedMonth: HistoryPickerDialog.MonthData? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mProfileService = RetrofitClient.retrofit.create(ProfileService::class.java)
        mBinding = DataBindingUtil.setContentView(this, R.layout.live_history_activity)
        initViews()
    }

    private fun initViews() {
        RxView.clicks(mBinding.btnSearch).subscribe { search() }
        RxView.clicks(mBinding.tvMonth).subscribe {
            // A new picker is built on each click, so its months are worked out from the date at
            // that moment; it opens below tvMonth, raised by default_gap_10.
            HistoryPickerDialog(this, ICallback<HistoryPickerDialog.MonthData> { applyMonth(it) })
                .showAsDropDown(mBinding.tvMonth, 0, -resources.getDimensionPixelOffset(R.dimen.default_gap_10))
        }
        RxView.clicks(mBinding.btnBack).subscribe { finish() }
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        mAdapter = CommonRecyclerViewAdapter()

        val delegate = CommonMultiTypeDelegate<TodayLiveStat>()
        // Each TodayLiveStat row uses live_history_item.
        delegate.registViewType(TodayLiveStat::class.java, R.layout.live_history_item)
        mAdapter.setMultiTypeDelegate(delegate)
        mBinding.recyclerView.adapter = mAdapter
    }

    private fun search() {
        // If no month has been picked, both dates are sent as "0"; otherwise the month's first and
        // last day are sent as yyyyMMdd.
        mProfileService.uLivedaystat(selectedMonth?.startTime ?: "0", selectedMonth?.endTime ?: "0")
            .subscribe(
                {
                    // A server error shows its user message and leaves the current list as it is;
                    // failed requests show the error message and also leave the list as it is.
                    if (it.hasError) {
                        ToastUtil.showToast(this, it.error.usermsg)
                        return@subscribe
                    }
                    mAdapter.setNewData(it.liveDayStat)
                },
                { ToastUtil.showToast(this, it.message ?: it.toString()) })
    }

    /**
     * Called through the picker's callback; a null month clears the label and makes the next
     * search send "0".
     */
    private fun applyMonth(it: HistoryPickerDialog.MonthData?) {
        selectedMonth = it
        mBinding.tvMonth.text = it?.monthStr
    }
}
