/*
 * A fragment page that shows the wish gift list from an activity-scoped RoomViewModel in a
 * four-column grid and lets the user pick at most one gift. Taps flip hasSelected on items and
 * keep the pick in selectedGift, which is mirrored into the binding. Submit writes the pick to the
 * view model's giftItem, while back restores the stored pick. Both buttons then send page 1 to the
 * callback. onCreateView must run first, because it creates the binding, view model and adapter
 * wiring that every other method uses.
 */
package cn.peldarel.baobao.live.wish

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import cn.peldarel.adk.core.BaseFragment
import cn.peldarel.adk.core.ISubFragmentCallback
import cn.peldarel.adk.data.GiftItemData
import cn.peldarel.baobao.live.LiveService
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.databinding.WishConfigGiftLayoutBinding
import cn.peldarel.baobao.live.repository.RoomViewModel
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.devlib.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerViewAdapter
import com.jakewharton.rxbinding2.view.RxView

@SuppressLint("CheckResult")
class WishGiftDialog(private val callback: ISubFragmentCallback) : BaseFragment() {

    lateinit var liveService: LiveService
    lateinit var mBinding: WishConfigGiftLayoutBinding
    private var selectedGift: GiftItemData? = null
    private lateinit var mWishViewModel: RoomViewModel
    val adapter = CommonRecyclerViewAdapter<GiftItemData>()

    private fun initData() {
        // Each wishInfo change replaces the whole list, so any hasSelected flags on the old items
        // are dropped with them.
        mWishViewModel.wishInfo.observe(this, Observer { t ->
            adapter.setNewData(t.wishConfig.giftList.gift)
        })

        // Seeds the list from the current value, because the observer may not fire before the
        // first layout.
        adapter.setNewData(mWishViewModel.wishInfo.value?.wishConfig?.giftList?.gift)
    }

    // Tapping the selected gift again deselects it; tapping another one switches the selection
    private fun toggleSelection(data: GiftItemData) {
        // Uses equality, so tapping the selected gift A gives false, and tapping B while A is
        // selected gives true.
        data.hasSelected = selectedGift != data

        // Clears the previous pick, so at most one item stays flagged.
        selectedGift?.hasSelected = false
        // A full refresh is used because up to two rows change.
        adapter.notifyDataSetChanged()

        setSelectedGift(if (data.hasSelected) data else null)
    }

    private fun submitGift() {
        // A null selection is also written, which clears the stored gift.
        mWishViewModel.giftItem.value = selectedGift
        callback.onPageSelected(1)
    }

    /**
     * Clears the current pick, then flags the adapter's own instance, found by equality, so the
     * row and selectedGift refer to the same object.
     */
    private fun updateSelection(data: GiftItemData?) {
        if (selectedGift != null) {
            selectedGift?.hasSelected = false
            adapter.notifyItemChangedWithData(selectedGift!!)
            setSelectedGift(null)
        }

        if (data != null) {
            val i = adapter.data.indexOf(data)
            adapter.data[i].hasSelected = true
            adapter.notifyItemChanged(i)
            setSelectedGift(adapter.data[i])
        }
    }

    private fun setSelectedGift(t: GiftItemData?) {
        selectedGift = t
        // The binding is only written once it has been inflated.
        if (this::mBinding.isInitialized) {
            mBinding.giftItem = t
        }
    }

    // Leaving without submitting restores the selection stored in the view model
    private fun onBack() {
        callback.onPageSelected(1)
        // There is nothing to restore when both are empty.
        if (selectedGift == null && mWishViewModel.giftItem.value == null) return
        // Compares by giftId: if the stored id is 5 and the selected id is 7, gift 5 is
        // reselected. If the stored value is null, the current pick is cleared.
        if (mWishViewModel.giftItem.value?.giftId != selectedGift?.giftId) {
            updateSelection(mWishViewModel.giftItem.value)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DataBindingUtil.inflate(inflater,
            R.layout.wish_config_gift_layout,container,false)
        // Scoped to the activity, so other pages see the same wishInfo and giftItem.
        mWishViewModel = ViewModelProvider(requireActivity()).get(RoomViewModel::class.java)
        liveService = RetrofitClient.retrofit.create(LiveService::class.java)

        val manager = GridLayoutManager(context, 4)
        mBinding.giftList.layoutManager = manager

        adapter.bindToRecyclerView(mBinding.giftList)
        val multiTypeDelegate = CommonMultiTypeDelegate<GiftItemData>()
        adapter.multiTypeDelegate = multiTypeDelegate
        multiTypeDelegate.registViewType(GiftItemData::class.java, R.layout.wish_gift_item)


        adapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as GiftItemData
            toggleSelection(item)
        }


        RxView.clicks(mBinding.submitButton).subscribe {
            submitGift()
        }

        RxView.clicks(mBinding.backButton).subscribe {
            onBack()
        }

        initData()
        return mBinding.root
    }
}
