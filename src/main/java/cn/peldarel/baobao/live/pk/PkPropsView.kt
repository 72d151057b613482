/*
 * A vertical list of Props items that callers or data binding fill through setData. A click on an
 * item's child view opens that item's ruleUrl as a web page through BaseRouter. The inflated
 * layout attaches to this LinearLayout, and setData both keeps the list for getData and hands it
 * to the adapter.
 */
package cn.peldarel.baobao.live.pk

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import cn.peldarel.adk.data.Props
import cn.peldarel.adk.data.WebViewData
import cn.peldarel.baobao.live.LiveService
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.databinding.PkPropsViewBinding
import cn.peldarel.baobao.router.BaseRouter
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.devlib.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerViewAdapter
import java.util.LinkedList

class PkPropsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
): LinearLayout(context, attrs) {

    var mLiveService:LiveService
    var mBinding:PkPropsViewBinding

    val mAdapter:CommonRecyclerViewAdapter<Props>

    private var props:LinkedList<Props>?=null


    init{
        mLiveService = RetrofitClient.retrofit.create(LiveService::class.java)

        // attachToRoot is true, so the layout's views become children of this LinearLayout.
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.pk_props_view,
            this, true
        )
        mBinding.propsList.layoutManager = LinearLayoutManager(context, VERTICAL, false)
        mBinding.propsList.setHasFixedSize(true)

        mAdapter = CommonRecyclerViewAdapter()
        mBinding.propsList.adapter = mAdapter

        // Every item uses prop_item_layout, which is registered by the Props class.
        mAdapter.multiTypeDelegate = CommonMultiTypeDelegate<Props>().apply {
            registViewType(Props::class.java, R.layout.prop_item_layout)
        }
        mLiveService = RetrofitClient.retrofit.create(LiveService::class.java)

        // The item is read back from the adapter at the clicked position and cast to Props, the
        // only type the adapter holds.
        mAdapter.setOnItemChildClickListener { adapter, _, i ->
            BaseRouter.openWebPage(this.context,
                WebViewData((adapter.getItem(i) as Props).ruleUrl))
        }
    }

    fun getData(): LinkedList<Props>? {
        return this.props
    }

    /**
     * A null list is stored as it is and passed to the adapter, and getData returns this same list
     * object.
     */
    fun setData(data: LinkedList<Props>?) {
        this.props = data

        mAdapter.setNewData(data)
    }
}
