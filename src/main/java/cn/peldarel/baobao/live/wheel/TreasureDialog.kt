/*
 * Shows gift and prop treasure pages in a view pager inside a dialog and keeps both supplied with
 * the current TreasureConfig. createContentView inflates the layout, sets the height and wires the
 * guide and back buttons; setupContent reads mBinding, so it needs createContentView to have run
 * first. New configurations come in through updateConfig or the onTreasureReceived callback and
 * are pushed to both pages.
 */
package cn.peldarel.baobao.live.wheel

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.databinding.DataBindingUtil

import cn.peldarel.adk.data.RoomData
import cn.peldarel.adk.data.TreasureConfig
import cn.peldarel.adk.data.WebViewData
import cn.peldarel.baobao.live.LiveService
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.databinding.TreasureLayoutBinding
import cn.peldarel.baobao.live.treasure.ITreasureCallback
import cn.peldarel.baobao.live.treasure.TreasureGiftView
import cn.peldarel.baobao.live.treasure.TreasurePropView
import cn.peldarel.baobao.router.BaseRouter
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.devlib.widget.CommonViewAdapter

import com.jakewharton.rxbinding2.view.RxView

/**
 * CheckResult is suppressed because the click subscriptions below discard their returned
 * Disposable.
 */
@SuppressLint("CheckResult")
class TreasureDialog : WheelBaseDialog, ITreasureCallback {

    lateinit var liveService: LiveService
    lateinit var mBinding: TreasureLayoutBinding
    lateinit var mViewPagerAdapter: CommonViewAdapter
    lateinit var mGiftPage: TreasureGiftView
    lateinit var mPropPage: TreasurePropView
    private val room: RoomData
    /**
     * Replaced by updateConfig; the guide button reads it at click time, so a click uses the
     * latest rule URL.
     */
    private var config: TreasureConfig

    constructor(context: Context, room: RoomData, data: TreasureConfig) : super(context) {
        this.room = room
        this.config = data
    }

    fun updateConfig(value: TreasureConfig) {
        config = value
        // Before the binding exists only the field is stored; setupContent binds it later.
        if (::mBinding.isInitialized) {
            mBinding.treasureConfig = value
            onTreasureReceived(value)
        }
    }

    override fun onTreasureReceived(data: TreasureConfig) {
        mGiftPage.mConfig = data
        mPropPage.mConfig = data
    }

    override fun setupContent() {
        mBinding.treasureConfig = config
        mViewPagerAdapter = CommonViewAdapter()
        mGiftPage = TreasureGiftView(hostContext, config, room)
        // Both pages report back to this dialog through ITreasureCallback.
        mGiftPage.setCallback(this)
        mGiftPage.mConfig = config
        mPropPage = TreasurePropView(hostContext, config, room)
        mPropPage.setCallback(this)
        mViewPagerAdapter.addView(mGiftPage)

        // The props page and the tab strip appear only when the prop list has entries; otherwise
        // the pager holds just the gift page. The tab titles follow the order the pages were
        // added.
        if (config.treasurePropList != null && !config.treasurePropList.isNullOrEmpty()) {
            mViewPagerAdapter.addView(mPropPage)
            mBinding.viewPager.adapter = mViewPagerAdapter
            mBinding.tabLayout.visibility = View.VISIBLE
            mBinding.tabLayout.setViewPager(mBinding.viewPager, arrayListOf("礼物", "道具").toTypedArray())
            mBinding.viewPager.currentItem = 0
        } else {
            mBinding.tabLayout.visibility = View.GONE
            mBinding.viewPager.adapter = mViewPagerAdapter
        }
    }

    override fun createContentView() {
        liveService = RetrofitClient.retrofit.create(LiveService::class.java)
        height = context.resources.getDimensionPixelOffset(R.dimen.default_gap_1000)
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.treasure_layout, null, false)
        setContentRoot(mBinding.root)
        RxView.clicks(mBinding.guideButton).subscribe {
            // Nothing opens when ruleUrl is null.
            config.ruleUrl?.apply {
                BaseRouter.openHalfWebPage(
                    context, WebViewData(config.ruleUrl),
                    context.resources.getDimensionPixelOffset(R.dimen.default_gap_994)
                )
            }
        }
        RxView.clicks(mBinding.backButton).subscribe {
            dismiss()
        }
    }

    override fun onDismiss() {
        show()
    }

    /**
     * hide() keeps the dialog and its pages, so the show() in onDismiss brings them back
     * unchanged.
     */
    override fun onFinish() {
        hide()
    }


}
