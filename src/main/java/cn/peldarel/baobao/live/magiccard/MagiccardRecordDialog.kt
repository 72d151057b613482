/*
 * Shows a two-tab record dialog with a back button that dismisses it. A ViewPager holds a
 * send-record page and a compose-record page, each a MagiccardRecordView, and a tab strip is bound
 * to it. All setup happens in createContentView, so both pages exist from then on rather than
 * being built when the tab changes.
 */
package cn.peldarel.baobao.live.magiccard

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import cn.peldarel.baobao.live.LiveService
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.databinding.MagiccardRecordDialogBinding
import cn.peldarel.baobao.live.wheel.WheelBaseDialog
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.devlib.widget.CommonViewAdapter
import com.jakewharton.rxbinding2.view.RxView

/**
 * Suppresses lint for the Disposable returned by the back-button subscribe, which is not kept.
 */
@SuppressLint("CheckResult")
class MagiccardRecordDialog(context: Context) : WheelBaseDialog(context) {
    lateinit var liveService: LiveService
    lateinit var mBinding: MagiccardRecordDialogBinding
    lateinit var mViewPagerAdapter: CommonViewAdapter
    private lateinit var sendRecordView: MagiccardRecordView
    private lateinit var composeRecordView: MagiccardRecordView
    override fun createContentView() {
        mBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.magiccard_record_dialog,
                null,
                false
            )
        contentRoot = mBinding.root
        // Only the height is set here. Unlike MagiccardPrivilegeDialog, width, gravity and offset
        // are not set.
        height = context.resources.getDimensionPixelOffset(R.dimen.default_gap_862)
        liveService = RetrofitClient.retrofit.create(LiveService::class.java)
        mViewPagerAdapter = CommonViewAdapter()
        // Page 0 is built with 0 and page 1 with 1. The addView order must match the order of the
        // tab titles below, which are paired with the pages by position.
        sendRecordView = MagiccardRecordView(0, context)
        composeRecordView = MagiccardRecordView(1, context)
        mViewPagerAdapter.addView(sendRecordView)
        mViewPagerAdapter.addView(composeRecordView)
        mBinding.viewpager.adapter = mViewPagerAdapter

        mBinding.tabLayout.setViewPager(
            mBinding.viewpager,
            arrayOf(
                context.resources.getString(R.string.magiccard_sendrecord),
                context.resources.getString(R.string.magiccard_composerecord)
            )
        )
        // Opens on the send-record page.
        mBinding.viewpager.currentItem = 0
        RxView.clicks(mBinding.btnBack).subscribe { onCloseClick(it) }
    }

    private fun onCloseClick(any: Any) {
        dismiss()
    }

    override fun setupContent() {
    }


}
