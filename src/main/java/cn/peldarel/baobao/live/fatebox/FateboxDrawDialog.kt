/*
 * Shows one FateboxDraw in a bottom-anchored dialog with two reward lists: a horizontal row with
 * at most the first three rewards, and a three-column grid with all of them. createContentView
 * inflates the layout, sizes and places the window, builds both adapters and wires the close and
 * confirm buttons. setupContent then binds the draw and fills both lists. It must run after
 * createContentView, because the binding and adapters it uses are lateinit. rewardCount is set in
 * setupContent and decides what the confirm button does.
 */
package cn.peldarel.baobao.live.fatebox

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.peldarel.adk.data.FateboxReward
import cn.peldarel.baobao.live.LiveService
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.data.FateboxDraw
import cn.peldarel.baobao.live.databinding.FateboxDrawDialogBinding
import cn.peldarel.baobao.live.wheel.WheelBaseDialog
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.devlib.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerViewAdapter
import com.jakewharton.rxbinding2.view.RxView
import kotlin.math.min

/**
 * Suppresses lint's warning about the unused results of the subscribe calls below.
 */
@SuppressLint("CheckResult")
class FateboxDrawDialog(context: Context, private val draw: FateboxDraw) : WheelBaseDialog(context) {
    lateinit var binding: FateboxDrawDialogBinding

    lateinit var rewardAdapter: CommonRecyclerViewAdapter<FateboxReward>
    lateinit var allRewardAdapter: CommonRecyclerViewAdapter<FateboxReward>
    /**
     * Number of rewards in the draw, or 0 when the list is null; it stays 0 until setupContent
     * runs, so an earlier confirm click dismisses.
     */
    private var rewardCount = 0
    lateinit var fateboxDraw: FateboxDraw

    lateinit var liveService: LiveService

    override fun createContentView() {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.fatebox_draw_dialog,
            null, false
        )
        setContentRoot(binding.root)
        setWidth(context.resources.getDimensionPixelOffset(R.dimen.default_gap_519))
        setHeight(context.resources.getDimensionPixelOffset(R.dimen.default_gap_601))
        setGravity(Gravity.BOTTOM)
        // The vertical offset is applied only when layoutParams is non-null.
        layoutParams?.y = context.resources.getDimensionPixelOffset(R.dimen.default_gap_277)

        liveService = RetrofitClient.retrofit.create(LiveService::class.java)
        rewardAdapter = CommonRecyclerViewAdapter(emptyList())
        binding.rvReward.adapter = rewardAdapter
        binding.rvReward.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        // Both adapters get this one delegate, so the single FateboxReward registration made on it
        // serves the row and the grid.
        val multiTypeDelegate = CommonMultiTypeDelegate<FateboxReward>()
        rewardAdapter.setMultiTypeDelegate(multiTypeDelegate)
        multiTypeDelegate.registViewType(
            FateboxReward::class.java,
            R.layout.fatebox_draw_item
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
            // For example, 5 rewards give subList(0, 3) and 2 give subList(0, 2). With 0 or 1
            // reward, or a null list, the list is passed on unchanged.
            rewardAdapter.setNewData(fateboxDraw.rewardList!!.subList(0, min(3, rewardCount)))
        } else {
            rewardAdapter.setNewData(fateboxDraw.rewardList)
        }
    }


    private fun onCloseClick(o: Any?) {
        dismiss()
    }

    private fun onDrawClick(o: Any?) {
        // With at most one reward, confirm just closes; otherwise it sets the layout's enabled
        // variable and the dialog stays open.
        if (rewardCount <= 1) {
            dismiss()
        } else {
            binding.enabled = true
        }
    }
}
