/*
 * Lets the user pick two gifts from a seven-column grid, shows their combined price, checks the
 * coin balance, then asks the server to combine them. createContentView inflates the layout and
 * wires the clicks, and setupContent builds the grid and loads the config. Grid clicks fill
 * selectedGifts and the left and right slots, and updateDescription enables the synthesis button
 * only when two gifts are chosen. Confirming starts requestSynthese, which slides both slots onto
 * the circle before passing the result on. selectedGifts, each gift's bolSelected flag and the two
 * slot bindings must stay in step.
 */
package cn.peldarel.baobao.live.magic

import android.animation.AnimatorSet
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import cn.peldarel.baobao.BBAccount
import cn.peldarel.baobao.dialog.DialogHelper
import cn.peldarel.baobao.live.LiveService
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.data.MagicGift
import cn.peldarel.baobao.live.data.MagicInit
import cn.peldarel.baobao.live.data.MagicSynthese
import cn.peldarel.baobao.live.databinding.MagicConfirmDialogBinding
import cn.peldarel.baobao.live.databinding.MagicGiftDialogBinding
import cn.peldarel.baobao.live.utils.LiveDialogStatics
import cn.peldarel.baobao.live.wheel.WheelBaseDialog
import cn.peldarel.baobao.personal.profile.ProfileConfig
import cn.peldarel.baobao.router.ProfileRouter
import cn.peldarel.common.databinding.DataBindingImageUtil
import cn.peldarel.common.webview.WebviewUtil
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.devlib.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerViewAdapter
import com.jakewharton.rxbinding2.view.RxView

@SuppressLint("CheckResult")
class MagicGiftDialog(context: Context) : WheelBaseDialog(context) {

    /**
     * Set only after a load without errors; until then the rule link and the synthesis
     * confirmation do nothing, and removeGift depends on it being set.
     */
    private var magicInit: MagicInit? = null

    /**
     * Holds the latest synthesis response; internal, so code in the same module can read it.
     */
    internal var magicSynthese: MagicSynthese? = null

    lateinit var mBinding: MagicGiftDialogBinding

    private val giftAdapter = CommonRecyclerViewAdapter<MagicGift>()
    /**
     * Holds at most two gifts in the order picked; index 0 feeds the left slot, index 1 the right
     * slot, and both ids go into the synthesis request.
     */
    private val selectedGifts = mutableListOf<MagicGift>()
    lateinit var mLiveService: LiveService


    override fun createContentView() {
        setCanceledOnTouchOutside(false)
        height = context.resources.getDimensionPixelOffset(R.dimen.default_gap_1146)
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.magic_gift_dialog,
            null,
            false
        )
        contentRoot = mBinding.root

        // mLiveService is lateinit, so any request made before this assignment throws.
        mLiveService = RetrofitClient.retrofit.create(LiveService::class.java)

        RxView.clicks(mBinding.close)
            .subscribe { dismiss() }

        RxView.clicks(mBinding.giftLeft.badgeView)
            .subscribe {
                val gift = mBinding.giftLeft.magicGift!!
                removeGift(gift)
                // removeGift has already updated the list and the grid, so clearing this binding
                // only empties the slot.
                mBinding.giftLeft.magicGift = null
            }

        RxView.clicks(mBinding.giftRight.badgeView)
            .subscribe {
                val gift = mBinding.giftRight.magicGift!!
                removeGift(gift)
                mBinding.giftRight.magicGift = null
            }

        RxView.clicks(mBinding.rule)
            .subscribe {
                // Opens the rule page only once the config has loaded and carries a rule URL.
                if (magicInit != null && magicInit!!.ruleUrl != null) {
                    WebviewUtil.openUrl(
                        context,
                        magicInit!!.ruleUrl
                    )
                }
            }

        RxView.clicks(mBinding.synthese)
            .subscribe { showConfirmDialog() }

