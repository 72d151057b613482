/*
 * Shows the wishes held in a shared room view model and lets the host delete one, close the wish
 * feature, or publish the list. onCreateView builds the list and click handlers, then observes
 * wishInfo so each change repaints the adapter and the binding. A delete goes through a confirm
 * dialog, then a server call unless the wish has no id, and then removeWish, which edits the
 * WishInfo and reassigns it so the observer refreshes. Close and publish send the room's zId and,
 * on success, show a toast and call callback.onBack. Request errors are shown as toasts.
 */
package cn.peldarel.baobao.live.wish

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cn.peldarel.adk.TbadkApplication
import cn.peldarel.adk.core.BaseFragment
import cn.peldarel.adk.core.ISubFragmentCallback
import cn.peldarel.adk.data.WishInfo
import cn.peldarel.adk.data.WishItem
import cn.peldarel.adk.utils.BdUtilHelper
import cn.peldarel.baobao.dialog.DialogHelper
import cn.peldarel.baobao.live.LiveService
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.databinding.WishPublishListLayoutBinding
import cn.peldarel.baobao.live.repository.RoomViewModel
import cn.peldarel.devlib.json.BBJsonUtil
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.devlib.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerViewAdapter
import com.jakewharton.rxbinding2.view.RxView

@SuppressLint("CheckResult")
class WishPublishListDialog(val callback: ISubFragmentCallback) : BaseFragment() {
    lateinit var mBinding: WishPublishListLayoutBinding
    private lateinit var mWishViewModel: RoomViewModel
    val adapter = CommonRecyclerViewAdapter<WishItem>()
    lateinit var mLiveService: LiveService

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DataBindingUtil.inflate(
            inflater, R.layout.wish_publish_list_layout, container, false
        )
        // Scoped to the activity, so this RoomViewModel instance, with its wishInfo and room, is
        // shared with other fragments of the same activity.
        mWishViewModel = ViewModelProvider(requireActivity()).get(RoomViewModel::class.java)
        mLiveService = RetrofitClient.retrofit.create(LiveService::class.java)
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        mBinding.wishListView.layoutManager = layoutManager
        adapter.bindToRecyclerView(mBinding.wishListView)
        val typeDelegate = CommonMultiTypeDelegate<WishItem>()
        adapter.multiTypeDelegate = typeDelegate
        typeDelegate.registViewType(
            WishItem::class.java, R.layout.wish_publish_item
        )
        // Registering btn_delete as clickable is what lets the child click listener below receive
        // taps on it.
        adapter.addClickableViewId(R.id.btn_delete)
        adapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.btn_delete) {
                val wishItem = adapter.getItem(position) as WishItem
                showDeleteConfirm(wishItem)
            }
        }

        RxView.clicks(mBinding.createButton)
            .subscribe {
                // Hands control to the host callback with index 1; what that page shows is up to
                // the callback.
                callback.onPageSelected(1)
            }

        RxView.clicks(mBinding.titleText)
            .subscribe {
                closeWish()
            }

        RxView.clicks(mBinding.tipText)
            .subscribe {
                publishWish()
            }

        // Runs last because the observer writes to both the adapter and the binding, which must
        // already be set up.
        initData()
        return mBinding.root
    }

    private fun initData() {
        // Tied to the fragment's lifecycle; if wishInfo already holds a value, it is delivered on
        // start, so the list fills at once.
        mWishViewModel.wishInfo.observe(this) {
            adapter.setNewData(it.wishList)
            mBinding.wishInfo = mWishViewModel.wishInfo.value
        }
    }

    private fun showDeleteConfirm(wishItem: WishItem) {
        DialogHelper.showTwoButtonDialog(
            requireContext(),
            null,
            getString(R.string.wish_delete_tip),
            {
                // The fragment passes itself, and deleteWish reaches the service and the list
                // through that reference.
                deleteWish(wishItem, this)
            },
            null,
            getString(R.string.wish_delete_yes)
        )
    }

    private fun deleteWish(wishItem: WishItem, dialog: WishPublishListDialog) {
        // A wish without an id exists only locally, so it is removed without a request
        if (wishItem.wishId == 0) {
            dialog.removeWish(wishItem)
            return
        }
        // The wish is removed locally only after the server accepts; on hasError the list stays as
        // it is and usermsg is shown.
        val observable = dialog.mLiveService.zgWishDel(wishItem.wishId)
        observable.subscribe({
            if (it.hasError) {
                BdUtilHelper.showToastMessage(dialog.context, it.error.usermsg)
                return@subscribe
            }
            dialog.removeWish(wishItem)
        }, {
            BdUtilHelper.showToastMessage(dialog.context, it.localizedMessage ?: it.toString())
        }
        )
    }

    private fun closeWish() {
        // The non-null assertion throws if room has no value yet.
        val observable = mLiveService.zgWishClose(mWishViewModel.room.value!!.zId)
        observable.subscribe({
            if (it.hasError) {
                BdUtilHelper.showToastMessage(context, it.error.usermsg)
                return@subscribe
            }
            // Uses the application context, which is available whether or not the fragment is
            // still attached.
            BdUtilHelper.showToastMessage(
                TbadkApplication.getContext(),
                getString(R.string.wish_closed)
            )
            callback.onBack()
        }, {
            BdUtilHelper.showToastMessage(context, it.localizedMessage ?: it.toString())
        })
    }

    private fun removeWish(wishItem: WishItem) {
        // The item is found by equality in the adapter's data, and the same item is then removed
        // from the WishInfo list.
        adapter.remove(adapter.data.indexOf(wishItem))
        val wishInfo = mWishViewModel.wishInfo.value as WishInfo
        wishInfo.wishList.remove(wishItem)
        // The removed wish's gift becomes selectable again
        val wish = wishItem.gift()
        if (wish != null) {
            // Puts the gift back at the front; the safe call skips this when the gift list is
            // null.
            wishInfo.wishConfig.giftList.gift?.addFirst(wish)
        }
        // Reassigning the mutated instance notifies the observer, which resets the adapter from
        // wishList.
        mWishViewModel.wishInfo.value = wishInfo
    }

    private fun publishWish() {
        val observable =
            mLiveService.zgWishPublish(mWishViewModel.room.value!!.zId,
                BBJsonUtil.toJsonString(mWishViewModel.wishInfo.value!!.wishList))
        observable.subscribe({
            if (it.hasError) {
                BdUtilHelper.showToastMessage(context, it.error.usermsg)
                return@subscribe
            }
            BdUtilHelper.showToastMessage(
                TbadkApplication.getContext(),
                getString(R.string.wish_published)
            )
            callback.onBack()
        }, {
            BdUtilHelper.showToastMessage(context, it.localizedMessage ?: it.toString())
        })
    }
}
