/*
 * Shows a room's wish list in a dialog and lets the viewer pick an item to donate toward.
 * createInstance puts the room data in the fragment arguments. onCreateView builds the list and
 * calls initData, and the network response reaches the adapter through showWishList. Tapping an
 * item's donate view calls donate, which either refuses with a toast or hands the item to the
 * registered callback and closes the dialog.
 */
package cn.peldarel.baobao.live.wish

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.peldarel.adk.data.RoomData
import cn.peldarel.adk.data.WishItem
import cn.peldarel.adk.data.WishList
import cn.peldarel.adk.utils.BdUtilHelper
import cn.peldarel.baobao.live.LiveService
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.databinding.WishListLayoutBinding
import cn.peldarel.devlib.callback.ICallback
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.devlib.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerViewAdapter

import com.jakewharton.rxbinding2.view.RxView

import io.reactivex.functions.Consumer

@SuppressLint("CheckResult")
class WishListDialog : BaseWishDialog() {

    lateinit var binding: WishListLayoutBinding

    /**
     * Holds the last list received and stays null until a request succeeds without error.
     */
    private var wishList: WishList? = null

    /**
     * Receives the chosen item from donate. It may be null, and the dialog still closes after a
     * donation.
     */
    private var callback: ICallback<WishItem>? = null

    private val adapter: CommonRecyclerViewAdapter<WishItem> = CommonRecyclerViewAdapter<WishItem>()

    lateinit var liveService: LiveService

    companion object {
        @JvmStatic
        fun createInstance(data: RoomData): WishListDialog {
            return WishListDialog().apply {
                val bundle = Bundle()
                bundle.putSerializable("data", data)
                arguments = bundle
            }
        }
    }

    fun setCallback(callback: ICallback<WishItem>?) {
        this.callback = callback
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.wish_list_layout, container, false)
        // A new service is created on every view creation, and it must exist before initData runs
        // below.
        liveService = RetrofitClient.retrofit.create(LiveService::class.java)
        binding.wishListView.layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.wishListView.adapter = adapter
        val delegate =
            CommonMultiTypeDelegate<WishItem>()
        adapter.multiTypeDelegate = delegate
        delegate.registViewType(WishItem::class.java, R.layout.wish_item)

        // Only views registered here fire the child-click listener, so donate is reached only
        // because the donate button is added.
        adapter.addClickableViewId(R.id.donate)
        adapter.setOnItemChildClickListener { itemAdapter, view, position ->
            if (view.id == R.id.donate) {
                donate(itemAdapter.getItem(position) as WishItem)
            }
        }

        RxView.clicks(binding.closeButton).subscribe { dismiss() }
        initData()
        return binding.root
    }

    private fun initData() {
        val roomData = arguments?.getSerializable("data") as RoomData?
        if (roomData != null) {
            // With no room argument no request is made and the list stays empty; request errors
            // are reported with a toast.
            liveService.zgWishList(roomData.zId).subscribe(Consumer {
                // A response flagged hasError is dropped without a toast and leaves the list
                // unchanged.
                if (!it.hasError) {
                    showWishList(it)
                }
            }, Consumer {
                BdUtilHelper.showToastMessage(context, "心愿单加载失败")
            })
        }
    }

    private fun donate(item: WishItem) {
        // Type 0 items cannot be given. The toast names the item's gift, or uses an empty name
        // when gift() is null, and the callback is not called.
        if (item.type == 0) {
            BdUtilHelper.showToastMessage(context, "当前没有${item.gift()?.name ?: ""}礼物，无法赠送")
            return
        }

        callback?.callback(item)
        dismiss()
    }

    private fun showWishList(it: WishList) {
        wishList = it
        // Skips binding if the view was never built. For requests started from onCreateView,
        // binding is already set.
        if (::binding.isInitialized) {
            binding.wishList = it
            adapter.setNewData(wishList?.wishList)
        }
    }


}
