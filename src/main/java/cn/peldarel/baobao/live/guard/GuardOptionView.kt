/*
 * Custom view showing one guard time option. The layout is inflated and attached to this view
 * during construction, so mBinding is ready before bindData is called. bindData stores the option
 * and hands it to the binding. It then picks text colours and a background for one of four cases,
 * based on the year flag and the option's selection.
 */
package cn.peldarel.baobao.live.guard

import android.content.Context
import android.databinding.DataBindingUtil
import android.support.constraint.ConstraintLayout
import android.util.AttributeSet
import android.view.LayoutInflater
import cn.peldarel.adk.data.TimeOption
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.databinding.GuardOptionLayoutBinding

/**
 * 直播中设置守护功能项的View
 */
class GuardOptionView(context: Context, attributeSet: AttributeSet) : ConstraintLayout(context, attributeSet) {

    lateinit var mBinding: GuardOptionLayoutBinding

    /**
     * Starts as an empty TimeOption and is replaced by each bindData call.
     */
    var mData: TimeOption = TimeOption()

    init {
        inflateLayout()
    }

    fun inflateLayout() {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.guard_option_layout, this, true)
    }

    fun bindData(data: TimeOption, isYear: Boolean) {
        this.mData = data
        mBinding.timeOption = data
        // Clears the old background first; every branch below then sets a new one.
        mBinding.bgView.setImageResource(0)
        // The year flag is checked before selection. A selected year option gets a guard_selected
        // title and a yellow description, and an unselected year option gets white text. Month
        // options get a guard_selected description only when selected.
        when {
            isYear && data.isSelected -> {
                mBinding.titleView.setTextColor(resources.getColor(R.color.guard_selected))
                mBinding.descView.setTextColor(resources.getColor(R.color.yellow))
                mBinding.bgView.setImageResource(R.drawable.icon_live_guard_selected_year)


            }
            isYear -> {
                mBinding.titleView.setTextColor(resources.getColor(R.color.white))
                mBinding.descView.setTextColor(resources.getColor(R.color.white))
                mBinding.bgView.setImageResource(R.drawable.icon_live_guard_unselected_year)
            }

            data.isSelected -> {
                mBinding.titleView.setTextColor(resources.getColor(R.color.white))
                mBinding.descView.setTextColor(resources.getColor(R.color.guard_selected))
                mBinding.bgView.setImageResource(R.drawable.icon_live_guard_selected_month)
            }

            else -> {
                mBinding.titleView.setTextColor(resources.getColor(R.color.white))
                mBinding.descView.setTextColor(resources.getColor(R.color.white))
                mBinding.bgView.setImageResource(R.drawable.icon_live_guard_unselected_month)
            }
        }
    }
}
