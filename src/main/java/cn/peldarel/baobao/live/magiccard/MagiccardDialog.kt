/*
 * Builds a bottom sheet that pages between a card view and a compose view, and keeps both in step
 * with one shared MagicCardInfo. syncMagiccardInfo fetches that info on open and again whenever
 * either page reports an action, then assigns the same object to both pages. A "more" button opens
 * a popup that leads to record, rule and rank dialogs. Each of those dialogs hides this one and
 * registers itself in LiveDialogStatics while open. When it is dismissed, it unregisters and shows
 * this dialog again, but only if the user is still in the room this dialog was opened for.
 */
package cn.peldarel.baobao.live.magiccard

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import cn.peldarel.adk.core.widget.VerticalGradientFontSpan
import cn.peldarel.adk.data.MagicCardInfo
import cn.peldarel.adk.utils.ColorParser
import cn.peldarel.adp.lib.util.ToastUtil
import cn.peldarel.baobao.live.LiveMessageManager
import cn.peldarel.baobao.live.LiveService
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.data.LiveGetMsgData
import cn.peldarel.baobao.live.databinding.MagiccardInfoDialogBinding
import cn.peldarel.baobao.live.databinding.MagiccardMorePopupwindowBinding
import cn.peldarel.baobao.live.utils.LiveDialogStatics
import cn.peldarel.baobao.live.view.RuleDialog
import cn.peldarel.baobao.live.wheel.WheelBaseDialog
import cn.peldarel.baobao.request.CommonService
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.devlib.widget.CommonViewAdapter
import com.jakewharton.rxbinding2.view.RxView

