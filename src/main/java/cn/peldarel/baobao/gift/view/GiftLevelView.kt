/*
 * Shows progress toward a gift's next evolution level. Setting mList takes maxNum from the last
 * level's num, so the list must be in ascending order. updateLevel finds the levels around the
 * current count, and the endLevel and startLevel setters push the target into the binding and draw
 * the remaining-count text and the percent bar. endLevel must be set before startLevel, and the
 * view hides itself once the count reaches maxNum.
 */
package cn.peldarel.baobao.gift.view

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import cn.peldarel.adk.R
import cn.peldarel.adk.data.GiftLevel
import cn.peldarel.adk.databinding.GiftLevelListBinding

class GiftLevelView(context: Context, attr: AttributeSet) : ConstraintLayout(context, attr) {
    private var currentNum = 0
        set(value) {
            field = value
            // Reaching or passing the last level hides the view; only setLevelVisible shows it
            // again.
            if (value >= maxNum) {
                visibility = View.GONE
            }
        }
    var mList: List<GiftLevel>? = null
        set(value) {
            field = value
            if (!value.isNullOrEmpty()) {
                maxNum = value.last().num
            }
        }
    private var maxNum = 0
    private lateinit var binding: GiftLevelListBinding
    private var endLevel: GiftLevel? = null
        set(value) {
            field = value
            binding.level = value
        }
    private var startLevel: GiftLevel? = null
        set(value) {
            field = value
            // Relies on endLevel being assigned first, as updateLevel does.
            val tmpObj = endLevel!!
            val tmp = tmpObj.num - currentNum
            val str = "距礼物进化还差${tmp}个"
            val item = SpannableString(str)
            // The colour span covers the first place the number appears in the text.
            val start = str.indexOf(tmp.toString())
            item.setSpan(
                ForegroundColorSpan(context.resources.getColor(R.color.gift_level_num)),
                start,
                start + tmp.toString().length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.descText.text = item

            // A null start level counts from 0. Example: start 10, end 30, current 15 gives (15 -
            // 10) * 100 / 20 = 25 percent, using integer division.
            val start1 = value?.num ?: 0
            (currentNum - start1) * 100 / (endLevel!!.num - start1)
            binding.levelProgress.progress = (currentNum - start1) * 100 / (endLevel!!.num - start1)
        }

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.gift_level_list, this, true)
    }

    fun updateLevel(num: Int) {
        currentNum = num
        mList?.let {
            // Counts above maxNum skip the search and keep the previous levels and text.
            if (it.isNotEmpty() && currentNum <= maxNum) {
                // Below the first level, progress runs from 0 up to that level.
                if (it[0].num > currentNum) {
                    endLevel = it[0]
                    startLevel = null
                    return
                }
                // Finds i with list[i-1].num <= current < list[i].num; a count equal to maxNum
                // matches no pair, so nothing is redrawn.
                for (i in 1 until it.size) {
                    if (currentNum >= it[i - 1].num && currentNum < it[i].num) {
                        endLevel = it[i]
                        startLevel = it[i - 1]
                        return
                    }
                }
            }
        }
    }

    fun setLevelVisible(flag: Boolean) {
        // Shows the view only below the last level and with a non-empty list; otherwise it is
        // hidden.
        if (flag && currentNum < maxNum) {
            if (!mList.isNullOrEmpty()) {
                visibility = View.VISIBLE
                return
            }
        }
        visibility = View.GONE
    }
}
