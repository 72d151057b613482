/*
 * Shows one tab of a gift wall in one of two lists: a vertical list of DcGiftWallItem or a
 * four-column grid of GiftWallItem. newInstance packs the tab type, user id and dialog flag into
 * arguments, and onViewCreated reads them back before building both adapters. setData later fills
 * only the list that matches the tab type. Tapping a grid item opens the detail page through
 * ProfileRouter, and tapping a list item shows a GiftWallDcFragment dialog. setData works only
 * after the view exists, because the binding and the adapters are lateinit and are set in
 * onCreateView and onViewCreated.
 */
package cn.peldarel.baobao.giftwall

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import cn.peldarel.adk.core.BaseFragment
import cn.peldarel.adk.data.DcGiftWallItem
import cn.peldarel.adk.data.GiftWallItem
import cn.peldarel.adk.data.GiftWallListData
import cn.peldarel.baobao.profile.R
import cn.peldarel.baobao.profile.databinding.GiftwallSubFragmentBinding
import cn.peldarel.baobao.router.ProfileRouter
import cn.peldarel.devlib.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerViewAdapter
import com.chad.library.adapter.base.BaseQuickAdapter

@SuppressLint("CheckResult")
class GiftWallSubFragment : BaseFragment() {

    /**
     * Assigned in onCreateView, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: GiftwallSubFragmentBinding 

    /**
     * Both adapters are created in setupAdapters, so setData must not run before onViewCreated.
     */
    private lateinit var jdAdapter: CommonRecyclerViewAdapter<GiftWallItem>
    private lateinit var dcAdapter: CommonRecyclerViewAdapter<DcGiftWallItem>
    private var userId: String? = null
    /**
     * A value of 2 selects the DC list in setData, and any other value selects the grid.
     */
    private var type: Int = 0
    private var isDialog: Boolean = false

    companion object {
        /**
         * The bundle keys must match the ones read in onViewCreated. yUId is non-null here, which
         * is why onDcItemClick can use userId!!.
         */
        fun newInstance(type: Int, yUId: String, isDialog: Boolean): GiftWallSubFragment {
            val fragment = GiftWallSubFragment()
            val bundle = Bundle().apply {
                putInt("type", type)
                putString("yUId", yUId)
                putBoolean("isDialog", isDialog)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    // 初始化 Data Binding
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.giftwall_sub_fragment, container, false)
        return binding.root
    }

    // 读取参数并初始化 Adapter
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // requireArguments throws IllegalStateException if the fragment was created without
        // newInstance.
        type = requireArguments().getInt("type")
        userId = requireArguments().getString("yUId")
        isDialog = requireArguments().getBoolean("isDialog")

        setupAdapters()
    }

    private fun setupAdapters() {
        // 1. 绑定类型
        binding.setTabIndex(type)

        // 2. 配置 DC 列表
        binding.primaryList.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)

        // Each delegate maps an item class to its layout, and only one class is registered per
        // list.
        val dcDelegate = CommonMultiTypeDelegate<Any>()
        dcDelegate.registViewType(DcGiftWallItem::class.java, R.layout.giftwall_dc_item)

        dcAdapter = CommonRecyclerViewAdapter()
        dcAdapter.setMultiTypeDelegate(dcDelegate)
        binding.primaryList.adapter = dcAdapter

        dcAdapter.setOnItemClickListener(::onDcItemClick)

        // 3. 配置 JD 列表
        binding.secondaryList.layoutManager = GridLayoutManager(requireContext(), 4)

        val jdDelegate = CommonMultiTypeDelegate<Any>()

        jdDelegate.registViewType(GiftWallItem::class.java, R.layout.giftwall_item_has_portrait)

        jdAdapter = CommonRecyclerViewAdapter()
        jdAdapter.setMultiTypeDelegate(jdDelegate)
        binding.secondaryList.adapter = jdAdapter

        jdAdapter.setOnItemClickListener(::onJdItemClick)
    }

    /**
     * Fills only one adapter. For example, type 2 loads dcList, while type 0 loads
     * allInfo.giftList, which is null when allInfo is null.
     */
    fun setData(data: GiftWallListData) {
        // 数据绑定更新
        binding.setListData(data)
        
        // 根据列表类型加载相应的数据，类型 2 为 DC 列表
        if (type == 2) {
            dcAdapter.setNewData(data.dcList)
        } else {
            jdAdapter.setNewData(data.allInfo?.giftList)
        }
    }

    private fun onJdItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast holds because this adapter only ever receives GiftWallItem data from setData.
        val data = adapter.getItem(position) as GiftWallItem
        ProfileRouter.showGiftWallDetail(requireActivity(), data, isDialog)
    }

    private fun onDcItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val data = adapter.getItem(position) as DcGiftWallItem
        
        // The user id and dialog flag are passed on so the dialog opens with the same context as
        // this tab.
        val dialogFragment = GiftWallDcFragment.newInstance(data, userId!!, isDialog)
        dialogFragment.show(requireActivity().supportFragmentManager, "GiftWallDcInfoFragment")
    }


}
