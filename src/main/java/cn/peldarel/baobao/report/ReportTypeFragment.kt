/*
 * Shows a fixed vertical list of five report categories and passes the tapped ReportItem to a
 * registered ICallback. initList fills items and wires the adapter during onCreateView.
 * setCallback stores the callback and rebinds the click listener; because the adapter is created
 * with the fragment, it can be called before or after the view exists.
 */
package cn.peldarel.baobao.report

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import cn.peldarel.adk.R
import cn.peldarel.adk.core.BaseFragment
import cn.peldarel.adk.data.ReportItem
import cn.peldarel.adk.databinding.ReportTypeFragmentBinding
import cn.peldarel.devlib.callback.ICallback
import cn.peldarel.devlib.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerViewAdapter

class ReportTypeFragment : BaseFragment() {

    lateinit var mBinding: ReportTypeFragmentBinding

    private val items = ArrayList<ReportItem>()
    private val adapter = CommonRecyclerViewAdapter<ReportItem>()

    private var callback: ICallback<ReportItem>? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.report_type_fragment, null, false)

        initList()

        return mBinding.getRoot()
    }

    fun initList() {
        items.clear()
        // Ids 0 to 4 match list positions, and the click handler looks items up by position.
        items.add(ReportItem(0, "色情"))
        items.add(ReportItem(1, "辱骂"))
        items.add(ReportItem(2, "广告"))
        items.add(ReportItem(3, "欺诈"))
        items.add(ReportItem(4, "其他"))

        mBinding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        mBinding.recyclerView.adapter = adapter
        val delegate = CommonMultiTypeDelegate<ReportItem>()
        delegate.registViewType(ReportItem::class.java, R.layout.report_item)
        adapter.setMultiTypeDelegate(delegate)
        adapter.setNewData(items)
        // Reads the callback field at click time, so a callback set later still applies.
        adapter.setOnItemClickListener { adapter, view, position ->
            callback?.let {
                it.callback(items[position])
            }
        }
    }

    fun setCallback(callback: ICallback<ReportItem>?) {
        this.callback = callback
        // Replaces the listener with one that captures the passed callback; passing null makes
        // clicks do nothing.
        adapter.setOnItemClickListener { adapter, view, position ->
            callback?.let {
                it.callback(items[position])
            }
        }
    }
}
