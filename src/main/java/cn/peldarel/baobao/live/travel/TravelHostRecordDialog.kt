/*
 * Dialog with two pages of TravelRecordView, domestic first and international second, titled by a
 * tab strip. It fetches the host record through the activity-shared TravelViewModel, stores it in
 * hostRecord, and hands each list to its page. An error only shows the user message. When the
 * domestic list is null or empty, that page is removed and the tabs are hidden, leaving the
 * international page alone.
 */
package cn.peldarel.baobao.live.travel

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import cn.peldarel.adp.lib.util.ToastUtil
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.databinding.DialogTravelRecordBinding
import cn.peldarel.baobao.live.wheel.WheelBaseDialog
import cn.peldarel.devlib.widget.CommonViewAdapter
import cn.peldarel.devlib.widget.recyclerview2.asBaseActivity
import com.jakewharton.rxbinding2.view.RxView

@SuppressLint("CheckResult")
class TravelHostRecordDialog(context: Context) : WheelBaseDialog(context) {

    lateinit var binding: DialogTravelRecordBinding

    private var visaView: TravelRecordView? = null
    private var domesticView: TravelRecordView? = null
    private var adapter: CommonViewAdapter? = null

    lateinit var viewModel: TravelViewModel

    override fun createContentView() {
        setHeight(context.resources.getDimensionPixelOffset(R.dimen.default_gap_1000))

        binding = DialogTravelRecordBinding.inflate(LayoutInflater.from(context), null, false)
        setContentRoot(binding.root)
        binding.lifecycleOwner = hostContext.asBaseActivity()
        visaView = TravelRecordView(context)
        domesticView = TravelRecordView(context)
        adapter = CommonViewAdapter()
        // The adding order has to match the title order at 191: domestic first, then
        // international.
        adapter!!.addView(domesticView)
        adapter!!.addView(visaView)
        binding.viewPager.adapter = adapter
        binding.tabLayout.setViewPager(binding.viewPager, arrayListOf(context.resources.getString(R.string.travel_domain), context.resources.getString(R.string.travel_internation)).toTypedArray())
        // Page 0 is the domestic page while it is still present.
        binding.viewPager.currentItem = 0

        viewModel = ViewModelProvider(hostContext.asBaseActivity()).get(TravelViewModel::class.java)
        binding.viewModel = viewModel

        // A null result from fetchHostRecord skips the subscription, so both pages stay empty.
        viewModel.fetchHostRecord(hostContext)?.subscribe {
            if (it.hasError) {
                ToastUtil.showToast(context, it.error.usermsg)
            } else {
                // Publishing to hostRecord lets the layout, bound to viewModel, show the fetched
                // fields.
                viewModel.hostRecord.value = it
                // Without domestic records, drop the domestic page and hide the tabs
                if (it.domesticVisaRecordList==null||it.domesticVisaRecordList.isEmpty()) {
                    adapter!!.removeView(domesticView)
                    binding.tabLayout.visibility = View.GONE
                }
                domesticView!!.setData(it.domesticVisaRecordList)
                visaView!!.setData(it.visaRecordList)
            }
        }

        RxView.clicks(binding.backButton).subscribe(::onCloseClick)
    }

    private fun onCloseClick(o: Any?) {
        dismiss()
    }

    /**
     * Left empty because all content arrives through the fetch started in createContentView.
     */
    override fun setupContent() {

    }

}
