/*
 * Shows the first gift-wall page as two four-column grids of gift items, and clicking an item
 * opens a gift detail screen. The parent creates it through newInstance, and its arguments are
 * read in onViewCreated before setupAdapters builds both adapters. setData binds the whole
 * response, filling one grid from zxInfo and the other from jdInfo, so it relies on onViewCreated
 * having already run.
 */
package cn.peldarel.baobao.giftwall

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager

import cn.peldarel.adk.core.BaseFragment
import cn.peldarel.adk.data.GiftWallItem
import cn.peldarel.adk.data.GiftWallListData
import cn.peldarel.baobao.profile.R
import cn.peldarel.baobao.profile.databinding.GiftwallJdFragmentBinding
import cn.peldarel.baobao.router.ProfileRouter
import cn.peldarel.devlib.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerViewAdapter

@SuppressLint("CheckResult")
class GiftWallJdFragment : BaseFragment() {

   companion object {
       /**
        * type is the list type, which is 1 for this page. yUId is the wall owner's id, and
        * isDialog is forwarded to the detail screen.
        */
       fun newInstance(type: Int, yUId: String, isDialog: Boolean) = GiftWallJdFragment().apply {
           arguments = Bundle().apply {
               putInt("type", type)
               putString("yUId", yUId)
               putBoolean("isDialog", isDialog)
           }
       }
   }
    lateinit var binding: GiftwallJdFragmentBinding

    private var type = 0
    private var targetUserId: String? = null
    private var isDialog = false

    private lateinit var jdAdapter: CommonRecyclerViewAdapter<GiftWallItem>
    private lateinit var zxAdapter: CommonRecyclerViewAdapter<GiftWallItem>

    private fun setupAdapters() {
        // Hands type to the layout as its tab index.
        binding.setTabIndex(type)
        binding.jdList.layoutManager = GridLayoutManager(requireContext(), 4)
        binding.zxList.layoutManager = GridLayoutManager(requireContext(), 4)

        // Both adapters share one delegate with a single registered view type, so both grids use
        // the same item layout.
        val delegate = CommonMultiTypeDelegate<GiftWallItem>().apply {
            registViewType(GiftWallItem::class.java, R.layout.giftwall_item_has_portrait)
        }
        jdAdapter = CommonRecyclerViewAdapter<GiftWallItem>()
        jdAdapter.setMultiTypeDelegate(delegate)
        binding.jdList.adapter = jdAdapter
        // The clicked item is cast to GiftWallItem and passed along with isDialog.
        jdAdapter.setOnItemClickListener { adapter, view, position ->
            ProfileRouter.showGiftWallDetail(requireActivity(), adapter.getItem(position) as GiftWallItem, isDialog)
        }

        zxAdapter = CommonRecyclerViewAdapter<GiftWallItem>()
        zxAdapter.setMultiTypeDelegate(delegate)
        binding.zxList.adapter = zxAdapter
        zxAdapter.setOnItemClickListener { adapter, view, position ->
            ProfileRouter.showGiftWallDetail(requireActivity(), adapter.getItem(position) as GiftWallItem, isDialog)
        }
    }


    fun setData(data: GiftWallListData) {
        binding.setListData(data)
        // A null zxInfo or jdInfo passes a null list to setNewData.
        zxAdapter.setNewData(data.zxInfo?.giftList)
        jdAdapter.setNewData(data.jdInfo?.giftList)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.giftwall_jd_fragment,
            container,
            false
        )

        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments are read here so that setupAdapters, which follows, can use them. setData
        // depends on this method having run, because the adapters are created here.
        type = requireArguments().getInt("type")
        targetUserId = requireArguments().getString("yUId")
        isDialog = requireArguments().getBoolean("isDialog")
        setupAdapters()
    }

}
