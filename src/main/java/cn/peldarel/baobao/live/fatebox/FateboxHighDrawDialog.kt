/*
 * Presents a FateboxDraw in a bottom-anchored dialog, using the fatebox_high_draw_item layout for
 * each reward in a horizontal preview row and in a three-column grid of the whole list.
 * createContentView inflates the generated binding, fixes the window size and offset, creates the
 * two adapters and hooks up the buttons. setupContent binds the draw and loads both lists. Because
 * the binding and adapters are lateinit, setupContent fails unless createContentView has already
 * run.
 */
package cn.peldarel.baobao.live.fatebox

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.peldarel.adk.data.FateboxReward
import cn.peldarel.baobao.live.LiveService
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.data.FateboxDraw
import cn.peldarel.baobao.live.databinding.FateboxHighDrawDialogBinding
import cn.peldarel.baobao.live.wheel.WheelBaseDialog
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.devlib.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerViewAdapter
import com.jakewharton.rxbinding2.view.RxView
import kotlin.math.min

/**
 * Lint's CheckResult warning is silenced for the ignored Disposables returned by subscribe.
 */
@SuppressLint("CheckResult")
class FateboxHighDrawDialog(
    context: Context,
    private val draw: FateboxDraw
) : WheelBaseDialog(context) {
    lateinit var binding: FateboxHighDrawDialogBinding

    lateinit var rewardAdapter: CommonRecyclerViewAdapter<FateboxReward>
    lateinit var allRewardAdapter: CommonRecyclerViewAdapter<FateboxReward>
    /**
     * Filled by setupContent from the reward list size (0 for null) and read by onDrawClick.
     */
    private var rewardCount = 0
    lateinit var fateboxDraw: FateboxDraw

    lateinit var liveService: LiveService

    override fun createContentView() {
        binding = FateboxHighDrawDialogBinding.inflate(LayoutInflater.from(context), null, false)
        setContentRoot(binding.root)
        setWidth(context.resources.getDimensionPixelOffset(R.dimen.default_gap_519))
        setHeight(context.resources.getDimensionPixelOffset(R.dimen.default_gap_601))
        setGravity(Gravity.BOTTOM)
        layoutParams?.y = context.resources.getDimensionPixelOffset(R.dimen.default_gap_277)

        liveService = RetrofitClient.retrofit.create(LiveService::class.java)
        rewardAdapter = CommonRecyclerViewAdapter(emptyList())
        binding.rvReward.adapter = rewardAdapter
        binding.rvReward.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        // This single delegate is shared with allRewardAdapter below, so registering the item
        // layout once covers both lists.
        val multiTypeDelegate = CommonMultiTypeDelegate<FateboxReward>()
        rewardAdapter.setMultiTypeDelegate(multiTypeDelegate)
        multiTypeDelegate.registViewType(
            FateboxReward::class.java,
            R.layout.fatebox_high_draw_item
        )

        allRewardAdapter = CommonRecyclerViewAdapter()
        binding.drawList.recyclerView.adapter = allRewardAdapter
        binding.drawList.recyclerView.layoutManager = GridLayoutManager(context, 3)
        allRewardAdapter.setMultiTypeDelegate(multiTypeDelegate)

        RxView.clicks(binding.btnClose).subscribe { onCloseClick(it) }
        RxView.clicks(binding.btnConfirm).subscribe { onDrawClick(it) }

    }

    override fun setupContent() {
        fateboxDraw = draw
        binding.draw = fateboxDraw

        allRewardAdapter.setNewData(fateboxDraw.rewardList)
        rewardCount = fateboxDraw.rewardList?.size ?: 0

        // The top row shows at most three of the rewards
        if (rewardCount > 1) {
            // With 4 rewards the row gets subList(0, 3), and with 3 also subList(0, 3). A count of
            // 0 or 1 skips slicing and the list goes in as it is, including null.
            rewardAdapter.setNewData(fateboxDraw.rewardList!!.subList(0, min(3, rewardCount)))
        } else {
            rewardAdapter.setNewData(fateboxDraw.rewardList)
        }
    }


    private fun onCloseClick(o: Any?) {
        dismiss()
    }

    private fun onDrawClick(o: Any?) {
        // One reward or none closes the dialog; more than one only sets binding.enabled to true.
        if (rewardCount <= 1) {
            dismiss()
        } else {
            binding.enabled = true
        }
    }
}
