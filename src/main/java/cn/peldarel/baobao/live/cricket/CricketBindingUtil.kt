/*
 * Data-binding adapters for cricket screens. cricket_result maps a result code to a drawable on an
 * ImageView, and cricket_list shows a list of strings in a horizontal CommonRecyclerView.
 */
package cn.peldarel.baobao.live.cricket

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.peldarel.baobao.live.R
import cn.peldarel.devlib.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerViewAdapter
import kotlin.jvm.JvmStatic

object CricketBindingUtil {
    @JvmStatic
    @BindingAdapter("cricket_result")
    fun bindCricketResult(view: ImageView, result: Int?) {
        // Codes 0, 1 and 2 each pick their own icon, and any other value, null included, clears
        // the image through resource 0.
        when (result) {
            0 -> {
                view.setImageResource(R.drawable.icon_dqq_jg_pj)
            }
            1 -> {
                view.setImageResource(R.drawable.icon_dqq_jg_sl)
            }
            2 -> {
                view.setImageResource(R.drawable.icon_dqq_jg_sb)
            }
            else -> {
                view.setImageResource(0)
            }
        }
    }

    @JvmStatic
    @BindingAdapter("cricket_list")
    fun bindCricketList(view: CommonRecyclerView, list: List<String>?) {
        // Each bind replaces the layout manager and the adapter, so nothing from an earlier bind
        // carries over.
        view.layoutManager =
            LinearLayoutManager(view.context, RecyclerView.HORIZONTAL, false)
        view.setHasFixedSize(true)
        view.adapter = CommonRecyclerViewAdapter<String>().apply {
            multiTypeDelegate = CommonMultiTypeDelegate<String>().apply {
                registViewType(String::class.java, R.layout.cricket_item)
            }
        }
        (view.adapter as CommonRecyclerViewAdapter<String>).setNewData(
            list
        )
    }
}
