/*
 * Shows a skill gift for purchase in a dialog. setupContent fetches the room's skill config, binds
 * it to the layout and gift list, and sets the action button to show either a price or a wait
 * message. The buy click checks the user's coin balance, then either offers the charge page or
 * confirms and buys. A successful buy plays an SVGA animation, and the end of that animation
 * triggers a refetch. The bound skill is the state shared by the rule and buy handlers, and
 * initView assigns the lateinit fields, so it must run before setupContent.
 */
package cn.peldarel.baobao.live.skill

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.text.Html
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import cn.peldarel.adk.data.SkillConfig
import cn.peldarel.adk.data.SkillGift
import cn.peldarel.adk.data.WebViewData
import cn.peldarel.adp.lib.util.ToastUtil
import cn.peldarel.baobao.BBAccount
import cn.peldarel.baobao.dialog.DialogHelper
import cn.peldarel.baobao.live.LiveMessageManager
import cn.peldarel.baobao.live.LiveService
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.databinding.GiftYiyebaofuBinding
import cn.peldarel.baobao.live.wheel.WheelBaseDialog
import cn.peldarel.baobao.personal.profile.ProfileConfig
import cn.peldarel.baobao.router.BaseRouter
import cn.peldarel.baobao.router.ProfileRouter
import cn.peldarel.common.databinding.DataBindingImageUtil
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.devlib.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerViewAdapter
import com.jakewharton.rxbinding2.view.RxView
import com.opensource.svgaplayer.SVGACallback

@SuppressLint("CheckResult")
class DoubleInfoDialog(context: Context) : WheelBaseDialog(context) {

    lateinit var mBinding: GiftYiyebaofuBinding
    lateinit var mAdapter: CommonRecyclerViewAdapter<SkillGift>
    lateinit var mLiveService: LiveService
    /**
     * Reset to false on every setupContent and set to true after a successful purchase.
     */
    var giftLoaded = false
    private val handler = Handler()
    override fun setupContent() {
        giftLoaded = false
        getDoubleInfo()
    }

    override fun initView() {
        height = context.resources.getDimensionPixelOffset(R.dimen.default_gap_860);
        mLiveService = RetrofitClient.retrofit.create(LiveService::class.java)
        mBinding = GiftYiyebaofuBinding.inflate(LayoutInflater.from(context), null, false)
        setContentRoot(mBinding.root)
        mBinding.recyclerView.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        val type = CommonMultiTypeDelegate<SkillGift>()
        type.registViewType(SkillGift::class.java, R.layout.item_skill_gift)
        mAdapter = CommonRecyclerViewAdapter()
        mAdapter.setMultiTypeDelegate(type)
        mBinding.recyclerView.adapter = mAdapter
        RxView.clicks(mBinding.backButton).subscribe(this::onCloseClick)
        RxView.clicks(mBinding.guideButton).subscribe(this::showRule)
        RxView.clicks(mBinding.actionButton).subscribe(this::onBuyClick)
    }

    private fun getDoubleInfo() {
        // The request uses the current room id from LiveMessageManager; on error only a toast is
        // shown, and the earlier binding and list stay as they were.
        val req = mLiveService.zgSkillDouble(LiveMessageManager.getInstance().roomId)
        req.subscribe {
            if (it.hasError) {
                ToastUtil.showToast(context, it.error.usermsg)
                return@subscribe
            }
            mBinding.skill = it
            mAdapter.setNewData(it.giftList)
            // Status 1 shows the price, e.g. coinNum 500 formats as "500钻"; any other status wraps
            // leftBuyDays in a font tag, so for 3 the digit is drawn in the highlight color
            // through Html.fromHtml.
            if (it.skillStatus == 1) {
                mBinding.actionButton.text = String.format("%d钻", it.coinNum)
            } else {
                val str = String.format("还差<font color = '#FFB400'>%d</font>天可再次购买", it.leftBuyDays)
                mBinding.actionButton.text = Html.fromHtml(str)
            }
        }
    }

    private fun showRule(any: Any) {
        // Does nothing until a fetch has succeeded and the config carries a rule URL; the page
        // opens as a half-height web view.
        mBinding.skill?.ruleUrl?.let {
            BaseRouter.openHalfWebPage(
                context,
                WebViewData(it),
                context.resources.getDimensionPixelOffset(R.dimen.default_gap_992)
            )
        }
    }

    private fun onBuyClick(any: Any) {
        val skill = mBinding.skill ?: return
        // A missing user or zhibo record counts as a balance of 0, so any positive price leads to
        // the charge prompt; e.g. price 500 with balance 300 shows the short-of-coin dialog
        // instead of buying.
        if (skill.coinNum > (BBAccount.instance.user?.userZhibo?.coinNum ?: 0)) {
            DialogHelper.showConfirmDialog(
                context,
                null,
                context.resources.getString(R.string.double_short_of_coin),
                { openCharge() },
                null,
                context.getString(cn.peldarel.adk.R.string.live_to_charge),
                null,
                true
            )
            return
        }
        // The message embeds the price, and only the positive action calls buySkill, with the same
        // config that passed the balance check.
        val msg = "是否购买“一夜暴富”礼物，价值${skill.coinNum}钻"
        DialogHelper.showConfirmDialog(
            context,
            null,
            msg,
            { buySkill(skill) },
            null,
            context.getString(R.string.buy),
            null
        )
    }

    private fun openCharge() {
        ProfileRouter.openPayPage(context, ProfileConfig.horoscopeResult)
    }

    private fun buySkill(skillConf: SkillConfig) {
        val req = mLiveService.zgSkillBuy(
            LiveMessageManager.getInstance().roomId,
            skillConf.skillId,
            null
        )
        req.subscribe {
            if (it.hasError) {
                ToastUtil.showToast(context, it.error.usermsg)
                return@subscribe
            }
            giftLoaded = true
            DataBindingImageUtil.loadSvga(mBinding.animationView, skillConf.imgSvgaUrl, false)
            // When the animation finishes, the config is fetched again so the button reflects the
            // new status, such as the days left.
            mBinding.animationView.callback = object : SVGACallback {
                override fun onFinished() {
                    getDoubleInfo()
                }

                override fun onStep(p0: Int, p1: Double) {

                }

                override fun onRepeat() {

                }

                override fun onPause() {

                }
            }
        }
    }

    private fun onCloseClick(any: Any) {
        dismiss()
    }
}
