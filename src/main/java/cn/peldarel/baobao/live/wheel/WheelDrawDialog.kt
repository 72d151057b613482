/*
 * Shows the gifts won in one wheel draw in a centred dialog. The WheelBaseDialog constructor calls
 * createContentView, which inflates the layout, sets up a three-column grid and wires the close
 * button. Showing the dialog runs onCreate, whose setupContent fills the grid from drawData.
 */
package cn.peldarel.baobao.live.wheel

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import cn.peldarel.adk.data.HitGift
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.data.GiftDrawData
import cn.peldarel.baobao.live.databinding.WheelDrawDialogBinding
import cn.peldarel.devlib.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerViewAdapter
import com.jakewharton.rxbinding2.view.RxView

/**
 * Result of one wheel draw: the grid of won gifts and a close button. It shows itself when
 * created.
 */
@SuppressLint("CheckResult")
class WheelDrawDialog(context: Context, private val drawData: GiftDrawData) : WheelBaseDialog(context) {
    lateinit var mBinding: WheelDrawDialogBinding
    lateinit var mAdapter: CommonRecyclerViewAdapter<HitGift>

    /**
     * Runs after the base constructor has built the content, so onCreate finds mAdapter set.
     * Creating this dialog is enough to display it.
     */
    init {
        show()
    }

    override fun createContentView() {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.wheel_draw_dialog, null, false)
        setContentRoot(mBinding.root)
        // Replaces the base dialog's bottom gravity. onCreate applies the window settings again,
        // so the setting holds even if the window is not ready yet.
        gravity = Gravity.CENTER
        mAdapter = CommonRecyclerViewAdapter()
        val delegate = CommonMultiTypeDelegate<HitGift>()
        delegate.registViewType(HitGift::class.java, R.layout.item_wheel_gift)
        mAdapter.multiTypeDelegate = delegate
        mBinding.list.layoutManager = GridLayoutManager(context, 3)
        mBinding.list.adapter = mAdapter
        RxView.clicks(mBinding.closeButton).subscribe {
            dismiss()
        }
    }

    /**
     * Reads drawData here rather than in createContentView, because the base constructor runs
     * createContentView before this class has assigned drawData.
     */
    override fun setupContent() {
        mAdapter.setNewData(drawData.hitGifts)
    }
}
