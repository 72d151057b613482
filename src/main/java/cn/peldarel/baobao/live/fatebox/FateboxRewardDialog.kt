/*
 * Shows a fatebox's rewards in a four-column grid inside a bottom-anchored dialog, with the
 * fatebox info bound to the layout. createContentView sizes and positions the window, builds the
 * grid adapter and wires both buttons to dismiss. setupContent then passes initialInfo to
 * showInfo, which can also be called later to replace what is shown.
 */
package cn.peldarel.baobao.live.fatebox

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import cn.peldarel.adk.data.FateboxInfo
import cn.peldarel.adk.data.FateboxReward
import cn.peldarel.baobao.live.LiveService
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.databinding.FateboxRewardDialogBinding
import cn.peldarel.baobao.live.wheel.WheelBaseDialog
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.devlib.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerViewAdapter
import com.jakewharton.rxbinding2.view.RxView

@SuppressLint("CheckResult")
class FateboxRewardDialog(context: Context, private val initialInfo: FateboxInfo): WheelBaseDialog(context) {
    lateinit var liveService: LiveService
    private var currentInfo: FateboxInfo? = null
    lateinit var mBinding: FateboxRewardDialogBinding
    lateinit var mAdapter: CommonRecyclerViewAdapter<FateboxReward>
    override fun createContentView() {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.fatebox_reward_dialog, null, false)
        setContentRoot(mBinding.root)
        setWidth(context.resources.getDimensionPixelOffset(R.dimen.default_gap_519))
        setHeight(context.resources.getDimensionPixelOffset(R.dimen.default_gap_601))
        gravity = Gravity.BOTTOM
        // The safe call silently skips the vertical offset when layoutParams is null.
        layoutParams?.y =context.resources.getDimensionPixelOffset(R.dimen.default_gap_277)
        liveService = RetrofitClient.retrofit.create(LiveService::class.java)
        mAdapter = CommonRecyclerViewAdapter()
        // Four columns, so ten rewards fill rows of 4, 4 and 2.
        mBinding.rewardList.layoutManager = GridLayoutManager(context, 4)
        mBinding.rewardList.adapter = mAdapter
        val delegate = CommonMultiTypeDelegate<FateboxReward>()
        delegate.registViewType(FateboxReward::class.java, R.layout.fatebox_reward_item)
        mAdapter.setMultiTypeDelegate(delegate)
        RxView.clicks(mBinding.closeButton).subscribe {
            dismiss()
        }
        RxView.clicks(mBinding.confirmButton).subscribe {
            dismiss()
        }
    }

    override fun setupContent() {
        showInfo(initialInfo)
    }

    /**
     * Needs createContentView to have run first, since mBinding and mAdapter are lateinit. A null
     * info clears the binding and passes null straight to setNewData.
     */
    fun showInfo(info: FateboxInfo?) {
        currentInfo = info
        mBinding.info = info
        mAdapter.setNewData(info?.fateBoxAllReward)
    }
}
