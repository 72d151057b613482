/*
 * Shows the full reward list of a FateboxInfo in a four-column grid at the bottom of the screen.
 * createContentView inflates the binding, sets the window size and offset, builds the adapter and
 * makes both buttons dismiss. setupContent then hands the constructor's info to setFateboxInfo,
 * which binds it and loads the grid. Because setFateboxInfo is public, it can also replace the
 * content later, but only after createContentView has set the lateinit binding and adapter.
 */
package cn.peldarel.baobao.live.fatebox

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import androidx.recyclerview.widget.GridLayoutManager
import cn.peldarel.adk.data.FateboxInfo
import cn.peldarel.adk.data.FateboxReward
import cn.peldarel.baobao.live.LiveService
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.databinding.FateboxHighRewardDialogBinding
import cn.peldarel.baobao.live.wheel.WheelBaseDialog
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.devlib.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerViewAdapter
import com.jakewharton.rxbinding2.view.RxView

/**
 * Keeps lint from flagging the discarded subscribe results.
 */
@SuppressLint("CheckResult")
class FateboxHighRewardDialog(
    context: Context, private val info: FateboxInfo
) : WheelBaseDialog(context) {
    lateinit var binding: FateboxHighRewardDialogBinding

    lateinit var rewardAdapter: CommonRecyclerViewAdapter<FateboxReward>

    lateinit var liveService: LiveService
    private var fateboxInfo: FateboxInfo? = null

    override fun createContentView() {
        binding = FateboxHighRewardDialogBinding.inflate(LayoutInflater.from(context), null, false)
        setContentRoot(binding.root)
        setWidth(context.resources.getDimensionPixelOffset(R.dimen.default_gap_519))
        setHeight(context.resources.getDimensionPixelOffset(R.dimen.default_gap_601))
        setGravity(Gravity.BOTTOM)
        layoutParams?.y = context.resources.getDimensionPixelOffset(R.dimen.default_gap_277)

        liveService = RetrofitClient.retrofit.create(LiveService::class.java)
        rewardAdapter = CommonRecyclerViewAdapter()
        binding.recyclerview.layoutManager = GridLayoutManager(context, 4)
        binding.recyclerview.adapter = rewardAdapter
        val multiTypeDelegate = CommonMultiTypeDelegate<FateboxReward>()
        // The FateboxReward type is registered before the delegate is attached, and each reward
        // uses fatebox_high_reward_item.
        multiTypeDelegate.registViewType(
            FateboxReward::class.java,
            R.layout.fatebox_high_reward_item
        )
        rewardAdapter.setMultiTypeDelegate(multiTypeDelegate)

        RxView.clicks(binding.btnConfirm).subscribe { onBackClick(it) }

        RxView.clicks(binding.btnClose).subscribe { onCloseClick(it) }
    }

    override fun setupContent() {
        setFateboxInfo(info)
    }

    /**
     * Accepts null: the layout's info variable is then null and setNewData receives null.
     */
    fun setFateboxInfo(fatebox: FateboxInfo?) {
        fateboxInfo = fatebox
        binding.info = fatebox

        rewardAdapter.setNewData(fatebox?.fateBoxAllReward)
    }

    private fun onBackClick(o: Any?) {
        dismiss()
    }


    private fun onCloseClick(o: Any?) {
        dismiss()
    }
}
