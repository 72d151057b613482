/*
 * Shows a selectable list of wish gift amounts and stores the chosen amount in the activity-wide
 * RoomViewModel. The list holds the preset amounts from the ViewModel's wish config plus a
 * trailing entry with null text, which is drawn as a free-entry field. Each entry's isSelect flag
 * mirrors selectedGiftNum, and setSelectedGiftNum copies the choice into the binding. Confirming
 * checks a custom amount against maxGiftNum and then publishes the choice to wishGiftNum. Going
 * back restores the last published choice, and the list is reset to its initial selection whenever
 * wishGiftNum is set to null.
 */
package cn.peldarel.baobao.live.wish

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cn.peldarel.adk.core.BaseFragment
import cn.peldarel.adk.core.ISubFragmentCallback
import cn.peldarel.adk.data.WishGiftNum
import cn.peldarel.adk.utils.BdUtilHelper
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.databinding.WishConfigGiftnumBinding
import cn.peldarel.baobao.live.repository.RoomViewModel
import cn.peldarel.devlib.others.KeyboardUtil
import cn.peldarel.devlib.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerViewAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jakewharton.rxbinding2.view.RxView
import org.apache.commons.lang3.StringUtils

@SuppressLint("CheckResult")
class WishGiftNumDialog(private val callback: ISubFragmentCallback) : BaseFragment() {
    lateinit var mBinding: WishConfigGiftnumBinding
    private lateinit var mWishViewModel: RoomViewModel

    val adapter = CommonRecyclerViewAdapter<WishGiftNum>()
    private val giftNums = mutableListOf<WishGiftNum>()

    /**
     * Stays null until the custom row is first clicked, because the EditText is taken from that
     * row's view at click time.
     */
    private var customEditText: EditText? = null

