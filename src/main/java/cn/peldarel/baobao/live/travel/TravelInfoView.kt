/*
 * A composite view that shows one visa summary and a three-column grid of its visas, built from an
 * inflated data-binding layout. Setting mData pushes the value into the binding and replaces the
 * adapter's items together, so header and grid stay in step. Tapping a visa's portrait opens that
 * visa's mostUser profile through ProfileRouter. setVm binds a TravelViewModel to the layout and
 * switches the detail area on or off based on the room's isSelf flag.
 */
package cn.peldarel.baobao.live.travel

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.peldarel.adk.data.ProfileJumpData
import cn.peldarel.adk.data.User
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.databinding.TravelInfoViewBinding
import cn.peldarel.baobao.router.ProfileRouter
import cn.peldarel.devlib.widget.recyclerview.GridSpacingItemDecoration
import cn.peldarel.devlib.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerViewAdapter

@SuppressLint("CheckResult")
class TravelInfoView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defaultAttr:Int = 0)
    : ConstraintLayout(context, attributeSet, defaultAttr) {

    private var binding: TravelInfoViewBinding
    lateinit var mViewModel: TravelViewModel
    var mAdapter: CommonRecyclerViewAdapter<Visa>
    /**
     * Each assignment updates three things in order: the stored field, the binding's travelVisa,
     * and the adapter's items from visaList.
     */
    var mData : TravelVisa? = null
        set(value) {
            field = value
            binding.travelVisa = value
            mAdapter.setNewData(value?.visaList)
        }

    init {
        val inflate = LayoutInflater.from(context)
        // Passing this with attachToParent true makes the inflated layout a child of this
        // ConstraintLayout, so the view needs no separate addView call.
        binding = DataBindingUtil.inflate(inflate, R.layout.travel_info_view, this, true)


        // Three columns in vertical order, so visas fill rows left to right, for example 7 visas
        // give rows of 3, 3 and 1.
        val layoutManager = GridLayoutManager(context, 3, RecyclerView.VERTICAL, false)
        binding.visaList.layoutManager = layoutManager


        val delegate = CommonMultiTypeDelegate<Any>()
        delegate.registViewType(Visa::class.java, R.layout.item_travel_visa)
        mAdapter = CommonRecyclerViewAdapter<Visa>()
        mAdapter.multiTypeDelegate = delegate
        binding.visaList.adapter = mAdapter
        // With includeEdge false, the default_gap_28 spacing goes only between cells, not along
        // the outer edges of the grid.
        binding.visaList.addItemDecoration(GridSpacingItemDecoration.newBuilder()
                .spacing(context.resources.getDimensionPixelOffset(R.dimen.default_gap_28))
                .includeEdge(false).build())
        // Only child clicks on the portrait view reach the listener below; it must be registered
        // before those clicks are delivered.
        mAdapter.addClickableViewId(R.id.portrait)
        mAdapter.setOnItemChildClickListener { adapter, view, pos ->
            val item = mAdapter.getItem(pos) as Visa
            // When the visa has no mostUser, the tap does nothing.
            item.mostUser?.let {
                val user = User()
                user.userBase = item.mostUser
                val jumpData = ProfileJumpData(user)
                ProfileRouter.openProfileJump(context, jumpData)
            }
        }
        // The bottom_space footer sits after the last visa row.
        mAdapter.addFooterView(LayoutInflater.from(context).inflate(R.layout.bottom_space, null, false))
    }

    fun setVm(vm: TravelViewModel) {
        binding.travelViewModel = vm
        // The detail area is disabled only when the room's isSelf equals 1; a null room or any
        // other value leaves it enabled.
        binding.detailLayout.isEnabled = !(vm.room?.isSelf == 1)
    }


}
