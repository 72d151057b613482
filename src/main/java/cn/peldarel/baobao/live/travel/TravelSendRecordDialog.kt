/*
 * A fixed-height dialog with two tabs of send records, first domestic and then international. Each
 * tab is a TravelSendRecordView hosted in a ViewPager. createContentView builds the pages and
 * tabs, then gets a TravelViewModel scoped to the host activity and starts fetchSendRecord. A
 * successful result is stored in the view model's sendRecord and split between the two pages. An
 * error result shows its user message as a toast and leaves both lists unchanged.
 */
package cn.peldarel.baobao.live.travel

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import cn.peldarel.adp.lib.util.ToastUtil
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.databinding.DialogTravelSendBinding
import cn.peldarel.baobao.live.wheel.WheelBaseDialog
import cn.peldarel.devlib.widget.CommonViewAdapter
import cn.peldarel.devlib.widget.recyclerview2.asBaseActivity
import com.jakewharton.rxbinding2.view.RxView

@SuppressLint("CheckResult")
class TravelSendRecordDialog(context: Context) : WheelBaseDialog(context) {

    private var sendView: TravelSendRecordView? = null
    private var domesticView: TravelSendRecordView? = null
    lateinit var mBinding: DialogTravelSendBinding
    private var pagerAdapter: CommonViewAdapter? = null
    lateinit var mViewModel: TravelViewModel

    override fun createContentView() {
        setHeight(context.resources.getDimensionPixelOffset(R.dimen.default_gap_1000))

        mBinding = DialogTravelSendBinding.inflate(LayoutInflater.from(context), null, false)
        setContentRoot(mBinding.root)
        // The host activity is set as lifecycle owner so the binding can follow LiveData values
        // such as sendRecord.
        mBinding.lifecycleOwner = hostContext.asBaseActivity()

        sendView = TravelSendRecordView(context)
        domesticView = TravelSendRecordView(context)

        pagerAdapter = CommonViewAdapter()
        // Pages are added in the same order as the tab titles below: the domestic view is page 0
        // and the send view is page 1.
        pagerAdapter!!.addView(domesticView)
        pagerAdapter!!.addView(sendView)

        mBinding.viewPager.adapter = pagerAdapter
        mBinding.tabLayout.setViewPager(mBinding.viewPager,
            arrayListOf(
                context.resources.getString(R.string.travel_domain),
                context.resources.getString(R.string.travel_internation)
            ).toTypedArray())
        mBinding.viewPager.currentItem = 0

        // The provider is scoped to the host activity, so any other component using the same
        // activity gets this same TravelViewModel instance.
        mViewModel = ViewModelProvider(hostContext.asBaseActivity()).get(TravelViewModel::class.java)
        mBinding.viewModel = mViewModel

        RxView.clicks(mBinding.backButton).subscribe {
            dismiss()
        }

        mViewModel.fetchSendRecord(hostContext).subscribe {
            // The emitted value is cast directly, so any type other than TravelVisaSendRecord
            // throws ClassCastException.
            val data = it as TravelVisaSendRecord
            if(data.hasError){
                ToastUtil.showToast(context, data.error.usermsg);
            }else{
                // The result goes into the view model before the pages are filled, so bound views
                // and both lists show the same record.
                mViewModel.sendRecord.value = data
                domesticView!!.setData(data.domesticSendRecord)
                sendView!!.setData(data.sendRecord)
            }
        }
    }

    override fun setupContent() {
    }
}
