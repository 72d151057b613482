/*
 * Shows a room's weekly wish progress as three level cards in a dialog. createContentView inflates
 * the layout, creates the LiveService and wires the click handlers. initData must run after it,
 * because mLiveService is only assigned there. initData fetches the week info for the current room
 * and hands it to updateLevels, which stores it, orders the cards and binds each card's gift list.
 */
package cn.peldarel.baobao.live.wishtask

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater

import androidx.databinding.DataBindingUtil

import cn.peldarel.adp.lib.util.ToastUtil
import cn.peldarel.baobao.live.LiveMessageManager
import cn.peldarel.baobao.live.LiveService
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.data.WishWeekInfo
import cn.peldarel.baobao.live.databinding.WishWeekLayoutBinding
import cn.peldarel.baobao.live.utils.LiveBindingUserUtil
import cn.peldarel.baobao.live.wheel.WheelBaseDialog
import cn.peldarel.common.util.SchemaUtil
import cn.peldarel.devlib.newnetwork.RetrofitClient

import com.jakewharton.rxbinding2.view.RxView

@SuppressLint("CheckResult")
class WishWeekDialog(mContext: Context): WheelBaseDialog(mContext) {

    lateinit var mLiveService: LiveService

    private var weekInfo: WishWeekInfo? = null

    lateinit var mBinding: WishWeekLayoutBinding
    override fun initData() {

        // An error response shows its user message as a toast, a success goes to updateLevels, and
        // a failed request is only printed.
        mLiveService.zgWishWeekInfo(LiveMessageManager.getInstance().roomId).subscribe ({
            if(it.hasError) {
                ToastUtil.showToast(
                    hostContext,
                    it.error.usermsg
                )
            } else {
               updateLevels(it)
            }

        }){
            it.printStackTrace()
        }
    }

    override fun createContentView() {
        setHeight(-1)
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.wish_week_layout, null, false)
        setContentRoot(mBinding.root)
        mLiveService = RetrofitClient.retrofit.create(LiveService::class.java)

        RxView.clicks(mBinding.helpButton).subscribe {
            // Clicks that arrive before the week info has loaded are ignored, because weekInfo
            // stays null until updateLevels runs.
            val info = weekInfo ?: return@subscribe
            SchemaUtil.openUrl(context, info.ruleUrl, false, true)
        }
        RxView.clicks(mBinding.backgroundImage).subscribe {
            val info = weekInfo ?: return@subscribe
            // Unlike the help button, this opens novaUrl and then closes the dialog.
            SchemaUtil.openUrl(context, info.novaUrl, true, false, 0)
            dismiss()
        }
        RxView.clicks(mBinding.blankView).subscribe {
            dismiss()
        }
    }

    /**
     * Traced orders: level 2 puts level2, level3 and level1 on cards 1 to 3. Level 1 keeps the
     * natural order. Any other level, including null data, falls to the else branch.
     */
    private fun updateLevels(data: WishWeekInfo?) {
        weekInfo = data
        // Order the three level cards according to the current level
        if(data?.level == 1) {
            mBinding.level1.level = data?.level1
            mBinding.level2.level = data?.level2
            mBinding.level3.level = data?.level3
        } else if(data?.level == 2) {
            mBinding.level1.level = data?.level2
            mBinding.level2.level = data?.level3
            mBinding.level3.level = data?.level1
        } else {
            // keep is true only when level3's status is exactly 1, so it keeps the order 1, 2, 3.
            // Otherwise, including null data or a null status, the order is reversed to 3, 2, 1.
            val keep = data?.level3?.status == 1
            if(keep) {
                mBinding.level1.level = data?.level1
                mBinding.level2.level = data?.level2
                mBinding.level3.level = data?.level3
            } else {
                mBinding.level1.level = data?.level3
                mBinding.level2.level = data?.level2
                mBinding.level3.level = data?.level1
            }
        }
        mBinding.info = data
        // These bindings read the level just assigned to each card, so the ordering above must
        // come first. The dialog closes whenever the callback reports true.
        LiveBindingUserUtil.bindWeekLevel(
            mBinding.level1.giftList,
            mBinding.level1.level,
            mBinding.info?.user
        ) {
            if(it as Boolean) {
                dismiss()
            }
        }
        LiveBindingUserUtil.bindWeekLevel(
            mBinding.level2.giftList,
            mBinding.level2.level,
            mBinding.info?.user
        ) {
            if(it as Boolean) {
                dismiss()
            }
        }
        LiveBindingUserUtil.bindWeekLevel(
            mBinding.level3.giftList,
            mBinding.level3.level,
            mBinding.info?.user
        ) {
            if(it as Boolean) {
                dismiss()
            }
        }
    }

}