@SuppressLint("CheckResult")
class MagiccardDialog(context: Context, private var data: LiveGetMsgData) :
    WheelBaseDialog(context) {
    /**
     * The two services are created in initView. syncMagiccardInfo depends on mLiveService, so
     * initView must run before initData.
     */
    lateinit var mLiveService: LiveService
    lateinit var commonService: CommonService
    lateinit var mBinding: MagiccardInfoDialogBinding
    lateinit var mViewPagerAdapter: CommonViewAdapter
    private lateinit var mCardView: MagiccardCardView
    lateinit var mComposeView: MagiccardComposeView
    /**
     * Holds the last successful response. It stays null until the first successful fetch, and
     * showRuleDialog does nothing while it is null.
     */
    private var cardInfo: MagicCardInfo? = null
    private val handler = Handler()

    override fun initView() {
        mLiveService = RetrofitClient.retrofit.create(
            LiveService::class.java
        )
        commonService = RetrofitClient.retrofit.create(
            CommonService::class.java
        )
        height = context.resources.getDimensionPixelOffset(R.dimen.default_gap_862)
        val inflater = LayoutInflater.from(context)
        mBinding = DataBindingUtil.inflate(inflater, R.layout.magiccard_info_dialog, null, false)
        contentRoot = mBinding.root
        //texts
        run {
            val t1 = context.resources.getString(R.string.magiccard_tab1)
            // The span covers the whole label, index 0 to its length. Both tab labels use the same
            // pair of colours.
            val textSpan1 = SpannableStringBuilder(t1)
            val col11 = ColorParser.convert(Color.parseColor("#00F0FF"))
            val col12 = ColorParser.convert(Color.parseColor("#D76BFF"))
            VerticalGradientFontSpan(col11, col12).run {
                textSpan1.setSpan(this, 0, textSpan1.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            mBinding.tabCard.text = textSpan1

            val t2 = context.resources.getString(R.string.magiccard_tab2)
            val textSpan2 = SpannableStringBuilder(t2)
            val col21 = ColorParser.convert(Color.parseColor("#00F0FF"))
            val col22 = ColorParser.convert(Color.parseColor("#D76BFF"))
            VerticalGradientFontSpan(col21, col22).run {
                textSpan2.setSpan(this, 0, textSpan2.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            mBinding.tabCompose.text = textSpan2
        }

        mViewPagerAdapter = CommonViewAdapter()
        // Each page gets a callback that triggers a re-fetch. After an action on either page, both
        // pages receive the refreshed info, so they never show different data.
        mCardView = MagiccardCardView(context, {
            syncMagiccardInfo()
        })
        mComposeView = MagiccardComposeView(context, {
            syncMagiccardInfo()
        })
        // The order of addView sets the page indexes: the card view is page 0 and the compose view
        // is page 1. The tab titles and the visibility checks in onPageSelected rely on this
        // order.
        mViewPagerAdapter.addView(mCardView)
        mViewPagerAdapter.addView(mComposeView)
        mBinding.viewpager.adapter = mViewPagerAdapter
        mBinding.tabLayout.setViewPager(
            mBinding.viewpager, arrayListOf(
                context.resources.getString(R.string.magiccard_tab1),
                context.resources.getString(R.string.magiccard_tab2)
            ).toTypedArray()
        )
        mBinding.viewpager.currentItem = 0
        mBinding.viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {

            }

            // Only the styled label of the selected page stays visible. For example, pos 1 hides
            // tabCard and shows tabCompose.
            override fun onPageSelected(pos: Int) {
                mBinding.tabCard.visibility = if (pos == 0) View.VISIBLE else View.GONE
                mBinding.tabCompose.visibility = if (pos == 1) View.VISIBLE else View.GONE
            }

            override fun onPageScrollStateChanged(p0: Int) {
            }
        })
        RxView.clicks(mBinding.more).subscribe {
            showMoreMenu()
        }
        mBinding.viewpager.currentItem = 0
    }

    private fun showMoreMenu() {
        // A new popup and binding are built on every tap of "more"; nothing is cached between
        // taps.
        val pop = PopupWindow()
        val popBinding = DataBindingUtil.inflate<MagiccardMorePopupwindowBinding>(
            LayoutInflater.from(context), R.layout.magiccard_more_popupwindow, null, false
        )
        pop.contentView = popBinding.root
        pop.width = context.resources.getDimensionPixelOffset(R.dimen.default_gap_178)
        pop.height = context.resources.getDimensionPixelOffset(R.dimen.default_gap_190)
        pop.setBackgroundDrawable(
            context.resources.getDrawable(
                R.drawable.white_radius_20
            )
        )
        // Because a background drawable is set, an outside-touchable popup also closes when the
        // user taps outside it.
        pop.isOutsideTouchable = true
        // Each menu item closes the popup first and then opens its own dialog.
        RxView.clicks(popBinding.recordButton).subscribe {
            pop.dismiss()
            showRecordDialog()
        }
        RxView.clicks(popBinding.ruleButton).subscribe {
            pop.dismiss()
            showRuleDialog()
        }
        RxView.clicks(popBinding.rankButton).subscribe {
            pop.dismiss()
            showRankDialog()
        }
        // The popup is anchored below the "more" button and shifted right by a dimension offset.
        pop.showAsDropDown(
            mBinding.more,
            context.resources.getDimensionPixelOffset(R.dimen.default_gap_32), 0
        )
    }
    override fun initData() {
        syncMagiccardInfo()
    }

    override fun dismiss() {
        super.dismiss()
        handler.removeCallbacksAndMessages(null)
    }
    /**
     * A response flagged hasError only shows its user message as a toast. In that case cardInfo
     * and both pages keep their previous data.
     */
    @SuppressLint("CheckResult")
    private fun syncMagiccardInfo() {
        mLiveService.zgMagiccardInfo().subscribe({
            if (it.hasError) {
                ToastUtil.showToast(context, it.error.usermsg)
            } else {
                cardInfo = it
                // Both pages receive the same MagicCardInfo instance.
                cardInfo?.let { info ->
                    mCardView.mInfo = info
                    mComposeView.mInfo = info
                }
            }
        }, {
        })
    }

    /**
     * This dialog is hidden rather than dismissed, so it can be shown again with its state intact.
     * The dismiss listener is attached before show, and the dialog is registered by its simple
     * class name while it is open.
     */
    private fun showRankDialog() {
        MagiccardRankDialog(context).apply {
            this@MagiccardDialog.hide()
            setOnDismissListener {
                // Show this dialog again only while still in the same room
                data?.room?.let {
                    // The room id captured in data is compared with the current room. If the user
                    // has moved to another room, this dialog stays hidden.
                    if (LiveMessageManager.getInstance().roomId == it.zId) {
                        this@MagiccardDialog.show()
                    }
                }
                LiveDialogStatics.unregister(MagiccardRankDialog::class.java.simpleName)
            }
        }.also {
            it.show()
            LiveDialogStatics.register(MagiccardRankDialog::class.java.simpleName, it)
        }
    }

    /**
     * Follows the same hide, register and conditional re-show sequence as showRankDialog, but for
     * the record dialog.
     */
    private fun showRecordDialog() {
        MagiccardRecordDialog(context).apply {
            this@MagiccardDialog.hide()
            setOnDismissListener {
                data?.room?.let {
                    if (LiveMessageManager.getInstance().roomId == it.zId) {
                        this@MagiccardDialog.show()
                    }
                }
                LiveDialogStatics.unregister(MagiccardRecordDialog::class.java.simpleName)
            }
        }.also {
            it.show()
            LiveDialogStatics.register(MagiccardRecordDialog::class.java.simpleName, it)
        }
    }
    private fun showRuleDialog() {
        // Nothing opens until a successful fetch has supplied a non-null ruleUrl. Before that,
        // tapping the rule item only closes the popup.
        cardInfo?.ruleUrl?.let {
            // The rule dialog gets the rule URL, its own layout, and the same height resource as
            // this dialog.
            RuleDialog(
                context, it,
                R.layout.magiccard_rule_dialog,
                context.resources.getDimensionPixelOffset(R.dimen.default_gap_862)
            ).apply {
                this@MagiccardDialog.hide()
                setOnDismissListener {
                    data?.room?.let {
                        if (LiveMessageManager.getInstance().roomId == it.zId) {
                            this@MagiccardDialog.show()
                        }
                    }
                    LiveDialogStatics.unregister(RuleDialog::class.java.simpleName)
                }
            }.also {
                it.show()
                LiveDialogStatics.register(RuleDialog::class.java.simpleName, it)
            }
        }
    }
}