        // Registers under the class's simple name each time the dialog shows; dismiss removes the
        // same key.
        setOnShowListener { LiveDialogStatics.register(MagicGiftDialog::class.java.simpleName,this) }
    }

    /**
     * MARK:移除礼物的公共方法
     */
    private fun removeGift(gift: MagicGift) {
        // Matching by giftId removes every entry with that id, not only this instance.
        selectedGifts.removeAll { it.giftId == gift.giftId }
        // gift.index, set in loadMagicInit, points back into giftList to clear the grid flag; the
        // whole grid is redrawn because the adapter position is not tracked.
        magicInit!!.giftList[gift.index].bolSelected = false
        giftAdapter.notifyDataSetChanged()
        updateDescription()
    }

    override fun setupContent() {
        initRecyclerView()
        loadMagicInit()
    }

    override fun dismiss() {
        super.dismiss()
        //MARK:解注册弹窗
        LiveDialogStatics.unregister(MagicGiftDialog::class.java.simpleName)
    }

    /**
     * MARK:请求魔法配置信息
     */
    private fun loadMagicInit(){
        mLiveService.magicInit()
            .subscribe({
                // On an error response nothing is bound and magicInit stays null.
                if (it.hasError) return@subscribe

                // MARK:主动设置index索引
                it.giftList.forEachIndexed { index, gift ->
                    gift.index = index
                }
                // Indices follow list order, so the third gift gets index 2, which removeGift
                // later uses to find it again.
                mBinding.magicInit = it
                this.magicInit = it
                giftAdapter.setNewData(it.giftList)
            }, {

            })
    }

    /**
     * MARK:设置礼物选择列表
     */
    private fun initRecyclerView() {
        // Seven items per row, scrolling vertically.
        val manager = GridLayoutManager(context, 7, GridLayoutManager.VERTICAL, false)
        mBinding.recyclerView.layoutManager = manager
        giftAdapter.bindToRecyclerView(mBinding.recyclerView)
        val typeDelegate = CommonMultiTypeDelegate<MagicGift>()
        giftAdapter.multiTypeDelegate = typeDelegate

        typeDelegate.registViewType(MagicGift::class.java,R.layout.magic_gift_item)
        giftAdapter.setOnItemClickListener { adapter, _, position ->
            if (selectedGifts.size == 2) return@setOnItemClickListener // 已经选满 2 个

            val gift = adapter.getItem(position) as MagicGift
            if (selectedGifts.any { it.giftId == gift.giftId }) return@setOnItemClickListener // 已选择

            // The flag is set on the adapter's item before redrawing only that item, so the grid
            // marks it as chosen.
            gift.bolSelected = true
            selectedGifts.add(gift)
            giftAdapter.notifyItemChangedWithData(gift)
            // The left slot always shows the first pick and the right slot only the second;
            // picking A then B gives left A and right B.
            mBinding.giftLeft.magicGift = selectedGifts.first()

            if (selectedGifts.size == 2) {
                mBinding.giftRight.magicGift = selectedGifts[1]
            }
            updateDescription()
        }
    }

    /**
     * MARK:更新选择文本描述
     */
    private fun updateDescription() {
        // With two gifts priced 100 and 50 the text shows both names and a total of 150; a missing
        // gift or price counts as 0.
        val desc = when (selectedGifts.size) {
            2 -> {
                val tip = context.getString(R.string.magic_desc_sel)
                String.format(tip,
                    selectedGifts[0].gift?.name,
                    selectedGifts[1].gift?.name,
                    (selectedGifts[0].gift?.price?:0) + (selectedGifts[1].gift?.price?:0)
                )
            }
            else -> context.getString(R.string.magic_desc_unsel)
        }
        mBinding.desc.text = desc
        // With fewer than two gifts the button is dimmed to 0.4 alpha and disabled, which also
        // keeps requestSynthese from indexing a missing gift.
        mBinding.synthese.alpha = if (selectedGifts.size == 2) 1f else 0.4f
        mBinding.synthese.isEnabled = selectedGifts.size == 2
    }

    /**
     * MARK:金币不足时提示充值，否则弹出合成确认弹窗
     */
    private fun showConfirmDialog() {
        if (magicInit == null) return
        // The balance is checked only when the user's live data is known; otherwise the flow goes
        // straight to the confirmation. With coinNum 80 and needCoin 100, a recharge prompt opens
        // and the method returns.
        if (BBAccount.user?.userZhibo != null){
            if(BBAccount.user!!.userZhibo!!.coinNum < magicInit!!.needCoin){
                DialogHelper.createCommonDialog(
                    hostContext,
                    null,
                    hostContext.resources.getString(cn.peldarel.adk.R.string.live_no_enough_coin),
                    Runnable { ProfileRouter.openPayPage(hostContext, ProfileConfig.horoscopeResult) },
                    null,
                    hostContext.resources.getString(cn.peldarel.adk.R.string.live_to_charge),
                    null, true
                )
                return
            }
        }
        val confirmBinding = DataBindingUtil.inflate<MagicConfirmDialogBinding>(
            LayoutInflater.from(context),
            R.layout.magic_confirm_dialog, null, false
        )
        // The confirmation layout is bound to the same config shown in this dialog.
        confirmBinding.magicInit = magicInit

        val root = confirmBinding.root
        val dialog = DialogHelper.showCenteredViewDialog(hostContext, root, Gravity.CENTER)

        RxView.clicks(confirmBinding.close)
            .subscribe { dialog!!.dismiss() }
        RxView.clicks(confirmBinding.cancel)
            .subscribe { dialog!!.dismiss() }
        RxView.clicks(confirmBinding.confirm)
            .subscribe {
                // The popup closes before the request goes out.
                dialog!!.dismiss()
                requestSynthese()
            }
    }

    /**
     * MARK:执行合成请求
     */
    private fun requestSynthese() {
        // The circle animation starts before the response arrives, so it plays even when the
        // request fails.
        playSvgaCircle()
        mLiveService.magicSynthese(selectedGifts[0].giftId,selectedGifts[1].giftId)
            .subscribe( {
                magicSynthese = it
                // 隐藏两侧礼物的删除按钮
                mBinding.giftLeft.badgeView.visibility = View.GONE
                mBinding.giftRight.badgeView.visibility = View.GONE

                // 开始动画
                animateGiftsToCenter(
                    mBinding.giftLeft.root,
                    mBinding.giftRight.root,
                    mBinding.circle,
                    1500,
                    MagicGiftDialogOnMagicSyntheseClosure1x1(this, it)
                )
            }, MagicGiftDialogOnMagicSyntheseClosure2)
    }

    /**
     * MARK:播放合成动画
     */
    private fun playSvgaCircle(){
        DataBindingImageUtil.loadSvga(mBinding.svga,"svga/magic_circle",false)
    }


    /**
     * 动画让 g 和 h 移动到 target view 中心
     */
    private fun animateGiftsToCenter(
        g: View,
        h: View,
        target: View,
        duration: Long,
        onEnd: (() -> Unit)?
    ) {

        // Centres come from left and top in each view's parent coordinates. With target left 400
        // and width 200, tx is 500. With g left 100 and width 100, gx is 150, so g's translationX
        // becomes 350 and its centre lands on the target's.
        val tx = target.left + target.width / 2f
        val ty = target.top + target.height / 2f

        val gx = g.left + g.width / 2f
        val gy = g.top + g.height / 2f
        val hx = h.left + h.width / 2f
        val hy = h.top + h.height / 2f

        val moveGX = ObjectAnimator.ofFloat(g, "translationX", tx - gx)
        val moveGY = ObjectAnimator.ofFloat(g, "translationY", ty - gy)
        val moveHX = ObjectAnimator.ofFloat(h, "translationX", tx - hx)
        val moveHY = ObjectAnimator.ofFloat(h, "translationY", ty - hy)

        val animatorSet = AnimatorSet().apply {
            // All four moves run at once over the given duration, slow at both ends.
            playTogether(moveGX, moveGY, moveHX, moveHY)
            interpolator = AccelerateDecelerateInterpolator()
            this.duration = duration
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // onAnimationEnd also runs after a cancel, so onEnd fires either way.
                    onEnd?.invoke()
                }
            })
        }

        animatorSet.start()
    }

    /**
     * MARK:重置礼物视图位置并显示删除按钮
     */
    internal fun resetGiftViews() {
        // Zero translation returns both slots to their layout positions and undoes
        // animateGiftsToCenter; selectedGifts and the slot bindings stay as they were.
        mBinding.giftLeft.root.translationX = 0F
        mBinding.giftLeft.root.translationY = 0f
        mBinding.giftRight.root.translationX = 0f
        mBinding.giftRight.root.translationY = 0f
        mBinding.giftLeft.badgeView.visibility   = View.VISIBLE
        mBinding.giftRight.badgeView.visibility   = View.VISIBLE
    }

}