    private var selectedGiftNum: WishGiftNum? = null
    /**
     * Holds the config entry that arrived with isSelect == 1; resetGiftNums uses its text to
     * choose the item to reselect.
     */
    private var initialGiftNum: WishGiftNum? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.wish_config_giftnum,
            container,
            false
        )
        // The ViewModel is scoped to the activity, so wishInfo and wishGiftNum are shared with the
        // other pages of the same activity.
        mWishViewModel =
            ViewModelProvider(this.requireActivity()).get(RoomViewModel::class.java)
        mBinding.list.layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.VERTICAL,
            false
        )
        mBinding.list.adapter = adapter
        adapter.multiTypeDelegate =
            object : CommonMultiTypeDelegate<WishGiftNum>() {
                override fun getItemType(item: WishGiftNum): Int {
                    // An entry with empty text is drawn with the input layout; in this list only
                    // the entry appended by initData has null text.
                    return if (StringUtils.isEmpty(item.text)) {
                        R.layout.wish_giftnum_item_customized
                    } else {
                        R.layout.wish_giftnum_item
                    }
                }
            }
        adapter.setOnItemClickListener { a, v, p -> this.onItemClick(a, v, p) }
        RxView.clicks(mBinding.submitButton).subscribe {
            onConfirm()
        }
        RxView.clicks(mBinding.backButton).subscribe {
            onBack()
        }
        initData()
        return mBinding.root
    }

    private fun initData() {
        giftNums.clear()
        // If the config has no giftNum list, the page shows only the custom entry.
        mWishViewModel.wishInfo.value?.wishConfig?.giftNum?.let { list ->
            list.forEach { num ->
                if (num.isSelect == 1) {
                    setSelectedGiftNum(num)
                    initialGiftNum = num
                }
                giftNums.add(num)
            }
        }
        // Trailing entry without text is the user-entered custom amount
        giftNums.add(
            WishGiftNum(null, 0, maxNum = mWishViewModel.wishInfo.value!!.wishConfig.maxGiftNum)
        )
        adapter.setNewData(giftNums)
        // Clearing wishGiftNum to null elsewhere resets the custom amount and the selection here.
        mWishViewModel.wishGiftNum.observe(viewLifecycleOwner, {
            if (it == null) {
                resetGiftNums()
            }
        })
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.getItem(position) as WishGiftNum
        // Clicking the current choice does nothing, which also keeps applySelectedGiftNum from
        // clearing the flag it has just set.
        if (item == selectedGiftNum) {
            return
        }
        // The text watcher is attached once, on the first click of the custom row; later clicks
        // reuse the same field.
        if (StringUtils.isEmpty(item.text) && customEditText == null) {
            val editText = view.findViewById<EditText>(R.id.gift_num_et)
            setCustomEditText(editText)
        }
        if (StringUtils.isNotEmpty(item.text) && customEditText != null) {
            KeyboardUtil.hideKeyboard(context, customEditText!!)
        }
        val targetItem = adapter.getItem(position) as WishGiftNum
        applySelectedGiftNum(targetItem)
    }

    private fun applySelectedGiftNum(num: WishGiftNum) {
        // The new flag is set before the old one is cleared, which is only correct because
        // onItemClick returns early when the item is already selected.
        num.isSelect = 1
        selectedGiftNum?.let {
            it.isSelect = 0
        }
        adapter.notifyDataSetChanged()
        setSelectedGiftNum(num)
    }

    private fun onConfirm() {
        KeyboardUtil.hideKeyboard(context, customEditText)
        val selected = selectedGiftNum ?: return
        // Null text marks the custom entry. Example with maxGiftNum 99: an empty field gives 0 and
        // "150" gives 150, and both show the toast, while "5" stores 5 on the entry.
        if (selected.text == null) {
            val num = if (StringUtils.isEmpty(customEditText!!.text.toString())) 0 else customEditText!!.text.toString()
                .trim().toInt()
            if (1 > num || num > mWishViewModel.wishInfo.value!!.wishConfig.maxGiftNum) {
                BdUtilHelper.showToastMessage(
                    context,
                    String.format(
                        getString(R.string.wish_giftnum_invalid),
                        mWishViewModel.wishInfo.value!!.wishConfig.maxGiftNum
                    )
                )
                return
            }
            selectedGiftNum!!.num = num
        }
        // The published value is the same object that the list holds, so later changes to the list
        // items' flags are also seen through wishGiftNum.
        mWishViewModel.wishGiftNum.value = selectedGiftNum
        callback.onPageSelected(1)
    }

    private fun resetGiftNums() {
        // The custom entry is last, so its amount is cleared. If initialGiftNum is null, every
        // flag becomes 0 and nothing stays selected.
        giftNums.last().num = 0
        selectedGiftNum = null
        giftNums.forEach { num ->
            num.isSelect = (if (initialGiftNum != null && num.text == initialGiftNum?.text) 1 else 0)
            if (num.isSelect == 1) {
                setSelectedGiftNum(num)
            }
        }
        customEditText?.setText(null)
        adapter.setNewData(giftNums)
    }

    private fun setCustomEditText(editText: EditText?) {
        customEditText = editText
        customEditText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // This relies on the custom entry staying last in the adapter data. An emptied
                // field sets its amount to 0.
                val customItem = adapter.getItem(adapter.data.size - 1) as WishGiftNum?
                customItem?.let {
                    it.num = if (StringUtils.isEmpty(s.toString())) 0 else s.toString().toInt()
                    adapter.notifyItemChangedWithData(customItem)
                    // The binding is updated only while the custom row is the current choice.
                    if (it.isSelect == 1) {
                        setSelectedGiftNum(it)
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    private fun setSelectedGiftNum(num: WishGiftNum) {
        selectedGiftNum = num
        // This guard lets the selection be recorded before the binding is inflated; the view
        // catches up when the binding is next set.
        if (this::mBinding.isInitialized) {
            mBinding.wishGiftNum = num
        }
    }

    private fun onBack() {
        KeyboardUtil.hideKeyboard(context, customEditText)
        // If nothing has been published yet, the pending choice is kept. Example: with 10
        // published and 66 picked, going back clears 66 and reselects the entry equal to the
        // published 10.
        if (mWishViewModel.wishGiftNum.value != null) {
            if (mWishViewModel.wishGiftNum.value?.num != selectedGiftNum?.num) {
                selectedGiftNum?.isSelect = 0
                val currentIndex = adapter.data.indexOf(mWishViewModel.wishGiftNum.value)
                adapter.data[currentIndex].isSelect = 1
                adapter.notifyDataSetChanged()
                setSelectedGiftNum(adapter.data[currentIndex])
            }
        }
        // The page switch happens whether or not the selection was reverted.
        callback.onPageSelected(1)
    }

}
