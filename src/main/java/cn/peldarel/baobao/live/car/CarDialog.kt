/*
 * Builds a fixed-height dialog whose ViewPager holds two pages, car info and draw records.
 * createContentView inflates the layout and both pages. setupContent force-unwraps those pages, so
 * it relies on createContentView having run first. The more button opens a popup that leads to the
 * record page or a rule web page. Back leaves the record page or closes the dialog. While
 * attached, the dialog listens on the default EventBus and closes on message type 3010.
 */
package cn.peldarel.baobao.live.car

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.widget.PopupWindow

import androidx.databinding.DataBindingUtil

import cn.peldarel.adk.data.WebViewData
import cn.peldarel.adk.eventbus.EventBusMessage
import cn.peldarel.baobao.live.LiveService
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.databinding.CarDialogBinding
import cn.peldarel.baobao.live.databinding.CarMorePopupwindowBinding
import cn.peldarel.baobao.live.wheel.WheelBaseDialog
import cn.peldarel.baobao.router.BaseRouter
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.devlib.widget.CommonViewAdapter

import com.jakewharton.rxbinding2.view.RxView

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * The RxView click subscriptions below drop their returned disposables, which is what the
 * CheckResult lint check flags.
 */
@SuppressLint("CheckResult")
class CarDialog(context: Context) : WheelBaseDialog(context) {
    lateinit var mBinding: CarDialogBinding
    private var pagerAdapter: CommonViewAdapter? = null
    private var infoView: CarInfoView? = null
    private var recordView: CarRecordView? = null
    private lateinit var liveService: LiveService

    private fun showMoreMenu() {
        // A new popup is built on each tap of the more button. Each of its two rows dismisses it
        // before acting.
        val popupWindow = PopupWindow()
        val menu = DataBindingUtil.inflate<CarMorePopupwindowBinding>(LayoutInflater.from(context), R.layout.car_more_popupwindow, null, false)
        popupWindow.contentView = menu.root
        popupWindow.width = context.resources.getDimensionPixelOffset(R.dimen.default_gap_178)
        popupWindow.height = context.resources.getDimensionPixelOffset(R.dimen.default_gap_132)
        popupWindow.setBackgroundDrawable(context.resources.getDrawable(R.drawable.white_radius_20))
        popupWindow.isOutsideTouchable = true

        RxView.clicks(menu.recordView)
                .subscribe { showRecordPage(popupWindow, it) }
        RxView.clicks(menu.ruleView)
                .subscribe { openRulePage(popupWindow, it) }
        // Anchored below the info view's more button and shifted right by a dimension offset.
        popupWindow.showAsDropDown(infoView!!.mMoreView, context.resources.getDimensionPixelOffset(R.dimen.default_gap_32), 0)
    }

    private fun showRecordPage(popupWindow: PopupWindow, o: Any) {
        popupWindow.dismiss()
        infoView?.refreshCarBox()
        // Index 1 is recordView, the second page added in createContentView.
        mBinding.viewPager.currentItem = 1
    }

    private fun openRulePage(popupWindow: PopupWindow, o: Any) {
        infoView?.refreshCarBox()
        popupWindow.dismiss()
        // The URL is null when the info view has no CarInfo. The web page opens as a panel using
        // the same height dimension as this dialog.
        val url = infoView?.mCarInfo?.ruleUrl
        BaseRouter.openHalfWebPage(context, WebViewData(url), context.resources.getDimensionPixelOffset(R.dimen.default_gap_994))
    }

    private fun onBackClick() {
        // On the record page, back returns to the info page; on the info page, it closes the
        // dialog and refreshes the car box.
        if (mBinding.viewPager.currentItem == 1) {
            mBinding.viewPager.currentItem = 0
        } else {
            dismiss()
            infoView?.refreshCarBox()
        }

    }

    override fun setupContent() {
        liveService = RetrofitClient.retrofit.create(LiveService::class.java)
        mBinding.viewPager.adapter = pagerAdapter
        RxView.clicks(recordView!!.mBackView!!)
                .subscribe { onBackClick() }
        RxView.clicks(infoView!!.mBackView!!)
                .subscribe { onBackClick() }
        RxView.clicks(infoView!!.mMoreView!!)
                .subscribe { showMoreMenu() }
    }

    override fun createContentView() {
        setHeight(context.resources.getDimensionPixelOffset(R.dimen.default_gap_994))
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.car_dialog, null, false)
        contentRoot = mBinding.root
        pagerAdapter = CommonViewAdapter()
        infoView = CarInfoView(context)
        recordView = CarRecordView(context)
        pagerAdapter!!.addView(infoView)
        pagerAdapter!!.addView(recordView)
        mBinding.viewPager.adapter = pagerAdapter
        mBinding.viewPager.currentItem = 0
        // Pages change only by setting currentItem in showRecordPage and onBackClick.
        mBinding.viewPager.setScrollable(false)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registering here and unregistering in onDetachedFromWindow means onEvent is delivered
        // only while the dialog is attached.
        EventBus.getDefault().register(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun onEvent(event: EventBusMessage) {
        when (event.messageType) {
            3010 -> dismiss()
        }
    }
}
