/*
 * Builds a bottom dialog holding two TravelInfoView pages in a ViewPager, with domestic at index 0
 * and abroad at index 1, titled by a tab strip. createContentView inflates the layout and obtains
 * a TravelViewModel scoped to the host activity. It seeds the view model with the current room
 * from LivingActivity, starts refresh, then observes visaInfo to hand each page its data. When
 * there is no domestic data, that page is dropped and the tabs are hidden. The more button opens a
 * popup whose entries show rule, host-record or gift-record dialogs, each registered in
 * LiveDialogStatics while visible.
 */
package cn.peldarel.baobao.live.travel

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import cn.peldarel.adk.data.RoomData
import cn.peldarel.baobao.live.LiveService
import cn.peldarel.baobao.live.LivingActivity
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.databinding.DialogTravelBinding
import cn.peldarel.baobao.live.databinding.TravelMorePopupwindowBinding
import cn.peldarel.baobao.live.utils.LiveDialogStatics
import cn.peldarel.baobao.live.view.RuleDialog
import cn.peldarel.baobao.live.wheel.WheelBaseDialog
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.devlib.widget.CommonViewAdapter
import cn.peldarel.devlib.widget.recyclerview2.asBaseActivity
import com.jakewharton.rxbinding2.view.RxView

@SuppressLint("CheckResult")
class TravelInfoDialog(context: Context) : WheelBaseDialog(context) {

    /**
     * Inflated in createContentView; showMorePopup reads its moreButton and viewPager, so the
     * popup works only after content creation.
     */
    lateinit var mBinding: DialogTravelBinding
    /**
     * Obtained from the host activity's ViewModelProvider, so it is the same instance other views
     * of that activity get.
     */
    lateinit var mViewModel: TravelViewModel
    lateinit var liveService: LiveService
    /**
     * Both pages are created in createContentView and stay non-null afterwards, which the !! uses
     * below rely on.
     */
    private var domesticView: TravelInfoView? = null
    private var abroadView: TravelInfoView? = null
    private var pagerAdapter: CommonViewAdapter? = null
    private var handler = Handler()


    @SuppressLint("CheckResult")
    private fun showMorePopup() {
        // A new popup and binding are built on every tap of the more button.
        val popWindow = PopupWindow()
        val b = DataBindingUtil.inflate<TravelMorePopupwindowBinding>(LayoutInflater.from(context), R.layout.travel_more_popupwindow, null, false)
        popWindow.contentView = b.root
        popWindow.width = context.resources.getDimensionPixelOffset(R.dimen.default_gap_228)
        popWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
        popWindow.setBackgroundDrawable(context.resources.getDrawable(R.drawable.white_radius_20))
        // The popup has a background and is outside-touchable, so a tap outside it dismisses it.
        popWindow.isOutsideTouchable = true
        RxView.clicks(b.recordText).subscribe{
            popWindow.dismiss()
        }
        RxView.clicks(b.ruleText).subscribe {
            popWindow.dismiss()
            // Looks up the page at the pager's current index. The cast holds because only
            // TravelInfoView pages are added to this adapter.
            val travelInfoView = pagerAdapter!!.getView(mBinding.viewPager.currentItem) as TravelInfoView
            // If the page has no data or no ruleUrl, the tap only closes the popup.
            travelInfoView.mData?.ruleUrl?.let {
                val webDialog = RuleDialog(context, it, R.layout.dialog_travel_rule, context.resources.getDimensionPixelOffset(R.dimen.default_gap_1000))
                webDialog.setOnDismissListener { _ ->
                    LiveDialogStatics.unregister(RuleDialog::class.java.simpleName)
                }
                // Each dialog is registered under its class simple name before show, and the
                // dismiss listener unregisters that same key.
                LiveDialogStatics.register(RuleDialog::class.java.simpleName, webDialog)
                webDialog.show()
            }
        }
        RxView.clicks(b.recordText).subscribe {
            popWindow.dismiss()
            //主播记录
            val hostRecordDialog = TravelHostRecordDialog(context)
            hostRecordDialog.setOnDismissListener { _ ->
                LiveDialogStatics.unregister(TravelHostRecordDialog::class.java.simpleName)
            }
            LiveDialogStatics.register(TravelHostRecordDialog::class.java.simpleName, hostRecordDialog)
            hostRecordDialog.show()
        }

        RxView.clicks(b.sendRecordText).subscribe {
            popWindow.dismiss()
            //送礼记录
            val tavelSendRecordDialog = TravelSendRecordDialog(context)
            tavelSendRecordDialog.setOnDismissListener { d ->
                LiveDialogStatics.unregister(TravelSendRecordDialog::class.java.simpleName)
            }
            LiveDialogStatics.register(TravelSendRecordDialog::class.java.simpleName, tavelSendRecordDialog)
            tavelSendRecordDialog.show()
        }
        // Anchored below the more button and shifted horizontally by default_gap_32.
        popWindow.showAsDropDown(mBinding.moreButton, context.resources.getDimensionPixelOffset(R.dimen.default_gap_32), 0)
    }

    /**
     * Left empty; all building happens in createContentView.
     */
    override fun setupContent() {
    }

    override fun createContentView() {
        setHeight(context.resources.getDimensionPixelOffset(R.dimen.default_gap_1000))
        // liveService is created here from RetrofitClient's shared retrofit instance.
        liveService = RetrofitClient.retrofit.create(LiveService::class.java)
        mBinding = DialogTravelBinding.inflate(LayoutInflater.from(context), null, false)
        // Hands the inflated root to the base dialog as its content.
        contentRoot = mBinding.root

        abroadView = TravelInfoView(context)
        domesticView = TravelInfoView(context)

        pagerAdapter = CommonViewAdapter()
        // The add order fixes the page indices, and the two tab titles below follow that same
        // domestic-then-international order.
        pagerAdapter!!.addView(domesticView)
        pagerAdapter!!.addView(abroadView)

        mBinding.viewPager.adapter = pagerAdapter
        mBinding.tabLayout.setViewPager(
            mBinding.viewPager, arrayOf(
                context.resources.getString(R.string.travel_domain),
                context.resources.getString(R.string.travel_internation)
            )
        )
        mBinding.viewPager.currentItem = 0

        mViewModel = ViewModelProvider(hostContext.asBaseActivity()).get(TravelViewModel::class.java)
        // Precondition: the host must be a LivingActivity, otherwise the as cast throws. The room
        // may be null.
        mViewModel.room = (hostContext as LivingActivity).viewModel.room.value as RoomData?
        mBinding.viewModel = mViewModel
        // Results are not returned here; they arrive later through the visaInfo observer below.
        mViewModel.refresh(hostContext)

        // Both pages get the view model before any data arrives.
        domesticView!!.setVm(mViewModel)
        abroadView!!.setVm(mViewModel)
        //监听visaInfoLiveData
        mViewModel.visaInfo.observe(hostContext.asBaseActivity(), Observer { data ->
            domesticView!!.mData = data.domesticVisaInfo ?: null
            abroadView!!.mData = data.abroadVisaInfo ?: null

            // Without domestic data the domestic page is removed, the abroad page is left alone,
            // and the tab strip is hidden since one tab remains.
            if (data.domesticVisaInfo == null) {
                pagerAdapter!!.removeView(domesticView)
                mBinding.tabLayout.visibility = android.view.View.GONE
            }
        })

        RxView.clicks(mBinding.backButton).subscribe { dismiss() }
        // Each tap builds and shows a fresh popup via showMorePopup.
        RxView.clicks(mBinding.moreButton).subscribe { showMorePopup() }
    }
}
