/*
 * Builds one wish entry from a gift, a count and a repay text held in an activity-scoped
 * RoomViewModel. Observers copy those three LiveData values into the binding as they change. The
 * option buttons ask the callback for pages 2, 3 and 4, and both back and submit return to page 0.
 * Submitting appends a WishItem, takes the gift out of the config's gift list, republishes
 * wishInfo and clears the three selections.
 */
package cn.peldarel.baobao.live.wish

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import cn.peldarel.adk.core.BaseFragment
import cn.peldarel.adk.core.ISubFragmentCallback
import cn.peldarel.adk.data.WishInfo
import cn.peldarel.adk.data.WishItem
import cn.peldarel.baobao.live.LiveService
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.databinding.WishConfigLayoutBinding
import cn.peldarel.baobao.live.repository.RoomViewModel
import cn.peldarel.devlib.newnetwork.RetrofitClient

import com.jakewharton.rxbinding2.view.RxView

@SuppressLint("CheckResult")
class WishConfigDialog(private val callback: ISubFragmentCallback) : BaseFragment() {
    lateinit var mBinding: WishConfigLayoutBinding
    private lateinit var mWishViewModel: RoomViewModel
    lateinit var liveService: LiveService

    private fun initViewModelObservers() {
        // The fragment is the lifecycle owner, so these binding updates stop once it is destroyed.
        mWishViewModel.wishRepay.observe(this) { wishRepay ->
            mBinding.wishRepay = wishRepay
        }
        mWishViewModel.giftItem.observe(this) { giftItem ->
            mBinding.giftItem = giftItem
        }
        mWishViewModel.wishGiftNum.observe(this) { wishGiftNum ->
            mBinding.giftNum = wishGiftNum
        }
    }

    private fun submitWish() {
        // Nothing is added until the gift, its count and the repay are chosen.
        val wishInfo = mWishViewModel.wishInfo.value as WishInfo
        val list = wishInfo.wishList
        val num = mWishViewModel.wishGiftNum.value?.num ?: return
        val gameItem = mWishViewModel.giftItem.value ?: return
        val giftId = gameItem.giftId
        val text = mWishViewModel.wishRepay.value?.text ?: return
        list.add(WishItem(wishRepay = text, totalNum = num, giftId = giftId))
        val value4 = mWishViewModel.giftItem.value
        // Uses the same gift read above; if the gift list is null, this step is skipped.
        wishInfo.wishConfig.giftList.gift?.remove(value4)
        // Setting the same instance still notifies observers, and that is how the edited list is
        // published.
        mWishViewModel.wishInfo.value = wishInfo
        // Reset after reading every value, since clearing first would lose them.
        clearWishState()
        callback.onPageSelected(0)
    }

    private fun clearWishState() {
        mWishViewModel.wishRepay.value = null
        mWishViewModel.wishGiftNum.value = null
        mWishViewModel.giftItem.value = null
    }

    private fun onBack() {
        // Leaving throws away a partial selection, so the next visit starts empty.
        clearWishState()
        callback.onPageSelected(0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.wish_config_layout, container, false)
        // Getting it from the activity means other fragments there share the selections read here.
        mWishViewModel = ViewModelProvider(requireActivity()).get(RoomViewModel::class.java)
        liveService = RetrofitClient.retrofit.create(LiveService::class.java)

        // Setup click listeners
        RxView.clicks(mBinding.submit).subscribe { handleConfirmClick(it) }
        RxView.clicks(mBinding.backButton).subscribe { handleBackClick(it) }
        RxView.clicks(mBinding.option2Button).subscribe { handleOption2Click(it) }
        RxView.clicks(mBinding.option3Button).subscribe { handleOption3Click(it) }
        RxView.clicks(mBinding.option4Button).subscribe { handleOption4Click(it) }

        initViewModelObservers()
        return mBinding.getRoot()
    }

    private fun handleConfirmClick(click: Any) {
        submitWish()
    }

    private fun handleBackClick(click: Any) {
        onBack()
    }

    private fun handleOption2Click(click: Any) {
        callback.onPageSelected(2)
    }

    private fun handleOption3Click(click: Any) {
        callback.onPageSelected(3)
    }

    private fun handleOption4Click(click: Any) {
        callback.onPageSelected(4)
    }
}
